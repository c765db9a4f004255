package com.norrotia.goods.di.modules;

import dagger.Module;

/**
 * Declared by AppComponent; the component uses no instance of it.
 */
@Module
public class AppModule {
}
