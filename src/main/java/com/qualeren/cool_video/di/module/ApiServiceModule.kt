/*
 * Provides one ApiService per component, created by HttpHelper's shared instance.
 */
package com.qualeren.cool_video.di.module

import com.qualeren.cool_video.network.ApiService
import com.qualeren.cool_video.network.HttpHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApiServiceModule {
    @Singleton
    @Provides
    internal fun provideApiService(): ApiService {
        // The !! operator throws if the instance or the value returned by create is null.
        return HttpHelper.instance?.create(ApiService::class.java)!!
    }

}
