/*
 * Activity screen for one company. It shows name, subname, banner, logo, views count and claim
 * link, and holds three tabs over a ViewPager and a banner ad. CompanyPagePresenter drives it
 * through the CompanyPageContract.View setters. User actions go back to it, such as share from the
 * options menu. Sharing stores the arguments in shareArgs and the party type in type. getShareText
 * and getEmailFeedbackText later read both to build text, with a screenshot of the body view
 * attached. Router commands reach this activity through a DefaultNavigator registered only between
 * onResume and onPause.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.browser.BrowserView;
import com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewView;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPageView;
import com.norrotia.goods.util.IntentUtils;
import com.norrotia.goods.util.ShareUtils;
import com.norrotia.goods.util.ViewUtils;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;
import com.norrotia.goods.util.navigator.SystemMessagable;
import com.norrotia.goods.view.TabButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.SystemMessage;

public class CompanyPageView extends BaseMvpActivity
        implements CompanyPageContract.View, Forwardable, SystemMessagable {

    /**
     * Request code that ties onRequestPermissionsResult back to the storage request made in
     * showShare.
     */
    private static final int WRITE_PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvCompanyName) public TextView companyName;
    @BindView(R.id.tvCompanySubname) TextView companySubname;
    @BindView(R.id.btnTabInfo) TabButton tabInfo;
    @BindView(R.id.btnTabReviews) TabButton tabReviews;
    @BindView(R.id.btnTabMoreInfo) TabButton tabMoreInfo;
    @BindView(R.id.tvClaim) TextView claim;
    @BindView(R.id.ivBanner) ImageView banner;
    @BindView(R.id.ivBannerDim) View bannerDim;
    @BindView(R.id.ivIcon) ImageView icon;
    @BindView(R.id.ivIconDefault) ImageView iconDefault;
    @BindView(R.id.progressIcon) ProgressBar progressIcon;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.viewCountTextView) TextView viewCountTextView;
    @BindView(R.id.adView) AdView adView;
    @Inject NavigatorHolder navigatorHolder;

    private AlertDialog systemDialog;

    /**
     * Last share arguments, stored so the permission callback and text builders can read them
     * after the request returns.
     */
    private String[] shareArgs;
    /**
     * Set by the presenter and used to choose between the DEMINIMIS and regular share, email and
     * subject texts.
     */
    private PoliticalPartyType type;

    @InjectPresenter CompanyPagePresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_company_page);
        // Views must be bound before the setup calls below, which all use bound fields.
        ButterKnife.bind(this);
        // Injection must happen before onResume, which uses navigatorHolder.
        App.getAppComponent().inject(this);

        setupTabs();
        setupViewPager();
        setupActionBar();

        setupAds();
    }

    @Override public void onResume() {
        super.onResume();
        // The navigator is set again on each resume so router commands reach this activity while
        // it is in front. onPause removes it.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the navigator here keeps router commands from being executed against a paused
        // activity.
        navigatorHolder.removeNavigator();
    }

    @Override
    public void setCompanyName(String name) {
        companyName.setText(name);
    }

    @Override
    public void setCompanySubname(String subname) {
        companySubname.setText(subname);
        // A null or empty subname hides the view; nothing here makes it visible again.
        if (subname == null || subname.length() == 0) {
            companySubname.setVisibility(View.GONE);
        }
    }

    @Override public void setPoliticalPartyType(PoliticalPartyType type) {
        this.type = type;
    }

    @Override
    public void showShare(String... args) {
        // The arguments are stored before the permission request, because the dialog may open
        // later, from onRequestPermissionsResult.
        shareArgs = args;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Below API 23 without the permission, neither a request nor a dialog happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_PERMISSION_REQUEST_CODE);
            }
        } else {
            showShareDialog();
        }
    }

    @Override public void postToTwitter(String... args) {
        shareArgs = args;
        ShareUtils.postToTwitter(this, getShareText(), getShareImage());
    }

    @Override public void postToFB(String... args) {
    }

    /**
     * Subject and body come from the current type and the new args; the attachment is a screenshot
     * of the body view.
     */
    @Override public void postToEmail(String email, String... args) {
        shareArgs = args;
        ShareUtils.postToEmail(this, email, getEmailSubject(), getEmailFeedbackText(), getShareImage());
    }

    /**
     * The spinner shows while Picasso loads. On success the default icon is hidden, and on error
     * it is shown again.
     */
    @Override public void setLogo(Uri uri) {
        progressIcon.setVisibility(View.VISIBLE);
        Picasso.get().load(uri).into(icon, new Callback() {
            @Override public void onSuccess() {
                progressIcon.setVisibility(View.GONE);
                iconDefault.setVisibility(View.GONE);
            }
            @Override public void onError(Exception e) {
                progressIcon.setVisibility(View.GONE);
                iconDefault.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override public void setBanner(Uri uri) {
        Picasso.get().load(uri).into(banner);

        // White name text together with the dim overlay keeps the name readable over the banner.
        companyName.setTextColor(getResources().getColor(R.color.white));

        bannerDim.setVisibility(View.VISIBLE);

        // The icon's parent layout params are changed in place, with a top margin of 70dp and a
        // bottom margin of 20dp, which moves the icon block down below the banner.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((RelativeLayout) icon
                .getParent())
                .getLayoutParams();
        params.setMargins(0, ViewUtils.dpToPx(70), 0, ViewUtils.dpToPx(20));
    }

    @Override public void setClaimed(boolean isClaimed) {
        // The claim link shows only for unclaimed companies.
        claim.setVisibility(isClaimed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCompanyViewsCount(int count) {
        // Locale.US keeps the digits Western; for example, 1234 becomes "1234 views".
        viewCountTextView.setText(String.format(Locale.US, "%d views", count));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_company_page, menu);
        return true;
    }

    /**
     * Home acts as back, share goes to the presenter, and any other item is left to the framework
     * by returning false.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.share:
                presenter.onShareClicked();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted result opens the share dialog, and a denied one shows a centred toast. An
        // empty grantResults array, which arrives when the request is cancelled, does nothing.
        if (requestCode == WRITE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showShareDialog();
            } else if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast toast = Toast.makeText(CompanyPageView.this,
                        "File access permissions required",
                        Toast.LENGTH_SHORT);
                // The message view may not be found, so centring is applied only when it exists.
                TextView v = toast.getView().findViewById(android.R.id.message);
                if (v != null) {
                    v.setGravity(Gravity.CENTER);
                }
                toast.show();
            }
        }
    }

    /**
     * Screen keys not listed here are ignored. ScreenOpenBrowser expects its transition data to be
     * a URL string.
     */
    @Override public void forward(Forward command) {
        switch (command.getScreenKey()) {
            case "ScreenCompanyPage":
                startActivity(new Intent(this, CompanyPageView.class));
                break;
            case "PoliticianPage":
                startActivity(new Intent(this, PoliticianPageView.class));
                break;
            case "ScreenWriteReview":
                startActivity(new Intent(this, WriteReviewView.class));
                break;
            case "ScreenOpenBrowser":
                IntentUtils.openWebsite(this, (String) command.getTransitionData());
                break;
        }
    }

    @OnClick({R.id.btnTabReviews, R.id.btnTabInfo, R.id.btnTabMoreInfo})
    void onTabClicked(TabButton tab) {
        highlightSelectedTab(tab);
        viewPager.setCurrentItem(
                tab.getId() == R.id.btnTabInfo
                        ? 0
                        : tab.getId() == R.id.btnTabReviews
                                ? 1 : 2, true);
    }

    @OnClick(R.id.tvClaim)
    void onClaimThisCompanyClicked() {
        // Opens the in-app browser with the company-claim URL passed as the "extraUrl" extra.
        Intent intent = new Intent(this, BrowserView.class);
        intent.putExtra("extraUrl", "https://www.app-maker.example/for-companies/#/");
        startActivity(intent);
    }

    private void showShareDialog() {
        ShareUtils.share(this, getShareText(), getShareImage());
    }

    /**
     * Returns "" when no share has been requested yet. DEMINIMIS uses only args[0]. Otherwise
     * args[1] is parsed as an int for the format string, so for ("Acme", "42", text) 42 is
     * formatted as a number.
     */
    private String getShareText() {
        if (shareArgs == null || shareArgs.length == 0)
            return "";
        String result;
        if (type == PoliticalPartyType.DEMINIMIS) {
            result = getString(R.string.share_description_deminimis, shareArgs[0]);
        } else {
            result = getString(R.string.share_description,
                    shareArgs[0],
                    Integer.parseInt(shareArgs[1]),
                    shareArgs[2]);
        }

        return result;
    }

    /**
     * Same argument rules as getShareText, applied to the email body strings.
     */
    private String getEmailFeedbackText() {
        if (shareArgs == null || shareArgs.length == 0)
            return "";
        String text;
        if (type == PoliticalPartyType.DEMINIMIS) {
            text = getString(R.string.email_text_deminimis, shareArgs[0]);
        } else {
            text = getString(R.string.email_text,
                    shareArgs[0],
                    Integer.parseInt(shareArgs[1]),
                    shareArgs[2]);
        }

        return text;
    }

    private Bitmap getShareImage() {
        // Captures the current on-screen state of R.id.body as the shared image, so what is
        // visible at share time is what gets sent.
        View fullScreen = findViewById(R.id.body);
        return ViewUtils.takescreenshot(fullScreen);
    }

    private String getEmailSubject() {
        // The subject depends only on the party type, not on the share arguments.
        if (type == PoliticalPartyType.DEMINIMIS) {
            return "Example App - Thank you!";
        } else {
            return "Stop Being Political";
        }
    }

    private void setupActionBar() {
        // The empty title keeps the toolbar from showing a title. The back arrow it enables is
        // handled as android.R.id.home in onOptionsItemSelected.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    private void setupViewPager() {
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager(), this));
        // Keeps the tab highlight in step with swipes as well as with tab clicks.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                highlightSelectedTab(
                        position == 0
                                ? tabInfo
                                : position == 1
                                        ? tabReviews : tabMoreInfo);
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void setupTabs() {
        tabInfo.setType(TabButton.Type.COMPANY_INFO);
        tabReviews.setType(TabButton.Type.COMPANY_REVIEWS);
        tabMoreInfo.setType(TabButton.Type.POLITICIANS);

        // Info starts selected to match the pager's initial page 0.
        highlightSelectedTab(tabInfo);
    }

    private void highlightSelectedTab(TabButton tab) {
        // Exactly the passed tab ends up selected, and the other two are cleared.
        for (TabButton tabButton : new TabButton[] {tabInfo, tabReviews, tabMoreInfo}) {
            tabButton.setSelected(tabButton.equals(tab));
        }
    }

    @Override public void systemMessage(SystemMessage command) {
        // A visible dialog is dismissed first, so at most one system-message dialog is shown at a
        // time.
        if (systemDialog != null && systemDialog.isShowing()) {
            systemDialog.dismiss();
        }

        systemDialog = new AlertDialog.Builder(this)
                .setTitle("Success")
                .setMessage(command.getMessage())
                .setPositiveButton("OK", null)
                .show();

    }

    private void setupAds() {
        // Loads a default banner ad into adView once, during onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
