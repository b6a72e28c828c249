/*
 * Checks and requests the external storage read and write permissions for the Context that the
 * package-private constructor stores in a static field, which checkPermission later reads. On API
 * 33 and up, checkPermission reports true and requestPermission does nothing. On older versions,
 * both permissions must be granted, and the request asks for both at once with code
 * PERMISSION_REQ. The result callback only writes to the log.
 */
package com.fenvonor.motorcycle.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionActivity extends AppCompatActivity {

    public static Context context;
    public final int PERMISSION_REQ = 111;
    public final int PERMISSION_REQ33 = 2704;

    PermissionActivity(Context context) {
        PermissionActivity.context = context;
    }

    public static boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Both read and write must be held.
        boolean readGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean writeGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        return readGranted && writeGranted;
    }



    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        // The stored context is cast to Activity, so this needs an Activity; the result arrives in
        // that activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQ);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQ33: {
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.e("adslog", "Permission 33 granteed ");
                }
                break;
            }
            case PERMISSION_REQ: {
                // Indexes 0 and 1 follow the read and write order used in requestPermission.
                if (grantResults.length > 0 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                    Log.e("", "");
                }
            }
        }
    }
}
