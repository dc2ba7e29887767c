/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.BitmapDescriptor (Google
 * Play services cannot run here; README: "Stand-ins"). The image of a marker or ground overlay. It
 * keeps the bitmap it was made from; one made from a resource or a default-marker hue gets its bitmap
 * the first time a map asks for it (the map adds it when the marker is added).
 */
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The bitmap; a resource is decoded, and a default marker drawn, on the first call. */
    public synchronized Bitmap getBitmap(Resources resources) {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
        }
        if (bitmap == null) {
            bitmap = drawDefaultMarker(resources.getDisplayMetrics().density);
        }
        return bitmap;
    }

    /** A plain pin: a round head of the hue's colour above a short stem. */
    private Bitmap drawDefaultMarker(float density) {
        int width = Math.max(1, Math.round(20 * density));
        int height = Math.max(2, Math.round(32 * density));
        Bitmap pin = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 0.9f}));
        canvas.drawRect(width * 0.4f, width / 2f, width * 0.6f, height, paint);
        canvas.drawCircle(width / 2f, width / 2f, width / 2f, paint);
        return pin;
    }
}
