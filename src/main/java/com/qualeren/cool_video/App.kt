package com.qualeren.cool_video

import android.app.Activity
import android.app.Application

import com.kingja.loadsir.core.LoadSir
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.callback.loadsir.LoadingCallback
import com.qualeren.cool_video.comment.SmartRefreshHelper
import com.qualeren.cool_video.di.component.DaggerAppComponent
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

class App : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        // Set before the component is built: DbModule reads App.instance() when the store is injected.
        app = this
        // The Umeng SDK's init kept the context here (SelectCacheDialog reads it); common 9.3.8 no longer sets it.
        UMSLEnvelopeBuild.mContext = this
        DaggerAppComponent.builder().application(this).build().inject(this)
        SmartRefreshHelper.setDefaultConfig()
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
    }

    override fun activityInjector() = dispatchingAndroidInjector

    companion object {
        private lateinit var app: App

        fun instance(): App = app
    }
}
