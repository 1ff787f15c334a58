/*
 * Loads banner images with Glide. displayImage turns the path the banner gives it into a Uri, then
 * loads it center-cropped with a grey placeholder, an error drawable and a cross-fade. Resource
 * ids become android.resource Uris through getResUri, and getInstance keeps one shared loader.
 */
package com.qualeren.cool_video.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.qualeren.cool_video.App
import com.qualeren.cool_video.R
import com.youth.banner.loader.ImageLoader
import java.io.File

class CustomerGlideLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // Only String, Int resource id, Uri and File paths are understood; any other type maps to
        // null and nothing is loaded.
        val uri: Uri? = when (path) {
            is String -> Uri.parse(path)
            is Int -> getResUri(path)
            is Uri -> path
            is File -> Uri.fromFile(path)
            else -> null
        }
        uri ?: return
        val options = RequestOptions().centerCrop()
                .error(R.drawable.placeholder_banner) // error image
                .placeholder(R.color.grey) // loading image
        Glide.with(context)
                .load(uri)
                .apply(options)
                .transition(DrawableTransitionOptions().crossFade())
                .into(imageView)
    }

    companion object {
        @JvmOverloads
        fun getResUri(resId: Int, packageName: String = App.instance().getPackageName()): Uri {
            // Ids of zero or below give Uri.EMPTY, which is non-null, so displayImage still hands
            // it to Glide.
            return if (resId <= 0) {
                Uri.EMPTY
            } else
                Uri.parse("android.resource://" + packageName + "/" +
                        App.instance().getResources().getResourceTypeName(resId) + "/" +
                        App.instance().getResources().getResourceEntryName(resId)
                )
        }

        private var instance: CustomerGlideLoader? = null


        /**
         * Creates the shared loader on the first call, checking again inside the class lock so
         * that concurrent first calls create only one.
         */
        fun getInstance(): CustomerGlideLoader {
            if (instance == null) {
                synchronized(CustomerGlideLoader::class.java) {
                    if (instance == null)
                        instance = CustomerGlideLoader()
                }
            }
            return instance!!
        }
    }
}
