/*
 * Asks for write access to external storage on behalf of an Activity, keeping the caller's request
 * code and callback in fields between askExternalStoragePermission and the check that follows.
 * When access is already granted the callback runs at once with true; otherwise the system dialog
 * is shown and its answer goes to the Activity's onRequestPermissionsResult, not to this class.
 */
package com.welvinia.musicapp.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {
    private Activity _context;
    private IPermissionCallback mCallback;
    private int mPermissionCode;

    public PermissionHelper(Activity _context) {
        this._context = _context;
    }

    public void askExternalStoragePermission(int permissionResultCode, IPermissionCallback callback) {
        this.mCallback = callback;
        this.mPermissionCode = permissionResultCode;
        requestExternalStoragePermissions();
    }

    private void requestExternalStoragePermissions() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(
                _context, permission)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    _context,
                    permission)) {
                ActivityCompat
                        .requestPermissions(_context, new String[]{permission}, mPermissionCode);
            } else {
                ActivityCompat
                        .requestPermissions(_context, new String[]{permission}, mPermissionCode);
            }
        } else if (ContextCompat.checkSelfPermission(
                _context,
                permission)
                == PackageManager.PERMISSION_GRANTED) {
            // Runs synchronously inside askExternalStoragePermission, so the callback must be
            // non-null; a later call replaces the stored code and callback.
            mCallback.onResult(mPermissionCode, true);
        }
    }
}
