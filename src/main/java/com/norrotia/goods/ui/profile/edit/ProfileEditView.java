/*
 * Activity for editing the user's profile: text fields, a collapsible radio list for political
 * alignment, and a camera-captured avatar. The Moxy presenter fills the fields through the View
 * methods and receives the entered values on save. Router commands reach this activity through a
 * DefaultNavigator that is attached only while the activity is resumed. The politicalAlignment
 * TextView holds the chosen value, and the hint string stands for no choice.
 */
package com.norrotia.goods.ui.profile.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.util.navigator.Backable;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Back;

public class ProfileEditView extends BaseMvpActivity implements ProfileEditContract.View, Backable {

  @InjectPresenter
  ProfileEditPresenter presenter;

  @Inject
  NavigatorHolder navigatorHolder;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.etFirstName)
  EditText firstName;

  @BindView(R.id.etLastName)
  EditText lastName;

  @BindView(R.id.etPhoneNumber)
  EditText phone;

  @BindView(R.id.etZipCode)
  EditText address;

  @BindView(R.id.progress)
  ProgressBar progress;

  @BindView(R.id.scrollView)
  NestedScrollView scrollView;

  @BindView(R.id.tvPoliticalAlignment)
  TextView politicalAlignment;

  @BindView(R.id.rgPolitical)
  RadioGroup politicalAlignmentList;

  @BindView(R.id.ivIcon)
  ImageView avatar;

  /**
   * Request code that onActivityResult checks to recognise the camera result.
   */
  private static final int REQUEST_IMAGE_CAPTURE = 1;

  @Override
  protected boolean trackScreenForSurvey() {
    // Opts this screen out of the base activity's survey screen tracking.
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_profile_edit);
    // navigatorHolder must be injected here, before onResume uses it.
    App.getAppComponent().inject(this);
    // Binding must follow setContentView, because the views are looked up in the inflated layout.
    // It must precede setupActionBar and setupRadioGroup, which use the bound views.
    ButterKnife.bind(this);

    setupActionBar();
    setupRadioGroup();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The navigator is set only between onResume and onPause. Cicerone holds router commands
    // issued while no navigator is set and delivers them once a navigator is set again.
    navigatorHolder.setNavigator(new DefaultNavigator(this));
  }

  @Override
  public void onPause() {
    super.onPause();
    navigatorHolder.removeNavigator();
  }

  @Override
  public void setFirstName(String firstName) {
    this.firstName.setText(firstName);
  }

  @Override
  public void setLastName(String lastName) {
    this.lastName.setText(lastName);
  }

  @Override
  public void setPhoneNumber(String phoneNumber) {
    this.phone.setText(phoneNumber);
  }

  @Override
  public void setAddress(String address) {
    this.address.setText(address);
  }

  @Override
  public void setPoliticalAlignment(String politicalAlignment) {
    // Null or empty resets the label to the grey hint and checks rbNone. If the selection changes,
    // that also triggers the listener from setupRadioGroup.
    if (politicalAlignment == null || politicalAlignment.length() == 0) {
      this.politicalAlignment.setText(R.string.political_alignment);
      this.politicalAlignment.setTextColor(getResources().getColor(R.color.greyHint));
      politicalAlignmentList.check(R.id.rbNone);
      return;
    }
    this.politicalAlignment.setText(politicalAlignment);

    // Matching uses each button's visible label, so the stored value must equal a label exactly.
    // With no match, the text is shown but the radio selection and text colour stay as they were.
    // The cast expects every child of the group to be a RadioButton.
    for (int i = 0; i < politicalAlignmentList.getChildCount(); i++) {
      RadioButton child = (RadioButton) politicalAlignmentList.getChildAt(i);
      if (child.getText().equals(politicalAlignment)) {
        politicalAlignmentList.check(child.getId());
        return;
      }
    }
  }

  @Override
  public void setImage(Uri uri) {
    if (uri == null) {
      // Resource id 0 clears the current drawable.
      avatar.setImageResource(0);
    } else {
      // Picasso loads the uri asynchronously and sets the image when it is ready.
      Picasso.get()
          .load(uri)
          .into(avatar);
    }
  }

  @OnClick(R.id.tvPoliticalAlignment)
  void onPoliticalClicked() {
    (new Handler()).postDelayed(() -> {
      /* scroll the scroll view to the bottom */
      scrollView.fullScroll(android.view.View.FOCUS_DOWN);
    }, 1000 / 2);

    // Each tap toggles the list. GONE becomes VISIBLE, and any other state, INVISIBLE included,
    // becomes GONE.
    politicalAlignmentList.setVisibility(politicalAlignmentList.getVisibility() == android.view.View.GONE
        ? android.view.View.VISIBLE : android.view.View.GONE);
  }

  /**
   * Tapping rbNone when it is already checked fires no checked-change event, so this handler
   * resets the label and collapses the list in that case.
   */
  @OnClick(R.id.rbNone)
  void onNoneClicked() {
    politicalAlignment.setText(R.string.political_alignment);
    politicalAlignmentList.setVisibility(android.view.View.GONE);
    politicalAlignment.setTextColor(getResources().getColor(R.color.greyHint));
  }

  @OnClick(R.id.btSave)
  void onSaveClicked() {
    // An alignment equal to the hint string is sent as null, so no choice is never saved as the
    // hint text. The address EditText is passed in the presenter's zipCode position.
    presenter.onSaveProfile(firstName.getText()
        .toString(), lastName.getText()
        .toString(), phone.getText()
        .toString(), address.getText()
        .toString(), politicalAlignment.getText()
        .equals(getString(R.string.political_alignment)) ? null : politicalAlignment.getText()
        .toString());
  }

  @Override
  public void showProgress() {
    // INVISIBLE hides the form but keeps its layout space while the save runs, and hideProgress
    // restores it.
    progress.setVisibility(android.view.View.VISIBLE);
    scrollView.setVisibility(android.view.View.INVISIBLE);
  }

  @Override
  public void hideProgress() {
    progress.setVisibility(android.view.View.GONE);
    scrollView.setVisibility(android.view.View.VISIBLE);
  }

  @Override
  public void back(Back command) {
    // A router back command closes this activity.
    finish();
  }

  @OnClick({R.id.civIcon, R.id.ivIcon})
  void onAvatarClicked() {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    takePictureIntent.putExtra("android.intent.extra.screenOrientation", 1);

    // The camera is launched only if some app can handle the capture intent. Otherwise the tap
    // does nothing.
    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
      startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

      // The picture comes back as a Bitmap in the "data" extra. This throws if the result carries
      // no extras; a result without the picture changes nothing.
      Bitmap imageBitmap = (Bitmap) Objects.requireNonNull(data.getExtras())
          .get("data");
      if (imageBitmap != null) {
        // Without an output uri the camera returns only a small bitmap in the data extra, and that
        // bitmap is what gets uploaded.
        presenter.onSaveImage(imageBitmap);
      }
    }
  }

  private void setupActionBar() {
    toolbar.setTitle(R.string.profile_edit_toolbar_title);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar is not null here, because setSupportActionBar was just called with the
    // toolbar.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
  }

  void setupRadioGroup() {
    // Any selection change updates the label. rbNone restores the grey hint, and any other button
    // copies its text in dark grey. The list collapses in both cases.
    politicalAlignmentList.setOnCheckedChangeListener((radioGroup, checkedId) -> {
      if (checkedId == R.id.rbNone) {
        politicalAlignment.setText(R.string.political_alignment);
        politicalAlignment.setTextColor(getResources().getColor(R.color.greyHint));
      } else {
        RadioButton button = radioGroup.findViewById(checkedId);
        politicalAlignment.setText(button.getText());
        politicalAlignment.setTextColor(getResources().getColor(R.color.charcoalGrey));
      }
      politicalAlignmentList.setVisibility(android.view.View.GONE);
    });
  }
}
