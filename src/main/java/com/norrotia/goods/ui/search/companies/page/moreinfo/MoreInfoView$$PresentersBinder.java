/*
 * Tells Moxy which presenter field a MoreInfoView has and how to fill it. Moxy asks
 * providePresenter for a new presenter when none is stored yet, then hands the presenter to bind.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MoreInfoView$$PresentersBinder extends moxy.PresenterBinder<MoreInfoView>
{
	public class PresenterBinder extends PresenterField<MoreInfoView>
	{
		public PresenterBinder()
		{
			super("presenter", null, MoreInfoPresenter.class);
		}

		@Override
		public void bind(MoreInfoView target, MvpPresenter presenter)
		{
			// The cast relies on Moxy passing back a MoreInfoPresenter, the type this binder
			// creates.
			target.presenter = (MoreInfoPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(MoreInfoView target)
		{
			return new MoreInfoPresenter();
		}
	}

	@Override
	public List<PresenterField<? super MoreInfoView>> getPresenterFields()
	{
		List<PresenterField<? super MoreInfoView>> list = new ArrayList<>(1);
		list.add(new PresenterBinder());
		return list;
	}
}
