package code.id.caltenor.components.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import code.id.caltenor.activitiy.home.MarkerClusterRenderer;
import code.id.caltenor.interfaces.BitmapHelperLoad;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Draws marker layouts into bitmaps and loads images from a URL as bitmaps.
 */
public class BitmapHelper {

    /**
     * Measures the view at its own size (a layout inflated without a parent), lays it out and
     * draws it into a bitmap of that size.
     */
    public static Bitmap createBitmapFromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return draw(view);
    }

    /**
     * Like createBitmapFromView, but the view is measured within the screen, so children that
     * fill their parent get the screen as the bound instead of collapsing.
     */
    public static Bitmap createBitmapFromView2(View view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        return draw(view);
    }

    private static Bitmap draw(View view) {
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Loads the image at the URL; the listener gets the bitmap once it has loaded.
     */
    public static void loadImageBitmap(String url, BitmapHelperLoad listener, Context context) {
        load(url, context, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                listener.onDone(resource);
            }
        });
    }

    /**
     * Loads the image at the URL; the listener gets the bitmap once it has loaded.
     */
    public static void loadImageToBitmap(String url, MarkerClusterRenderer.OnLoadImageListener listener, Context context) {
        load(url, context, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                listener.onDone(resource);
            }
        });
    }

    private static void load(String url, Context context, SimpleTarget<Bitmap> target) {
        Glide.with(context).load(url).asBitmap().dontAnimate().into(target);
    }
}
