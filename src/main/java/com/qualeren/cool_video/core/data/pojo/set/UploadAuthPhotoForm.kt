/*
 * Turns a local file path held in avatar, plus an optional token, into a multipart form body.
 */
package com.qualeren.cool_video.core.data.pojo.set

import com.qualeren.cool_video.network.form.IForm

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 文件上传的表单
 */
class UploadAuthPhotoForm(
    var avatar: String,
    var token: String? = null,
) : IForm<MultipartBody>() {

    override fun build(): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The token part is sent only when token is non-null.
        token?.let { builder.addFormDataPart("token", it) }
        val file = File(avatar)
        // The filename sent is the path's last segment, so /a/b.jpg gives b.jpg.
        builder.addFormDataPart("avatar", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
        return builder.build()
    }
}
