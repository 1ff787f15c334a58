/*
 * Dagger factory for RegisterRepository: get() resolves the ApiService provider on each call and
 * builds a new repository, so no instance is cached here.
 */
package com.qualeren.cool_video.core.data.source.register;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {

    private final Provider<ApiService> apiServiceProvider;

    public RegisterRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RegisterRepository get() {
        return provideInstance(apiServiceProvider);
    }

    public static RegisterRepository provideInstance(
            Provider<ApiService> apiServiceProvider) {
        return new RegisterRepository(apiServiceProvider.get());
    }

    /**
     * Only wraps the provider, so nothing is created until get() is called.
     */
    public static RegisterRepository_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new RegisterRepository_Factory(apiServiceProvider);
    }

    /**
     * Lets a caller that already holds an ApiService build the repository with no provider at all.
     */
    public static RegisterRepository newRegisterRepository(ApiService apiService) {
        return new RegisterRepository(apiService);
    }
}
