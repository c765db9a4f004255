/*
 * Activity that hosts the categories fragment under a search bar, passes each text edit to the
 * presenter and serves as the navigator target for forward commands. onCreate binds views,
 * injects, sets up the toolbar and search bar, places the fragment and resets the query to empty.
 * The navigator is registered in onResume and removed in onPause, so forward runs here only while
 * the activity is resumed. Query text goes from queryWatcher to the presenter, which sends it back
 * through setQuery; setQuery detaches the watcher while it writes, which prevents a loop.
 */
package com.norrotia.goods.ui.search.categories.searchable;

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
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.instructions.InstructionsView;
import com.norrotia.goods.ui.search.categories.CategoriesView;
import com.norrotia.goods.ui.search.companies.CompaniesContract;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesView;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyView;
import com.norrotia.goods.util.IntentUtils;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Forward;

public class SearchableCategoriesView extends BaseMvpActivity implements SearchableCategoriesContract.View, Forwardable {

    @InjectPresenter
    SearchableCategoriesPresenter presenter;

    @Inject
    NavigatorHolder navigatorHolder;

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

    /**
     * Acts only after an edit is done: it shows the clear button when the text is not empty and
     * passes the full text to the presenter.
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
            // Typing "a" gives length 1 and shows the button; deleting it gives length 0 and hides
            // the button with GONE, so it takes no space.
            searchClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            presenter.onSearchQueryChanged(s.toString());
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_searchable_category_companies);
        // Views must be bound before setupActionBar and setupSearchBar, which use toolbar and
        // searchBar.
        ButterKnife.bind(this);
        // This supplies navigatorHolder, which onResume needs.
        App.getAppComponent().inject(this);
        setupActionBar();
        setupSearchBar();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, CategoriesView.newInstance())
                .commit();

        // Every creation starts with an empty query; the presenter also sends that empty query
        // back through the view state to setQuery.
        presenter.onSearchQueryChanged("");

        // This title replaces the empty one set in setupActionBar.
        toolbar.setTitle("Categories");
        searchBar.setHint("Search Categories");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new DefaultNavigator is attached on each resume and detached in onPause, so router
        // commands issued while paused are not run by this activity.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    /**
     * Writes text that comes from the presenter. The watcher is removed around setText so this
     * change does not call back into the presenter, and the clear button's visibility is left
     * unchanged. The cursor then moves to the end, e.g. to index 3 for "tea". The query must not
     * be null, since its length is read.
     */
    @Override
    public void setQuery(String query) {
        searchBar.removeTextChangedListener(queryWatcher);
        searchBar.setText(query);
        searchBar.addTextChangedListener(queryWatcher);
        searchBar.setSelection(query.length());
    }

    /**
     * Hides both buttons, makes the bar unfocusable and hides the keyboard, then clears the query
     * 500 ms later. The Handler uses the calling thread's looper, so the delayed clear also runs
     * on the UI thread.
     */
    @OnClick(R.id.btnSearchCancel)
    void onSearchCancelClicked() {
        searchCancel.setVisibility(View.GONE);
        searchClear.setVisibility(View.GONE);
        searchBar.setFocusable(false);
        hideKeyboard();
        new Handler().postDelayed(() -> {
            presenter.onSearchQueryChanged("");
        }, 500);
    }

    @OnClick(R.id.btnClearSearch)
    void onSearchClearClicked() {
        searchClear.setVisibility(View.GONE);
        presenter.onSearchQueryChanged("");
    }

    /**
     * Focus is turned on in touch mode here, because setupSearchBar and the cancel handler turn it
     * off; only then can the bar take input and the keyboard.
     */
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

    /**
     * Home acts as back; the instructions item goes through the presenter and router and comes
     * back to forward as "ScreenInstructions". Any other item returns false so default handling
     * applies.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.instructions:
                presenter.onInstructionsClicked();
                return true;
        }
        return false;
    }

    /**
     * The bar starts unfocusable, so editing becomes possible only after onSearchBarClicked.
     */
    void setupSearchBar() {
        searchBar.setFocusable(false);
        searchBar.addTextChangedListener(queryWatcher);
    }

    private void setupActionBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar has a value here because the toolbar was just set as the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case no keyboard is shown.
        if (imm != null) {
            imm.showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
        }
    }

    /**
     * Maps each forward screen key to an activity and ignores keys it does not know. The three
     * companies keys open the same activity with a "mode" extra set to the enum's name. For
     * "ScreenOpenBrowser" the transition data must be a String, or the cast throws
     * ClassCastException.
     */
    @Override
    public void forward(Forward command) {
        switch (command.getScreenKey()) {
            case "ScreenCompanyPage": {
                startActivity(new Intent(this, CompanyPageView.class));
                break;
            }
            case "ScreenSuggestCompany": {
                startActivity(new Intent(this, SuggestCompanyView.class));
                break;
            }
            case "ScreenInstructions": {
                startActivity(new Intent(this, InstructionsView.class));
                break;
            }
            case "ScreenCategoryCompanies": {
                Intent i = new Intent(this, SearchableCompaniesView.class);
                i.putExtra("mode", CompaniesContract.Mode.SINGLE_CATEGORY.toString());
                startActivity(i);
                break;
            }
            case "ScreenPopularCompanies": {
                Intent i = new Intent(this, SearchableCompaniesView.class);
                i.putExtra("mode", CompaniesContract.Mode.POPULAR.toString());
                startActivity(i);
                break;
            }
            case "ScreenRecentCompanies": {
                Intent i = new Intent(this, SearchableCompaniesView.class);
                i.putExtra("mode", CompaniesContract.Mode.RECENT.toString());
                startActivity(i);
                break;
            }
            case "ScreenOpenBrowser": {
                IntentUtils.openWebsite(this, (String) command.getTransitionData());
                break;
            }
        }
    }
}
