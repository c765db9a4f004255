/*
 * Sets the injected fields of CompanyPagePresenter from three providers, a router, a companies
 * repository and a review repository. injectMembers pulls one value from each provider and hands
 * it to a static setter. The static setters can also be called on their own. They write straight
 * into the presenter's package-private fields, which only works because this class sits in the
 * same package.
 */
package com.norrotia.goods.ui.search.companies.page;

import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.ReviewRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CompanyPagePresenter_MembersInjector
    implements MembersInjector<CompanyPagePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<CompaniesRepository> companyRepoProvider;

  private final Provider<ReviewRepository> reviewRepoProvider;

  public CompanyPagePresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<CompaniesRepository> companyRepoProvider,
      Provider<ReviewRepository> reviewRepoProvider) {
    this.routerProvider = routerProvider;
    this.companyRepoProvider = companyRepoProvider;
    this.reviewRepoProvider = reviewRepoProvider;
  }

  /**
   * Each call asks every provider again, so scoping decides whether instances are shared; the
   * order is router, companies repository, review repository.
   */
  @Override
  public void injectMembers(CompanyPagePresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectCompanyRepo(instance, companyRepoProvider.get());
    injectReviewRepo(instance, reviewRepoProvider.get());
  }

  public static MembersInjector<CompanyPagePresenter> create(
      Provider<Router> routerProvider,
      Provider<CompaniesRepository> companyRepoProvider,
      Provider<ReviewRepository> reviewRepoProvider) {
    return new CompanyPagePresenter_MembersInjector(routerProvider, companyRepoProvider, reviewRepoProvider);
  }

  public static void injectRouter(CompanyPagePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectCompanyRepo(
      CompanyPagePresenter instance, CompaniesRepository companyRepo) {
    instance.companyRepo = companyRepo;
  }

  public static void injectReviewRepo(
      CompanyPagePresenter instance, ReviewRepository reviewRepo) {
    instance.reviewRepo = reviewRepo;
  }
}
