/*
 * Builds SetModel objects for Dagger: each get call asks the held Provider for a
 * SetUserinfoRepository and wraps it in a new model, so models are never cached here. The static
 * helpers let callers build the factory, or a model from a repository they already hold.
 */
package com.qualeren.cool_video.core.vm.set;

import com.qualeren.cool_video.core.data.source.setpet.SetUserinfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetModel_Factory implements Factory<SetModel> {
  private final Provider<SetUserinfoRepository> repositoryProvider;

  public SetModel_Factory(Provider<SetUserinfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetModel get() {
    return provideInstance(repositoryProvider);
  }

  public static SetModel provideInstance(Provider<SetUserinfoRepository> repositoryProvider) {
    return new SetModel(repositoryProvider.get());
  }

  public static SetModel_Factory create(Provider<SetUserinfoRepository> repositoryProvider) {
    return new SetModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider, so no repository lookup happens and the caller owns the instance passed
   * in.
   */
  public static SetModel newSetModel(SetUserinfoRepository repository) {
    return new SetModel(repository);
  }
}
