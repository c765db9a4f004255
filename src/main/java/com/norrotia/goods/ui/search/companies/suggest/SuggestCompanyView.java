/*
 * Activity where a user types a company name to suggest; submitting opens an email with that text
 * in the body, while an empty field shakes instead. onCreate must set the layout before
 * ButterKnife binds the toolbar, text field and submit click, and binding must come before
 * setupActionBar uses the toolbar. The Moxy-injected presenter is created and attached for it, but
 * the activity calls nothing on it.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.util.ShareUtils;

import moxy.presenter.InjectPresenter;

public class SuggestCompanyView
    extends BaseMvpActivity
    implements SuggestCompanyContract.View {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.etSuggest) EditText suggestion;

  @InjectPresenter SuggestCompanyPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.view_suggest_company);

    ButterKnife.bind(this);

    setupActionBar();
  }

  @OnClick(R.id.btnSubmit) void onSubmitClicked() {
    // Only a zero-length string counts as empty; text of just spaces is still sent.
    if (suggestion.getText().toString().length() == 0) {
      Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
      suggestion.startAnimation(anim);
    } else {
      ShareUtils.postToEmail(
          this,
          getString(R.string.suggest_company_email),
          getString(R.string.suggest_company_email_subject),
          getString(
              R.string.suggest_company_email_body,
              suggestion.getText().toString()),
          null
      );
    }
  }

  private void setupActionBar() {
    // Clears the toolbar title before it becomes the support action bar.
    toolbar.setTitle("");
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    // The support action bar was set from the toolbar just above, so it is present here.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
  }
}
