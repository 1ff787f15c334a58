/*
 * Supplies SearchRepository instances to Dagger. Each get call builds a new repository from the
 * ApiService its provider returns at that moment, and keeps none of them. The static helpers build
 * one either from a provider or from a ready ApiService.
 */
package com.qualeren.cool_video.core.data.source.search;

import com.qualeren.cool_video.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SearchRepository_Factory implements Factory<SearchRepository> {

    /**
     * Queried once per get call, so each repository gets whatever instance the provider hands out
     * then.
     */
    private final Provider<ApiService> apiServiceProvider;

    public SearchRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SearchRepository get() {
        return provideInstance(apiServiceProvider);
    }

    public static SearchRepository provideInstance(
            Provider<ApiService> apiServiceProvider) {
        return new SearchRepository(apiServiceProvider.get());
    }

    public static SearchRepository_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new SearchRepository_Factory(apiServiceProvider);
    }

    public static SearchRepository newSearchRepository(ApiService apiService) {
        return new SearchRepository(apiService);
    }
}
