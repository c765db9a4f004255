/*
 * Runs at process start to build the dependency component, start Firebase with on-disk database
 * caching, subscribe to one push topic per Topics constant, and set up Twitter, the file and view
 * helpers and Google Analytics. Other code reaches this state through the static getters, which
 * return what onCreate stored, so they work only after onCreate has run.
 */
package com.norrotia.goods;

import android.app.Application;

import com.norrotia.goods.di.AppComponent;
import com.norrotia.goods.di.DaggerAppComponent;
import com.norrotia.goods.di.modules.NavigationModule;
import com.norrotia.goods.di.modules.RepositoriesModule;
import com.norrotia.goods.service.notification.Topics;
import com.norrotia.goods.util.FileUtils;
import com.norrotia.goods.util.ViewUtils;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.twitter.sdk.android.core.Twitter;

public class App extends Application {

    private static Tracker tracker;
    private static GoogleAnalytics analytics;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                // list of modules that are part of this component need to be created here too
                .navigationModule(new NavigationModule())
                .repositoriesModule(new RepositoriesModule())
                .build();


        FirebaseApp.initializeApp(App.this);

        // The Firebase database library requires persistence to be switched on before the instance
        // is used for anything else, so this call must come before any reads or writes.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        //Subscribe to push notifications topics
        for (Topics topic : Topics.values()) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic.toString());
        }

        Twitter.initialize(this);

        FileUtils.init(this);
        ViewUtils.init(this);

        analytics = GoogleAnalytics.getInstance(this);

    }

    /**
     * The tracker is built on the first call and reused after that. The method is synchronized so
     * that concurrent first calls still create only one tracker, and it relies on onCreate having
     * already set analytics.
     */
    synchronized public static Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = analytics.newTracker("YOUR_TRACKER_ID"); // Replace with actual tracker/property Id
            tracker.enableExceptionReporting(true);
        }
        return tracker;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
