package code.id.caltenor.activitiy.addlisting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not page by swiping: the forms move on only through setCurrentItem, which
 * the next and back commands call after checking the current page. Touches still reach the
 * page's own views.
 */
public class NotSwipeableViewpager extends ViewPager {

    public NotSwipeableViewpager(Context context) {
        super(context);
    }

    public NotSwipeableViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never takes a drag away from the page's views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag that reaches the pager itself does not move it.
        return false;
    }
}
