/*
 * Dagger members injector that sets the presenter's companiesRepo field from a provider.
 * injectMembers asks the provider for a value on each call and passes it to the static setter,
 * which writes the field directly.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import com.norrotia.goods.data.repositories.CompaniesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestCompanyPresenter_MembersInjector implements MembersInjector<SuggestCompanyPresenter> {
  private final Provider<CompaniesRepository> companiesRepoProvider;

  public SuggestCompanyPresenter_MembersInjector(
      Provider<CompaniesRepository> companiesRepoProvider) {
    this.companiesRepoProvider = companiesRepoProvider;
  }

  public static MembersInjector<SuggestCompanyPresenter> create(
      Provider<CompaniesRepository> companiesRepoProvider) {
    return new SuggestCompanyPresenter_MembersInjector(companiesRepoProvider);
  }

  @Override
  public void injectMembers(SuggestCompanyPresenter instance) {
    injectCompaniesRepo(instance, companiesRepoProvider.get());
  }

  public static void injectCompaniesRepo(SuggestCompanyPresenter instance,
      CompaniesRepository companiesRepo) {
    // Assigning the field from this class requires companiesRepo to be at least package-visible.
    instance.companiesRepo = companiesRepo;
  }
}
