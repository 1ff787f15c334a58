// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), not served by Maven Central: emits the Activity's
// current state of each permission (no system dialog is shown).
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import io.reactivex.Observable

class RxPermissions(private val activity: Activity) {
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.fromArray(*permissions).map {
        Permission(it, ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED)
    }
}
