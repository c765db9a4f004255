/*
 * Shows one politician's page as an activity, with a party avatar, the name, a searchable list of
 * that politician's companies and a claim link. Display state comes from PoliticianPagePresenter
 * through the View calls, and user actions (row clicks, the claim link, search text) go back to
 * the presenter, which routes through Cicerone. The navigator is attached only between onResume
 * and onPause, and forward turns the two screen keys into an activity start or a browser opening.
 * Opening and closing the search bar also posts keyboard flags on EventBus for any subscribers.
 */
package com.norrotia.goods.ui.search.politicians.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.search.companies.CompaniesItemView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.util.IntentUtils;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Forward;

public class PoliticianPageView extends BaseMvpActivity implements PoliticianPageContract.View, Forwardable {

    @InjectPresenter
    PoliticianPagePresenter presenter;

    @Inject
    NavigatorHolder navigatorHolder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvName)
    TextView name;
    @BindView(R.id.ivIcon)
    ImageView avatar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in setupRecyclerView during onCreate, and updateCompanies relies on it already
     * existing.
     */
    private RecyclerView.Adapter<CompaniesItemView> companiesAdapter;

    @BindView(R.id.etSearch)
    EditText searchBar;
    @BindView(R.id.btnClearSearch)
    ImageButton searchClear;
    @BindView(R.id.btnSearchCancel)
    Button searchCancel;

    @BindView(R.id.tvNoResult)
    View noResults;

    /**
     * Every text change reruns the search, including the clears done by the clear and cancel
     * buttons, and the clear button shows only while there is text.
     */
    private TextWatcher queryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            searchClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            presenter.onSearch(s.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_politician_page);

        ButterKnife.bind(this);
        // Binding comes before the setup calls that use the bound views, and injection fills
        // navigatorHolder for onResume.
        App.getAppComponent().inject(this);

        setupActionBar();
        setupRecyclerView();
        setupSearchBar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new navigator is set on each resume and removed on each pause, so only a resumed
        // activity carries out router commands.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        navigatorHolder.removeNavigator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed();
            return true;
        }

        return false;
    }

    private void setupActionBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    private void setupSearchBar() {
        // The field starts unfocusable, so a tap goes to onSearchBarClicked, which enables focus
        // and shows the keyboard. Cancel makes the field unfocusable again.
        searchBar.setFocusable(false);
        searchBar.addTextChangedListener(queryWatcher);
        searchBar.setHint(R.string.search_brands);
    }

    @Override
    public void forward(Forward command) {
        String screenKey = command.getScreenKey();

        // The keys match the strings the presenter passes to the router, and any other key is
        // ignored.
        switch (screenKey) {
            case "ScreenCompanyPage":
                startActivity(new Intent(this, CompanyPageView.class));
                break;
            case "ScreenOpenBrowser":
                // The transition data is the URL string the presenter passes to navigateTo with
                // this key.
                IntentUtils.openWebsite(this, (String) command.getTransitionData());
                break;
        }
    }

    @Override
    public void setPoliticianName(String name) {
        this.name.setText(name);
    }

    @Override
    public void setPoliticalAlignment(PoliticalPartyType partyType) {
        // Any party type other than DEMOCRAT, null included, gets the other avatar.
        avatar.setImageResource(partyType == PoliticalPartyType.DEMOCRAT ?
                R.drawable.ic_avatar_dem_large : R.drawable.ic_avatar_rep_large);
    }

    @Override
    public void updateCompanies() {
        companiesAdapter.notifyDataSetChanged();
        // The no-results label shows when the filtered list is empty, e.g. after a search that
        // matches no company, and is hidden otherwise.
        noResults.setVisibility(presenter.getItemsCount() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.tvClaim)
    void onClaimClicked() {
        presenter.onClaimClicked();
    }

    @OnClick(R.id.btnClearSearch)
    void onSearchClearClicked() {
        searchClear.setVisibility(View.GONE);
        // Setting empty text fires the watcher, which runs an empty search and brings back every
        // company.
        searchBar.setText("");
    }

    @OnClick(R.id.etSearch)
    void onSearchBarClicked() {
        searchBar.setFocusableInTouchMode(true);
        searchBar.requestFocus();

        searchCancel.setVisibility(View.VISIBLE);

        showKeyboard();
    }

    @OnClick(R.id.btnSearchCancel)
    void onSearchCancelClicked() {
        searchCancel.setVisibility(View.GONE);
        searchClear.setVisibility(View.GONE);

        searchBar.setFocusable(false);
        searchBar.setText("");

        hideKeyboard();
    }

    private void setupRecyclerView() {
        companiesAdapter = new RecyclerView.Adapter<CompaniesItemView>() {
            @Override
            public CompaniesItemView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                CompaniesItemView holder = new CompaniesItemView(LayoutInflater.from(PoliticianPageView.this).inflate(R.layout.item_company, viewGroup, false), presenter);
                // This list has no header or ad rows, so a row's adapter position is its index.
                holder.itemView.setOnClickListener(v -> presenter.onItemClicked(holder.getAdapterPosition()));
                return holder;
            }

            @Override
            public void onBindViewHolder(CompaniesItemView viewHolder, int position) {
                presenter.onBindItemView(position, viewHolder);
            }

            @Override
            public int getItemCount() {
                return presenter.getItemsCount();
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(companiesAdapter);
    }

    void showKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (inputMethodManager == null) return;

        inputMethodManager.showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT);
        // Posts true to the default bus after asking for the keyboard, so any registered Boolean
        // subscriber, such as PoliticiansView, receives it. Nothing is posted when no input
        // manager is available.
        EventBus.getDefault().post(true);
    }

    void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (inputMethodManager == null) return;

        inputMethodManager.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
        // Posts false after hiding the keyboard, and the post is skipped when no input manager is
        // available.
        EventBus.getDefault().post(false);
    }
}
