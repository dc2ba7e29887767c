/*
 * Static view helpers: offsetting a view below the status bar, showing and hiding the soft
 * keyboard, dp-to-pixel conversion, scrolling a view into sight, hiding a floating action button
 * while a list scrolls, enabling or disabling a view tree, and launching dialer, browser and email
 * choosers.
 */
package id.code.commons.android.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewUtility {

    /**
     * Acts only on API 21 and above; the margin is written into the existing LayoutParams object,
     * and types other than the five listed are left unchanged.
     */
    public static void setWorkaroundForBugInTranslucentStatusBar(View collapsingToolbarView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // push the view below the status bar by its height
            int id = collapsingToolbarView.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // An identifier of 0 means the system dimension was not found, so the margin becomes
            // 0.
            int statusBarHeight = id == 0 ? 0 : collapsingToolbarView.getResources().getDimensionPixelSize(id);

            ViewGroup.LayoutParams params = collapsingToolbarView.getLayoutParams();
            if (params instanceof CollapsingToolbarLayout.LayoutParams) {
                ((CollapsingToolbarLayout.LayoutParams) params).topMargin = statusBarHeight;
            } else if (params instanceof AppBarLayout.LayoutParams) {
                ((AppBarLayout.LayoutParams) params).topMargin = statusBarHeight;
            } else if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).topMargin = statusBarHeight;
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).topMargin = statusBarHeight;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).topMargin = statusBarHeight;
            }
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Null views are ignored; the keyboard is hidden for the window the view belongs to.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The float result is truncated: 10 dp at density 1.5 gives 15, but 3 dp at density 2.625
     * gives 7.875 and returns 7.
     */
    public static int getSizePixelFromDIP(Context context, int valueDIP){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueDIP, context.getResources().getDisplayMetrics());
    }

    /**
     * Walks up the ancestors to the nearest ScrollView and asks it to bring the view into sight
     * through requestChildFocus; with no ScrollView above, nothing happens.
     */
    public static void scrollTo(View view){
        ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        while(!(parent instanceof ScrollView) && parent!=null){
            parent = parent.getParent() instanceof ViewGroup ? (ViewGroup) parent.getParent() : null;
        }
        if(parent!=null){
            parent.requestChildFocus(view,view);
        }
    }

    public static void hideFabOnScroll(final RecyclerView recyclerView, final FloatingActionButton fab, final int scrollOffSetPixel, final boolean showOnIdle) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is the distance of one scroll event, so only moves larger than
                // scrollOffSetPixel toggle the button: down hides, up shows, and small moves leave
                // it as is.
                if (dy > scrollOffSetPixel)  {
                    fab.hide();
                } else if (dy < -scrollOffSetPixel) {
                    fab.show();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With showOnIdle the button returns whenever scrolling stops, whichever direction
                // was last taken.
                if(newState == recyclerView.SCROLL_STATE_IDLE && showOnIdle){
                    fab.show();
                }
            }
        });
    }

    /**
     * Depth-first: each nested group is processed before that child itself is set, and the group
     * passed in is set last.
     */
    public static void setChildrenEnabled(final ViewGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) view, enabled);
            }
            view.setEnabled(enabled);
        }
        viewGroup.setEnabled(enabled);
    }

    public static void makePhoneCall(Context context, String title, String phoneNumber){
        // ACTION_DIAL only opens the dialer with the number filled in; placing the call is left to
        // the user. The chooser shows title as its heading.
        Intent intent = new Intent(Intent.ACTION_DIAL).setData(Uri.fromParts("tel", phoneNumber, null));
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void makeBrowserCall(Context context, String title, String browserUrl){
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl)), title));
    }

    public static void makeEmailCall(Context context, String title, String email){
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        // The address goes both into the mailto URI and into EXTRA_EMAIL.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        context.startActivity(Intent.createChooser(intent, title));
    }
}
