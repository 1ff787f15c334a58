/*
 * Supplies SetUserinfoRepository instances to Dagger. Each get call asks the stored provider for
 * an ApiService and builds a new repository around it, so no repository is shared between calls.
 * create wraps a provider, and newSetUserinfoRepository skips providers for a caller that already
 * holds an ApiService.
 */
package com.qualeren.cool_video.core.data.source.setpet;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SetUserinfoRepository_Factory implements Factory<SetUserinfoRepository> {
    /**
     * Only read inside provideInstance, once per repository built.
     */
    private final Provider<ApiService> apiServiceProvider;

    public SetUserinfoRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SetUserinfoRepository get() {
        return provideInstance(apiServiceProvider);
    }

    public static SetUserinfoRepository provideInstance(
            Provider<ApiService> apiServiceProvider) {
        return new SetUserinfoRepository(apiServiceProvider.get());
    }

    public static SetUserinfoRepository_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new SetUserinfoRepository_Factory(apiServiceProvider);
    }

    public static SetUserinfoRepository newSetUserinfoRepository(ApiService apiService) {
        return new SetUserinfoRepository(apiService);
    }
}
