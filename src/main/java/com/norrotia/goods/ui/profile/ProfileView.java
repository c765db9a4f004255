/*
 * Shows the signed-in user's profile and hosts two tabs, brands and rating, in a view pager. The
 * presenter fills the text fields and avatar through the ProfileContract.View setters. Both
 * tab-button taps and page swipes go through highlightSelectedTab, so the highlighted button
 * always matches the page shown. While resumed, the activity holds a navigator, and forward turns
 * screen keys into activity starts.
 */
package com.norrotia.goods.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.profile.edit.ProfileEditView;
import com.norrotia.goods.ui.profile.report.ScoreReportView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyView;
import com.norrotia.goods.ui.survey.SurveyView;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;
import com.norrotia.goods.view.InterceptableViewPager;
import com.norrotia.goods.view.TabButton;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Forward;

public class ProfileView extends BaseMvpActivity implements ProfileContract.View, Forwardable {

    /**
     * Filled when onCreate asks for injection, which happens before onResume reads it.
     */
    @Inject NavigatorHolder navigatorHolder;

    @BindView(R.id.toolbar)           Toolbar toolbar;
    @BindView(R.id.tvUsername)        TextView username;
    @BindView(R.id.tvName)            TextView name;
    @BindView(R.id.tvPoliticalAlignment)
                                      TextView politicalAlignment;
    @BindView(R.id.tvAddress)         TextView address;
    @BindView(R.id.btnTabBrands)      TabButton tabBrands;
    @BindView(R.id.btnTabRating)      TabButton tabRating;
    @BindView(R.id.viewPager)         InterceptableViewPager viewPager;
    @BindView(R.id.ivIcon)            ImageView avatar;

    /**
     * Assigned through ProfileView$$PresentersBinder, which creates it with new
     * ProfilePresenter().
     */
    @InjectPresenter ProfilePresenter profilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_profile);
        // Binding must come after setContentView so the views exist, and before the setup calls
        // that use the bound fields.
        ButterKnife.bind(this);

        App.getAppComponent().inject(this);

        // These setup calls must run before the rating check below. setupTabs highlights the
        // brands tab, so the rating click has to come later to override it, and the pager needs
        // its adapter before its page can change.
        setupActionBar();
        setupTabs();
        setupViewPager();

        // this intent starts directly 2nd tab with personal rating
        if (getIntent().getBooleanExtra("rating", false)) {
            // callOnClick runs the bound listener, so onTabClicked highlights the rating button
            // and moves the pager to page 1.
            tabRating.callOnClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A navigator wrapping this activity is registered on resume and removed in onPause, so it
        // handles screen commands only between those two calls.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void setUsername(String usernameStr) {
        username.setText(usernameStr);
    }

    @Override
    public void setName(String fullName) {
        // Null and empty names hide the field with GONE, so it takes no space. For example, ""
        // gives GONE and "abc" gives VISIBLE.
        name.setVisibility(!(fullName == null || fullName.length() == 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        name.setText(fullName);
    }

    @Override
    public void setPoliticalAlignment(String politicalAlignmentStr) {
        // Same rule as setName: null or empty hides the field.
        politicalAlignment.setVisibility(!(politicalAlignmentStr == null || politicalAlignmentStr.length() == 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        politicalAlignment.setText(politicalAlignmentStr);
    }

    @Override
    public void setAddress(String addressStr) {
        // Same null-or-empty rule; the text is still set when the field is hidden.
        address.setVisibility(!(addressStr == null || addressStr.length() == 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        address.setText(addressStr);
    }

    @Override
    public void setImage(Uri uri) {
        if (uri == null) {
            // Resource id 0 clears whatever image the view showed, so a removed avatar does not
            // stay on screen.
            avatar.setImageResource(0);
        } else {
            Picasso.get()
                    .load(uri)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(avatar);
        }
    }

    @OnClick({R.id.btnTabBrands, R.id.btnTabRating})
    void onTabClicked(TabButton tabButton) {
        highlightSelectedTab(tabButton);
        // The brands button maps to page 0 and any other bound button, here only the rating one,
        // to page 1; true animates the change. onPageSelected then highlights the same tab again,
        // with no further effect.
        viewPager.setCurrentItem(tabButton.getId() == R.id.btnTabBrands ? 0 : 1, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button.
                onBackPressed();
                return true;

            case R.id.edit_profile:
                startActivity(new Intent(this, ProfileEditView.class));
                return true;
        }
        // Unhandled items return false so other handlers can still process them.
        return false;
    }

    private void setupActionBar() {
        toolbar.setTitle(R.string.profile_toolbar_title);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    void setupTabs() {
        tabBrands.setType(TabButton.Type.MY_BRANDS);
        tabRating.setType(TabButton.Type.MY_RATING);
        // Brands starts selected, matching the pager's first page, 0.
        highlightSelectedTab(tabBrands);
    }

    private void highlightSelectedTab(TabButton tab) {
        TabButton[] tabs = new TabButton[] { tabBrands, tabRating };
        for (TabButton tabButton : tabs) {
            // Only the passed button ends up selected; the other is deselected.
            tabButton.setSelected(tabButton.equals(tab));
        }
    }

    void setupViewPager() {
        // A limit above the two pages keeps both page fragments alive while off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager(), viewPager));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Keeps the buttons in step when the user swipes instead of tapping.
                highlightSelectedTab(position == 0 ? tabBrands : tabRating);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void forward(Forward command) {
        // Matches the string screen key; any other key is ignored and no screen opens.
        switch (command.getScreenKey()) {
            case "ScreenCompanyPage":
                startActivity(new Intent(this, CompanyPageView.class));
                break;

            case "ScreenScoreReport":
                startActivity(new Intent(this, ScoreReportView.class));
                break;

            case "ScreenRateYourself":
                startActivity(new Intent(this, SurveyView.class));
                break;

            case "ScreenSuggestCompany":
                startActivity(new Intent(this, SuggestCompanyView.class));
                break;
        }
    }
}
