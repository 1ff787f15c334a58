package com.qualeren.cool_video.di

/**
 * Marks a fragment that BaseFragment injects through AndroidSupportInjection.
 */
interface Injectable
