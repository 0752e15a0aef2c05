/*
 * Lists the sources a device id can be read from, the telephony IMEI and then the secure
 * ANDROID_ID setting, and reads one of them as a non-empty string. getSources returns them in
 * declaration order, so a caller can try each in turn; readDeviceId turns a missing permission, a
 * null or an empty value into IdNotFoundException.
 */
package com.pribetra.plugin.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pribetra.plugin.exception.IdNotFoundException;

// The places a device id is read from, in the order they are asked
public enum DeviceIdSource
{
    IMEI
    {
        @SuppressLint({"MissingPermission", "HardwareIds"})
        @Override
        String read(Context context)
        {
            // getDeviceId can throw SecurityException without the needed permission and can return
            // null on a device without telephony; readDeviceId handles both.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }
    },
    ANDROID_ID
    {
        @SuppressLint("HardwareIds")
        @Override
        String read(Context context)
        {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    };

    abstract String read(Context context);

    public static DeviceIdSource[] getSources()
    {
        // values() returns a new array on each call, so a caller may change it without affecting
        // the enum.
        return values();
    }

    public String readDeviceId(Context context) throws IdNotFoundException
    {
        String id;
        try
        {
            id = read(context);
        }
        catch (SecurityException e)
        {
            // the id needs a permission the app lacks
            id = null;
        }
        // An empty string counts as missing, the same as null.
        if (id == null || id.length() == 0)
            throw new IdNotFoundException();
        return id;
    }
}
