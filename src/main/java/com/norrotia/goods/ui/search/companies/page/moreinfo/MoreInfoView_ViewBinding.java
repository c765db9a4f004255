/*
 * Finds the donation boxes, message text and politician container in the inflated layout and
 * assigns them to the fragment's fields, then clears all four on unbind.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class MoreInfoView_ViewBinding implements Unbinder
{
	private MoreInfoView target;

	@UiThread
	public MoreInfoView_ViewBinding(MoreInfoView target, View source)
	{
		this.target = target;

		// Each lookup throws if the id is absent or the widget type differs, so bind fails before
		// any view method can use a missing field.
		target.donationCompany = Utils.findRequiredViewAsType(source, R.id.tvDonationCompany, "field 'donationCompany'", TextView.class);
		target.donationEmployees = Utils.findRequiredViewAsType(source, R.id.tvDonationSeniorEmployees, "field 'donationEmployees'", TextView.class);
		target.topPoliticians = Utils.findRequiredViewAsType(source, R.id.llTopPoliticians, "field 'topPoliticians'", LinearLayout.class);
		target.noDonation = Utils.findRequiredViewAsType(source, R.id.tvNoDonation, "field 'noDonation'", TextView.class);
	}

	@Override
	public void unbind()
	{
		MoreInfoView target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.donationCompany = null;
		target.donationEmployees = null;
		target.topPoliticians = null;
		target.noDonation = null;
	}
}
