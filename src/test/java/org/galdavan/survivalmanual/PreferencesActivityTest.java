/*
 * Drives the preferences screen under Robolectric, clicking the day/night entry and answering the
 * location request, to check that auto-time night mode is applied only after a grant and that no
 * request is made once the permission is already held.
 */
package org.galdavan.survivalmanual;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.content.pm.PackageManager.*;
import static androidx.appcompat.app.AppCompatDelegate.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

    /**
     * Resetting to MODE_NIGHT_NO first means any later change in mode can only come from this
     * click.
     */
    private static PreferencesActivity startAndClickDayNight() {
        setDefaultNightMode(MODE_NIGHT_NO);
        PreferencesActivity activity = Robolectric.setupActivity(PreferencesActivity.class);
        ((PreferencesFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference("dayNight").performClick();
        return activity;
    }

    private static void answer(PreferencesActivity activity, int grantResult) {
        // Reads the request that the click just made through the shadow activity.
        var request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        // Returning the request's own code lets the dispatcher match the result to its request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grantResult});
    }

    @Test
    public void dayNightAsksForLocationUnlessHeldAndAppliesAutoTimeOnceGranted() {
        answer(startAndClickDayNight(), PERMISSION_DENIED);
        assertEquals(MODE_NIGHT_NO, getDefaultNightMode());
        answer(startAndClickDayNight(), PERMISSION_GRANTED);
        assertEquals(MODE_NIGHT_AUTO_TIME, getDefaultNightMode());
        // Granting on the application shadow makes the next click find the permission held, so it
        // skips the request and applies the mode at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        assertNull(shadowOf(startAndClickDayNight()).getLastRequestedPermission());
        assertEquals(MODE_NIGHT_AUTO_TIME, getDefaultNightMode());
    }
}
