package com.norrotia.goods.ui.search.companies;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CompaniesPresenter_MembersInjector implements MembersInjector<CompaniesPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<CompaniesRepository> repositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<UserRepository> userRepoProvider;

  public CompaniesPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<CompaniesRepository> repositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<UserRepository> userRepoProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<CompaniesPresenter> create(Provider<Router> routerProvider,
      Provider<CompaniesRepository> repositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<UserRepository> userRepoProvider) {
    return new CompaniesPresenter_MembersInjector(routerProvider, repositoryProvider, categoriesRepositoryProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(CompaniesPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectRouter(CompaniesPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectRepository(CompaniesPresenter instance, CompaniesRepository repository) {
    instance.repository = repository;
  }

  public static void injectCategoriesRepository(CompaniesPresenter instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }

  public static void injectUserRepo(CompaniesPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }
}
