/*
 * Builds a real SupportMapFragment in a bare FragmentActivity, makes a CustomClusterManager the
 * camera idle listener, and moves the camera with SimpleMapCamera to a bound made around one
 * point. The extra callback given to the cluster manager records the visible bounds at each idle,
 * which are then measured in metres with SphericalUtil.
 */
package code.id.caltenor.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleMapCameraTest {

    /** As MapFragment.moveCamera: the 4000 m bound fits the map north to south, then camera idle reaches the page. */
    @Test
    public void invisibleBoundFitsTheRadiusNorthAndSouthAndIdleReachesTheExtraListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The fragment transaction adds the map into this container by id 1; commitNow attaches it
        // at once so getMapAsync has a view.
        container.setId(1);
        activity.setContentView(container);
        SupportMapFragment mapFragment = new SupportMapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(1, mapFragment).commitNow();
        // A one-element array lets the lambda hand the map out.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
        // Idling runs the getMapAsync callback, so the map exists before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(map[0]);

        List<LatLngBounds> idleBounds = new ArrayList<>();
        CustomClusterManager<ClusterItem> clusterManager = new CustomClusterManager<>(activity, map[0],
                () -> idleBounds.add(map[0].getProjection().getVisibleRegion().latLngBounds));
        // Registering the cluster manager as the idle listener is what routes camera idle to the
        // extra callback.
        map[0].setOnCameraIdleListener(clusterManager);

        LatLng center = new LatLng(-6.2, 106.8);
        SimpleMapCamera camera = new SimpleMapCamera(map[0]);
        // The bound reaches 4000 m from the centre; zoomCamera fits the camera to it.
        camera.zoomCamera(camera.createInvisibleBound(center, 4000));
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one idle follows the single move.
        assertEquals(1, idleBounds.size());
        LatLngBounds visible = idleBounds.get(0);
        // The bound has no east-west extent, so its north-south extent sets the fit: the edges lie 4 km away.
        assertEquals(4000, SphericalUtil.computeDistanceBetween(center, new LatLng(visible.northeast.latitude, center.longitude)), 40);
        // Both edges are measured along the centre's longitude; 40 m allows a 1% error on 4000 m.
        assertEquals(4000, SphericalUtil.computeDistanceBetween(center, new LatLng(visible.southwest.latitude, center.longitude)), 40);
    }
}
