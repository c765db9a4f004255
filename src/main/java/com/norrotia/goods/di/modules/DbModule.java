/*
 * Supplies one shared PrefService built from the Application, which another module must bind for
 * this to resolve.
 */
package com.norrotia.goods.di.modules;

import android.app.Application;

import com.norrotia.goods.data.local.PrefService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DbModule {

    @Provides
    @Singleton
    PrefService providePrefService(Application application) {
        return new PrefService(application);
    }
}
