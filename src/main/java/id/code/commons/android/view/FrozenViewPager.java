/*
 * Blocks swiping between pages unless setPagingEnabled(true) has been called, by dropping touch
 * events while swiping is disabled.
 */
package id.code.commons.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FrozenViewPager extends ViewPager {
	private boolean allowSwipe;

	public FrozenViewPager(Context context) {
		super(context);
	}

	public FrozenViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPagingEnabled(boolean enabled) {
		allowSwipe = enabled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return allowSwipe && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return allowSwipe && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean executeKeyEvent(KeyEvent event) {
		// Keyboard paging is always refused, whatever setPagingEnabled was given.
		return false;
	}
}
