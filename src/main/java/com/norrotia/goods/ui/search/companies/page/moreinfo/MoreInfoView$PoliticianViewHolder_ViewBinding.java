/*
 * Looks up the title text and party icon inside one politician row and assigns them to the
 * holder's fields, then clears them again on unbind.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class MoreInfoView$PoliticianViewHolder_ViewBinding implements Unbinder
{
	private MoreInfoView.PoliticianViewHolder target;

	@UiThread
	public MoreInfoView$PoliticianViewHolder_ViewBinding(MoreInfoView.PoliticianViewHolder target,
	View source)
	{
		this.target = target;

		// Throws if the row layout lacks the id or the widget is not the expected type, so a
		// layout change fails at bind time.
		target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
		target.alignment = Utils.findRequiredViewAsType(source, R.id.ivAlignment, "field 'alignment'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		MoreInfoView.PoliticianViewHolder target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.alignment = null;
	}
}
