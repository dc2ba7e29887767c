/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.Api (Google Play services
 * cannot run here; README: "Stand-ins"). Names an API a GoogleApiClient is built with, such as
 * LocationServices.API.
 */
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
