/*
 * Activity that shows the survey as a horizontal RecyclerView, one question per page. The
 * questions come from SurveyPresenter through SurveysAdapter, and the Next and Start buttons
 * report back to it. The presenter drives the screen through updateList, showProgress and
 * hideProgress. It moves on through Cicerone commands, which reach forward and back only while a
 * DefaultNavigator is attached between onResume and onPause. onCreate must inject and bind the
 * views before setupRecyclerView and setupActionBar read the bound fields.
 */
package com.norrotia.goods.ui.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.profile.ProfileView;
import com.norrotia.goods.util.navigator.Backable;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;
import com.norrotia.goods.util.navigator.SystemMessagable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Forward;

/**
 * Survey screen: a horizontal pager of questions where Next moves one page on, or submits on the
 * last page. Every forward or back command finishes this activity.
 */
public class SurveyView extends BaseMvpActivity implements SurveyContract.View, Forwardable, Backable, SystemMessagable {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.welcome) View welcome;
    @BindView(R.id.btnNext) Button next;
    @BindView(R.id.progress) ProgressBar progress;

    /**
     * Moxy fills this through SurveyView$$PresentersBinder, which creates a new SurveyPresenter.
     */
    @InjectPresenter SurveyPresenter presenter;

    /**
     * Set by App's component in onCreate through SurveyView_MembersInjector, and used only in
     * onResume and onPause.
     */
    @Inject NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_survey);
        // Must run before onResume, which dereferences navigatorHolder.
        App.getAppComponent().inject(this);
        // Fills the @BindView fields and wires the button handlers; both setup calls below read
        // these fields, so they must come after it.
        ButterKnife.bind(this);

        setupRecyclerView();
        setupActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(final @NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the survey directly, without the
            // presenter.onBackPressed call that the system back path makes.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigator is held only from onResume to onPause, so navigation commands are applied
        // only while this activity is in the foreground.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void updateList() {
        // Rebinds every page through onBindViewHolder, which reads fresh data from the presenter;
        // if no adapter is set, nothing happens.
        if (recyclerView.getAdapter() != null) {
            //noinspection ConstantConditions
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        next.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the space of the pager and the button in the layout, while the progress
        // bar uses GONE when hidden.
        recyclerView.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        next.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnNext) public void onNextClicked() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // The first visible position is the current page because the snap helper settles on a
        // single item; with 5 questions, index 4 submits and index 2 scrolls to 3. With no
        // questions the position is NO_POSITION (-1), which equals 0 - 1, so Next submits.
        if (layoutManager.findFirstVisibleItemPosition() == presenter.questionsCount()
            - 1) { // submit if question is last
            presenter.onSubmitClicked();
        } else {
            // The target never goes past count - 1, because the last page submits instead of
            // scrolling.
            recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
        }
    }

    @OnClick(R.id.btnStart) void onStartClicked() {
        // Only the overlay and the button change; the pager keeps whatever state it already has.
        welcome.setVisibility(View.GONE);
        next.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        // The adapter asks the presenter for the count and the content on every call, so the
        // question list lives in the presenter alone.
        recyclerView.setAdapter(new SurveysAdapter(presenter));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Makes each fling stop on one item, which onNextClicked relies on to treat the first
        // visible item as the current question.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

        });
    }

    private void setupActionBar() {
        toolbar.setTitle(R.string.rate_yourself);
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        // Non-null here because setSupportActionBar just installed the toolbar.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.onBackPressed();
    }

    @Override
    public void forward(final @NonNull Forward command) {
        // Screen keys are compared as literal strings; an unknown key starts nothing but still
        // reaches finish() below.
        switch (command.getScreenKey()) {
            case "ScreenSignUp":
                final Intent signUpIntent = new Intent(SurveyView.this, SignUpView.class);
                startActivity(signUpIntent);
                break;
            case "ScreenSignUpInfo":
                final Intent signUpInfoIntent = new Intent(SurveyView.this, SignUpInfoView.class);
                startActivity(signUpInfoIntent);
                break;
            case "ScreenProfile":
                final Intent profileIntent = new Intent(SurveyView.this, ProfileView.class);
                // The "rating" extra is added only when the transition data is a Boolean; with
                // null or any other type the profile opens without it.
                if (command.getTransitionData() instanceof Boolean) {
                    profileIntent.putExtra("rating", (Boolean) command.getTransitionData());
                }
                startActivity(profileIntent);
                break;
        }

        finish(); // surveys screen is destroyed on every forward to another screen
    }

    @Override
    public void back(final @NonNull Back command) {
        finish();
    }

    @Override
    protected boolean trackScreenForSurvey() {
        return false;
    }
}
