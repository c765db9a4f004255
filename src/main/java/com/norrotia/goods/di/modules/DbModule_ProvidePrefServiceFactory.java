/*
 * Wraps DbModule's provider method as a Factory, so the graph can ask for a PrefService on demand.
 * Each get call takes the Application from its provider and hands it to the module. No caching
 * happens here, so two get calls build two services; sharing one instance depends on scoping
 * applied around this factory.
 */
package com.norrotia.goods.di.modules;

import android.app.Application;

import com.norrotia.goods.data.local.PrefService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidePrefServiceFactory
        implements Factory<PrefService> {
    private final DbModule module;

    private final Provider<Application> applicationProvider;

    public DbModule_ProvidePrefServiceFactory(
            DbModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PrefService get() {
        return providePrefService(module, applicationProvider.get());
    }

    public static DbModule_ProvidePrefServiceFactory create(
            DbModule module, Provider<Application> applicationProvider) {
        return new DbModule_ProvidePrefServiceFactory(module, applicationProvider);
    }

    public static PrefService providePrefService(DbModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.providePrefService(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
