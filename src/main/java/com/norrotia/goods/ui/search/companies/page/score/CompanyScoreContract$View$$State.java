package com.norrotia.goods.ui.search.companies.page.score;

import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.PoliticalPartyType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state. Each call is recorded before it reaches the attached views. The post commands
 * use OneExecutionStateStrategy, so each runs once and is then dropped from the queue.
 */
public class CompanyScoreContract$View$$State extends MvpViewState<CompanyScoreContract.View> implements CompanyScoreContract.View {

    public class SetDonationDistributionCommand extends ViewCommand<CompanyScoreContract.View> {
        public final int republicanScore;
        public final int democratScore;

        SetDonationDistributionCommand(int republicanScore, int democratScore) {
            super("setDonationDistribution", AddToEndStrategy.class);
            this.republicanScore = republicanScore;
            this.democratScore = democratScore;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.setDonationDistribution(republicanScore, democratScore);
        }
    }

    @Override
    public void setDonationDistribution(int republicanScore, int democratScore) {
        SetDonationDistributionCommand setDonationDistributionCommand = new SetDonationDistributionCommand(republicanScore, democratScore);
        viewCommands.beforeApply(setDonationDistributionCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.setDonationDistribution(republicanScore, democratScore);
        }

        viewCommands.afterApply(setDonationDistributionCommand);
    }

    public class SetGoodsScoreCommand extends ViewCommand<CompanyScoreContract.View> {
        public final int score;

        SetGoodsScoreCommand(int score) {
            super("setGoodsScore", AddToEndStrategy.class);
            this.score = score;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.setGoodsScore(score);
        }
    }

    @Override
    public void setGoodsScore(int score) {
        SetGoodsScoreCommand setGoodsScoreCommand = new SetGoodsScoreCommand(score);
        viewCommands.beforeApply(setGoodsScoreCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.setGoodsScore(score);
        }

        viewCommands.afterApply(setGoodsScoreCommand);
    }

    public class SetPoliticalPartyTypeCommand extends ViewCommand<CompanyScoreContract.View> {
        public final PoliticalPartyType partyType;

        SetPoliticalPartyTypeCommand(PoliticalPartyType partyType) {
            super("setPoliticalPartyType", AddToEndStrategy.class);
            this.partyType = partyType;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.setPoliticalPartyType(partyType);
        }
    }

    @Override
    public void setPoliticalPartyType(PoliticalPartyType partyType) {
        SetPoliticalPartyTypeCommand setPoliticalPartyTypeCommand = new SetPoliticalPartyTypeCommand(partyType);
        viewCommands.beforeApply(setPoliticalPartyTypeCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.setPoliticalPartyType(partyType);
        }

        viewCommands.afterApply(setPoliticalPartyTypeCommand);
    }

    public class SetContributionLevelCommand extends ViewCommand<CompanyScoreContract.View> {
        public final String contributionLevelText;

        SetContributionLevelCommand(String contributionLevelText) {
            super("setContributionLevel", AddToEndStrategy.class);
            this.contributionLevelText = contributionLevelText;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.setContributionLevel(contributionLevelText);
        }
    }

    @Override
    public void setContributionLevel(String contributionLevelText) {
        SetContributionLevelCommand setContributionLevelCommand = new SetContributionLevelCommand(contributionLevelText);
        viewCommands.beforeApply(setContributionLevelCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.setContributionLevel(contributionLevelText);
        }

        viewCommands.afterApply(setContributionLevelCommand);
    }

    public class PostToFBCommand extends ViewCommand<CompanyScoreContract.View> {
        public final String[] texts;

        PostToFBCommand(String[] texts) {
            super("postToFB", OneExecutionStateStrategy.class);
            this.texts = texts;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.postToFB(texts);
        }
    }

    @Override
    public void postToFB(String... texts) {
        PostToFBCommand postToFBCommand = new PostToFBCommand(texts);
        viewCommands.beforeApply(postToFBCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.postToFB(texts);
        }

        viewCommands.afterApply(postToFBCommand);
    }

    public class PostToTwitterCommand extends ViewCommand<CompanyScoreContract.View> {
        public final String[] texts;

        PostToTwitterCommand(String[] texts) {
            super("postToTwitter", OneExecutionStateStrategy.class);
            this.texts = texts;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.postToTwitter(texts);
        }
    }

    @Override
    public void postToTwitter(String... texts) {
        PostToTwitterCommand postToTwitterCommand = new PostToTwitterCommand(texts);
        viewCommands.beforeApply(postToTwitterCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.postToTwitter(texts);
        }

        viewCommands.afterApply(postToTwitterCommand);
    }

    public class PostToEmailCommand extends ViewCommand<CompanyScoreContract.View> {
        public final String email;
        public final String[] texts;

        PostToEmailCommand(String email, String[] texts) {
            super("postToEmail", OneExecutionStateStrategy.class);
            this.email = email;
            this.texts = texts;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.postToEmail(email, texts);
        }
    }

    @Override
    public void postToEmail(String email, String... texts) {
        PostToEmailCommand postToEmailCommand = new PostToEmailCommand(email, texts);
        viewCommands.beforeApply(postToEmailCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.postToEmail(email, texts);
        }

        viewCommands.afterApply(postToEmailCommand);
    }

    public class SetFollowTextCommand extends ViewCommand<CompanyScoreContract.View> {
        public final int textId;

        SetFollowTextCommand(int textId) {
            super("setFollowText", AddToEndStrategy.class);
            this.textId = textId;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.setFollowText(textId);
        }
    }

    @Override
    public void setFollowText(int textId) {
        SetFollowTextCommand setFollowTextCommand = new SetFollowTextCommand(textId);
        viewCommands.beforeApply(setFollowTextCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.setFollowText(textId);
        }

        viewCommands.afterApply(setFollowTextCommand);
    }

    public class SetAlternativeBrandsCommand extends ViewCommand<CompanyScoreContract.View> {
        public final List<Company> alternativeBrands;

        SetAlternativeBrandsCommand(List<Company> alternativeBrands) {
            super("setAlternativeBrands", AddToEndStrategy.class);
            this.alternativeBrands = alternativeBrands;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.setAlternativeBrands(alternativeBrands);
        }
    }

    @Override
    public void setAlternativeBrands(List<Company> alternativeBrands) {
        SetAlternativeBrandsCommand setAlternativeBrandsCommand = new SetAlternativeBrandsCommand(alternativeBrands);
        viewCommands.beforeApply(setAlternativeBrandsCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.setAlternativeBrands(alternativeBrands);
        }

        viewCommands.afterApply(setAlternativeBrandsCommand);
    }

    public class SetClaimedTextCommand extends ViewCommand<CompanyScoreContract.View> {
        public final String text;

        SetClaimedTextCommand(String text) {
            super("setClaimedText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CompanyScoreContract.View mvpView) {
            mvpView.setClaimedText(text);
        }
    }

    @Override
    public void setClaimedText(String text) {
        SetClaimedTextCommand setClaimedTextCommand = new SetClaimedTextCommand(text);
        viewCommands.beforeApply(setClaimedTextCommand);

        if (hasNotView()) return;

        for (CompanyScoreContract.View v : views) {
            v.setClaimedText(text);
        }

        viewCommands.afterApply(setClaimedTextCommand);
    }
}
