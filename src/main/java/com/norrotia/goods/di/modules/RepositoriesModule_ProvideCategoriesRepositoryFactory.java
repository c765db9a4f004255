/*
 * Exposes RepositoriesModule.provideCategoriesRepository as a Factory with no inputs. Each get
 * call asks the module for a new CategoriesRepository; sharing one instance across the companies
 * repository and other users depends on the component scoping this factory.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.data.repositories.CategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideCategoriesRepositoryFactory
        implements Factory<CategoriesRepository> {
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideCategoriesRepositoryFactory(RepositoriesModule module) {
        this.module = module;
    }

    @Override
    public CategoriesRepository get() {
        return provideCategoriesRepository(module);
    }

    public static RepositoriesModule_ProvideCategoriesRepositoryFactory create(
            RepositoriesModule module) {
        return new RepositoriesModule_ProvideCategoriesRepositoryFactory(module);
    }

    public static CategoriesRepository provideCategoriesRepository(RepositoriesModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCategoriesRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
