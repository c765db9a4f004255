/*
 * Launcher activity that shows progress while LauncherPresenter loads data, then opens MainView
 * through Cicerone. The presenter's router commands reach it through a DefaultNavigator that is
 * attached only while the activity is resumed; replace and systemMessage are the callbacks it
 * gives that navigator. A preference flag, set the first time MainView is opened, hides the
 * initializing-database label on later launches.
 */
package com.norrotia.goods.ui.launcher;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.data.local.PrefService;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Replaceable;
import com.norrotia.goods.util.navigator.SystemMessagable;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class LauncherView extends MvpAppCompatActivity implements LauncherContract.View, Replaceable, SystemMessagable {

    /**
     * Key for the flag that replace writes and showProgress reads to choose the label's
     * visibility.
     */
    private static final String PREF_APP_LOADED_BEFORE = "PrefFirstLoaded";

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tvInitializingDatabase)
    TextView initializingDatabase;

    @Inject
    NavigatorHolder navigatorHolder;
    @InjectPresenter
    LauncherPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_launcher);
        // Binding must come before setupProgress, which tints the bound progress bar; injection
        // must finish before onResume reads navigatorHolder.
        ButterKnife.bind(this);

        App.getAppComponent().inject(this);
        setupProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cicerone keeps router commands issued while no navigator is set and applies them once
        // one is set again, so a load that finishes while the activity is paused still navigates
        // on resume.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void replace(Replace command) {
        // Hands on the launch extras (a tapped topic notification's "from"), and finishes the
        // launcher so back from the main screen does not return here.
        startActivity(new Intent(this, MainView.class).putExtras(getIntent()));
        finish();
        // The flag is set only here, so the label keeps showing until one launch reaches the main
        // screen.
        new PrefService(this).setBoolean(PREF_APP_LOADED_BEFORE, true);
    }


    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        // The label shows only if replace has never run; INVISIBLE keeps its layout space.
        initializingDatabase.setVisibility(
                new PrefService(this).getBoolean(PREF_APP_LOADED_BEFORE)
                        ? View.INVISIBLE
                        : View.VISIBLE
        );
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.INVISIBLE);
        // GONE, unlike showProgress's INVISIBLE, also frees the label's layout space.
        initializingDatabase.setVisibility(View.GONE);
    }


    @Override
    public void systemMessage(SystemMessage command) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator), command.getMessage(),
                Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.tomato));
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text))
                .setTextColor(getResources().getColor(R.color.white));
        // The action's listener is empty; tapping OK only dismisses the snackbar.
        snackbar.setAction("OK", v -> {})
                .setActionTextColor(getResources().getColor(R.color.white))
                .show();
    }

    void setupProgress() {
        // SRC_IN replaces the spinner's colour with white while keeping its shape.
        progress.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_IN
        );
    }
}
