package com.norrotia.goods.ui.search.companies.page.score;

import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CompanyScorePresenter_MembersInjector implements MembersInjector<CompanyScorePresenter> {
  private final Provider<CompaniesRepository> repositoryProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Router> routerProvider;

  public CompanyScorePresenter_MembersInjector(Provider<CompaniesRepository> repositoryProvider,
      Provider<UserRepository> userRepoProvider, Provider<Router> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CompanyScorePresenter> create(
      Provider<CompaniesRepository> repositoryProvider, Provider<UserRepository> userRepoProvider,
      Provider<Router> routerProvider) {
    return new CompanyScorePresenter_MembersInjector(repositoryProvider, userRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(CompanyScorePresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRepository(CompanyScorePresenter instance,
      CompaniesRepository repository) {
    instance.repository = repository;
  }

  public static void injectUserRepo(CompanyScorePresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectRouter(CompanyScorePresenter instance, Router router) {
    instance.router = router;
  }
}
