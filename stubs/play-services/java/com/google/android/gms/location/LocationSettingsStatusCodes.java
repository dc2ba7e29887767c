/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationSettingsStatusCodes
 * (Google Play services cannot run here; README: "Stand-ins"). The status codes of the settings
 * check: the common ones (SUCCESS, RESOLUTION_REQUIRED, ...) and the code for settings that no
 * resolution can fix.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
