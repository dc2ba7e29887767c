/*
 * Implements ViewPager.OnPageChangeListener by forwarding each of its three callbacks to an
 * optional single-method handler, so a caller can supply only, say, onPageSelected as a lambda. A
 * callback with no handler does nothing, and the setters return this for chaining and replace any
 * earlier handler.
 */
package id.code.commons.android.listener;

import androidx.viewpager.widget.ViewPager;

public class SimpleViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {
    private OnPageScrollStateChanged onPageScrollStateChanged;
    private OnPageScrolled onPageScrolled;
    private OnPageSelected onPageSelected;

    /**
     * position is the page at the left edge and positionOffset is the fraction scrolled toward the
     * next page, in [0, 1); halfway from page 2 to page 3 gives position 2 and offset 0.5.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageScrolled != null) {
            onPageScrolled.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onPageSelected != null) {
            onPageSelected.onPageSelected(position);
        }
    }

    /**
     * state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
     * SCROLL_STATE_SETTLING constants.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageScrollStateChanged != null) {
            onPageScrollStateChanged.onPageScrollStateChanged(state);
        }
    }

    public SimpleViewPagerPageChangeListener setOnPageScrolled(OnPageScrolled onPageScrolled) {
        this.onPageScrolled = onPageScrolled;
        return this;
    }

    public SimpleViewPagerPageChangeListener setOnPageSelected(OnPageSelected onPageSelected) {
        this.onPageSelected = onPageSelected;
        return this;
    }

    public SimpleViewPagerPageChangeListener setOnPageScrollStateChanged(OnPageScrollStateChanged onPageScrollStateChanged) {
        this.onPageScrollStateChanged = onPageScrollStateChanged;
        return this;
    }

    public interface OnPageScrollStateChanged {
        void onPageScrollStateChanged(int state);
    }

    public interface OnPageSelected {
        void onPageSelected(int position);
    }

    public interface OnPageScrolled {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }
}
