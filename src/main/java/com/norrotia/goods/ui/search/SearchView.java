/*
 * Fragment for the search screen: a search bar, brands and politicians tab buttons, a two-page
 * pager and a banner ad, with user actions forwarded to SearchPresenter. The presenter answers
 * through showBrands, showPoliticians and setQuery, which update the hint, the tab highlight, the
 * pager page and the text. Input reaches the presenter three ways: typing through queryWatcher,
 * tab button clicks, and pager swipes through onPageChangeListener. Listeners are detached around
 * programmatic changes so a change made by the presenter is not reported back to it.
 */
package com.norrotia.goods.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.view.InterceptableNestedScrollView;
import com.norrotia.goods.view.InterceptableViewPager;
import com.norrotia.goods.view.TabButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

public class SearchView extends MvpAppCompatFragment implements SearchContract.View {

    @InjectPresenter
    SearchPresenter presenter;

    @BindView(R.id.etSearch)
    EditText searchBar;

    @BindView(R.id.btnClearSearch)
    ImageButton searchClear;

    @BindView(R.id.btnSearchCancel)
    Button searchCancel;

    @BindView(R.id.btnTabBrands)
    TabButton tabBrands;

    @BindView(R.id.btnTabPoliticians)
    TabButton tabPoliticians;

    @BindView(R.id.viewPager)
    InterceptableViewPager viewPager;

    @BindView(R.id.scrollView)
    InterceptableNestedScrollView scrollView;

    @BindView(R.id.adView)
    AdView adView;

    public static SearchView newInstance() {
        return new SearchView();
    }

    @Nullable @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before the setup calls, which use the bound fields and would
        // find them null otherwise.
        android.view.View view = inflater.inflate(R.layout.view_search, container, false);
        ButterKnife.bind(this, view);

        setupSearchBar();
        setupViewPager();
        setupTabs();
        setupAds();

        // Sends an empty query each time the view is created, which empties the bar through
        // setQuery and resets both repositories' search.
        presenter.onSearchQueryChanged("", 0);

        return view;
    }

    @Override
    public void showBrands() {
        searchBar.setHint(R.string.search_brands);
        highlightSelectedTab(tabBrands);
        // Page 0 is the companies page in TabsAdapter; while onPageChangeListener is attached,
        // this change can come back through onPageSelected, which is why the tab click handlers
        // remove it first.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void showPoliticians() {
        searchBar.setHint(R.string.search_politicians);
        highlightSelectedTab(tabPoliticians);
        // Page 1 is the politicians page in TabsAdapter.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void showCategories() {
        // Only the hint changes; the tab highlight and the pager page stay as they are.
        searchBar.setHint(R.string.search_categories);
    }

    @Override
    public void setQuery(String query) {
        // Detach the watcher so setting the text does not report a new query back to the presenter
        searchBar.removeTextChangedListener(queryWatcher);
        searchBar.setText(query);
        searchBar.addTextChangedListener(queryWatcher);
        // Puts the cursor after the last character, e.g. index 3 for "tea"; query must not be null
        // because length() is called on it.
        searchBar.setSelection(query.length());
    }

    @OnClick(R.id.btnSearchCancel)
    void onSearchCancelClicked() {
        // Hides both buttons and makes the bar non-focusable again, undoing onSearchBarClicked, so
        // editing needs another tap on the bar.
        searchCancel.setVisibility(android.view.View.GONE);
        searchClear.setVisibility(android.view.View.GONE);
        searchBar.setFocusable(false);
        hideKeyboard();
        Handler handler = new Handler();
        // The empty query is posted 500 ms later on the current thread's looper and reads the
        // pager page at that moment, not at the click.
        handler.postDelayed(() -> {
            presenter.onSearchQueryChanged("", viewPager.getCurrentItem());
        }, 500);
    }

    @OnClick(R.id.btnClearSearch)
    void onSearchClearClicked() {
        searchClear.setVisibility(android.view.View.GONE);
        // The presenter's setQuery then empties the bar with the watcher detached, so no second
        // empty query is sent.
        presenter.onSearchQueryChanged("", viewPager.getCurrentItem());
    }

    @OnClick(R.id.etSearch)
    void onSearchBarClicked() {
        // setupSearchBar leaves the bar non-focusable, so a tap first makes it focusable in touch
        // mode and only then requests focus and shows the keyboard.
        searchBar.setFocusableInTouchMode(true);
        searchBar.requestFocus();
        searchCancel.setVisibility(android.view.View.VISIBLE);
        showKeyboard();
    }

    @OnClick(R.id.btnTabBrands)
    void onTabBrandsClicked() {
        // Removing the listener keeps setCurrentItem(0) inside showBrands from firing
        // onPageSelected and calling onBrandsTabClicked again, which would send a second analytics
        // hit.
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        presenter.onBrandsTabClicked();
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @OnClick(R.id.btnTabPoliticians)
    void onTabPoliticiansClicked() {
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        presenter.onPoliticiansTabClicked();
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    void setupSearchBar() {
        searchBar.setFocusable(false);
        searchBar.addTextChangedListener(queryWatcher);
    }

    void setupViewPager() {
        scrollView.setFillViewport(true);
        // A limit of 3 is more than the adapter's 2 pages, so both pages stay alive when switching
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        // The adapter gets the scroll view and pager so it can pass them to each page it creates.
        viewPager.setAdapter(new TabsAdapter(getChildFragmentManager(), scrollView, viewPager));
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    void setupTabs() {
        tabBrands.setType(TabButton.Type.BRANDS);
        tabPoliticians.setType(TabButton.Type.POLITICIANS);
    }

    void showKeyboard() {
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT);
                // Posts true when the keyboard is asked to show and false when it is hidden, only
                // if an input method manager was found; subscribers receive a Boolean.
                EventBus.getDefault().post(true);
            }
        }
    }

    void hideKeyboard() {
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
                EventBus.getDefault().post(false);
            }
        }
    }

    void highlightSelectedTab(TabButton selectedTab) {
        // Leaves the selection unchanged when the fragment has no context.
        if (getContext() == null) { return; }
        for (TabButton tabButton : new TabButton[] { tabBrands, tabPoliticians }) {
            // Exactly one button ends up selected when selectedTab is one of the two; any other
            // value deselects both.
            tabButton.setSelected(tabButton.equals(selectedTab));
        }
    }

    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 reach the presenter, matching the two pages of TabsAdapter.
            switch (position) {
                case 0:
                    presenter.onBrandsTabClicked();
                    break;
                case 1:
                    presenter.onPoliticiansTabClicked();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private TextWatcher queryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is visible only while the text is non-empty.
            searchClear.setVisibility(s.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            // Every edit, e.g. each typed letter, reports the whole current text; the presenter's
            // setQuery rewrites the text with this watcher detached, so the report does not loop
            // back.
            presenter.onSearchQueryChanged(s.toString(), viewPager.getCurrentItem());
        }
    };
}
