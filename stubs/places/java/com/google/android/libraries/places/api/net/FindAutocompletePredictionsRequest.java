/*
 * Stand-in for Google Places'
 * com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest (README:
 * "Stand-ins"): the typed text, the session it belongs to, and the area to prefer.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    /**
     * Kept only for its getter: the client in this stub never reads it, while the real service
     * uses the token to group a session's requests.
     */
    private final AutocompleteSessionToken sessionToken;
    private final RectangularBounds locationBias;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.query = builder.query;
        this.sessionToken = builder.sessionToken;
        this.locationBias = builder.locationBias;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public RectangularBounds getLocationBias() {
        return locationBias;
    }

    public static final class Builder {
        private String query;
        private AutocompleteSessionToken sessionToken;
        private RectangularBounds locationBias;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        /** Places inside these bounds come first; places outside them are still given. */
        public Builder setLocationBias(RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
