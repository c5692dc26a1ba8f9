/*
 * Hosts the preferences screen by placing a PreferencesFragment over the activity's whole content
 * area.
 */
package org.galdavan.survivalmanual;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PreferencesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PreferencesFragment()).commit();
        }
    }
}
