/*
 * Builds the ReviewRepository from a UserRepository obtained through userRepositoryProvider at get
 * time. Review data is tied to the same user state as companies only when this provider returns
 * the shared singleton. If this is the first request for a UserRepository, building it here also
 * runs the SurveyTaker setup inside the module.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.data.repositories.ReviewRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideReviewRepositoryFactory
        implements Factory<ReviewRepository> {
    private final RepositoriesModule module;

    /**
     * Kept as a Provider, so the user repository is resolved lazily at each get call, not when
     * this factory is created.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    public RepositoriesModule_ProvideReviewRepositoryFactory(
            RepositoriesModule module, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ReviewRepository get() {
        return provideReviewRepository(module, userRepositoryProvider.get());
    }

    public static RepositoriesModule_ProvideReviewRepositoryFactory create(
            RepositoriesModule module, Provider<UserRepository> userRepositoryProvider) {
        return new RepositoriesModule_ProvideReviewRepositoryFactory(module, userRepositoryProvider);
    }

    /**
     * Static form for callers that already hold a UserRepository; a null from the module throws a
     * NullPointerException with this message.
     */
    public static ReviewRepository provideReviewRepository(
            RepositoriesModule instance, UserRepository userRepository) {
        return Preconditions.checkNotNull(
                instance.provideReviewRepository(userRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
