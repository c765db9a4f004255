/*
 * Produces the NavigatorHolder by first resolving a Cicerone through ciceroneProvider and then
 * passing it to the module. The holder and the router match only when both factories get the same
 * Cicerone from that provider, which needs that provider to hand out one shared instance.
 */
package com.norrotia.goods.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideNavigatorHolderFactory
        implements Factory<NavigatorHolder> {
    private final NavigationModule module;

    /**
     * Kept as a Provider, so the Cicerone is resolved at each get call, not when this factory is
     * created.
     */
    private final Provider<Cicerone<Router>> ciceroneProvider;

    public NavigationModule_ProvideNavigatorHolderFactory(
            NavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    @Override
    public NavigatorHolder get() {
        return provideNavigatorHolder(module, ciceroneProvider.get());
    }

    public static NavigationModule_ProvideNavigatorHolderFactory create(
            NavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        return new NavigationModule_ProvideNavigatorHolderFactory(module, ciceroneProvider);
    }

    /**
     * Static form for callers that already hold a Cicerone; a null holder from the module throws a
     * NullPointerException with this message.
     */
    public static NavigatorHolder provideNavigatorHolder(
            NavigationModule instance, Cicerone<Router> cicerone) {
        return Preconditions.checkNotNull(
                instance.provideNavigatorHolder(cicerone),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
