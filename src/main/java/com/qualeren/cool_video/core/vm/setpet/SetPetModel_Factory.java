/*
 * Produces SetPetModel for Dagger: get forwards to provideInstance, which asks the Provider for a
 * SetRepository and constructs a new model with it, so each call creates a distinct model.
 */
package com.qualeren.cool_video.core.vm.setpet;

import com.qualeren.cool_video.core.data.source.setpet.SetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPetModel_Factory implements Factory<SetPetModel> {
  private final Provider<SetRepository> repositoryProvider;

  public SetPetModel_Factory(Provider<SetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPetModel get() {
    return provideInstance(repositoryProvider);
  }

  public static SetPetModel provideInstance(Provider<SetRepository> repositoryProvider) {
    return new SetPetModel(repositoryProvider.get());
  }

  public static SetPetModel_Factory create(Provider<SetRepository> repositoryProvider) {
    return new SetPetModel_Factory(repositoryProvider);
  }

  /**
   * Takes an already built repository and does no provider lookup, which suits callers wiring the
   * model by hand.
   */
  public static SetPetModel newSetPetModel(SetRepository repository) {
    return new SetPetModel(repository);
  }
}
