package com.qualeren.cool_video.network

import com.qualeren.cool_video.App
import com.qualeren.cool_video.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the ApiService. The base URL is the string resource api_base_url, or the system property
 * api.base.url when it is set.
 */
class HttpHelper private constructor(baseUrl: String) {
    private val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        val instance: HttpHelper? by lazy {
            HttpHelper(System.getProperty("api.base.url") ?: App.instance().getString(R.string.api_base_url))
        }
    }
}
