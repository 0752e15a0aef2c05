/*
 * Checks how DeviceIdProvider looks up the device id under Robolectric: it throws when no source
 * holds an id, and once it has found an id it goes on returning that id after the setting changes.
 * The methods run in name order because the provider keeps the first id it finds, so the throwing
 * case must come before any id is stored.
 */
package com.pribetra.plugin.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.pribetra.plugin.exception.IdNotFoundException;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// in name order: the provider keeps the first id it finds
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeviceIdProviderTest {
    /**
     * The Robolectric application that the runner creates for each test, passed to the provider as
     * its context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The a_ prefix makes this test run first, while the settings the test writes hold no
     * ANDROID_ID and the provider has nothing cached yet.
     */
    @Test(expected = IdNotFoundException.class)
    public void a_noSourceWithIdThrows() throws Exception {
        DeviceIdProvider.getDeviceId(app, false);
    }

    @Test
    public void b_androidIdIsFoundAndKept() throws Exception {
        // Writes the id into Robolectric's secure settings so the provider has a source to read.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", DeviceIdProvider.getDeviceId(app, false));
        // The setting now changes, yet the next lookup must still answer "a1b2c3", which proves
        // the first value is kept rather than read again.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "other");
        assertEquals("a1b2c3", DeviceIdProvider.getDeviceId(app, false));
    }
}
