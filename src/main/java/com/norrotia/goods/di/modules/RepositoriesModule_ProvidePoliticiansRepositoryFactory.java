/*
 * Builds the PoliticiansRepository on top of a CompaniesRepository obtained through
 * companiesRepositoryProvider. Getting one resolves the whole chain underneath: companies, then
 * users and categories. That chain runs only if those were not already cached by the component, so
 * the first request for politicians can be the point where SurveyTaker gets initialised.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidePoliticiansRepositoryFactory
        implements Factory<PoliticiansRepository> {
    private final RepositoriesModule module;

    /**
     * Resolved at each get call, so the companies repository and its own inputs are built lazily,
     * only when politicians are first needed.
     */
    private final Provider<CompaniesRepository> companiesRepositoryProvider;

    public RepositoriesModule_ProvidePoliticiansRepositoryFactory(
            RepositoriesModule module,
            Provider<CompaniesRepository> companiesRepositoryProvider) {
        this.module = module;
        this.companiesRepositoryProvider = companiesRepositoryProvider;
    }

    @Override
    public PoliticiansRepository get() {
        return providePoliticiansRepository(module, companiesRepositoryProvider.get());
    }

    public static RepositoriesModule_ProvidePoliticiansRepositoryFactory create(
            RepositoriesModule module,
            Provider<CompaniesRepository> companiesRepositoryProvider) {
        return new RepositoriesModule_ProvidePoliticiansRepositoryFactory(
                module, companiesRepositoryProvider);
    }

    /**
     * Static form for callers that already hold a CompaniesRepository; a null from the module
     * throws a NullPointerException with this message.
     */
    public static PoliticiansRepository providePoliticiansRepository(
            RepositoriesModule instance, CompaniesRepository companiesRepository) {
        return Preconditions.checkNotNull(
                instance.providePoliticiansRepository(companiesRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
