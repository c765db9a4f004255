/*
 * Hosts the dark money screen as an activity showing the two impact amounts, a progress bar and a
 * list of categorized companies. It also opens the company page when the presenter navigates.
 * onCreate binds the views, injects the navigator holder and builds the list. The navigator is
 * attached only between onResume and onPause, so router commands are carried out only while the
 * screen is in front.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.profile.report.ScoreItemsAdapter;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;
import com.norrotia.goods.util.navigator.SystemMessagable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Forward;

public class DarkMoneyView extends BaseMvpActivity implements DarkMoneyContract.View, Forwardable, SystemMessagable {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvImpactDemocrat) TextView tvImpactDemocrat;
    @BindView(R.id.tvImpactRepublican) TextView tvImpactRepublican;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.progress) ProgressBar progressBar;

    @InjectPresenter DarkMoneyPresenter presenter;

    @Inject NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dark_money);
        ButterKnife.bind(this);
        App.getAppComponent().inject(this);
        setupActionBar();
        // The adapter reads its items through the presenter, so it has to be in place before
        // updateList can refresh it.
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cicerone holds router commands issued while no navigator is set and runs them once one
        // is set again here.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void showImpact(int democratImpact, int republicanImpact) {
        // The amounts arrive as whole dollars and are shown without digit grouping, e.g. 1500
        // appears as $1500.
        tvImpactDemocrat.setText("$" + String.valueOf(democratImpact));
        tvImpactRepublican.setText("$" + String.valueOf(republicanImpact));
    }

    @Override
    public void updateList() {
        // If no adapter has been set yet, the refresh is simply dropped.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ScoreItemsAdapter(presenter));
    }

    private void setupActionBar() {
        toolbar.setTitle(R.string.dark_money_screen_name);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar that was just installed by setSupportActionBar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    @Override
    public void forward(Forward command) {
        // Every forward command opens the company page, whatever its screen key. The presenter has
        // already stored the chosen company in the repository.
        startActivity(new Intent(this, CompanyPageView.class));
    }
}
