/*
 * Builds the app's data layer: user, categories, companies, survey, review and politicians
 * repositories plus TimeToFinishHolder, each @Singleton, so each is built once per component.
 * CompaniesRepository takes the shared UserRepository and CategoriesRepository, ReviewRepository
 * takes UserRepository, and PoliticiansRepository takes CompaniesRepository. Dagger therefore
 * builds those inputs first, and the same instances are reused across all three. Each Firebase
 * manager is created fresh inside its provides method rather than bound and shared.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.data.remote.FirebaseCategoryManager;
import com.norrotia.goods.data.remote.FirebaseCompaniesManager;
import com.norrotia.goods.data.remote.FirebasePoliticiansManager;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.data.repositories.ReviewRepository;
import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.service.survey.SurveyTaker;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RepositoriesModule {

    @Provides
    @Singleton
    UserRepository provideUserRepository() {
        final UserRepository userRepository = new UserRepository();
        // SurveyTaker is given the user repository as a side effect of building it, so it is set
        // up only once something first asks for UserRepository; with singleton scope this runs
        // once per component.
        SurveyTaker.init(userRepository);
        return userRepository;
    }

    @Provides
    @Singleton
    CategoriesRepository provideCategoriesRepository() {
        return new CategoriesRepository(new FirebaseCategoryManager());
    }

    @Provides
    @Singleton
    CompaniesRepository provideCompaniesRepository(UserRepository userRepository,
                                                   CategoriesRepository categoriesRepository) {
        return new CompaniesRepository(new FirebaseCompaniesManager(),
                userRepository, categoriesRepository);
    }

    @Provides
    @Singleton
    SurveyRepository provideSurveyRepository() {
        return new SurveyRepository();
    }

    @Provides
    @Singleton
    ReviewRepository provideReviewRepository(UserRepository userRepository) {
        // The review repository gets its own FirebaseCompaniesManager, a separate object from the
        // one held by CompaniesRepository.
        return new ReviewRepository(new FirebaseCompaniesManager(), userRepository);
    }

    @Provides
    @Singleton
    PoliticiansRepository providePoliticiansRepository(CompaniesRepository companiesRepository) {
        return new PoliticiansRepository(companiesRepository,new FirebasePoliticiansManager());
    }

    @Provides
    @Singleton
    TimeToFinishHolder timeToFinishHolder() {
        return new TimeToFinishHolder();
    }
}
