/*
 * Stand-in for Google Places' com.google.android.libraries.places.api.Places (Places needs Google's
 * servers; README: "Stand-ins"). initialize loads the small file of place names with coordinates
 * that the stand-in ships (places.tsv beside this class); clients search that file.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static List<LocalPlacesClient.Entry> catalog;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.trim().isEmpty())
            throw new IllegalArgumentException("Places must be initialized with a valid API key.");
        if (catalog == null) catalog = load();
    }

    public static synchronized boolean isInitialized() {
        return catalog != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (catalog == null)
            throw new IllegalStateException("Places must be initialized first.");
        return new LocalPlacesClient(catalog);
    }

    /** Lines: place id, name, address, latitude, longitude, separated by tabs; '#' starts a comment. */
    private static List<LocalPlacesClient.Entry> load() {
        List<LocalPlacesClient.Entry> entries = new ArrayList<>();
        try (InputStream in = Places.class.getResourceAsStream("places.tsv")) {
            if (in == null) throw new IllegalStateException("places.tsv is missing");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                entries.add(new LocalPlacesClient.Entry(f[0], f[1], f[2],
                        Double.parseDouble(f[3]), Double.parseDouble(f[4])));
            }
        } catch (IOException e) {
            throw new IllegalStateException("places.tsv cannot be read", e);
        }
        return Collections.unmodifiableList(entries);
    }
}
