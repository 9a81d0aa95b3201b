/*
 * Reports whether the device currently has an active network that is connected.
 */
package studio.jaldano.hacklol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUlti {

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network means there is none at all, so it counts as offline just like a
        // network that exists but is not connected.
        return network != null && network.isConnected();
    }
}
