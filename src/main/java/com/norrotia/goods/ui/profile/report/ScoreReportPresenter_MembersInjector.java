/*
 * Fills the presenter's five injected fields from providers. The instance built by create holds
 * one provider per dependency. injectMembers asks each provider for a value and writes it through
 * the static setters, in the order user, companies, categories, survey, router. The setters write
 * the package-private fields directly, so this class must sit in the presenter's package.
 */
package com.norrotia.goods.ui.profile.report;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ScoreReportPresenter_MembersInjector implements MembersInjector<ScoreReportPresenter> {
  /**
   * Each provider is asked again on every injectMembers call, so whether instances are shared
   * depends on that provider.
   */
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<CompaniesRepository> companiesRepoProvider;

  private final Provider<CategoriesRepository> categoriesRepoProvider;

  private final Provider<SurveyRepository> surveyRepoProvider;

  private final Provider<Router> routerProvider;

  public ScoreReportPresenter_MembersInjector(Provider<UserRepository> userRepoProvider,
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider, Provider<Router> routerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.companiesRepoProvider = companiesRepoProvider;
    this.categoriesRepoProvider = categoriesRepoProvider;
    this.surveyRepoProvider = surveyRepoProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The factory takes the same parameters, in the same order, as the constructor. Each parameter
   * has its own type, so two of them cannot be swapped by mistake.
   */
  public static MembersInjector<ScoreReportPresenter> create(
      Provider<UserRepository> userRepoProvider,
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider, Provider<Router> routerProvider) {
    return new ScoreReportPresenter_MembersInjector(userRepoProvider, companiesRepoProvider, categoriesRepoProvider, surveyRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(ScoreReportPresenter instance) {
    injectUserRepo(instance, userRepoProvider.get());
    injectCompaniesRepo(instance, companiesRepoProvider.get());
    injectCategoriesRepo(instance, categoriesRepoProvider.get());
    injectSurveyRepo(instance, surveyRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null value from the provider is stored as it is.
   */
  public static void injectUserRepo(ScoreReportPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectCompaniesRepo(ScoreReportPresenter instance,
      CompaniesRepository companiesRepo) {
    instance.companiesRepo = companiesRepo;
  }

  public static void injectCategoriesRepo(ScoreReportPresenter instance,
      CategoriesRepository categoriesRepo) {
    instance.categoriesRepo = categoriesRepo;
  }

  public static void injectSurveyRepo(ScoreReportPresenter instance, SurveyRepository surveyRepo) {
    instance.surveyRepo = surveyRepo;
  }

  public static void injectRouter(ScoreReportPresenter instance, Router router) {
    instance.router = router;
  }
}
