/*
 * Shows the score report screen: a toolbar with a back arrow, a vertical list backed by the
 * presenter's item list, and a recommendations button. The adapter reads all its data through the
 * presenter, and updateList only tells the adapter that its data changed. Router navigation
 * reaches this activity only between onResume and onPause, while its navigator is registered.
 * forward maps the screen keys to activities.
 */
package com.norrotia.goods.ui.profile.report;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Forward;

public class ScoreReportView extends BaseMvpActivity implements ScoreReportContract.View, Forwardable {

    @Inject
    NavigatorHolder navigatorHolder;

    @InjectPresenter
    ScoreReportPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_score_report);
        // The views must be bound before setupActionBar and setupRecyclerView use the toolbar and
        // the list.
        ButterKnife.bind(this);
        // Injects the navigator holder that onResume and onPause use.
        App.getAppComponent().inject(this);
        setupActionBar();
        // The adapter keeps the presenter passed to it here, so the presenter field must already
        // be set by this point.
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void updateList() {
        // With no adapter yet, there is nothing to refresh. Otherwise the whole list is redrawn,
        // because the presenter rebuilds it in full.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btnGetRecommendations)
    void onRecommendationsClicked() {
        presenter.onRecommendationsClicked();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ScoreItemsAdapter(presenter));
    }

    private void setupActionBar() {
        toolbar.setTitle(R.string.score_report);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar set just above, so it is not null here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    @Override
    public void forward(Forward forward) {
        // The keys must match the strings the presenter passes to navigateTo. Any other key is
        // ignored.
        switch (forward.getScreenKey()) {
            case "ScreenCompanyPage":
                startActivity(new Intent(this, CompanyPageView.class));
                break;
            case "Recommendations":
                startActivity(new Intent(this, RecommendationsView.class));
                break;
        }
    }
}
