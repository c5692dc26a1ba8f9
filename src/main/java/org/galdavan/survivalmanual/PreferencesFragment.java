/*
 * Loads the preference screen from XML and makes a click on its dayNight entry switch the app to
 * time-based night mode, going through a permission dispatcher that asks for location access
 * first.
 */
package org.galdavan.survivalmanual;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;

public class PreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        findPreference("dayNight").setOnPreferenceClickListener(preference -> {
            // The dispatcher calls ensureDayNight directly if the permission is held and otherwise
            // requests it.
            PreferencesFragmentPermissionsDispatcher.ensureDayNightWithCheck(this);
            return true;
        });
    }

    void ensureDayNight() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets the dispatcher run ensureDayNight once the user grants
        // access.
        PreferencesFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
