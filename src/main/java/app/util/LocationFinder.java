/*
 * Returns a provider's last known location through the held LocationManager, or null when the
 * provider is disabled or the lookup throws. Callers can share one instance through the static
 * field, which also carries a snapshot with a validity flag and a timestamp.
 */
package app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import strings.StringDecoder;

public class LocationFinder {

	public final Context context;
	public final LocationManager locationManager;

	public static class LocationSnapshot {

		public boolean valid;

		public long timestamp;
	}

	public LocationFinder(Context context, LocationManager locationManager) {
		this.context = context;
		this.locationManager = locationManager;
	}

	public final Location getLocationFromProvider(String provider) {
		Location result = null;
		try {
			// A disabled provider is never queried. Any exception from either call is logged at
			// debug level and leaves the result null, so callers see one null outcome for every
			// failure.
			if (locationManager.isProviderEnabled(provider)) {
				result = locationManager.getLastKnownLocation(provider);
			}
		} catch (Exception e) {
			Log.d(StringDecoder.StringDecryptor("ScKit-8c230562bc9ef3e1794639f2b14b8436", "ScKit-5276f909b3f603fb"), StringDecoder.StringDecryptor("ScKit-1bbc9dda09f5c4195f07dbb788a446f2a763745729abe38bfeb89fad334023694820cfe42446a75945fd789cc07489a8", "ScKit-5276f909b3f603fb"), e);
		}
		return result;
	}

	public static LocationFinder instance;
	public final LocationSnapshot state = new LocationSnapshot();
}
