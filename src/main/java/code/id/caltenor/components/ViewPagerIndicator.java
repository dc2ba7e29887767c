/*
 * Row of indicator dots, one child View per page of a ViewPager adapter, with the current page
 * shown in a selected style. Sizes, margins, and backgrounds come from XML attributes or from dp
 * defaults. setupViewPager attaches a page listener and an adapter observer. Page changes restyle
 * just two children through focus, while data changes rebuild every child through buildItems. The
 * field previous tracks the highlighted index shared by both paths.
 */
package code.id.caltenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

public class ViewPagerIndicator extends LinearLayout {

  private ViewPager viewPager;
  //The variable is set to the last selected view
  private int previous;

  /**
   * Leaving a background at R.drawable.blank means an oval in SELECTED_COLOR or NORMAL_COLOR is
   * drawn instead of a drawable resource.
   */
  private int selectedBackground = R.drawable.blank;
  private final static int SELECTED_COLOR = 0xFF888888;
  private int normalBackground = R.drawable.blank;
  private final static int NORMAL_COLOR = 0xFFCCCCCC;

  private int marginBottom = 0;
  private int marginRight = 0;
  //Space between the shape
  private int marginLeft = 0;
  private int marginTop = 0;
  private int itemHeight = 0;
  private int itemWidth = 0;

  public ViewPagerIndicator(Context context) {
    super(context);
    init(context, null);
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // The 7dp dot size and 3dp spacing become pixels for the screen density, e.g. 14px and 6px at
    // density 2.0.
    int defaultSize = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 7f, super.getContext().getResources().getDisplayMetrics());
    int defaultSpace = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 3f, super.getContext().getResources().getDisplayMetrics());

    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);

      // Indices into the ViewPagerIndicator styleable
      try {
        itemWidth = ta.getDimensionPixelSize(7, defaultSize);
        itemHeight = ta.getDimensionPixelSize(1, defaultSize);

        marginTop = ta.getDimensionPixelSize(5, defaultSpace);
        marginLeft = ta.getDimensionPixelSize(3, defaultSpace);
        marginRight = ta.getDimensionPixelSize(4, defaultSpace);
        marginBottom = ta.getDimensionPixelSize(2, defaultSpace);

        normalBackground = ta.getResourceId(0, R.drawable.blank);
        selectedBackground = ta.getResourceId(6, R.drawable.blank);

      } finally {
        // Recycled in finally so the TypedArray is returned even when reading an attribute throws.
        ta.recycle();
      }
    } else {
      itemWidth = defaultSize;
      itemHeight = defaultSize;
      marginTop = defaultSpace;
      marginLeft = defaultSpace;
      marginRight = defaultSpace;
      marginBottom = defaultSpace;
    }

    // Builds five sample dots with the first selected so the layout editor has something to
    // preview.
    if (super.isInEditMode()) {
      buildItems(5, 0);
    }
  }

  /**
   * The pager must already have an adapter, since it is read at once; the listeners are first
   * removed from any earlier pager so it no longer drives this view.
   */
  public void setupViewPager(ViewPager viewPager) {

    if (this.viewPager != null) {
      this.viewPager.removeOnPageChangeListener(onPageChangedListener);
      if (this.viewPager.getAdapter() != null) {
        this.viewPager.getAdapter().unregisterDataSetObserver(datasetObserver);
      }
    }
    this.viewPager = viewPager;
    this.viewPager.addOnPageChangeListener(onPageChangedListener);
    this.viewPager.getAdapter().registerDataSetObserver(datasetObserver);
    buildItems(viewPager.getAdapter().getCount(), this.viewPager.getCurrentItem());
  }

  /**
   * Any adapter change rebuilds all dots from the new count and the current item.
   */
  private DataSetObserver datasetObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      buildItems(viewPager.getAdapter().getCount(), viewPager.getCurrentItem());
    }

    @Override
    public void onInvalidated() {
      buildItems(viewPager.getAdapter().getCount(), viewPager.getCurrentItem());
    }
  };

  private ViewPager.OnPageChangeListener onPageChangedListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
      focus(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
  };

  /**
   * Discards every child and creates count new ones. For each child, a blank background uses a
   * colored oval, and any other value uses the resource.
   */
  private void buildItems(int count, int position) {
    previous = position;

    super.removeAllViews();

    for (int i = 0; i < count; i++) {
      LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
      View child = new View(super.getContext());

      if (i != previous && normalBackground == R.drawable.blank) {
        child.setBackground(this.createShape(NORMAL_COLOR));
      }

      else if (i == previous && selectedBackground == R.drawable.blank) {
        child.setBackground(this.createShape(SELECTED_COLOR));
      }

      else if (i != previous) {
        child.setBackgroundResource(normalBackground);
      }

      else {
        child.setBackgroundResource(selectedBackground);
      }

      layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
      child.setLayoutParams(layoutParams);
      super.addView(child);
    }
  }

  private ShapeDrawable createShape(int color) {
    ShapeDrawable shape = new ShapeDrawable();
    shape.getPaint().setColor(color);
    shape.setShape(new OvalShape());
    return shape;
  }

  /**
   * Restyles only the new and old children instead of rebuilding. The position must be an existing
   * child index, since next is used without a null check.
   */
  private void focus(int position) {
    View next = super.getChildAt(position);
    // When the same page is selected again, no previous view is restyled, so that dot keeps its
    // selected look.
    View prevouisView = position != this.previous && this.previous >= 0 ? super.getChildAt(this.previous) : null;

    if (selectedBackground == R.drawable.blank) {
      next.setBackground(this.createShape(SELECTED_COLOR));
    }

    else {
      next.setBackgroundResource(selectedBackground);
    }

    if (prevouisView != null && normalBackground == R.drawable.blank) {
      prevouisView.setBackground(this.createShape(NORMAL_COLOR));
    }

    else if (prevouisView != null) {
      prevouisView.setBackgroundResource(normalBackground);
    }

    this.previous = position;
  }
}
