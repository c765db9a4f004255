/*
 * Sets the survey presenter's repository, user repository and router fields from three providers.
 * injectMembers takes one value from each provider and passes it to a static setter, which writes
 * the presenter's package-visible field directly.
 */
package com.norrotia.goods.ui.survey;

import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SurveyPresenter_MembersInjector implements MembersInjector<SurveyPresenter> {
  private final Provider<SurveyRepository> repositoryProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Router> routerProvider;

  public SurveyPresenter_MembersInjector(Provider<SurveyRepository> repositoryProvider,
      Provider<UserRepository> userRepoProvider, Provider<Router> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SurveyPresenter> create(
      Provider<SurveyRepository> repositoryProvider, Provider<UserRepository> userRepoProvider,
      Provider<Router> routerProvider) {
    return new SurveyPresenter_MembersInjector(repositoryProvider, userRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(SurveyPresenter instance) {
    // The three fields don't depend on one another. Each get() asks its provider again on every
    // injection.
    injectRepository(instance, repositoryProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRepository(SurveyPresenter instance, SurveyRepository repository) {
    instance.repository = repository;
  }

  public static void injectUserRepo(SurveyPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectRouter(SurveyPresenter instance, Router router) {
    instance.router = router;
  }
}
