/*
 * Exposes RepositoriesModule.timeToFinishHolder as a Factory with no inputs. Each get call builds
 * a new holder with no member injection; one shared holder depends on the component scoping this
 * factory.
 */
package com.norrotia.goods.di.modules;

import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_TimeToFinishHolderFactory
        implements Factory<TimeToFinishHolder> {
    private final RepositoriesModule module;

    public RepositoriesModule_TimeToFinishHolderFactory(RepositoriesModule module) {
        this.module = module;
    }

    @Override
    public TimeToFinishHolder get() {
        return timeToFinishHolder(module);
    }

    public static RepositoriesModule_TimeToFinishHolderFactory create(RepositoriesModule module) {
        return new RepositoriesModule_TimeToFinishHolderFactory(module);
    }

    public static TimeToFinishHolder timeToFinishHolder(RepositoriesModule instance) {
        return Preconditions.checkNotNull(
                instance.timeToFinishHolder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
