/*
 * Stand-in for Google Places'
 * com.google.android.libraries.places.api.model.AutocompleteSessionToken (README: "Stand-ins"):
 * names one search session, from the first typed letter to the fetched place; each instance is
 * its own session.
 */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
