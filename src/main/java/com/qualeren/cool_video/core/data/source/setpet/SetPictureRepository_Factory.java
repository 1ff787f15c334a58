/*
 * Supplies SetPictureRepository instances to Dagger. Every get call builds a fresh repository
 * around the ApiService the provider returns at that moment, and nothing is kept between calls.
 * The static methods build either the factory itself or a repository directly from an ApiService
 * already in hand.
 */
package com.qualeren.cool_video.core.data.source.setpet;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SetPictureRepository_Factory implements Factory<SetPictureRepository> {
    /**
     * Read on each get call, not once at construction.
     */
    private final Provider<ApiService> apiServiceProvider;

    public SetPictureRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SetPictureRepository get() {
        return provideInstance(apiServiceProvider);
    }

    public static SetPictureRepository provideInstance(
            Provider<ApiService> apiServiceProvider) {
        return new SetPictureRepository(apiServiceProvider.get());
    }

    public static SetPictureRepository_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new SetPictureRepository_Factory(apiServiceProvider);
    }

    public static SetPictureRepository newSetPictureRepository(ApiService apiService) {
        return new SetPictureRepository(apiService);
    }
}
