/*
 * Root @Singleton Dagger graph that joins dagger.android support with the app and activity
 * modules. Its builder binds the App instance into the graph before build(), and inject(App) then
 * fills the application's own fields.
 */
package com.qualeren.cool_video.di.component

import com.qualeren.cool_video.App
import com.qualeren.cool_video.di.module.ActivityInjectionModule
import com.qualeren.cool_video.di.module.AppInjectionModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Component(modules = [AndroidInjectionModule::class, AppInjectionModule::class, ActivityInjectionModule::class])
@Singleton
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: App): AppComponent.Builder

        fun build(): AppComponent
    }

    fun inject(application: App)
}
