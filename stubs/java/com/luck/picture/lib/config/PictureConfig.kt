// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central):
// the selection constants the app passes.
package com.luck.picture.lib.config

object PictureConfig {
    const val SINGLE = 1
    const val CHOOSE_REQUEST = 188
}
