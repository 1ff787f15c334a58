/*
 * Provides one ObjectBox BoxStore per component, built on first request with the App instance as
 * its Android context.
 */
package com.qualeren.cool_video.di.module

import com.qualeren.cool_video.App
import com.qualeren.cool_video.core.data.db.MyObjectBox

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

import javax.inject.Singleton

@Module
class DbModule {

    @Singleton
    @Provides
    internal fun provideObjectBox(): BoxStore = MyObjectBox.builder().androidContext(App.instance()).build()
}
