/*
 * Exposes NavigationModule.provideCicerone as a Factory with no inputs. Each get call asks the
 * module again, so any single shared Cicerone has to come from scoping applied around this
 * factory.
 */
package com.norrotia.goods.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideCiceroneFactory
        implements Factory<Cicerone<Router>> {
    private final NavigationModule module;

    public NavigationModule_ProvideCiceroneFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public Cicerone<Router> get() {
        return provideCicerone(module);
    }

    public static NavigationModule_ProvideCiceroneFactory create(NavigationModule module) {
        return new NavigationModule_ProvideCiceroneFactory(module);
    }

    /**
     * A null Cicerone from the module throws here, so it never reaches the router and holder
     * factories that are built from it.
     */
    public static Cicerone<Router> provideCicerone(NavigationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCicerone(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
