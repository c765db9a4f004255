/*
 * Fragment that shows the user's rating. It inflates its layout, binds widgets, and renders
 * whatever the presenter sends through the RatingContract.View methods. Moxy creates the
 * RatingPresenter and keeps it in presenter, and state calls arrive through the queued view state.
 * The single button hands clicks back to the presenter, which decides the next screen.
 */
package com.norrotia.goods.ui.profile.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.util.ViewUtils;
import com.norrotia.goods.view.ScoreView;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class RatingView extends MvpAppCompatFragment implements RatingContract.View {
  public static RatingView newInstance() {
    return new RatingView();
  }

  @InjectPresenter
  RatingPresenter presenter;

  @BindView(R.id.progress)
  ProgressBar progress;

  @BindView(R.id.scrollView)
  ScrollView body;

  @BindView(R.id.tvScore)
  TextView goodsScore;

  @BindView(R.id.ivIcon)
  ImageView icon;

  @BindView(R.id.svDemocrat)
  ScoreView democratScore;

  @BindView(R.id.svRepublican)
  ScoreView republicanScore;

  @BindView(R.id.llDdonationDistribution)
  View donationDistribution;

  @BindView(R.id.tvTitle)
  TextView title;

  @BindView(R.id.tvDescription)
  TextView description;

  @BindView(R.id.button)
  Button button;

  @BindView(R.id.scoreLayout)
  LinearLayout scoreLayout;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View topView = inflater.inflate(R.layout.view_rating, container, false);
    // Binding must come before setType below, because the score view fields are null until bound.
    ButterKnife.bind(this, topView);
    democratScore.setType(PoliticalPartyType.DEMOCRAT);
    republicanScore.setType(PoliticalPartyType.REPUBLICAN);
    return topView;
  }

  @Override
  public void setDonationDistribution(int republicanPercent, int democratPercent) {
    democratScore.setScore(democratPercent);
    republicanScore.setScore(republicanPercent);
    // Denominators are clamped to at least 1, so a zero percentage never causes a division by
    // zero.
    int republicanDen = Math.max(1, republicanPercent);
    int democratDen = Math.max(1, democratPercent);
    // The larger share fills the whole row, the smaller one is scaled relative to it
    scoreLayout.post(() -> {
      // The posted block runs later on the UI thread, so getWidth reads the row width after
      // pending layout rather than before it. Ties take the else branch. For example, a 1000 px
      // row with republican 60 and democrat 40 gives republican 1000 px and democrat 1000 * 40 /
      // 60 = 666 px in integer math, with 3 dp as the smallest bar.
      if (democratPercent > republicanPercent) {
        democratScore.setFilledWidth(scoreLayout.getWidth());
        republicanScore.setFilledWidth(Math.max(ViewUtils.dpToPx(3.0f), scoreLayout.getWidth() * republicanPercent / democratDen));
      } else {
        republicanScore.setFilledWidth(scoreLayout.getWidth());
        democratScore.setFilledWidth(Math.max(ViewUtils.dpToPx(3.0f), scoreLayout.getWidth() * democratPercent / republicanDen));
      }
    });
  }

  @Override
  public void setGoodsScore(int score) {
    goodsScore.setText(String.valueOf(score));
  }

  @Override
  public void setPoliticalPartyType(PoliticalPartyType type) {
    icon.setImageResource(type.iconId());
  }

  @Override
  public void setSurveyTaken(boolean surveyTaken) {
    // Without a survey, the distribution and score use GONE so they take no space, and the title,
    // description and button switch to their no-rating texts.
    donationDistribution.setVisibility(surveyTaken ? View.VISIBLE : View.GONE);
    goodsScore.setVisibility(surveyTaken ? View.VISIBLE : View.GONE);
    title.setText(surveyTaken ? R.string.profile_goods_score : R.string.no_rating_title);
    description.setText(surveyTaken ? R.string.goods_score_info_profile : R.string.no_rating_description);
    button.setText(surveyTaken ? R.string.view_score_report : R.string.take_survey);
  }

  @OnClick(R.id.button)
  void onButtonClicked() {
    presenter.onButtonClicked();
  }

  @Override
  public void showProgress() {
    progress.setVisibility(View.VISIBLE);
    // The body goes INVISIBLE rather than GONE, so it keeps its laid-out size while the progress
    // bar shows.
    body.setVisibility(View.INVISIBLE);
  }

  @Override
  public void hideProgress() {
    progress.setVisibility(View.GONE);
    body.setVisibility(View.VISIBLE);
  }
}
