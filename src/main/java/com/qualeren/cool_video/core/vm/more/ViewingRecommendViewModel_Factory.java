/*
 * Builds ViewingRecommendViewModel objects whose dependency is a RecommendDetails, not a type
 * named after the view model. A change to the constructor's parameter type must therefore be
 * mirrored in the provider field and in every method here. get reaches the constructor through
 * provideInstance, resolving the provider once per call; newViewingRecommendViewModel accepts a
 * RecommendDetails directly.
 */
package com.qualeren.cool_video.core.vm.more;

import com.qualeren.cool_video.core.data.source.more.RecommendDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewingRecommendViewModel_Factory
    implements Factory<ViewingRecommendViewModel> {
  /**
   * Typed on RecommendDetails, and resolved only when get or provideInstance runs.
   */
  private final Provider<RecommendDetails> repositoryProvider;

  public ViewingRecommendViewModel_Factory(
      Provider<RecommendDetails> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewingRecommendViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static ViewingRecommendViewModel provideInstance(
      Provider<RecommendDetails> repositoryProvider) {
    return new ViewingRecommendViewModel(repositoryProvider.get());
  }

  public static ViewingRecommendViewModel_Factory create(
      Provider<RecommendDetails> repositoryProvider) {
    return new ViewingRecommendViewModel_Factory(repositoryProvider);
  }

  public static ViewingRecommendViewModel newViewingRecommendViewModel(
      RecommendDetails repository) {
    return new ViewingRecommendViewModel(repository);
  }
}
