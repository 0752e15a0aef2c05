/*
 * Reads the device's last cached location from the location service, choosing GPS if it is among
 * the enabled providers and otherwise network; it returns null when no provider is enabled or when
 * neither of these two is.
 */
package com.quasanex.game.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

public class LocationUtil {
    public static Location getLocation(Context context){
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        List<String>providers = locationManager.getProviders(true);
        if(providers == null || providers.isEmpty()){
            return null;
        }
        String locationProvider = null;
        if(providers.contains(LocationManager.GPS_PROVIDER)){
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;

        }else if(providers.contains(LocationManager.NETWORK_PROVIDER)){
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }else{
            return null;
        }
        // Only the cached fix is read and no update is requested, so this can also return null.
        return locationManager.getLastKnownLocation(locationProvider);
    }
}
