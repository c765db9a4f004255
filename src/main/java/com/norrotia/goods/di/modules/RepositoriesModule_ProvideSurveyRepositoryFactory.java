/*
 * Exposes RepositoriesModule.provideSurveyRepository as a Factory with no inputs. Each get call
 * builds a new SurveyRepository unless the component caches this factory for the @Singleton scope.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.data.repositories.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideSurveyRepositoryFactory
        implements Factory<SurveyRepository> {
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideSurveyRepositoryFactory(RepositoriesModule module) {
        this.module = module;
    }

    @Override
    public SurveyRepository get() {
        return provideSurveyRepository(module);
    }

    public static RepositoriesModule_ProvideSurveyRepositoryFactory create(
            RepositoriesModule module) {
        return new RepositoriesModule_ProvideSurveyRepositoryFactory(module);
    }

    /**
     * A null from the module throws a NullPointerException with this message rather than being
     * handed to injected fields.
     */
    public static SurveyRepository provideSurveyRepository(RepositoriesModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSurveyRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
