/*
 * Produces the Router from a Cicerone obtained through ciceroneProvider, which is resolved at each
 * get call before the module is called. Screens sending commands through this Router reach the
 * navigator registered on the holder only if both were taken from the same Cicerone instance.
 */
package com.norrotia.goods.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideRouterFactory
        implements Factory<Router> {
    private final NavigationModule module;

    private final Provider<Cicerone<Router>> ciceroneProvider;

    public NavigationModule_ProvideRouterFactory(
            NavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    @Override
    public Router get() {
        return provideRouter(module, ciceroneProvider.get());
    }

    public static NavigationModule_ProvideRouterFactory create(
            NavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        return new NavigationModule_ProvideRouterFactory(module, ciceroneProvider);
    }

    /**
     * Static form for callers that already hold a Cicerone; a null router throws a
     * NullPointerException with this message instead of being returned.
     */
    public static Router provideRouter(NavigationModule instance, Cicerone<Router> cicerone) {
        return Preconditions.checkNotNull(
                instance.provideRouter(cicerone),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
