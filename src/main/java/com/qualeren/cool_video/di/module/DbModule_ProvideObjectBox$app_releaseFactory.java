/*
 * Hands out a BoxStore by calling the held DbModule's provide method. get() goes through
 * provideInstance to the static proxy, where a null result raises a NullPointerException. No
 * caching happens here, so each call invokes the module again.
 */
package com.qualeren.cool_video.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

public final class DbModule_ProvideObjectBox$app_releaseFactory implements Factory<BoxStore> {
  private final DbModule module;

  public DbModule_ProvideObjectBox$app_releaseFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public BoxStore get() {
    return provideInstance(module);
  }

  public static BoxStore provideInstance(DbModule module) {
    return proxyProvideObjectBox$app_release(module);
  }

  public static DbModule_ProvideObjectBox$app_releaseFactory create(DbModule module) {
    return new DbModule_ProvideObjectBox$app_releaseFactory(module);
  }

  /**
   * The null check enforces that the provide method is non-nullable.
   */
  public static BoxStore proxyProvideObjectBox$app_release(DbModule instance) {
    return Preconditions.checkNotNull(
        instance.provideObjectBox$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
