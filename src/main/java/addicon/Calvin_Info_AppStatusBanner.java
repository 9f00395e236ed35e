/*
 * Tells whether the device has a connected active network, through one lazily created shared
 * instance whose methods take the Context they need on each call.
 */
package addicon;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class Calvin_Info_AppStatusBanner {

	private static Calvin_Info_AppStatusBanner instance;

	public static Calvin_Info_AppStatusBanner getInstance(Context context) {
		if (instance == null) {
			instance = new Calvin_Info_AppStatusBanner();
		}
		return instance;
	}

	public boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline, as does a network that exists but
		// is not connected.
		return info != null && info.isConnected();
	}
}
