/*
 * Sets DarkMoneyPresenter's three injected fields from Dagger providers. create builds the
 * injector around the providers. injectMembers takes one instance from each provider and assigns
 * it through the static inject methods. Those methods write the package-private fields directly,
 * which requires this class to share the presenter's package.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class DarkMoneyPresenter_MembersInjector implements MembersInjector<DarkMoneyPresenter> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<CompaniesRepository> companiesRepoProvider;

  private final Provider<Router> routerProvider;

  public DarkMoneyPresenter_MembersInjector(Provider<UserRepository> userRepoProvider,
      Provider<CompaniesRepository> companiesRepoProvider, Provider<Router> routerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.companiesRepoProvider = companiesRepoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DarkMoneyPresenter> create(Provider<UserRepository> userRepoProvider,
      Provider<CompaniesRepository> companiesRepoProvider, Provider<Router> routerProvider) {
    return new DarkMoneyPresenter_MembersInjector(userRepoProvider, companiesRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(DarkMoneyPresenter instance) {
    // Each get() returns whatever the provider's scope dictates, either a shared or a new
    // instance, and nothing is cached here.
    injectUserRepo(instance, userRepoProvider.get());
    injectCompaniesRepo(instance, companiesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectUserRepo(DarkMoneyPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectCompaniesRepo(DarkMoneyPresenter instance,
      CompaniesRepository companiesRepo) {
    instance.companiesRepo = companiesRepo;
  }

  public static void injectRouter(DarkMoneyPresenter instance, Router router) {
    instance.router = router;
  }
}
