/*
 * Prepares a circle overlay and a text-label marker for a radius around a point, both built before
 * any map is available. The label sits on the circle's edge due north of the centre, and its icon
 * is a bitmap rendered from an inflated layout. draw adds both to a GoogleMap and returns a handle
 * that can later remove them or move the label.
 */
package code.id.caltenor.activitiy.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.MarkerLabelBinding;

import code.id.caltenor.components.UnitMeasurementUtility;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;

public class MapCircleRadius {
    private CircleOptions circleOptions;
    private MarkerOptions markerOptions;

    /**
     * The radius is in metres; the label text is derived from it by converting to kilometres and
     * formatting through UnitMeasurementUtility.
     */
    public MapCircleRadius(int radius, LatLng circledPosition, Context context) {
        circleOptions = new CircleOptions()
                .center(circledPosition)
                .fillColor(ContextCompat.getColor(context, R.color.baseColorTransparent))
                .radius(radius)
                .strokeColor(ContextCompat.getColor(context, R.color.baseColor))
                .strokeWidth(4f);

        UnitMeasurementUtility unitMeasurementUtility = UnitMeasurementUtility.getInstance();

        double meterToKm = unitMeasurementUtility.meterToKM(radius);
        // A heading of 0 means north, so the label point lies on the top edge of the circle,
        // radius metres from the centre.
        LatLng labelPosition = SphericalUtil.computeOffset(circledPosition, radius, 0);

        markerOptions = new MarkerOptions()
                .alpha(1f)
                .anchor(0.5f, 0.5f)
                .position(labelPosition)
                .icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(context, unitMeasurementUtility.toKiloMeterFormat(meterToKm))));
    }

    /**
     * The caller supplies the label text, so no unit conversion is done here.
     */
    public MapCircleRadius(String radiusLabel, int radiusInMeter, LatLng circledPosition, Context context) {
        circleOptions = new CircleOptions()
                .center(circledPosition)
                .fillColor(ContextCompat.getColor(context, R.color.baseColorTransparent))
                .radius(radiusInMeter)
                .strokeColor(ContextCompat.getColor(context, R.color.baseColor))
                .strokeWidth(4f);

        LatLng labelPosition = SphericalUtil.computeOffset(circledPosition, radiusInMeter, 0);

        markerOptions = new MarkerOptions()
                .alpha(1f)
                .anchor(0.5f, 0.5f)
                .position(labelPosition)
                .icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(context, radiusLabel)));
    }

    /**
     * Each call adds a new circle and marker to the map; the returned handle is the only way to
     * remove that pair.
     */
    public CirclerRadiusMarker draw(GoogleMap googleMap){
        Circle circle = googleMap.addCircle(circleOptions);
        Marker marker = googleMap.addMarker(markerOptions);

        return new CirclerRadiusMarker(circle, marker);
    }

    /**
     * The label view is never attached to a window, so it is measured with UNSPECIFIED to take its
     * natural size, laid out at that size, and drawn onto a bitmap of exactly those dimensions.
     */
    private Bitmap getMarkerBitmapFromView(Context context, String radius) {

        MarkerLabelBinding binding = MarkerLabelBinding.inflate(LayoutInflater.from(context), null);

        binding.tvLabel.setText(radius);

        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        binding.getRoot().layout(0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight());
        binding.getRoot().buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
        Drawable drawable = binding.getRoot().getBackground();
        if (drawable != null)
            drawable.draw(canvas);
        binding.getRoot().draw(canvas);

        return returnedBitmap;
    }

    public class CirclerRadiusMarker{
        private Circle mCircle;
        private Marker mMarker;

        CirclerRadiusMarker(Circle circle, Marker marker){
            mCircle = circle;
            mMarker = marker;
        }

        public void remove(){
            mCircle.remove();
            mMarker.remove();
        }

        /**
         * Only the label marker moves; the circle stays at its original centre.
         */
        public void updateLocations(LatLng location){
            mMarker.setPosition(location);
        }
    }
}
