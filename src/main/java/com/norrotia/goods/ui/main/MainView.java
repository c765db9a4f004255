/*
 * Hosts the main screen: a toolbar with a custom title view, a navigation drawer, and a content
 * frame that shows the search or about-us fragment. It renders the presenter's view calls and
 * takes router commands through the navigator it registers on the shared holder, acting on them by
 * screen key. Forward keys mostly start other activities, and replace keys either swap the
 * fragment or start an activity. onCreate wires the views, injection, navigator and menus before
 * issuing the first screen, and a notification's "from" extra can then pick another screen. The
 * navigator is set while the activity is resumed and removed while it is paused.
 */
package com.norrotia.goods.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.service.apprater.AppRater;
import com.norrotia.goods.service.notification.Topics;
import com.norrotia.goods.service.survey.SurveyTaker;
import com.norrotia.goods.ui.about.AboutUsView;
import com.norrotia.goods.ui.auth.signin.SignInView;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.browser.BrowserView;
import com.norrotia.goods.ui.instructions.InstructionsView;
import com.norrotia.goods.ui.profile.ProfileView;
import com.norrotia.goods.ui.search.SearchView;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesView;
import com.norrotia.goods.ui.search.companies.CompaniesContract;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesView;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyView;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPageView;
import com.norrotia.goods.ui.survey.SurveyView;
import com.norrotia.goods.util.IntentUtils;
import com.norrotia.goods.util.navigator.Backable;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;
import com.norrotia.goods.util.navigator.Replaceable;
import com.norrotia.goods.util.navigator.SystemMessagable;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class MainView extends BaseMvpActivity implements
        MainContract.View,
        Forwardable, Backable, Replaceable, SystemMessagable {

    /**
     * Stripped from the start of the notification "from" extra in handleIntent; its length, 8,
     * sets how many characters are removed.
     */
    private static final String TOPIC_PREFIX = "/topics/";


    @Inject
    NavigatorHolder navigatorHolder;
    @Inject
    Router router;

    @InjectPresenter
    MainPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Last item of the drawer menu, set in setupNavigationView; null before that runs.
     */
    MenuItem logout;
    /**
     * First item of the options menu, set when the menu is created; null until then, which replace
     * checks.
     */
    MenuItem instructions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_main);

        // Binding comes before setupActionBar and setupNavigationView, which use the bound
        // toolbar, drawer and navigation view.
        ButterKnife.bind(this);
        App.getAppComponent().inject(this);

        // Set before the first replaceScreen so that command is handled at once by this activity.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
        setupActionBar();
        setupNavigationView();
        // Search is always the starting content; handleIntent runs after it, so a notification's
        // screen is issued on top of search.
        router.replaceScreen("ScreenSearch");
        handleIntent();

        AppRater.appLaunched(this);
        MobileAds.initialize(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on each resume because onPause removes it; commands sent while paused wait in
        // the holder until this call.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Assumes the instructions entry is the first item of the menu resource.
        instructions = menu.getItem(0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The home button shows the menu icon set in setupActionBar and opens the drawer
                // instead of navigating up.
                drawerLayout.openDrawer(Gravity.LEFT);
                return true;
            case R.id.instructions:
                presenter.onInstructionsClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showLogout(boolean visibility) {

        // Relies on setupNavigationView having assigned logout.
        logout.setVisible(visibility);
    }

    @Override
    public void onBackPressed() {
        // super handles the fragment back stack while it has entries. The exit prompt applies
        // only once that stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) super.onBackPressed();
        else {
            // A second press within the window finds backPressed still true, so the activity
            // finishes.
            if (backPressed) finish();
            else {
                backPressed = true;
                Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
                // Clears the flag 2000 ms later. For example, presses at 0 s and 1.5 s exit, while
                // presses at 0 s and 2.5 s only show the message twice.
                new Handler().postDelayed(() -> backPressed = false, 2000);
            }
        }
    }

    /**
     * True only during the two seconds after a first back press made while the fragment back stack
     * is empty.
     */
    private boolean backPressed = false;

    private void setupActionBar() {

        // Empty title so only the custom layout added next shows text; replace sets that layout's
        // title.
        toolbar.setTitle("");
        final View customView = View.inflate(this, R.layout.layout_main_toolbar, null);
        toolbar.addView(customView);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu); // <-------------------| MENU
    }

    private void setupNavigationView() {

        Menu navigationViewMenu = navigationView.getMenu();
        // Takes the last drawer item as logout, so the menu resource must keep logout last.
        logout = navigationViewMenu.getItem(navigationViewMenu.size() - 1);

        navigationView.setNavigationItemSelectedListener(menuItem -> {

            // Checks the item and closes the drawer before the presenter handles the id; returning
            // true keeps the item shown as selected.
            menuItem.setChecked(true);
            drawerLayout.closeDrawers();
            presenter.onNavigationItemSelected(menuItem.getItemId());
            return true;
        });
    }


    @Override
    public void back(Back command) {
    }

    @Override
    public void forward(Forward command) {

        // Keys not listed are ignored. The company-list screens share one activity and differ only
        // by the mode extra, the mode's toString value.
        switch (command.getScreenKey()) {
            case "ScreenCategoryCompanies":

                Intent intent = new Intent(MainView.this, SearchableCompaniesView.class);
                intent.putExtra("mode", CompaniesContract.Mode.SINGLE_CATEGORY.toString());
                startActivity(intent);
                break;
            case "PoliticianPage":
                startActivity(new Intent(MainView.this, PoliticianPageView.class));
                break;
            case "ElectionScreen":
                Intent intentToElectionView = new Intent(MainView.this, BrowserView.class);
                intentToElectionView.putExtra("extraUrl", "https://www.brandsite.example/2019/04/13/the-2020-presidential-race-current-polling-and-fundraising-numbers");
                startActivity(intentToElectionView);
                break;
            case "ScreenPopularCompanies":

                Intent popularCompaniesIntent = new Intent(this, SearchableCompaniesView.class);
                popularCompaniesIntent.putExtra("mode", CompaniesContract.Mode.POPULAR.toString());
                startActivity(popularCompaniesIntent);
                break;
            case "ScreenRecentCompanies":
                Intent recentCompaniesIntent = new Intent(this, SearchableCompaniesView.class);
                recentCompaniesIntent.putExtra("mode", CompaniesContract.Mode.RECENT.toString());
                startActivity(recentCompaniesIntent);
                break;
            case "ScreenSuggestCompany":
                startActivity(new Intent(this, SuggestCompanyView.class));
                break;
            case "ScreenCategories":
                startActivity(new Intent(this, SearchableCategoriesView.class));
                break;
            case "ScreenSignIn":
                startActivity(new Intent(this, SignInView.class));
                break;
            case "ScreenOpenBrowser":
                // The transition data must be a String here, or the cast throws
                // ClassCastException.
                IntentUtils.openWebsite(this, (String) command.getTransitionData());
                break;
            case "ScreenCompanyPage":
                startActivity(new Intent(this, CompanyPageView.class));
                break;
        }
    }

    @Override
    public void replace(Replace command) {

        String screenKey = command.getScreenKey();
        // The options menu may not exist yet during onCreate's first replace, hence the null
        // check; the item is hidden only on the About Us screen.
        if (instructions != null)
            instructions.setVisible(!screenKey.equals("ScreenAboutUs"));

        switch (screenKey) {
            case "ScreenInstructions":
                startActivity(new Intent(MainView.this, InstructionsView.class));
                break;
            case "ScreenSearch":
                // Fragment screens replace the content frame without adding to the back stack, so
                // back from them reaches the exit prompt.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, SearchView.newInstance())
                        .commit();
                SurveyTaker.screenOpened(this);

                break;
            case "ScreenAboutUs":
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, AboutUsView.newInstance())
                        .commit();
                SurveyTaker.screenOpened(this);
                break;
            case "ScreenProfile":
                startActivity(new Intent(MainView.this, ProfileView.class));
                break;
            case "ScreenVisitWebsite":
                IntentUtils.openWebsite(this, "https://brandsite.example");
                break;
            case "ScreenSignIn":
                startActivity(new Intent(MainView.this, SignInView.class));
                // Unlike the forward to sign-in, this replace also finishes the main activity.
                finish();
                break;
            case "ScreenBlog":
                Intent intent = new Intent(MainView.this, BrowserView.class);
                intent.putExtra("extraUrl", "https://brandsite.example/news");
                startActivity(intent);
                break;
            case "ScreenRateYourself":
                startActivity(new Intent(MainView.this, SurveyView.class));
                break;
        }

        // Runs for every key, even those that start another activity. For example, ScreenAboutUs
        // shows the about-us title and hides the icon, while ScreenProfile shows the long app name
        // and the icon.
        TextView title = toolbar.findViewById(R.id.tvTitle);
        ImageView icon = toolbar.findViewById(R.id.ivIcon);
        title.setText(screenKey.equals("ScreenAboutUs") ? R.string.about_us : R.string.app_name_long);
        icon.setVisibility(screenKey.equals("ScreenAboutUs") ? View.GONE : View.VISIBLE);
    }

    private void handleIntent() {
        if (getIntent().hasExtra("from")) {
            // The extra must start with the 8-character prefix; e.g. "/topics/name" becomes "name"
            // before the topic lookup.
            String from = getIntent().getStringExtra("from").substring(TOPIC_PREFIX.length());
            Topics topic = Topics.fromString(from);
            // BRANDS goes through a forward, so the recent-companies activity opens over search.
            // BLOG starts a browser directly instead of using the router. Topics not listed do
            // nothing.
            switch (topic) {
                case BRANDS:
                    router.navigateTo("ScreenRecentCompanies");
                    break;
                case POPULAR:
                    router.replaceScreen("ScreenPopular");
                    break;
                case RATING:
                    router.replaceScreen("ScreenRateYourself");
                    break;
                case BLOG:
                    Intent intent = new Intent(MainView.this, BrowserView.class);
                    intent.putExtra("extraUrl", "https://brandsite.example/");
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * No progress indicator exists on this screen, so both progress calls are accepted and do
     * nothing.
     */
    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {
    }
}
