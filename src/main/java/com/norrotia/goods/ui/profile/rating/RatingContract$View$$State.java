/*
 * Stands in for RatingContract.View on the presenter side. Each view call is wrapped in a command
 * object, recorded in the viewCommands queue, and then forwarded to every attached view. Each
 * command is queued with AddToEndStrategy, so the queue keeps all calls in order and Moxy replays
 * them to a view that attaches later. A view created after the data arrived therefore reaches the
 * same state. The nested command classes carry each call's arguments and re-issue the call in
 * apply during replay.
 */
package com.norrotia.goods.ui.profile.rating;

import com.norrotia.goods.model.PoliticalPartyType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class RatingContract$View$$State extends MvpViewState<RatingContract.View> implements RatingContract.View {
	@Override
	public void setDonationDistribution(int republicanPercent, int democratPercent) {
		SetDonationDistributionCommand setDonationDistributionCommand = new SetDonationDistributionCommand(republicanPercent, democratPercent);
		// beforeApply records the command in the queue first, so it is kept for replay even when
		// no view is attached yet.
		viewCommands.beforeApply(setDonationDistributionCommand);

		// With no attached view the call stops here, and the queued command reaches the view when
		// it attaches.
		if (hasNotView()) return;

		// Each attached view receives the call directly with the original arguments.
		for (RatingContract.View view : views) {
			view.setDonationDistribution(republicanPercent, democratPercent);
		}

		// afterApply lets the strategy adjust the queue once the call has been delivered. It is
		// skipped when the method returned early above.
		viewCommands.afterApply(setDonationDistributionCommand);
	}

	@Override
	public void setGoodsScore(int score) {
		SetGoodsScoreCommand setGoodsScoreCommand = new SetGoodsScoreCommand(score);
		viewCommands.beforeApply(setGoodsScoreCommand);

		if (hasNotView()) return;

		for (RatingContract.View view : views) {
			view.setGoodsScore(score);
		}

		viewCommands.afterApply(setGoodsScoreCommand);
	}

	@Override
	public void setPoliticalPartyType(PoliticalPartyType type) {
		SetPoliticalPartyTypeCommand setPoliticalPartyTypeCommand = new SetPoliticalPartyTypeCommand(type);
		viewCommands.beforeApply(setPoliticalPartyTypeCommand);

		if (hasNotView()) return;

		for (RatingContract.View view : views) {
			view.setPoliticalPartyType(type);
		}

		viewCommands.afterApply(setPoliticalPartyTypeCommand);
	}

	@Override
	public void setSurveyTaken(boolean surveyTaken) {
		SetSurveyTakenCommand setSurveyTakenCommand = new SetSurveyTakenCommand(surveyTaken);
		viewCommands.beforeApply(setSurveyTakenCommand);

		if (hasNotView()) return;

		for (RatingContract.View view : views) {
			view.setSurveyTaken(surveyTaken);
		}

		viewCommands.afterApply(setSurveyTakenCommand);
	}

	@Override
	public void showProgress() {
		// Progress commands are also appended, so a replay runs them in call order. For example,
		// showProgress followed by hideProgress leaves a newly attached view with progress hidden.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) return;

		for (RatingContract.View view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) return;

		for (RatingContract.View view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	/**
	 * Captures both percentages so a replay passes the same pair to setDonationDistribution.
	 */
	public class SetDonationDistributionCommand extends ViewCommand<RatingContract.View> {
		public final int republicanPercent;

		public final int democratPercent;

		SetDonationDistributionCommand(int republicanPercent, int democratPercent) {
			// The string names the command. AddToEndStrategy appends it after all earlier commands
			// without removing any, so repeated calls all stay queued.
			super("setDonationDistribution", AddToEndStrategy.class);
			this.republicanPercent = republicanPercent;
			this.democratPercent = democratPercent;
		}

		@Override
		public void apply(RatingContract.View mvpView) {
			mvpView.setDonationDistribution(republicanPercent, democratPercent);
		}
	}

	public class SetGoodsScoreCommand extends ViewCommand<RatingContract.View> {
		public final int score;

		SetGoodsScoreCommand(int score) {
			super("setGoodsScore", AddToEndStrategy.class);
			this.score = score;
		}

		@Override
		public void apply(RatingContract.View mvpView) {
			mvpView.setGoodsScore(score);
		}
	}

	public class SetPoliticalPartyTypeCommand extends ViewCommand<RatingContract.View> {
		public final PoliticalPartyType type;

		SetPoliticalPartyTypeCommand(PoliticalPartyType type) {
			super("setPoliticalPartyType", AddToEndStrategy.class);
			this.type = type;
		}

		@Override
		public void apply(RatingContract.View mvpView) {
			mvpView.setPoliticalPartyType(type);
		}
	}

	public class SetSurveyTakenCommand extends ViewCommand<RatingContract.View> {
		public final boolean surveyTaken;

		SetSurveyTakenCommand(boolean surveyTaken) {
			super("setSurveyTaken", AddToEndStrategy.class);
			this.surveyTaken = surveyTaken;
		}

		@Override
		public void apply(RatingContract.View mvpView) {
			mvpView.setSurveyTaken(surveyTaken);
		}
	}

	public class ShowProgressCommand extends ViewCommand<RatingContract.View> {
		ShowProgressCommand() {
			super("showProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(RatingContract.View mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<RatingContract.View> {
		HideProgressCommand() {
			super("hideProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(RatingContract.View mvpView) {
			mvpView.hideProgress();
		}
	}
}
