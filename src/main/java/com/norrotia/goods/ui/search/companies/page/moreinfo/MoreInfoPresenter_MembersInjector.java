/*
 * Fills the three injected fields of a MoreInfoPresenter from Dagger providers, either all at once
 * through injectMembers or one at a time through the static helpers.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MoreInfoPresenter_MembersInjector implements MembersInjector<MoreInfoPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again and may
   * get a new or shared instance depending on their scope.
   */
  private final Provider<Router> routerProvider;

  private final Provider<CompaniesRepository> companiesRepoProvider;

  private final Provider<PoliticiansRepository> politiciansRepoProvider;

  public MoreInfoPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<PoliticiansRepository> politiciansRepoProvider) {
    this.routerProvider = routerProvider;
    this.companiesRepoProvider = companiesRepoProvider;
    this.politiciansRepoProvider = politiciansRepoProvider;
  }

  public static MembersInjector<MoreInfoPresenter> create(
      Provider<Router> routerProvider,
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<PoliticiansRepository> politiciansRepoProvider) {
    return new MoreInfoPresenter_MembersInjector(
        routerProvider, companiesRepoProvider, politiciansRepoProvider);
  }

  @Override
  public void injectMembers(MoreInfoPresenter instance) {
    // Fields are set in the order router, companies repository, politicians repository; none of
    // these steps reads another field.
    injectRouter(instance, routerProvider.get());
    injectCompaniesRepo(instance, companiesRepoProvider.get());
    injectPoliticiansRepo(instance, politiciansRepoProvider.get());
  }

  public static void injectRouter(MoreInfoPresenter instance, Router router) {
    // Writes the field directly, which requires the presenter's field to stay non-private and in
    // this package.
    instance.router = router;
  }

  public static void injectCompaniesRepo(
      MoreInfoPresenter instance, CompaniesRepository companiesRepo) {
    // Same direct write as the router helper, usable on its own without the providers.
    instance.companiesRepo = companiesRepo;
  }

  public static void injectPoliticiansRepo(
      MoreInfoPresenter instance, PoliticiansRepository politiciansRepo) {
    instance.politiciansRepo = politiciansRepo;
  }
}
