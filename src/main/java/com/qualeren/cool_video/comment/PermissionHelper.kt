/*
 * Requests a fixed set of runtime permissions through RxPermissions and checks single permissions
 * on demand. The Observable overload only builds the request, and nothing is asked until it is
 * subscribed. The callback overload subscribes to it, logs each result and any error, and then
 * runs the optional callback. Every check treats devices below Android 6.0 as granted, because
 * runtime permissions only exist from that version on.
 */
package com.qualeren.cool_video.comment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.content.ContextCompat
import android.util.Log

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

object PermissionHelper {
    /**
     * 版本至少在 6.0 以上
     */
    fun isOverMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun requestPermissions(activity: Activity,onComplete: (()-> Unit)? = null) {
        // The callback runs only when the stream completes normally; if it errors, only the error
        // consumer runs and the callback is never invoked.
        requestPermissions(activity).subscribe(
            Consumer {
                // Logs one line per permission, with its manifest name and whether the user
                // granted it.
                Log.i("permission granted:", it.name + ", " + it.granted)
            },
            Consumer {
                Log.i("permission err:", " " + it.message + " ")
            },
            Action {
                onComplete?.invoke()
            }
        )
    }

    fun requestPermissions(activity: Activity): Observable<Permission> {
        // requestEach emits one Permission for each name below, in this order, so subscribers see
        // eleven results unless an error ends the stream.
        return RxPermissions(activity)
            .requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
                , Manifest.permission.CALL_PHONE
                , Manifest.permission.READ_LOGS
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.SET_DEBUG_APP
                , Manifest.permission.SYSTEM_ALERT_WINDOW
                , Manifest.permission.GET_ACCOUNTS
                , Manifest.permission.WRITE_APN_SETTINGS
            )
    }

    /**
     * 检查是否拥有读写权限
     */
    fun checkStoragePermission(context: Context): Boolean {
        return checkPermission(context, permission=Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 检查是否拥有相机权限
     */
    fun checkCameraPermission(context: Context): Boolean {
        return checkPermission(context, permission=Manifest.permission.CAMERA)
    }

    /**
     * 检查是否拥有定位权限
     */
    fun checkLocationPermission(context: Context): Boolean {
        return checkPermission(context, permission=Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Returns true without querying below API 23, so on an API 21 device checkCameraPermission is
     * true even if camera access was never asked for at runtime.
     */
    fun checkPermission(context:Context,permission:String) = !isOverMarshmallow() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
