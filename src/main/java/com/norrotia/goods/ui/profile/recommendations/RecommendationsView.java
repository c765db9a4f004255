/*
 * Activity holding the recommendations form: a reform-support radio group, political alignment and
 * income spinners, and age and zip code fields. The presenter fills it through setIncomeLevels and
 * showForUser. The button handler checks the choices and passes them to the presenter, and the
 * screen opens DarkMoneyView when told to go forward. Index 0 of both spinners is a prompt, so a
 * spinner position sits one above the matching list index.
 */
package com.norrotia.goods.ui.profile.recommendations;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.model.IncomeLevel;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyView;
import com.norrotia.goods.util.navigator.Backable;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;
import com.norrotia.goods.view.spinner.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Forward;

public class RecommendationsView extends BaseMvpActivity implements RecommendationsContract.View, Backable, Forwardable {

    /**
     * Index 0 is a prompt that the submit check rejects. The other entries are matched
     * case-insensitively against the saved affiliation in showForUser and sent lowercased, so
     * "Democrat" is sent as "democrat" and a saved "democrat" selects position 3.
     */
    private static final String[] POLITICAL_ALIGNMENTS = new String[] {"Political Alignment", "None", "Republican", "Democrat", "Independent", "Libertarian", "Green", "Constitution"};
    private static final String[] AGES = new String[] {"Select Your Age", "Young", "Mid Age", "Old"};

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinnerAlignment)
    Spinner spinnerAlignment;
    @BindView(R.id.etAge)
    EditText age;
    @BindView(R.id.spinnerIncome)
    Spinner spinnerIncome;
    @BindView(R.id.etZipCode)
    EditText etZipCode;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.btnShowAlternatives)
    Button btnShowAlternatives;
    @BindView(R.id.rgSupport)
    RadioGroup rgSupport;

    @InjectPresenter
    RecommendationsPresenter presenter;

    @Inject
    NavigatorHolder navigatorHolder;

    /**
     * Set by setIncomeLevels and null before that, so showForUser and the submit handler rely on
     * it having arrived first.
     */
    private List<IncomeLevel> incomeLevels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, then injection, then ButterKnife: binding looks the views up in this layout, and
        // setupActionBar needs the bound toolbar.
        setContentView(R.layout.view_get_recommendations);
        App.getAppComponent().inject(this);
        ButterKnife.bind(this);
        setupActionBar();

        spinnerAlignment.setAdapter(new SpinnerAdapter(this, R.layout.item_spinner, R.id.textView, POLITICAL_ALIGNMENTS));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigator is attached only while the activity is resumed, so router commands reach
        // this activity only between onResume and onPause.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @OnClick(R.id.btnShowAlternatives)
    void onShowAlternativesClicked() {

        // Passes only when yes or no is checked; getCheckedRadioButtonId returns -1 when nothing
        // is checked.
        if (rgSupport.getCheckedRadioButtonId() != R.id.rgSupportYes && rgSupport.getCheckedRadioButtonId() != R.id.rgSupportNo) {
            Toast.makeText(this, "Do you support campaign finance reform?", Toast.LENGTH_SHORT).show();
            return;
        }
        if (spinnerAlignment.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Please select you political alignment", Toast.LENGTH_SHORT).show();
            return;
        }
        // No adapter (the income levels failed to load) leaves no position at all, -1.
        if (spinnerIncome.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Please select you income level", Toast.LENGTH_SHORT).show();
            return;
        }

        int ageInt = 0;

        try {
            // Blank or non-numeric text keeps ageInt at 0, which showForUser later shows as an
            // empty field.
            ageInt = Integer.parseInt(age.getText().toString());
        } catch (Exception ignore) {}

        // Position minus one skips the income prompt, so position 2 sends incomeLevels.get(1).
        presenter.onShowAlternativesClicked(
                rgSupport.getCheckedRadioButtonId() == R.id.rgSupportYes,
                ageInt,
                spinnerAlignment.getSelectedItem().toString().toLowerCase(),
                incomeLevels.get(spinnerIncome.getSelectedItemPosition() - 1),
                etZipCode.getText().toString()
        );
    }

    @Override
    public void showProgress() {
        // The button is hidden while progress shows, so the form cannot be submitted while the bar
        // is visible.
        progressBar.setVisibility(android.view.View.VISIBLE);
        btnShowAlternatives.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(android.view.View.GONE);
        btnShowAlternatives.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void back(Back backCommand) {
        finish();
    }

    @Override
    public void forward(Forward forward) {
        // Ignores the command's contents and opens DarkMoneyView.
        startActivity(new Intent(this, DarkMoneyView.class));
    }

    private void setupActionBar() {
        toolbar.setTitle(R.string.get_recommendations);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }

    @Override
    public void setIncomeLevels(List<IncomeLevel> incomeLevels) {
        this.incomeLevels = incomeLevels;
        List<String> strings = new ArrayList<>();
        // The prompt entry takes position 0, so each level lands one position above its list
        // index.
        strings.add("Select Income Level");

        for (IncomeLevel incomeLevel: incomeLevels) {
            strings.add(incomeLevel.label);
        }

        spinnerIncome.setAdapter(new SpinnerAdapter(this, R.layout.item_spinner, R.id.textView, strings.toArray(new String[0])));
    }

    @Override
    public void showForUser(User user) {
        rgSupport.check(user.supportsReform ? R.id.rgSupportYes : R.id.rgSupportNo);

        for (int i = 0; i < POLITICAL_ALIGNMENTS.length; i++) {
            String line = POLITICAL_ALIGNMENTS[i];

            // A null affiliation, or one matching no entry, leaves the spinner where it was.
            if (user.politicalAffiliation != null && user.politicalAffiliation.toLowerCase().equals(line.toLowerCase())) {
                spinnerAlignment.setSelection(i);
                break;
            }
        }

        // An age of 0 is treated as unset and shown as an empty field.
        age.setText(user.age ==  0 ? "" : String.valueOf(user.age));

        if (user.incomeLevel != null) {
            for (IncomeLevel incomeLevel : incomeLevels) {
                if (incomeLevel.label.toLowerCase().equals(user.incomeLevel.toLowerCase())) {
                    // Adding 1 to indexOf accounts for the prompt, so a match at list index 0
                    // selects position 1; labels are compared case-insensitively.
                    spinnerIncome.setSelection(incomeLevels.indexOf(incomeLevel) + 1);
                    break;
                }
            }
        }

        etZipCode.setText(user.postalCode);
    }
}
