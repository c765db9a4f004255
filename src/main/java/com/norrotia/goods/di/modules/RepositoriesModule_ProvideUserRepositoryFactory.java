/*
 * Exposes RepositoriesModule.provideUserRepository as a Factory with no inputs. Each get call
 * builds a new UserRepository and calls SurveyTaker.init with it again. SurveyTaker keeps
 * referring to the repository the rest of the graph uses only while the component caches this
 * factory.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.data.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideUserRepositoryFactory
        implements Factory<UserRepository> {
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideUserRepositoryFactory(RepositoriesModule module) {
        this.module = module;
    }

    @Override
    public UserRepository get() {
        return provideUserRepository(module);
    }

    public static RepositoriesModule_ProvideUserRepositoryFactory create(
            RepositoriesModule module) {
        return new RepositoriesModule_ProvideUserRepositoryFactory(module);
    }

    /**
     * A null from the module throws a NullPointerException with this message, though
     * SurveyTaker.init has already run inside the module by then.
     */
    public static UserRepository provideUserRepository(RepositoriesModule instance) {
        return Preconditions.checkNotNull(
                instance.provideUserRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
