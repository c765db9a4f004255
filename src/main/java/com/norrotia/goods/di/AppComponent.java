/*
 * Declares the one application-wide Dagger graph, built from four modules, that fills the @Inject
 * members of objects passed to it. Each inject method takes an already constructed presenter,
 * view, activity or holder and sets its marked fields from the graph; it returns nothing and
 * builds no new target. Because the component carries @Singleton, the @Singleton bindings in its
 * modules, such as PrefService and the repositories, are built once per component instance and
 * shared by every object injected through it. An object must go through its inject method before
 * any of its injected fields are read, or those fields stay null.
 */
package com.norrotia.goods.di;

import com.norrotia.goods.di.modules.AppModule;
import com.norrotia.goods.di.modules.DbModule;
import com.norrotia.goods.di.modules.NavigationModule;
import com.norrotia.goods.di.modules.RepositoriesModule;
import com.norrotia.goods.ui.auth.signin.SignInPresenter;
import com.norrotia.goods.ui.auth.signin.SignInView;
import com.norrotia.goods.ui.auth.signup.SignUpPresenter;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoPresenter;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;
import com.norrotia.goods.ui.launcher.LauncherPresenter;
import com.norrotia.goods.ui.launcher.LauncherView;
import com.norrotia.goods.ui.main.MainPresenter;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.profile.ProfilePresenter;
import com.norrotia.goods.ui.profile.ProfileView;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyPresenter;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyView;
import com.norrotia.goods.ui.profile.edit.ProfileEditPresenter;
import com.norrotia.goods.ui.profile.edit.ProfileEditView;
import com.norrotia.goods.ui.profile.rating.RatingPresenter;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsPresenter;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsView;
import com.norrotia.goods.ui.profile.report.ScoreReportPresenter;
import com.norrotia.goods.ui.profile.report.ScoreReportView;
import com.norrotia.goods.ui.search.SearchPresenter;
import com.norrotia.goods.ui.search.categories.CategoriesPresenter;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesPresenter;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesView;
import com.norrotia.goods.ui.search.companies.CompaniesPresenter;
import com.norrotia.goods.ui.search.companies.page.AuthBottomSheet;
import com.norrotia.goods.ui.search.companies.page.CompanyPagePresenter;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.page.moreinfo.MoreInfoPresenter;
import com.norrotia.goods.ui.search.companies.page.reviews.ReviewsPresenter;
import com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewPresenter;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScorePresenter;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesPresenter;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesView;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyPresenter;
import com.norrotia.goods.ui.search.politicians.PoliticiansPresenter;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPagePresenter;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPageView;
import com.norrotia.goods.ui.survey.SurveyPresenter;
import com.norrotia.goods.ui.survey.SurveyView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, DbModule.class,
        NavigationModule.class, RepositoriesModule.class})
public interface AppComponent {

    // Presenters and their views are injected by separate calls, so each side receives only its
    // own declared dependencies; injecting one does not inject the other.
    void inject(SignInPresenter presenter);
    void inject(SignInView fragment);

    void inject(SignUpPresenter presenter);
    void inject(SignUpView fragment);

    void inject(SignUpInfoPresenter presenter);
    void inject(SignUpInfoView fragment);

    // Dagger injects by the declared parameter type, so passing a subclass here fills only the
    // members declared on BaseMvpActivity and its supertypes, not @Inject fields added by the
    // subclass.
    void inject(BaseMvpActivity activity);
    // TimeToFinishHolder is also built by a provides method in RepositoriesModule; instances from
    // a provides method get no member injection, so its own @Inject fields are set only when it is
    // passed to this method.
    void inject(TimeToFinishHolder holder);



    void inject(LauncherPresenter presenter);
    void inject(LauncherView fragment);

    void inject(MainPresenter presenter);
    void inject(MainView fragment);

    void inject(ProfilePresenter presenter);
    void inject(ProfileView fragment);

    void inject(DarkMoneyPresenter presenter);
    void inject(DarkMoneyView fragment);

    void inject(ProfileEditPresenter profileEditPresenter);
    void inject(ProfileEditView profileEditView);

    // RatingPresenter has no matching view entry here, unlike most presenters, so only the
    // presenter side takes dependencies from this graph.
    void inject(RatingPresenter presenter);

    void inject(RecommendationsPresenter presenter);
    void inject(RecommendationsView fragment);

    void inject(ScoreReportPresenter presenter);
    void inject(ScoreReportView fragment);

    void inject(SearchPresenter presenter);

    void inject(CategoriesPresenter categoriesPresenter);
    void inject(SearchableCategoriesPresenter searchableCategoriesPresenter);
    void inject(SearchableCategoriesView searchableCategoriesView);

    void inject(CompaniesPresenter companiesPresenter);

    // AuthBottomSheet is injected as its own target, apart from CompanyPageView and
    // CompanyPagePresenter listed next to it.
    void inject(AuthBottomSheet fragment);
    void inject(CompanyPagePresenter companyPagePresenter);
    void inject(CompanyPageView fragment);
    void inject(MoreInfoPresenter moreInfoPresenter);
    void inject(ReviewsPresenter reviewsPresenter);
    void inject(WriteReviewPresenter writeReviewPresenter);
    void inject(CompanyScorePresenter companyScorePresenter);

    void inject(SearchableCompaniesPresenter searchableCompaniesPresenter);
    void inject(SearchableCompaniesView searchableCompaniesView);

    void inject(SuggestCompanyPresenter suggestCompanyPresenter);

    void inject(PoliticiansPresenter politiciansPresenter);

    void inject(PoliticianPagePresenter politicianPagePresenter);
    void inject(PoliticianPageView fragment);

    void inject(SurveyPresenter surveyPresenter);
    void inject(SurveyView fragment);

}
