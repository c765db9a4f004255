/*
 * Clickable sort button built in code from a text label followed by a small direction icon,
 * centred in a frame. setType sets the label and resets the icon to the inactive-down image.
 * setSelected records the active and up flags and picks the text colour and one of four icons from
 * them. isUp and isActive return the recorded flags so callers can toggle the direction.
 */
package com.norrotia.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrotia.goods.R;
import com.norrotia.goods.util.ViewUtils;

public class SortButton extends FrameLayout {

	private ImageView icon;
	private TextView text;

	/**
	 * Both flags start false and change only in setSelected.
	 */
	private boolean up;
	private boolean active;

	public SortButton(Context context) {
		super(context);
		init();
	}

	public SortButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SortButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		LinearLayout linearLayout = new LinearLayout(getContext());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		// Centre gravity on the params and on the row keeps the text and icon centred together
		// inside the frame.
		layoutParams.gravity = Gravity.CENTER;
		linearLayout.setLayoutParams(layoutParams);
		linearLayout.setGravity(Gravity.CENTER);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		icon = new ImageView(getContext());
		LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
				ViewUtils.dpToPx(10f), ViewUtils.dpToPx(10f));
		imageLayoutParams.setMarginStart(ViewUtils.dpToPx(5f));
		icon.setLayoutParams(imageLayoutParams);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		text = new TextView(getContext());
		// A dimension resource is already in pixels, so the size is set in PX units to avoid
		// scaling it a second time.
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

		// Adding text before icon puts the label first in the horizontal row.
		linearLayout.addView(text);
		linearLayout.addView(icon);
		addView(linearLayout);

		ViewUtils.setClickableAnimation(this);
	}

	public void setType(Type type) {
		// The active and up flags are left unchanged, so the icon can differ from them until
		// setSelected is next called.
		icon.setImageResource(R.drawable.ic_sort_down_inactive);
		text.setText(type.stringId());
	}

	/**
	 * This two-argument method does not override View.setSelected(boolean), so the view's own
	 * selected state is left untouched.
	 */
	public void setSelected(boolean active, boolean up) {
		this.active = active;
		this.up = up;
		text.setTextColor(getResources().getColor(active ? R.color.windowsBlue : R.color.coolGrey));
		int drawableId;
		// Example: active=true and up=false skip the first branch and reach the second, which
		// shows the active down icon.
		if (active && up) {
			drawableId = R.drawable.ic_sort_up_active;
		} else if (active) {
			drawableId = R.drawable.ic_sort_down_active;
		} else if (up) {
			drawableId = R.drawable.ic_sort_up_inactive;
		} else {
			drawableId = R.drawable.ic_sort_down_inactive;
		}
		icon.setImageResource(drawableId);
	}

	public boolean isUp() {
		return up;
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Each constant supplies the string resource for its label through stringId.
	 */
	public enum Type {

		PARTY {
			@Override
			int stringId() {
				return R.string.party;
			}
		},
		NAME {
			@Override
			int stringId() {
				return R.string.name;
			}
		};

		abstract int stringId();
	}
}
