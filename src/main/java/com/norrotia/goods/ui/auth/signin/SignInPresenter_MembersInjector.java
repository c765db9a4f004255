/*
 * Fills the three injected fields of a SignInPresenter from providers. injectMembers asks each
 * provider for a value when it runs and writes it straight into the package-visible field through
 * the static helpers. Those helpers also let a caller set a single field. create and the
 * constructor only store the providers, so nothing is fetched until injectMembers runs.
 */
package com.norrotia.goods.ui.auth.signin;

import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<SurveyRepository> surveyRepoProvider;

  private final Provider<Router> routerProvider;

  public SignInPresenter_MembersInjector(
      Provider<UserRepository> userRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider,
      Provider<Router> routerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.surveyRepoProvider = surveyRepoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SignInPresenter> create(
      Provider<UserRepository> userRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider,
      Provider<Router> routerProvider) {
    return new SignInPresenter_MembersInjector(userRepoProvider, surveyRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {
    // Each injectMembers call takes new values from the providers, so whether two presenters share
    // a repository depends on how those providers are scoped.
    injectUserRepo(instance, userRepoProvider.get());
    injectSurveyRepo(instance, surveyRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectUserRepo(SignInPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectSurveyRepo(SignInPresenter instance, SurveyRepository surveyRepo) {
    instance.surveyRepo = surveyRepo;
  }

  public static void injectRouter(SignInPresenter instance, Router router) {
    instance.router = router;
  }
}
