/*
 * Activity that shows a company-list fragment in one of three modes, with a search bar above it.
 * onCreate reads the mode extra, puts a CompaniesView fragment into the content frame, sets the
 * toolbar title and resets the query. Typed text flows through queryWatcher to the presenter,
 * which echoes it back through setQuery. Router commands reach forward only while the activity is
 * resumed, and forward turns screen keys into activity starts or opening a website.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.instructions.InstructionsView;
import com.norrotia.goods.ui.search.companies.CompaniesContract;
import com.norrotia.goods.ui.search.companies.CompaniesView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyView;
import com.norrotia.goods.util.IntentUtils;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Forward;

public class SearchableCompaniesView extends BaseMvpActivity implements SearchableCompaniesContract.View, Forwardable {
    @InjectPresenter
    SearchableCompaniesPresenter presenter;

    @BindView(R.id.etSearch)
    EditText searchBar;
    @BindView(R.id.btnClearSearch)
    ImageButton searchClear;
    @BindView(R.id.btnSearchCancel)
    Button searchCancel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    View searchLayout;

    @Inject
    NavigatorHolder navigatorHolder;
    @Inject
    CategoriesRepository categoriesRepo;

    /**
     * Shows the clear button only while there is text, and forwards every edit to the presenter
     * while it is attached. setQuery detaches this watcher around setText, so the echoed text does
     * not loop back.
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
            presenter.onSearchQueryChanged(s.toString());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it.
        setContentView(R.layout.view_single_category_companies);
        ButterKnife.bind(this);
        // Fills navigatorHolder and categoriesRepo, which the SINGLE_CATEGORY title below and
        // onResume both need.
        App.getAppComponent().inject(this);
        setupActionBar();
        setupSearchBar();

        // The launching intent must carry a "mode" extra holding a Mode constant name, as forward
        // writes with toString(); Enum.valueOf throws on a missing or unknown name.
        CompaniesContract.Mode mode = CompaniesContract.Mode.valueOf(
                getIntent().getStringExtra("mode")
        );
        // replace removes any fragment content_frame already holds, such as one restored after
        // recreation, before adding the new CompaniesView.
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.content_frame,
                        CompaniesView.newInstance(mode, null, null)
                )
                .commit();

        // RECENT mode hides the search bar, so no query can be typed on that screen.
        if (mode == CompaniesContract.Mode.RECENT) {
            searchBar.setVisibility(View.GONE);
        }

        // Starts from an empty query: the view state receives setQuery("") and the repository is
        // also given "".
        presenter.onSearchQueryChanged("");

        // setupActionBar left the title blank, so each mode sets it here. SINGLE_CATEGORY reads
        // the name of the category the repository currently holds to show, so that category must
        // be set before this screen opens.
        switch (mode) {
            case RECENT:
                toolbar.setTitle("Recently Added");
                break;
            case POPULAR:
                toolbar.setTitle("Popular Brands");
                break;
            case SINGLE_CATEGORY:
                toolbar.setTitle(categoriesRepo.getCategoryToShow().name);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so router commands are handled by the activity now in the
        // foreground. onPause removes it.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void setQuery(String query) {
        searchBar.removeTextChangedListener(queryWatcher);
        searchBar.setText(query);
        searchBar.addTextChangedListener(queryWatcher);
        searchBar.setSelection(query.length());
    }

    @OnClick(R.id.btnSearchCancel)
    void onSearchCancelClicked() {
        searchCancel.setVisibility(View.GONE);
        searchClear.setVisibility(View.GONE);
        searchBar.setFocusable(false);
        hideKeyboard();
        new Handler().postDelayed(() -> presenter.onSearchQueryChanged(""), 500);
    }

    @OnClick(R.id.btnClearSearch)
    void onSearchClearClicked() {
        searchClear.setVisibility(View.GONE);
        presenter.onSearchQueryChanged("");
    }

    @OnClick(R.id.etSearch)
    void onSearchBarClicked() {
        searchBar.setFocusableInTouchMode(true);
        searchBar.requestFocus();
        searchCancel.setVisibility(View.VISIBLE);
        showKeyboard();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            case R.id.instructions:
                presenter.onInstructionsClicked();
                return true;
            default:
                return false;
        }
    }

    void setupSearchBar() {
        // Unfocusable at first, so taps reach onSearchBarClicked instead of opening the keyboard
        // directly.
        searchBar.setFocusable(false);
        searchBar.addTextChangedListener(queryWatcher);
    }

    private void setupActionBar() {
        // Blank for now, because onCreate sets the mode's title after this runs.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    void showKeyboard() {
        // getSystemService can return null, hence the check; SHOW_IMPLICIT requests the keyboard
        // without forcing it.
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT);
    }

    void hideKeyboard() {
        // Hides the keyboard using the bar's window token; flag 0 adds no extra conditions.
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    }

    @Override
    public void forward(Forward command) {
        switch (command.getScreenKey()) {
            case "ScreenSuggestCompany": {
                Intent intent = new Intent(this, SuggestCompanyView.class);
                startActivity(intent);
                break;
            }
            case "ScreenInstructions": {
                Intent intent = new Intent(this, InstructionsView.class);
                startActivity(intent);
                break;
            }
            case "ScreenRecentCompanies": {
                Intent intent = new Intent(this, SearchableCompaniesView.class);
                intent.putExtra("mode", CompaniesContract.Mode.RECENT.toString());
                startActivity(intent);
                break;
            }
            case "ScreenCategoryCompanies": {
                Intent intent = new Intent(this, SearchableCompaniesView.class);
                intent.putExtra("mode", CompaniesContract.Mode.SINGLE_CATEGORY.toString());
                startActivity(intent);
                break;
            }
            case "ScreenCompanyPage": {
                Intent intent = new Intent(this, CompanyPageView.class);
                startActivity(intent);
                break;
            }
            case "ScreenOpenBrowser": {
                IntentUtils.openWebsite(this, (String) command.getTransitionData());
                break;
            }
        }
    }
}
