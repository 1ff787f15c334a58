/*
 * Groups the ViewModel, ApiService and database modules into one include for AppComponent.
 */
package com.qualeren.cool_video.di.module

import dagger.Module

@Module(includes = [ViewModelModule::class, ApiServiceModule::class, DbModule::class])
class AppInjectionModule
