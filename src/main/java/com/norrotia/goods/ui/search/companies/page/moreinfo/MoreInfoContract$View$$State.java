/*
 * Records each call the presenter makes on the more-info screen as a command and forwards it to
 * every attached view. A view that attaches later, such as a recreated fragment, then gets the
 * same calls replayed. Each of the three view methods follows one pattern: build a command holding
 * the arguments, queue it through viewCommands, return early if no view is attached, otherwise
 * call each view directly, then finish with afterApply.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import com.norrotia.goods.model.Politician;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class MoreInfoContract$View$$State extends MvpViewState<MoreInfoContract.View> implements MoreInfoContract.View
{

	/**
	 * Holds the two percentages so that a replay passes the same values that were first given.
	 */
	public class SetDonationDistributionCommand extends ViewCommand<MoreInfoContract.View>
	{
		public final int companyPct;
		public final int individualPct;

		SetDonationDistributionCommand(int companyPct, int individualPct)
		{
			super("setDonationDistribution", AddToEndStrategy.class);
			this.companyPct = companyPct;
			this.individualPct = individualPct;
		}

		@Override
		public void apply(MoreInfoContract.View mvpView)
		{
			mvpView.setDonationDistribution(companyPct, individualPct);
		}
	}

	@Override
	public void setDonationDistribution(int companyPct, int individualPct)
	{
		SetDonationDistributionCommand command = new SetDonationDistributionCommand(companyPct, individualPct);
		// The command is queued before the view check, so it is kept even when no view is attached
		// and runs once one attaches; with AddToEndStrategy each call adds a new entry rather than
		// replacing an earlier one.
		viewCommands.beforeApply(command);

		if (hasNotView())
		{
			return;
		}

		for (MoreInfoContract.View view : views)
		{
			view.setDonationDistribution(companyPct, individualPct);
		}

		viewCommands.afterApply(command);
	}

	public class SetNoDistributionCommand extends ViewCommand<MoreInfoContract.View>
	{

		SetNoDistributionCommand()
		{
			super("setNoDistribution", AddToEndStrategy.class);
		}

		@Override
		public void apply(MoreInfoContract.View mvpView)
		{
			mvpView.setNoDistribution();
		}
	}

	@Override
	public void setNoDistribution()
	{
		SetNoDistributionCommand command = new SetNoDistributionCommand();
		viewCommands.beforeApply(command);

		if (hasNotView())
		{
			return;
		}

		for (MoreInfoContract.View view : views)
		{
			view.setNoDistribution();
		}

		viewCommands.afterApply(command);
	}

	public class SetTopPoliticiansCommand extends ViewCommand<MoreInfoContract.View>
	{
		public final List<Politician> topPoliticians;

		SetTopPoliticiansCommand(List<Politician> topPoliticians)
		{
			super("setTopPoliticians", AddToEndStrategy.class);
			// Keeps the list reference as given, so a later change to that list shows up when the
			// command is replayed.
			this.topPoliticians = topPoliticians;
		}

		@Override
		public void apply(MoreInfoContract.View mvpView)
		{
			mvpView.setTopPoliticians(topPoliticians);
		}
	}

	@Override
	public void setTopPoliticians(List<Politician> topPoliticians)
	{
		SetTopPoliticiansCommand command = new SetTopPoliticiansCommand(topPoliticians);
		viewCommands.beforeApply(command);

		if (hasNotView())
		{
			return;
		}

		for (MoreInfoContract.View view : views)
		{
			view.setTopPoliticians(topPoliticians);
		}

		viewCommands.afterApply(command);
	}
}
