/*
 * Asks the system connectivity service for the active network. A missing service or no active
 * network counts as offline.
 */
package code.id.caltenor.components;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection right now.
 */
public class Connectivity {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Only a network that is fully connected gives true, not one that is still connecting.
        return networkInfo != null && networkInfo.isConnected();
    }
}
