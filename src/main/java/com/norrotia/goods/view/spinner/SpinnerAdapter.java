package com.norrotia.goods.view.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter that shows each string in the text view textViewResourceId of the layout
 * resource, for the closed spinner and its drop-down alike.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

	public SpinnerAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
		super(context, resource, textViewResourceId, objects);
	}
}
