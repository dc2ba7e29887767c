/*
 * Builds a ViewPagerIndicator from an attribute set with explicit pixel sizes and margins,
 * attaches it to a ViewPager with a three-page adapter, and checks that setupViewPager adds one
 * child per page whose LinearLayout params carry each attribute's value.
 */
package code.id.caltenor.components;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewPagerIndicatorTest {

    @Test
    public void dotsTakeTheSizeAndMarginsNamedInTheLayout() {
        Context context = RuntimeEnvironment.getApplication();
        // Pixel units make the expected params equal the attribute numbers at any density; dp
        // values would be scaled.
        ViewPagerIndicator indicator = new ViewPagerIndicator(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.indicatorWidth, "20px")
                .addAttribute(R.attr.indicatorHeight, "10px")
                .addAttribute(R.attr.indicatorMarginLeft, "1px")
                .addAttribute(R.attr.indicatorMarginTop, "2px")
                .addAttribute(R.attr.indicatorMarginRight, "3px")
                .addAttribute(R.attr.indicatorMarginBottom, "4px")
                .build());
        ViewPager pager = new ViewPager(context);
        // Only the page count matters; the pager is never laid out, so no page views are created.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // Three pages give three dot children.
        indicator.setupViewPager(pager);

        assertEquals(3, indicator.getChildCount());
        // Index 2 is the last of the three dots; the other dots are not checked.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getChildAt(2).getLayoutParams();
        assertEquals(20, params.width);
        assertEquals(10, params.height);
        assertEquals(1, params.leftMargin);
        assertEquals(2, params.topMargin);
        assertEquals(3, params.rightMargin);
        assertEquals(4, params.bottomMargin);
    }
}
