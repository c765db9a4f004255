/*
 * Builds and holds the app's object graph behind the AppComponent interface, using Dagger
 * providers and Cicerone navigation types. A Builder supplies or default-constructs the navigation
 * and repositories modules, and the private constructor passes them to initialize. initialize
 * wraps each module factory in a DoubleCheck provider, and those providers are the component's
 * only shared state. Each public inject overload forwards to a private helper, which calls get()
 * on the providers it needs and writes each result into the target through that target's
 * MembersInjector class. Every provider caches its first result, so all views and presenters
 * injected by one component share one NavigatorHolder, one Router, one TimeToFinishHolder and one
 * instance of each repository. Nothing is built until a helper first calls get().
 */
package com.norrotia.goods.di;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.data.repositories.ReviewRepository;
import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.di.modules.AppModule;
import com.norrotia.goods.di.modules.DbModule;
import com.norrotia.goods.di.modules.NavigationModule;
import com.norrotia.goods.di.modules.NavigationModule_ProvideCiceroneFactory;
import com.norrotia.goods.di.modules.NavigationModule_ProvideNavigatorHolderFactory;
import com.norrotia.goods.di.modules.NavigationModule_ProvideRouterFactory;
import com.norrotia.goods.di.modules.RepositoriesModule;
import com.norrotia.goods.di.modules.RepositoriesModule_ProvideCategoriesRepositoryFactory;
import com.norrotia.goods.di.modules.RepositoriesModule_ProvideCompaniesRepositoryFactory;
import com.norrotia.goods.di.modules.RepositoriesModule_ProvidePoliticiansRepositoryFactory;
import com.norrotia.goods.di.modules.RepositoriesModule_ProvideReviewRepositoryFactory;
import com.norrotia.goods.di.modules.RepositoriesModule_ProvideSurveyRepositoryFactory;
import com.norrotia.goods.di.modules.RepositoriesModule_ProvideUserRepositoryFactory;
import com.norrotia.goods.di.modules.RepositoriesModule_TimeToFinishHolderFactory;
import com.norrotia.goods.ui.auth.signin.SignInPresenter;
import com.norrotia.goods.ui.auth.signin.SignInPresenter_MembersInjector;
import com.norrotia.goods.ui.auth.signin.SignInView;
import com.norrotia.goods.ui.auth.signin.SignInView_MembersInjector;
import com.norrotia.goods.ui.auth.signup.SignUpPresenter;
import com.norrotia.goods.ui.auth.signup.SignUpPresenter_MembersInjector;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.auth.signup.SignUpView_MembersInjector;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoPresenter;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoPresenter_MembersInjector;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView_MembersInjector;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;
import com.norrotia.goods.ui.launcher.LauncherPresenter;
import com.norrotia.goods.ui.launcher.LauncherPresenter_MembersInjector;
import com.norrotia.goods.ui.launcher.LauncherView;
import com.norrotia.goods.ui.launcher.LauncherView_MembersInjector;
import com.norrotia.goods.ui.main.MainPresenter;
import com.norrotia.goods.ui.main.MainPresenter_MembersInjector;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.main.MainView_MembersInjector;
import com.norrotia.goods.ui.profile.ProfilePresenter;
import com.norrotia.goods.ui.profile.ProfilePresenter_MembersInjector;
import com.norrotia.goods.ui.profile.ProfileView;
import com.norrotia.goods.ui.profile.ProfileView_MembersInjector;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyPresenter;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyPresenter_MembersInjector;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyView;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyView_MembersInjector;
import com.norrotia.goods.ui.profile.edit.ProfileEditPresenter;
import com.norrotia.goods.ui.profile.edit.ProfileEditPresenter_MembersInjector;
import com.norrotia.goods.ui.profile.edit.ProfileEditView;
import com.norrotia.goods.ui.profile.edit.ProfileEditView_MembersInjector;
import com.norrotia.goods.ui.profile.rating.RatingPresenter;
import com.norrotia.goods.ui.profile.rating.RatingPresenter_MembersInjector;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsPresenter;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsPresenter_MembersInjector;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsView;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsView_MembersInjector;
import com.norrotia.goods.ui.profile.report.ScoreReportPresenter;
import com.norrotia.goods.ui.profile.report.ScoreReportPresenter_MembersInjector;
import com.norrotia.goods.ui.profile.report.ScoreReportView;
import com.norrotia.goods.ui.profile.report.ScoreReportView_MembersInjector;
import com.norrotia.goods.ui.search.SearchPresenter;
import com.norrotia.goods.ui.search.SearchPresenter_MembersInjector;
import com.norrotia.goods.ui.search.categories.CategoriesPresenter;
import com.norrotia.goods.ui.search.categories.CategoriesPresenter_MembersInjector;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesPresenter;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesPresenter_MembersInjector;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesView;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesView_MembersInjector;
import com.norrotia.goods.ui.search.companies.CompaniesPresenter;
import com.norrotia.goods.ui.search.companies.CompaniesPresenter_MembersInjector;
import com.norrotia.goods.ui.search.companies.page.AuthBottomSheet;
import com.norrotia.goods.ui.search.companies.page.AuthBottomSheet_MembersInjector;
import com.norrotia.goods.ui.search.companies.page.CompanyPagePresenter;
import com.norrotia.goods.ui.search.companies.page.CompanyPagePresenter_MembersInjector;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView_MembersInjector;
import com.norrotia.goods.ui.search.companies.page.moreinfo.MoreInfoPresenter;
import com.norrotia.goods.ui.search.companies.page.moreinfo.MoreInfoPresenter_MembersInjector;
import com.norrotia.goods.ui.search.companies.page.reviews.ReviewsPresenter;
import com.norrotia.goods.ui.search.companies.page.reviews.ReviewsPresenter_MembersInjector;
import com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewPresenter;
import com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewPresenter_MembersInjector;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScorePresenter;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScorePresenter_MembersInjector;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesPresenter;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesPresenter_MembersInjector;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesView;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesView_MembersInjector;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyPresenter;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyPresenter_MembersInjector;
import com.norrotia.goods.ui.search.politicians.PoliticiansPresenter;
import com.norrotia.goods.ui.search.politicians.PoliticiansPresenter_MembersInjector;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPagePresenter;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPagePresenter_MembersInjector;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPageView;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPageView_MembersInjector;
import com.norrotia.goods.ui.survey.SurveyPresenter;
import com.norrotia.goods.ui.survey.SurveyPresenter_MembersInjector;
import com.norrotia.goods.ui.survey.SurveyView;
import com.norrotia.goods.ui.survey.SurveyView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Can be created only through its private constructor, so callers obtain it from builder() or
 * create(). The ten provider fields are assigned once in initialize and never reassigned. Each
 * holds a DoubleCheck wrapper, so a cached value belongs to one component instance, not to the
 * whole process.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Both the navigator-holder and router factories read this cached provider, so the holder and
   * the router always come from one Cicerone object.
   */
  private Provider<Cicerone<Router>> provideCiceroneProvider;

  /**
   * Read by every view helper except injectBaseMvpActivity, so those views all receive the same
   * holder.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  /**
   * Written only by the helpers that call BaseMvpActivity_MembersInjector. The launcher view and
   * the three sign-in and sign-up views never receive it.
   */
  private Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  /**
   * Shared by MainView and every presenter helper that injects a Router, so all of them issue
   * commands to one router.
   */
  private Provider<Router> provideRouterProvider;

  private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Its factory is created with the user and categories providers, so the companies repository is
   * built over the same cached instances.
   */
  private Provider<CompaniesRepository> provideCompaniesRepositoryProvider;

  /**
   * Its factory depends on the companies provider, which makes the politicians repository the last
   * link of a three-level chain: user and categories, then companies, then politicians.
   */
  private Provider<PoliticiansRepository> providePoliticiansRepositoryProvider;

  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  /**
   * Its factory depends only on the user provider, besides the module.
   */
  private Provider<ReviewRepository> provideReviewRepositoryProvider;

  /**
   * Always reached from Builder.build(), which fills any module left unset, so both arguments are
   * non-null here.
   */
  private DaggerAppComponent(
      NavigationModule navigationModuleParam, RepositoriesModule repositoriesModuleParam) {

    // All provider fields are assigned before the constructor returns, so no inject overload can
    // read a null provider field.
    initialize(navigationModuleParam, repositoriesModuleParam);
  }

  /**
   * Returns a Builder with no modules set. A module left unset is default-constructed in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). Both modules come from their no-argument constructors, so a custom
   * module instance can only be supplied through builder().
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Assigns providers in dependency order. Each factory's create call receives the dependent
   * provider fields as they stand at that moment, so a field read before its own assignment would
   * be passed in as null. Example: moving the companies assignment above the user assignment would
   * hand the companies factory a null user provider. DoubleCheck.provider runs each factory at
   * most once per component, even if two threads make the first get() at the same time. Later
   * calls return the cached object.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final NavigationModule navigationModuleParam,
      final RepositoriesModule repositoriesModuleParam) {
    // Assigned first because the navigator-holder and router factories below both take this
    // provider as an argument.
    this.provideCiceroneProvider =
        DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create(navigationModuleParam));
    // Receives the cached Cicerone provider, so this holder and the router assigned further down
    // are parts of the same Cicerone instance.
    this.provideNavigatorHolderProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideNavigatorHolderFactory.create(
                navigationModuleParam, provideCiceroneProvider));
    // Depends on nothing but the repositories module, so its position among these assignments does
    // not matter.
    this.timeToFinishHolderProvider =
        DoubleCheck.provider(RepositoriesModule_TimeToFinishHolderFactory.create(repositoriesModuleParam));
    // Must stay below the Cicerone assignment for the same reason as the navigator holder: create
    // captures the provider field's current value.
    this.provideRouterProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideRouterFactory.create(
                navigationModuleParam, provideCiceroneProvider));
    // Categories and user repositories take no other providers. Both must be assigned before the
    // companies repository, which consumes them.
    this.provideCategoriesRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideCategoriesRepositoryFactory.create(repositoriesModuleParam));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideUserRepositoryFactory.create(repositoriesModuleParam));
    // Gets the cached user and categories providers, not new factories, so any instance these
    // supply is the same object that presenters receive directly.
    this.provideCompaniesRepositoryProvider =
        DoubleCheck.provider(RepositoriesModule_ProvideCompaniesRepositoryFactory.create(
            repositoriesModuleParam, provideUserRepositoryProvider, provideCategoriesRepositoryProvider));
    // Reads the companies provider assigned just above. Moving this block higher would pass a null
    // provider into the politicians factory.
    this.providePoliticiansRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvidePoliticiansRepositoryFactory.create(
                repositoriesModuleParam, provideCompaniesRepositoryProvider));
    // Depends only on the module, so it could sit anywhere in this method.
    this.provideSurveyRepositoryProvider =
        DoubleCheck.provider(RepositoriesModule_ProvideSurveyRepositoryFactory.create(repositoriesModuleParam));
    // Reads the shared user provider, so the review repository and every presenter given a
    // UserRepository see one user repository instance.
    this.provideReviewRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideReviewRepositoryFactory.create(
                repositoriesModuleParam, provideUserRepositoryProvider));
  }

  /**
   * Each inject overload forwards to its private helper and ignores the returned instance. Java
   * picks the overload by the argument's static type. For example, a MainView passed through a
   * variable typed BaseMvpActivity runs injectBaseMvpActivity, which sets only the time-to-finish
   * holder and skips the navigator holder and router.
   */
  @Override
  public void inject(LauncherView launcherView) {
    injectLauncherView(launcherView);
  }

  @Override
  public void inject(SignInView signInView) {
    injectSignInView(signInView);
  }

  @Override
  public void inject(SignUpView signUpView) {
    injectSignUpView(signUpView);
  }

  @Override
  public void inject(SignUpInfoView signUpInfoView) {
    injectSignUpInfoView(signUpInfoView);
  }

  @Override
  public void inject(MainView mainView) {
    injectMainView(mainView);
  }

  @Override
  public void inject(SearchableCompaniesView searchableCompaniesView) {
    injectSearchableCompaniesView(searchableCompaniesView);
  }

  @Override
  public void inject(CompanyPageView companyPageView) {
    injectCompanyPageView(companyPageView);
  }

  @Override
  public void inject(ProfileView profileView) {
    injectProfileView(profileView);
  }

  @Override
  public void inject(ProfileEditView profileEditView) {
    injectProfileEditView(profileEditView);
  }

  @Override
  public void inject(SurveyView surveyView) {
    injectSurveyView(surveyView);
  }

  @Override
  public void inject(ScoreReportView reportView) {
    injectScoreReportView(reportView);
  }

  @Override
  public void inject(RecommendationsView view) {
    injectRecommendationsView(view);
  }

  @Override
  public void inject(DarkMoneyView view) {
    injectDarkMoneyView(view);
  }

  @Override
  public void inject(PoliticianPageView view) {
    injectPoliticianPageView(view);
  }

  @Override
  public void inject(SearchableCategoriesView view) {
    injectSearchableCategoriesView(view);
  }

  /**
   * Sets only the TimeToFinishHolder. The view overloads below call the same base injector and
   * then add their own fields.
   */
  @Override
  public void inject(BaseMvpActivity baseMvpActivity) {
    injectBaseMvpActivity(baseMvpActivity);
  }

  @Override
  public void inject(LauncherPresenter launcherPresenter) {
    injectLauncherPresenter(launcherPresenter);
  }

  @Override
  public void inject(SignInPresenter signInPresenter) {
    injectSignInPresenter(signInPresenter);
  }

  @Override
  public void inject(SignUpPresenter signUpPresenter) {
    injectSignUpPresenter(signUpPresenter);
  }

  @Override
  public void inject(SignUpInfoPresenter signUpInfoPresenter) {
    injectSignUpInfoPresenter(signUpInfoPresenter);
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(SearchPresenter searchPresenter) {
    injectSearchPresenter(searchPresenter);
  }

  @Override
  public void inject(CompaniesPresenter companiesPresenter) {
    injectCompaniesPresenter(companiesPresenter);
  }

  @Override
  public void inject(CategoriesPresenter categoriesPresenter) {
    injectCategoriesPresenter(categoriesPresenter);
  }

  @Override
  public void inject(SearchableCompaniesPresenter searchableCompaniesPresenter) {
    injectSearchableCompaniesPresenter(searchableCompaniesPresenter);
  }

  @Override
  public void inject(CompanyPagePresenter companyPagePresenter) {
    injectCompanyPagePresenter(companyPagePresenter);
  }

  @Override
  public void inject(SurveyPresenter surveyPresenter) {
    injectSurveyPresenter(surveyPresenter);
  }

  @Override
  public void inject(SuggestCompanyPresenter suggestCompanyPresenter) {
    injectSuggestCompanyPresenter(suggestCompanyPresenter);
  }

  @Override
  public void inject(ProfilePresenter profilePresenter) {
    injectProfilePresenter(profilePresenter);
  }

  @Override
  public void inject(RatingPresenter ratingPresenter) {
    injectRatingPresenter(ratingPresenter);
  }

  @Override
  public void inject(ProfileEditPresenter profileEditPresenter) {
    injectProfileEditPresenter(profileEditPresenter);
  }

  @Override
  public void inject(ScoreReportPresenter reportPresenter) {
    injectScoreReportPresenter(reportPresenter);
  }

  @Override
  public void inject(CompanyScorePresenter companyScorePresenter) {
    injectCompanyScorePresenter(companyScorePresenter);
  }

  @Override
  public void inject(ReviewsPresenter reviewsPresenter) {
    injectReviewsPresenter(reviewsPresenter);
  }

  @Override
  public void inject(WriteReviewPresenter writeReviewPresenter) {
    injectWriteReviewPresenter(writeReviewPresenter);
  }

  @Override
  public void inject(DarkMoneyPresenter presenter) {
    injectDarkMoneyPresenter(presenter);
  }

  @Override
  public void inject(RecommendationsPresenter presenter) {
    injectRecommendationsPresenter(presenter);
  }

  @Override
  public void inject(PoliticiansPresenter presenter) {
    injectPoliticiansPresenter(presenter);
  }

  @Override
  public void inject(PoliticianPagePresenter presenter) {
    injectPoliticianPagePresenter(presenter);
  }

  @Override
  public void inject(MoreInfoPresenter presenter) {
    injectMoreInfoPresenter(presenter);
  }

  @Override
  public void inject(SearchableCategoriesPresenter presenter) {
    injectSearchableCategoriesPresenter(presenter);
  }

  /**
   * AuthBottomSheet receives only the shared user repository, with no router or navigator holder.
   */
  @Override
  public void inject(AuthBottomSheet bottomSheet) {
    injectAuthBottomSheet(bottomSheet);
  }

  @Override
  public void inject(TimeToFinishHolder holder) {}

  /**
   * The launcher view gets only the navigator holder. Each get() returns the cached holder, so
   * this view and every later view work with the same holder object.
   */
  private LauncherView injectLauncherView(LauncherView instance) {
    LauncherView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  /**
   * Like the launcher view, the sign-in view gets the navigator holder alone, with no
   * TimeToFinishHolder.
   */
  private SignInView injectSignInView(SignInView instance) {
    SignInView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private SignUpView injectSignUpView(SignUpView instance) {
    SignUpView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  /**
   * The sign-up info view follows the sign-in pattern: one field, the shared navigator holder.
   */
  private SignUpInfoView injectSignUpInfoView(SignUpInfoView instance) {
    SignUpInfoView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  /**
   * Sets the TimeToFinishHolder first through the base injector, then the view's own fields.
   * MainView is the only view here that also receives the Router directly, the same Router the
   * presenters get.
   */
  private MainView injectMainView(MainView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    MainView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    MainView_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * The only view helper that injects a repository. It passes in the shared categories repository
   * along with the base holder and the navigator holder.
   */
  private SearchableCompaniesView injectSearchableCompaniesView(SearchableCompaniesView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    SearchableCompaniesView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    SearchableCompaniesView_MembersInjector.injectCategoriesRepo(
        instance, provideCategoriesRepositoryProvider.get());
    return instance;
  }

  /**
   * The company page, profile, profile edit, survey, score report, recommendations, DarkMoney,
   * politician page and searchable categories helpers share one pattern: base TimeToFinishHolder,
   * then the navigator holder.
   */
  private CompanyPageView injectCompanyPageView(CompanyPageView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    CompanyPageView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private ProfileView injectProfileView(ProfileView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    ProfileView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private ProfileEditView injectProfileEditView(ProfileEditView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    ProfileEditView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private SurveyView injectSurveyView(SurveyView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    SurveyView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private ScoreReportView injectScoreReportView(ScoreReportView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    ScoreReportView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private RecommendationsView injectRecommendationsView(RecommendationsView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    RecommendationsView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private DarkMoneyView injectDarkMoneyView(DarkMoneyView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    DarkMoneyView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private PoliticianPageView injectPoliticianPageView(PoliticianPageView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    PoliticianPageView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  private SearchableCategoriesView injectSearchableCategoriesView(SearchableCategoriesView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    SearchableCategoriesView_MembersInjector.injectNavigatorHolder(
        instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  /**
   * Sets only the base-class field. This is the path taken when the argument's static type is
   * BaseMvpActivity.
   */
  private BaseMvpActivity injectBaseMvpActivity(BaseMvpActivity instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    return instance;
  }

  /**
   * The first get() on the companies provider builds that repository, and its factory holds the
   * cached user and categories providers. The politicians repository is built on top of the
   * companies repository. This helper also injects user, categories and the router, five values in
   * all.
   */
  private LauncherPresenter injectLauncherPresenter(LauncherPresenter instance) {
    LauncherPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    LauncherPresenter_MembersInjector.injectCategoriesRepo(
        instance, provideCategoriesRepositoryProvider.get());
    LauncherPresenter_MembersInjector.injectCompaniesRepo(
        instance, provideCompaniesRepositoryProvider.get());
    LauncherPresenter_MembersInjector.injectPoliticiansRepo(
        instance, providePoliticiansRepositoryProvider.get());
    LauncherPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * The sign-in and sign-up presenters receive the same three objects, user repository, survey
   * repository and Router, in the same order.
   */
  private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
    SignInPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    SignInPresenter_MembersInjector.injectSurveyRepo(
        instance, provideSurveyRepositoryProvider.get());
    SignInPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    SignUpPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    SignUpPresenter_MembersInjector.injectSurveyRepo(
        instance, provideSurveyRepositoryProvider.get());
    SignUpPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Receives only the Router and the shared user repository, without the survey repository the
   * other sign-up presenter gets.
   */
  private SignUpInfoPresenter injectSignUpInfoPresenter(SignUpInfoPresenter instance) {
    SignUpInfoPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    SignUpInfoPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the Router plus the categories, companies and user repositories. Because these are
   * cached, MainView and MainPresenter hold the same Router.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    MainPresenter_MembersInjector.injectCategoriesRepository(
        instance, provideCategoriesRepositoryProvider.get());
    MainPresenter_MembersInjector.injectCompaniesRepository(
        instance, provideCompaniesRepositoryProvider.get());
    MainPresenter_MembersInjector.injectUserRepository(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives only the companies and politicians repositories, with no Router.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectCompaniesRepo(
        instance, provideCompaniesRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectPoliticiansRepo(
        instance, providePoliticiansRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the companies repository under the name "repository", plus the categories repository,
   * the Router and the user repository.
   */
  private CompaniesPresenter injectCompaniesPresenter(CompaniesPresenter instance) {
    CompaniesPresenter_MembersInjector.injectRepository(
        instance, provideCompaniesRepositoryProvider.get());
    CompaniesPresenter_MembersInjector.injectCategoriesRepository(
        instance, provideCategoriesRepositoryProvider.get());
    CompaniesPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    CompaniesPresenter_MembersInjector.injectUserRepo(instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the categories repository and the Router. The categories repository is the same instance
   * the launcher and main presenters hold.
   */
  private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
    CategoriesPresenter_MembersInjector.injectRepository(
        instance, provideCategoriesRepositoryProvider.get());
    CategoriesPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Gets the companies repository and the Router. It works with the same companies instance as the
   * list and search presenters.
   */
  private SearchableCompaniesPresenter injectSearchableCompaniesPresenter(SearchableCompaniesPresenter instance) {
    SearchableCompaniesPresenter_MembersInjector.injectRepository(
        instance, provideCompaniesRepositoryProvider.get());
    SearchableCompaniesPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Receives the Router, the companies repository and the review repository. The first get() on
   * the review provider builds that repository over the already shared user provider.
   */
  private CompanyPagePresenter injectCompanyPagePresenter(CompanyPagePresenter instance) {
    CompanyPagePresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    CompanyPagePresenter_MembersInjector.injectCompanyRepo(
        instance, provideCompaniesRepositoryProvider.get());
    CompanyPagePresenter_MembersInjector.injectReviewRepo(
        instance, provideReviewRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the survey repository, the user repository and the Router. It is the same survey
   * repository instance the sign-in and sign-up presenters hold.
   */
  private SurveyPresenter injectSurveyPresenter(SurveyPresenter instance) {
    SurveyPresenter_MembersInjector.injectRepository(
        instance, provideSurveyRepositoryProvider.get());
    SurveyPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    SurveyPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Receives only the companies repository.
   */
  private SuggestCompanyPresenter injectSuggestCompanyPresenter(SuggestCompanyPresenter instance) {
    SuggestCompanyPresenter_MembersInjector.injectCompaniesRepo(
        instance, provideCompaniesRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives only the user repository.
   */
  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    ProfilePresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the user repository and the Router.
   */
  private RatingPresenter injectRatingPresenter(RatingPresenter instance) {
    RatingPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    RatingPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Gets the user repository and the Router, like the rating presenter.
   */
  private ProfileEditPresenter injectProfileEditPresenter(ProfileEditPresenter instance) {
    ProfileEditPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    ProfileEditPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * One of three helpers that inject five values, with the launcher and reviews presenters. It
   * takes the user, companies, categories and survey repositories plus the Router.
   */
  private ScoreReportPresenter injectScoreReportPresenter(ScoreReportPresenter instance) {
    ScoreReportPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    ScoreReportPresenter_MembersInjector.injectCompaniesRepo(
        instance, provideCompaniesRepositoryProvider.get());
    ScoreReportPresenter_MembersInjector.injectCategoriesRepo(
        instance, provideCategoriesRepositoryProvider.get());
    ScoreReportPresenter_MembersInjector.injectSurveyRepo(
        instance, provideSurveyRepositoryProvider.get());
    ScoreReportPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Receives the companies repository under the name "repository", plus the user repository and
   * the Router.
   */
  private CompanyScorePresenter injectCompanyScorePresenter(CompanyScorePresenter instance) {
    CompanyScorePresenter_MembersInjector.injectRepository(
        instance, provideCompaniesRepositoryProvider.get());
    CompanyScorePresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    CompanyScorePresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Injects five values. Starting with the review repository means that, if nothing has yet asked
   * for it, its factory runs here and reads the cached user provider.
   */
  private ReviewsPresenter injectReviewsPresenter(ReviewsPresenter instance) {
    ReviewsPresenter_MembersInjector.injectReviewRepo(
        instance, provideReviewRepositoryProvider.get());
    ReviewsPresenter_MembersInjector.injectCompanyRepo(
        instance, provideCompaniesRepositoryProvider.get());
    ReviewsPresenter_MembersInjector.injectCategoriesRepo(
        instance, provideCategoriesRepositoryProvider.get());
    ReviewsPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    ReviewsPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Receives the same four repositories as the reviews presenter but no Router.
   */
  private WriteReviewPresenter injectWriteReviewPresenter(WriteReviewPresenter instance) {
    WriteReviewPresenter_MembersInjector.injectReviewRepo(
        instance, provideReviewRepositoryProvider.get());
    WriteReviewPresenter_MembersInjector.injectCompanyRepo(
        instance, provideCompaniesRepositoryProvider.get());
    WriteReviewPresenter_MembersInjector.injectCategoriesRepo(
        instance, provideCategoriesRepositoryProvider.get());
    WriteReviewPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the user and companies repositories and the Router.
   */
  private DarkMoneyPresenter injectDarkMoneyPresenter(DarkMoneyPresenter instance) {
    DarkMoneyPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    DarkMoneyPresenter_MembersInjector.injectCompaniesRepo(
        instance, provideCompaniesRepositoryProvider.get());
    DarkMoneyPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Gets the Router and the user repository only.
   */
  private RecommendationsPresenter injectRecommendationsPresenter(RecommendationsPresenter instance) {
    RecommendationsPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    RecommendationsPresenter_MembersInjector.injectUserRepo(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the politicians repository under the name "repo", plus the Router. A first get() here
   * may also build the companies repository, whose provider the politicians factory holds.
   */
  private PoliticiansPresenter injectPoliticiansPresenter(PoliticiansPresenter instance) {
    PoliticiansPresenter_MembersInjector.injectRepo(
        instance, providePoliticiansRepositoryProvider.get());
    PoliticiansPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Combines the politicians and companies repositories with the Router. Both repositories are the
   * cached instances shared across the component.
   */
  private PoliticianPagePresenter injectPoliticianPagePresenter(PoliticianPagePresenter instance) {
    PoliticianPagePresenter_MembersInjector.injectPoliticianRepo(
        instance, providePoliticiansRepositoryProvider.get());
    PoliticianPagePresenter_MembersInjector.injectCompanyRepo(
        instance, provideCompaniesRepositoryProvider.get());
    PoliticianPagePresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Like the politician page presenter, it receives both the companies and politicians
   * repositories and the Router.
   */
  private MoreInfoPresenter injectMoreInfoPresenter(MoreInfoPresenter instance) {
    MoreInfoPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    MoreInfoPresenter_MembersInjector.injectCompaniesRepo(
        instance, provideCompaniesRepositoryProvider.get());
    MoreInfoPresenter_MembersInjector.injectPoliticiansRepo(
        instance, providePoliticiansRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the categories repository and the Router, the same pair the categories presenter
   * receives.
   */
  private SearchableCategoriesPresenter injectSearchableCategoriesPresenter(SearchableCategoriesPresenter instance) {
    SearchableCategoriesPresenter_MembersInjector.injectRepository(
        instance, provideCategoriesRepositoryProvider.get());
    SearchableCategoriesPresenter_MembersInjector.injectRouter(
        instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Receives only the user repository.
   */
  private AuthBottomSheet injectAuthBottomSheet(AuthBottomSheet instance) {
    AuthBottomSheet_MembersInjector.injectUserRepository(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects optional module instances until build(). Reusing one Builder for two build() calls
   * passes the same module objects to both components. Each component still wraps them in its own
   * DoubleCheck providers, so each caches its own results.
   */
  public static final class Builder {
    /**
     * Stays null until navigationModule() or build() assigns it.
     */
    private NavigationModule navigationModule;

    /**
     * Stays null until repositoriesModule() or build() assigns it.
     */
    private RepositoriesModule repositoriesModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder dbModule(DbModule dbModule) {
      Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument. Because of that,
     * build() only ever finds this field null when it was never set.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Same null rule as the navigation setter. A later call replaces any module set earlier.
     */
    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    /**
     * Fills each missing module with its no-argument constructor and stores it back in the
     * Builder. A second build() on the same Builder therefore reuses those default modules.
     */
    public AppComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      // Passes both modules, now never null, to the private constructor, which runs initialize
      // before returning the component.
      return new DaggerAppComponent(navigationModule, repositoriesModule);
    }
  }
}
