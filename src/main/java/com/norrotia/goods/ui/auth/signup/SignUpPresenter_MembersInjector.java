/*
 * Fills SignUpPresenter's three injected fields. injectMembers takes one instance from each
 * provider and assigns it through the matching static setter. The setters can also be called alone
 * to set a single field. They write the package-private fields directly, which works because this
 * class is in the same package.
 */
package com.norrotia.goods.ui.auth.signup;

import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<SurveyRepository> surveyRepoProvider;

  private final Provider<Router> routerProvider;

  public SignUpPresenter_MembersInjector(
      Provider<UserRepository> userRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider,
      Provider<Router> routerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.surveyRepoProvider = surveyRepoProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<SignUpPresenter> create(
      Provider<UserRepository> userRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider,
      Provider<Router> routerProvider) {
    return new SignUpPresenter_MembersInjector(userRepoProvider, surveyRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // get() is called once per injection; whether each call returns a shared or a new instance
    // depends on how the provider is bound.
    injectUserRepo(instance, userRepoProvider.get());
    injectSurveyRepo(instance, surveyRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectUserRepo(SignUpPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectSurveyRepo(SignUpPresenter instance, SurveyRepository surveyRepo) {
    instance.surveyRepo = surveyRepo;
  }

  public static void injectRouter(SignUpPresenter instance, Router router) {
    instance.router = router;
  }
}
