package com.norrotia.goods.ui.search.companies.page.reviews;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.ReviewRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ReviewsPresenter_MembersInjector implements MembersInjector<ReviewsPresenter> {
  private final Provider<ReviewRepository> reviewRepoProvider;

  private final Provider<CompaniesRepository> companyRepoProvider;

  private final Provider<CategoriesRepository> categoriesRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Router> routerProvider;

  public ReviewsPresenter_MembersInjector(
      Provider<ReviewRepository> reviewRepoProvider,
      Provider<CompaniesRepository> companyRepoProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<Router> routerProvider) {
    this.reviewRepoProvider = reviewRepoProvider;
    this.companyRepoProvider = companyRepoProvider;
    this.categoriesRepoProvider = categoriesRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReviewsPresenter> create(
      Provider<ReviewRepository> reviewRepoProvider,
      Provider<CompaniesRepository> companyRepoProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<Router> routerProvider) {
    return new ReviewsPresenter_MembersInjector(
        reviewRepoProvider, companyRepoProvider, categoriesRepoProvider, userRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(ReviewsPresenter instance) {
    injectReviewRepo(instance, reviewRepoProvider.get());
    injectCompanyRepo(instance, companyRepoProvider.get());
    injectCategoriesRepo(instance, categoriesRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectReviewRepo(ReviewsPresenter instance, ReviewRepository reviewRepo) {
    instance.reviewRepo = reviewRepo;
  }

  public static void injectCompanyRepo(ReviewsPresenter instance,
      CompaniesRepository companyRepo) {
    instance.companyRepo = companyRepo;
  }

  public static void injectCategoriesRepo(ReviewsPresenter instance,
      CategoriesRepository categoriesRepo) {
    instance.categoriesRepo = categoriesRepo;
  }

  public static void injectUserRepo(ReviewsPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectRouter(ReviewsPresenter instance, Router router) {
    instance.router = router;
  }
}
