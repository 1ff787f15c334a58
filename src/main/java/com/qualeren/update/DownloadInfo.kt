/*
 * A serializable download request that travels as an intent extra; targetFile defaults to
 * downloadUrl and install defaults to true.
 */
package com.qualeren.update

import java.io.Serializable

data class DownloadInfo(var downloadUrl: String, var targetFile:String = downloadUrl, var icon:Int, var title:String, var install:Boolean = true): Serializable
