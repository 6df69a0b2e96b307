/*
 * Receives a permission outcome tagged with the request code the caller chose.
 */
package com.welvinia.musicapp.helpers;

public interface IPermissionCallback {
    void onResult(int requestCode, boolean granted);
}
