/*
 * Supplies SetPictureModel to Dagger by constructing a fresh model around whatever
 * SetPictureRepository the stored Provider returns at call time; get and provideInstance share one
 * construction path.
 */
package com.qualeren.cool_video.core.vm.set;

import com.qualeren.cool_video.core.data.source.setpet.SetPictureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPictureModel_Factory implements Factory<SetPictureModel> {
  private final Provider<SetPictureRepository> repositoryProvider;

  public SetPictureModel_Factory(Provider<SetPictureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPictureModel get() {
    return provideInstance(repositoryProvider);
  }

  public static SetPictureModel provideInstance(
      Provider<SetPictureRepository> repositoryProvider) {
    // The provider is queried on every call, so whether two models share a repository depends only
    // on how that provider is scoped, not on this factory.
    return new SetPictureModel(repositoryProvider.get());
  }

  public static SetPictureModel_Factory create(
      Provider<SetPictureRepository> repositoryProvider) {
    return new SetPictureModel_Factory(repositoryProvider);
  }

  public static SetPictureModel newSetPictureModel(SetPictureRepository repository) {
    return new SetPictureModel(repository);
  }
}
