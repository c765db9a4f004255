/*
 * Fills SearchPresenter's two injected repository fields from providers. create wraps a pair of
 * providers, and injectMembers asks each one for an instance at call time and assigns it through
 * the static helpers, companies first and politicians second. The helpers write the presenter's
 * package-private fields directly, which requires this class to sit in the same package.
 */
package com.norrotia.goods.ui.search;

import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<CompaniesRepository> companiesRepoProvider;

  private final Provider<PoliticiansRepository> politiciansRepoProvider;

  public SearchPresenter_MembersInjector(
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<PoliticiansRepository> politiciansRepoProvider) {
    this.companiesRepoProvider = companiesRepoProvider;
    this.politiciansRepoProvider = politiciansRepoProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<PoliticiansRepository> politiciansRepoProvider) {
    return new SearchPresenter_MembersInjector(
        companiesRepoProvider, politiciansRepoProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Provider.get is called on every injection, so whether two presenters share a repository
    // depends on how the provider is scoped.
    injectCompaniesRepo(instance, companiesRepoProvider.get());
    injectPoliticiansRepo(instance, politiciansRepoProvider.get());
  }

  public static void injectCompaniesRepo(
      SearchPresenter instance, CompaniesRepository companiesRepo) {
    instance.companiesRepo = companiesRepo;
  }

  public static void injectPoliticiansRepo(
      SearchPresenter instance, PoliticiansRepository politiciansRepo) {
    instance.politiciansRepo = politiciansRepo;
  }
}
