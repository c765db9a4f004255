/*
 * Shows the write-review form and passes what the user entered to the presenter. It binds its
 * widgets on create, then receives the presenter's calls through the view interface: company name,
 * category checkboxes, pre-filled values, progress, errors and exit. Categories are laid out two
 * per row, each checkbox tagged with its pair's first element; setting the selection and
 * submitting both walk those rows to find checkboxes. On submit it checks rating, title and text
 * in that order and sends the checked tags to the presenter.
 */
package com.norrotia.goods.ui.search.companies.page.reviews.write;

import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class WriteReviewView extends BaseMvpActivity implements WriteReviewContract.View {
    @InjectPresenter
    WriteReviewPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCompanyName)
    TextView companyName;
    @BindView(R.id.etReview)
    EditText review;
    @BindView(R.id.etReviewTitle)
    EditText reviewTitle;
    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.btnSubmit)
    View btnSubmit;

    @BindView(R.id.rbStars)
    RatingBar ratingBar;

    @BindView(R.id.llCategories)
    LinearLayout categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_write_review);
        ButterKnife.bind(this);
        setupActionBar();

        // setRawInputType changes only the keyboard's input type, leaving the field's own text
        // handling as it is, so the keyboard can offer the Done action set just above.
        review.setImeOptions(EditorInfo.IME_ACTION_DONE);
        review.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void setCompanyName(String name) {
        companyName.setText(name);
    }

    @Override
    public void showCategories(List<Pair<String, String>> cat) {
        // Clearing first keeps a repeated call, such as a replay, from adding a second set of
        // rows.
        categories.removeAllViews();
        // Rows are size / 2 rounded up: 5 categories give 2 + 1 = 3 rows, and an empty list gives
        // none.
        for (int i = 0; i < cat.size() / 2 + cat.size() % 2; i++) {
            LinearLayout layout = new LinearLayout(this);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            categories.addView(layout);
        }

        // Checkbox i goes into row i / 2, so with 5 categories the rows hold boxes 0-1, 2-3 and 4.
        for (int i = 0; i < cat.size(); i++) {
            CheckBox checkBox = (CheckBox) LayoutInflater.from(this).inflate(R.layout.view_tag_review_issue, null);
            // The pair's second element is the visible label; the first becomes the tag used to
            // match selections and to build the submitted list.
            checkBox.setText(cat.get(i).second);
            checkBox.setTag(cat.get(i).first);

            checkBox.setOnCheckedChangeListener((v, checked) -> {
                // Checked boxes get white text and unchecked ones grey.
                checkBox.setTextColor(getResources().getColor(checked ? R.color.white : R.color.battleshipGrey));
            });

            ((LinearLayout) categories.getChildAt(i / 2)).addView(checkBox);
        }
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void error(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTitle(String title) {
        reviewTitle.setText(title);
    }

    @Override
    public void setStars(double stars) {
        ratingBar.setRating((float) stars);
    }

    @Override
    public void setReview(String text) {
        review.setText(text);
    }

    @Override
    public void setSelectedCategories(List<String> selectedCategories) {
        // Finds checkboxes by walking the rows built in showCategories, so it must run after that;
        // a null list unchecks every box.
        for (int i = 0; i < categories.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) categories.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                // Rows hold at most two boxes, so j is 0 or 1 and j % 2 equals j.
                CheckBox checkBox = (CheckBox) row.getChildAt(j % 2);
                checkBox.setChecked(selectedCategories != null && selectedCategories.contains(checkBox.getTag()));
            }
        }

    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's space in the layout while it cannot be pressed, so the form
        // does not shift during the request.
        btnSubmit.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClicked() {
        // Checks stop at the first failure, in this order: rating below one star, empty title,
        // empty text; the failing field shakes and nothing is sent.
        if (ratingBar.getRating() < 1f) {
            ratingBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return;
        }
        if (reviewTitle.getText().length() == 0) {
            reviewTitle.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return;
        }
        if (review.getText().length() == 0) {
            review.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return;
        }
        List<String> issues = new ArrayList<>();
        // Collects the tags of checked boxes row by row, so the list follows the order the
        // categories were given to showCategories.
        for (int i = 0; i < categories.getChildCount(); i++) {
            LinearLayout layout = (LinearLayout) categories.getChildAt(i);
            for (int j = 0; j < layout.getChildCount(); j++) {
                CheckBox check = (CheckBox) layout.getChildAt(j % 2);
                if (check.isChecked())
                    issues.add((String) check.getTag());
            }
        }

        // The float rating widens to the double the presenter expects.
        presenter.onSubmitClicked(ratingBar.getRating(), reviewTitle.getText().toString(), review.getText().toString(), issues);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    private void setupActionBar() {
        // The title is emptied and a toolbar layout is added as a custom child; the support action
        // bar exists only after setSupportActionBar, so the up arrow is enabled after that call.
        toolbar.setTitle("");
        View centerView = View.inflate(this, R.layout.layout_main_toolbar, null);
        toolbar.addView(centerView);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    protected boolean trackScreenForSurvey() {
        // Returns false, opting this screen out of the base activity's survey tracking.
        return false;
    }
}
