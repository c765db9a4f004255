/*
 * Clickable tab built in code with an icon followed by a label, both centred in a frame. setType
 * stores the tab kind and shows its inactive icon and its text. setSelected overrides View's
 * setter and swaps the text colour, the icon and the background between the selected and plain
 * styles. Each Type constant maps to an active icon, an inactive icon and a label string.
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

public class TabButton extends FrameLayout {

	private ImageView icon;
	private TextView text;

	/**
	 * setSelected reads the icons from this field, so setType has to be called first or it throws
	 * NullPointerException.
	 */
	private Type type;

	public TabButton(Context context) {
		super(context);
		init();
	}

	public TabButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		LinearLayout linearLayout = new LinearLayout(getContext());
		// A full-size row with centre gravity keeps the icon and text centred as a pair inside the
		// tab.
		linearLayout.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		linearLayout.setGravity(Gravity.CENTER);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		icon = new ImageView(getContext());
		LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
				ViewUtils.dpToPx(15f), ViewUtils.dpToPx(15f));
		imageLayoutParams.rightMargin = ViewUtils.dpToPx(5f);
		icon.setLayoutParams(imageLayoutParams);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		text = new TextView(getContext());
		// A dimension resource is already in pixels, so the size is set in PX units to avoid
		// scaling it a second time.
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

		// Adding the icon before the text puts the icon first in the row.
		linearLayout.addView(icon);
		linearLayout.addView(text);
		addView(linearLayout);

		ViewUtils.setClickableAnimation(this);
	}

	public void setType(Type type) {
		this.type = type;
		// A newly typed tab always starts with the unselected icon, but its colours are not reset
		// until setSelected runs.
		icon.setImageResource(type.inactiveIconId());
		text.setText(type.stringId());
	}

	@Override
	public void setSelected(boolean selected) {
		// Selected shows white text and the active icon on a blue background; otherwise grey text
		// and the inactive icon on white.
		text.setTextColor(getResources().getColor(selected ? R.color.white : R.color.battleshipGrey));
		icon.setImageResource(selected ? type.activeIconId() : type.inactiveIconId());
		setBackgroundColor(getResources().getColor(selected ? R.color.windowsBlue : R.color.white));
	}

	/**
	 * Each constant returns drawable and string resource ids for its tab.
	 */
	public enum Type {

		BRANDS {
			@Override
			int activeIconId() {
				return R.drawable.ic_tab_brands_active;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_tab_brands_inactive;
			}

			@Override
			int stringId() {
				return R.string.brands;
			}
		},
		POPULAR {
			@Override
			int activeIconId() {
				return R.drawable.ic_tab_popular_active;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_tab_popular_inactive;
			}

			@Override
			int stringId() {
				return R.string.popular;
			}
		},
		CATEGORIES {
			@Override
			int activeIconId() {
				return R.drawable.ic_tab_categories_active;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_tab_categories_inactive;
			}

			@Override
			int stringId() {
				return R.string.categories;
			}
		},
		/**
		 * MY_BRANDS reuses the BRANDS icons and differs only in its label.
		 */
		MY_BRANDS {
			@Override
			int activeIconId() {
				return R.drawable.ic_tab_brands_active;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_tab_brands_inactive;
			}

			@Override
			int stringId() {
				return R.string.my_brands;
			}
		},
		MY_RATING {
			@Override
			int activeIconId() {
				return R.drawable.ic_tab_rating_active;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_tab_rating_inactive;
			}

			@Override
			int stringId() {
				return R.string.my_rating;
			}
		},
		/**
		 * The two company tabs name their active icon without an _active suffix and their inactive
		 * icon with an _inactive suffix.
		 */
		COMPANY_INFO {
			@Override
			int activeIconId() {
				return R.drawable.ic_company_tab_info;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_company_tab_info_inactive;
			}

			@Override
			int stringId() {
				return R.string.tab_info;
			}
		},
		COMPANY_REVIEWS {
			@Override
			int activeIconId() {
				return R.drawable.ic_company_tab_reviews;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_company_tab_reviews_inactive;
			}

			@Override
			int stringId() {
				return R.string.tab_reviews;
			}
		},
		POLITICIANS {
			@Override
			int activeIconId() {
				return R.drawable.ic_tab_politicians_active;
			}

			@Override
			int inactiveIconId() {
				return R.drawable.ic_tab_politicians_inactive;
			}

			@Override
			int stringId() {
				return R.string.politicians;
			}
		};

		/**
		 * These abstract methods make every constant supply all three ids, so adding a tab kind
		 * without one does not compile.
		 */
		abstract int activeIconId();

		abstract int inactiveIconId();

		abstract int stringId();
	}
}
