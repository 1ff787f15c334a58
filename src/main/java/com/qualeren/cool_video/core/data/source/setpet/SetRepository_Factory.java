/*
 * Supplies SetRepository instances to Dagger. Each get asks the ApiService provider again and
 * wraps the result in a new repository. The static helpers do the same from a provider or from an
 * ApiService already in hand.
 */
package com.qualeren.cool_video.core.data.source.setpet;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SetRepository_Factory implements Factory<SetRepository> {
    /**
     * Kept rather than resolved, so the ApiService is fetched anew per repository.
     */
    private final Provider<ApiService> apiServiceProvider;

    public SetRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SetRepository get() {
        return provideInstance(apiServiceProvider);
    }

    public static SetRepository provideInstance(
            Provider<ApiService> apiServiceProvider) {
        return new SetRepository(apiServiceProvider.get());
    }

    public static SetRepository_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new SetRepository_Factory(apiServiceProvider);
    }

    public static SetRepository newSetRepository(ApiService apiService) {
        return new SetRepository(apiService);
    }
}
