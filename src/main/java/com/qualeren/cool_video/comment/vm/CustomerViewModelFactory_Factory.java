/*
 * Supplies CustomerViewModelFactory instances to Dagger by passing the map from ViewModel classes
 * to their providers into the factory's constructor. get() asks the held provider for the map on
 * every call, so nothing is cached and each call yields a new CustomerViewModelFactory. create
 * wraps a provider in a new factory, while newCustomerViewModelFactory builds directly from a map
 * the caller already has.
 */
package com.qualeren.cool_video.comment.vm;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CustomerViewModelFactory_Factory implements Factory<CustomerViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>>> creatorsProvider;

    public CustomerViewModelFactory_Factory(
            Provider<Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public CustomerViewModelFactory get() {
        // The map provider is only queried here, when an instance is actually requested, not when
        // this factory is built.
        return provideInstance(creatorsProvider);
    }

    public static CustomerViewModelFactory provideInstance(
            Provider<Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>>> creatorsProvider) {
        return new CustomerViewModelFactory(creatorsProvider.get());
    }

    public static CustomerViewModelFactory_Factory create(
            Provider<Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>>> creatorsProvider) {
        return new CustomerViewModelFactory_Factory(creatorsProvider);
    }

    /**
     * Skips the provider and uses the given map as is.
     */
    public static CustomerViewModelFactory newCustomerViewModelFactory(Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>> creators) {
        return new CustomerViewModelFactory(creators);
    }
}
