/*
 * Runs PreferencesFragment's day/night setup only once coarse location permission is held.
 * ensureDayNightWithCheck runs it at once or asks the fragment to request the permission, and the
 * fragment must forward the result to onRequestPermissionsResult, which then runs setup if
 * granted.
 */
package org.galdavan.survivalmanual;

import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class PreferencesFragmentPermissionsDispatcher {

    /**
     * Request code that routes the permission result back to the matching switch case.
     */
    private static final int REQUEST_ENSUREDAYNIGHT = 0;
    private static final String[] PERMISSION_ENSUREDAYNIGHT = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    

    private PreferencesFragmentPermissionsDispatcher() {
    }

    static void ensureDayNightWithCheck(PreferencesFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ENSUREDAYNIGHT)) {
            target.ensureDayNight();
        } else {
            target.requestPermissions(PERMISSION_ENSUREDAYNIGHT, REQUEST_ENSUREDAYNIGHT);
        }
    }

    static void onRequestPermissionsResult(PreferencesFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ENSUREDAYNIGHT:
                // Apps targeting below Android M cannot rely on the grant array, so a
                // still-missing permission ends here without running setup.
                if (target.getActivity().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M &&
                        !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ENSUREDAYNIGHT)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.ensureDayNight();
                }
                break;
            default:
                break;
        }
    }
}
