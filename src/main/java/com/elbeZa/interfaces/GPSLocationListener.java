/*
 * Callback delivering a location together with a flag saying whether it changed.
 */
package com.elbeZa.interfaces;

import android.location.Location;

public interface GPSLocationListener {
    void onLocationChanged(boolean isLocationChanged, Location location );
}
