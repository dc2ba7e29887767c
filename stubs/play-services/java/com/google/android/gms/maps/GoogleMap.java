/*
 * Stand-in for Google Play services' com.google.android.gms.maps.GoogleMap (Google Play services
 * cannot run here; README: "Stand-ins"). The map of a SupportMapFragment: it keeps its camera,
 * markers, circles (and the data layers' shapes), padding, UI settings and listeners, and its plain
 * view draws circles and markers (no tiles are fetched). A camera move (moveCamera, animateCamera,
 * a drag, the default marker tap) takes effect at once; move-started fires when the camera starts
 * moving, move on every step, and idle once it has stopped, posted to the main looper. A tap on a
 * marker goes to the marker-click listener; unhandled, the camera centres on the marker. The
 * my-location layer follows Android's location providers through the stand-in's fused provider.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private View view;
    private boolean moving;
    private boolean idlePosted;

    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnPolygonClickListener onPolygonClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;

    private boolean myLocationEnabled;
    private boolean resumed;
    private Location myLocation;
    private FusedLocationProviderClient myLocationClient;
    private final LocationCallback myLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            myLocation = result.getLastLocation();
            redraw();
            if (onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(myLocation);
            }
        }
    };

    GoogleMap(Context context) {
        this.context = context;
    }

    void setView(View view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        int[] size = viewSize();
        return new Projection(camera.target, camera.zoom, density(), size[0], size[1], padding.clone());
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void moveCamera(CameraUpdate update) {
        moveTo(update.move.from(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        cameraStopped();
    }

    /** The stand-in does not animate: the camera is at its new place when this returns. */
    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveTo(update.move.from(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        if (callback != null) {
            // onFinish is posted even when another camera move follows at once, and onCancel is
            // never called. The real map calls onCancel when a later camera move interrupts a
            // running animation.
            mainHandler.post(callback::onFinish);
        }
        cameraStopped();
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        animateCamera(update, callback);
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        redraw();
    }

    public final Marker addMarker(MarkerOptions options) {
        if (options.getIcon() != null) {
            options.getIcon().getBitmap(context.getResources());
        }
        Marker marker = new Marker(options, markers, this::redraw);
        markers.add(marker);
        redraw();
        return marker;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles, this::redraw);
        circles.add(circle);
        redraw();
        return circle;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons, this::redraw);
        polygons.add(polygon);
        return polygon;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, this::redraw);
        polylines.add(polyline);
        return polyline;
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, groundOverlays, this::redraw);
        groundOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker, circle and shape (the my-location dot stays). */
    public final void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
        polylines.clear();
        groundOverlays.clear();
        redraw();
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Kept; the stand-in shows no info windows. */
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Kept; the stand-in's view neither draws nor hit-tests polygons and polylines. */
    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
        onPolygonClickListener = listener;
    }

    public final void setOnPolylineClickListener(OnPolylineClickListener listener) {
        onPolylineClickListener = listener;
    }

    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    /** Indoor maps are not drawn by the stand-in; nothing to switch. */
    public final boolean setIndoorEnabled(boolean enabled) {
        return false;
    }

    /**
     * The my-location layer: while on (and the map's fragment is resumed) it follows the device's
     * location, draws it as a dot and reports it to the OnMyLocationChangeListener.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        followLocation();
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        followLocation();
    }

    private void followLocation() {
        boolean follow = myLocationEnabled && resumed;
        if (follow && myLocationClient == null) {
            myLocationClient = new FusedLocationProviderClient(context);
            myLocationClient.requestLocationUpdates(LocationRequest.create()
                            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            .setInterval(1000)
                            .setFastestInterval(1000),
                    myLocationCallback, Looper.getMainLooper());
        } else if (!follow && myLocationClient != null) {
            myLocationClient.removeLocationUpdates(myLocationCallback);
            myLocationClient = null;
        }
    }

    Location myLocationShown() {
        return myLocationEnabled ? myLocation : null;
    }

    List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    List<Circle> circles() {
        return new ArrayList<>(circles);
    }

    int[] viewSize() {
        return view == null ? new int[]{0, 0} : new int[]{view.getWidth(), view.getHeight()};
    }

    int[] padding() {
        return padding.clone();
    }

    float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    /** A drag on the view by (dx, dy) pixels moves the camera the other way. */
    void panBy(float dx, float dy) {
        Projection projection = getProjection();
        android.graphics.Point center = projection.toScreenLocation(camera.target);
        LatLng target = projection.fromScreenLocation(
                new android.graphics.Point(Math.round(center.x + dx), Math.round(center.y + dy)));
        moveTo(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing),
                OnCameraMoveStartedListener.REASON_GESTURE);
    }

    void markerTapped(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        // The default tap only centres the camera. The real map also opens the marker's info
        // window.
        moveTo(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing),
                OnCameraMoveStartedListener.REASON_API_ANIMATION);
        cameraStopped();
    }

    private void moveTo(CameraPosition next, int reason) {
        double latitude = Math.max(-Projection.MAX_LATITUDE, Math.min(Projection.MAX_LATITUDE, next.target.latitude));
        camera = new CameraPosition(new LatLng(latitude, next.target.longitude),
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.tilt, next.bearing);
        if (!moving) {
            moving = true;
            if (onCameraMoveStartedListener != null) {
                onCameraMoveStartedListener.onCameraMoveStarted(reason);
            }
        }
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        redraw();
    }

    /** The camera has stopped: idle is reported once, after what the main looper is running now. */
    void cameraStopped() {
        if (idlePosted) {
            return;
        }
        idlePosted = true;
        mainHandler.post(() -> {
            idlePosted = false;
            moving = false;
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    private void redraw() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        /** True when the click was handled (no default camera move). */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
