/*
 * Finds a device id once per process and caches it in a volatile static, asking each
 * DeviceIdSource in order until one yields a non-null value. A failed search is not cached, so the
 * next call asks every source again.
 */
package com.pribetra.plugin.util;

import android.content.Context;

import com.pribetra.plugin.exception.IdNotFoundException;

public class DeviceIdProvider
{
    private static volatile String deviceId;

    public static String getDeviceId(Context context, boolean isAdvertisingId) throws IdNotFoundException {
        String str = deviceId;
        // Double-checked locking: the unlocked read returns a cached id quickly, and the second
        // read inside the lock stops two threads from both querying the sources.
        if (str == null) {
            synchronized (DeviceIdProvider.class) {
                str = deviceId;
                if (str == null) {
                    // Ask each source in turn and cache the first id found
                    for (DeviceIdSource deviceIdSource : DeviceIdSource.getSources()) {
                        try {
                            str = deviceIdSource.readDeviceId(context);
                            deviceId = str;
                        } catch (IdNotFoundException e) {
                        }
                        if (str != null) {
                            return str;
                        }
                    }
                    // Reached when every source threw IdNotFoundException or returned null.
                    throw new IdNotFoundException();
                }
            }
        }
        return str;
    }


    /**
     * PackageManager returns 0 (PERMISSION_GRANTED) only for a granted permission, so any other
     * result throws SecurityException.
     */
    private static void checkPermission2(Context context, String str) {
        if (context.getPackageManager().checkPermission(str, context.getPackageName()) != 0) {
            throw new SecurityException("Permission " + str + " is required");
        }
    }
}
