/*
 * Builds the CompaniesRepository from a UserRepository and a CategoriesRepository, each obtained
 * through its own provider at get time. The repository sees the same user and category data as
 * other parts of the app only when those providers return the shared singleton instances. If they
 * return fresh objects, it works on private copies.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCompaniesRepositoryFactory
        implements Factory<CompaniesRepository> {
    private final RepositoriesModule module;

    /**
     * Resolved at each get call, not at construction, so this factory can be created before the
     * user repository exists.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Resolved lazily like the user provider; the categories repository is built, if not already
     * cached, while this get call runs.
     */
    private final Provider<CategoriesRepository> categoriesRepositoryProvider;

    public RepositoriesModule_ProvideCompaniesRepositoryFactory(
            RepositoriesModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CategoriesRepository> categoriesRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    }

    /**
     * Both inputs are fetched before the module is called, user repository first, so a failure
     * building either one stops the call before any CompaniesRepository is made.
     */
    @Override
    public CompaniesRepository get() {
        return provideCompaniesRepository(
                module, userRepositoryProvider.get(), categoriesRepositoryProvider.get());
    }

    public static RepositoriesModule_ProvideCompaniesRepositoryFactory create(
            RepositoriesModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CategoriesRepository> categoriesRepositoryProvider) {
        return new RepositoriesModule_ProvideCompaniesRepositoryFactory(
                module, userRepositoryProvider, categoriesRepositoryProvider);
    }

    /**
     * Static form for callers that already hold both repositories; a null from the module throws a
     * NullPointerException with this message.
     */
    public static CompaniesRepository provideCompaniesRepository(
            RepositoriesModule instance,
            UserRepository userRepository,
            CategoriesRepository categoriesRepository) {
        return Preconditions.checkNotNull(
                instance.provideCompaniesRepository(userRepository, categoriesRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
