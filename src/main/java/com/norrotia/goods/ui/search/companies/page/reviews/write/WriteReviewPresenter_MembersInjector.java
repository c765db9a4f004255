/*
 * Fills a presenter's four repository fields from the providers it was built with. The constructor
 * or create stores the providers; injectMembers asks each provider for an instance at that moment
 * and hands it to a static setter that writes the field directly. The static setters can also be
 * called on their own to set a single field.
 */
package com.norrotia.goods.ui.search.companies.page.reviews.write;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.ReviewRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewPresenter_MembersInjector implements MembersInjector<WriteReviewPresenter> {
  /**
   * Providers are asked only inside injectMembers, so whether two presenters share a repository
   * instance is up to each provider.
   */
  private final Provider<ReviewRepository> reviewRepoProvider;

  private final Provider<CompaniesRepository> companyRepoProvider;

  private final Provider<CategoriesRepository> categoriesRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public WriteReviewPresenter_MembersInjector(
      Provider<ReviewRepository> reviewRepoProvider,
      Provider<CompaniesRepository> companyRepoProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.reviewRepoProvider = reviewRepoProvider;
    this.companyRepoProvider = companyRepoProvider;
    this.categoriesRepoProvider = categoriesRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<WriteReviewPresenter> create(
      Provider<ReviewRepository> reviewRepoProvider,
      Provider<CompaniesRepository> companyRepoProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new WriteReviewPresenter_MembersInjector(reviewRepoProvider, companyRepoProvider, categoriesRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(WriteReviewPresenter instance) {
    // Each get happens at injection time, one per field; no setter depends on another, so their
    // order carries no meaning.
    injectReviewRepo(instance, reviewRepoProvider.get());
    injectCompanyRepo(instance, companyRepoProvider.get());
    injectCategoriesRepo(instance, categoriesRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter's fields have package visibility
   * and this class is in the same package.
   */
  public static void injectReviewRepo(WriteReviewPresenter instance, ReviewRepository reviewRepo) {
    instance.reviewRepo = reviewRepo;
  }

  public static void injectCompanyRepo(WriteReviewPresenter instance,
      CompaniesRepository companyRepo) {
    instance.companyRepo = companyRepo;
  }

  public static void injectCategoriesRepo(WriteReviewPresenter instance,
      CategoriesRepository categoriesRepo) {
    instance.categoriesRepo = categoriesRepo;
  }

  public static void injectUserRepo(WriteReviewPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }
}
