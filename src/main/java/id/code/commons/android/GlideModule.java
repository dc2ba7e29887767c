/*
 * Sets up Glide for the app in two steps. It places the disk cache in a "glide" folder under the
 * app cache path with a size cap. It then registers, on API 21+, a loader that turns a drawable
 * resource id into PNG bytes. The loader draws the drawable onto a bitmap at its intrinsic size,
 * encodes it, and hands Glide an in-memory stream. The stream is closed again in cleanup.
 */
package id.code.commons.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import id.code.commons.android.utility.StorageUtility;
import id.code.commons.android.utility.StreamUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class GlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Builds the path cachePath/glide. createDirectory below is called before the cache
        // factory gets the path, so the folder can be created first.
        File fSrc = new File(StorageUtility.combinePath(StorageUtility.getCachePath(context).getAbsolutePath(), "glide").toString());
        // 1024 * 1024 * 250 = 262,144,000 bytes (250 MiB) is the largest size the disk cache may
        // reach.
        builder.setDiskCache(new DiskLruCacheFactory(StorageUtility.createDirectory(fSrc).getAbsolutePath(), 1024 * 1024 * 250));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // The vector loader is registered only from Lollipop on. Below that,
        // GlideVectorDrawableModel requests have no loader from this module.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            glide.register(GlideVectorDrawableModel.class, InputStream.class, new GlideVectorLoader.Factory());
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static class GlideVectorLoader implements ModelLoader<GlideVectorDrawableModel, InputStream> {

        private final Context context;

        /**
         * Built only by Factory, which passes the application context so the loader does not keep
         * a reference to an activity.
         */
        private GlideVectorLoader(Context context) {
            this.context = context;
        }

        @Override
        public DataFetcher<InputStream> getResourceFetcher(final GlideVectorDrawableModel model, int width, int height) {
            return new DataFetcher<InputStream>() {

                // Kept as a field so cleanup can close the same stream that loadData returned.
                private InputStream inputStream;

                @Override
                public InputStream loadData(Priority priority) throws Exception {
                    Drawable vectorDrawable = AppCompatDrawableManager.get().getDrawable(context, model.getVectorResource());

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        vectorDrawable = DrawableCompat.wrap(vectorDrawable).mutate();
                    }

                    // The bitmap takes the drawable's intrinsic size, so the resource must report
                    // a positive width and height. Bitmap.createBitmap rejects zero or negative
                    // sizes.
                    Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                            vectorDrawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    ByteArrayOutputStream byteArrayOutputStream = null;
                    try {
                        Canvas canvas = new Canvas(bm);
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        vectorDrawable.draw(canvas);
                        // PNG is lossless, so the quality value 100 has no effect on the output;
                        // PNG also keeps the alpha channel of ARGB_8888.
                        bm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        // toByteArray copies the buffer, so closing the output stream in finally
                        // leaves the returned input stream readable.
                        return inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                    } finally {
                        StreamUtility.close(byteArrayOutputStream);
                    }
                }

                @Override
                public void cleanup() {
                    StreamUtility.close(inputStream);
                }

                @Override
                public String getId() {
                    Resources res = context.getResources();
                    return res.getResourceTypeName(model.getVectorResource()) + "/" + res.getResourceEntryName(model.getVectorResource());
                }

                @Override
                public void cancel() {
                    // Do nothing.
                }
            };
        }

        static class Factory implements ModelLoaderFactory<GlideVectorDrawableModel, InputStream> {

            @Override
            public ModelLoader<GlideVectorDrawableModel, InputStream> build(Context context, GenericLoaderFactory factories) {
                return new GlideVectorLoader(context.getApplicationContext());
            }

            @Override
            public void teardown() {
                // Do nothing.
            }
        }
    }

    /**
     * Wraps a resource id so that Glide can route it to GlideVectorLoader by model type instead of
     * treating the int as a normal resource.
     */
    public static class GlideVectorDrawableModel {
        private int vectorResource;

        public GlideVectorDrawableModel(int vectorResource) {
            this.vectorResource = vectorResource;
        }

        public int getVectorResource() {
            return vectorResource;
        }
    }
}
