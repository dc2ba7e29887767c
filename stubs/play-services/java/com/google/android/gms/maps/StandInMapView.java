/*
 * Part of the stand-in for Google Play services' maps (README: "Stand-ins"): the view of
 * SupportMapFragment and MapFragment. It draws the GoogleMap's circles and markers plainly on a
 * flat background (no tiles), pans the camera on a one-finger drag while scroll gestures are on, and hands a tap
 * that lands on a marker's image to the map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each draw asks the map for its projection and paints circles first, then visible markers from
 * lowest z-index up, then the my-location dot, so markers cover circles. A tap is hit-tested
 * against the same marker rectangles in reverse order, so the marker drawn on top wins. The touch
 * fields (down, last, dragging) hold state across one gesture, and a drag ends with the map's
 * cameraStopped on either release or cancel.
 */
final class StandInMapView extends View {
    private final BitmapDescriptor defaultMarker = BitmapDescriptorFactory.defaultMarker(0f);
    private final GoogleMap map;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    StandInMapView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.rgb(232, 228, 218));
    }

    /**
     * Hands the map to the callback on the main looper once this view has been laid out, so that
     * the camera can be fitted to its size (getMapAsync of both map fragments).
     */
    void whenLaidOut(OnMapReadyCallback callback) {
        if (isLaidOut()) {
            mainHandler.post(() -> callback.onMapReady(map));
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isLaidOut()) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mainHandler.post(() -> callback.onMapReady(map));
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Circle circle : map.circles()) {
            Point center = projection.toScreenLocation(circle.getCenter());
            float radius = (float) (circle.getRadius() / projection.metersPerPixel(circle.getCenter().latitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(center.x, center.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(center.x, center.y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        List<Marker> markers = markersBottomFirst();
        for (Marker marker : markers) {
            if (marker.isVisible()) {
                paint.setAlpha(Math.round(255 * marker.getAlpha()));
                canvas.drawBitmap(icon(marker), null, place(marker, projection), paint);
            }
        }
        Location me = map.myLocationShown();
        if (me != null) {
            Point dot = projection.toScreenLocation(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setColor(Color.rgb(66, 133, 244));
            canvas.drawCircle(dot.x, dot.y, 6 * getResources().getDisplayMetrics().density, paint);
        }
    }

    /**
     * Only the one-finger drag of pointer 0 is read here. Pinch zoom, rotate and tilt are never
     * handled, even while UiSettings turns them on, unlike the Maps SDK, where zoom gestures are
     * on by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().isScrollGesturesEnabled()
                        && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(lastX - x, lastY - y);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.cameraStopped();
                } else {
                    Marker marker = markerAt(x, y);
                    if (marker != null) {
                        map.markerTapped(marker);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.cameraStopped();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The top-most visible marker whose image covers the point, or null. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = markersBottomFirst();
        Collections.reverse(markers);
        for (Marker marker : markers) {
            if (marker.isVisible() && place(marker, projection).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    /** Lower z-index first; at equal z-index the one added first. */
    private List<Marker> markersBottomFirst() {
        List<Marker> markers = map.markers();
        markers.sort(Comparator.comparingDouble(Marker::getZIndex));
        return markers;
    }

    private Bitmap icon(Marker marker) {
        BitmapDescriptor icon = marker.getIcon() != null ? marker.getIcon() : defaultMarker;
        return icon.getBitmap(getResources());
    }

    /** Where the marker's image lies: its anchor point on the marker's position. */
    private RectF place(Marker marker, Projection projection) {
        Bitmap bitmap = icon(marker);
        Point point = projection.toScreenLocation(marker.getPosition());
        float left = point.x - marker.getAnchorU() * bitmap.getWidth();
        float top = point.y - marker.getAnchorV() * bitmap.getHeight();
        return new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }
}
