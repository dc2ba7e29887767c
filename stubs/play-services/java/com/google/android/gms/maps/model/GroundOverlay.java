/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.GroundOverlay (Google Play
 * services cannot run here; README: "Stand-ins"). Made by GoogleMap.addGroundOverlay for
 * android-maps-utils' KML layer; kept by the map until removed.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class GroundOverlay extends MapShape {
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner,
                         Runnable redraw) {
        super(owner, redraw, options.isVisible(), options.getZIndex(), false);
    }
}
