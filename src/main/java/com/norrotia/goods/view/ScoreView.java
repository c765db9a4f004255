/*
 * Compound view that shows a percentage score and a party label twice: as background texts in the
 * party colour and as a foreground layer whose width is set in pixels. init inflates the layout
 * into this view and binds the fields during construction, so the setters work from then on.
 * setType chooses the blue or red styling. setScore writes the same text to both score labels, and
 * setFilledWidth resizes the foreground.
 */
package com.norrotia.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;
import com.norrotia.goods.model.PoliticalPartyType;

public class ScoreView extends RelativeLayout {

	@BindView(R.id.tvScoreFg)
	TextView scoreFg;

	@BindView(R.id.tvScoreBg)
	TextView scoreBg;

	@BindView(R.id.tvPartyBg)
	TextView partyBg;

	@BindView(R.id.tvPartyFg)
	TextView partyFg;

	@BindView(R.id.llFg)
	View foreground;

	/**
	 * Only the XML-inflation constructors exist, so the view is created from layouts rather than
	 * in code.
	 */
	public ScoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void setType(PoliticalPartyType type) {
		// Any type other than DEMOCRAT, null included, gets the red republican styling.
		if (type == PoliticalPartyType.DEMOCRAT) {
			foreground.setBackgroundResource(R.drawable.bg_blue_right_rounded);
			// Only the background texts are recoloured here; the foreground texts keep the colours
			// set in the inflated layout.
			scoreBg.setTextColor(getResources().getColor(R.color.windowsBlue));
			partyFg.setText(R.string.democrat);
			partyBg.setText(R.string.democrat);
			partyBg.setTextColor(getResources().getColor(R.color.windowsBlue));
		} else {
			foreground.setBackgroundResource(R.drawable.bg_red_right_rounded);
			scoreBg.setTextColor(getResources().getColor(R.color.tomato));
			partyFg.setText(R.string.republican);
			partyBg.setText(R.string.republican);
			partyBg.setTextColor(getResources().getColor(R.color.tomato));
		}
	}

	public void setScore(int score) {
		// Both copies always show the same value, for example 73 becomes "73%".
		scoreFg.setText(String.valueOf(score) + "%");
		scoreBg.setText(String.valueOf(score) + "%");
	}

	public void setFilledWidth(int width) {
		// The cast requires the foreground's parent in the inflated layout to be a RelativeLayout;
		// any other type throws ClassCastException.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) foreground.getLayoutParams();
		lp.width = width;
		// Setting the params again requests a new layout, which makes the width change take
		// effect.
		foreground.setLayoutParams(lp);
	}

	private void init() {
		inflate(getContext(), R.layout.layout_score_view, this);
		// Binding has to follow inflation because the ids are looked up among the children that
		// inflate has just added.
		ButterKnife.bind(this);
	}
}
