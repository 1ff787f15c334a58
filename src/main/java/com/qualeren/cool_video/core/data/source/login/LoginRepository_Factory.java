/*
 * Dagger factory for LoginRepository: each get() resolves the ApiService provider and builds a new
 * repository, so any reuse has to come from a scope outside this class.
 */
package com.qualeren.cool_video.core.data.source.login;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginRepository_Factory implements Factory<LoginRepository> {

    private final Provider<ApiService> apiServiceProvider;

    public LoginRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LoginRepository get() {
        return provideInstance(apiServiceProvider);
    }

    public static LoginRepository provideInstance(
            Provider<ApiService> apiServiceProvider) {
        return new LoginRepository(apiServiceProvider.get());
    }

    /**
     * Keeps the provider unresolved; the ApiService is fetched only when get() runs.
     */
    public static LoginRepository_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new LoginRepository_Factory(apiServiceProvider);
    }

    /**
     * Builds a repository straight from an ApiService the caller already holds.
     */
    public static LoginRepository newLoginRepository(ApiService apiService) {
        return new LoginRepository(apiService);
    }
}
