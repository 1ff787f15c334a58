package com.qualeren.cool_video.di

import javax.inject.Scope

class Scopes {
    /** One instance per activity subcomponent. */
    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Activity
}
