/*
 * Dagger factory for SearchViewModel: get() resolves the SearchRepository provider and builds a
 * fresh SearchViewModel each time it is called.
 */
package com.qualeren.cool_video.core.vm.search;

import com.qualeren.cool_video.core.data.source.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static SearchViewModel provideInstance(Provider<SearchRepository> repositoryProvider) {
    return new SearchViewModel(repositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static SearchViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds.
   */
  public static SearchViewModel newSearchViewModel(SearchRepository repository) {
    return new SearchViewModel(repository);
  }
}
