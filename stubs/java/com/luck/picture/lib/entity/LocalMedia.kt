// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central):
// one picked file.
package com.luck.picture.lib.entity

class LocalMedia(val path: String)
