// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), not served by Maven Central: one permission's state.
package com.tbruyelle.rxpermissions2

class Permission(@JvmField val name: String, @JvmField val granted: Boolean)
