/*
 * Records every call made on the company page view as a command and forwards it to the attached
 * views, so Moxy can replay state to a view that attaches later. Each method follows the same
 * order: it builds the command, and beforeApply lets the command's strategy queue it. The method
 * returns early when no view is attached, so the command waits; otherwise it calls each attached
 * view directly. Finally, afterApply lets the strategy drop the command. Name, subname, party,
 * claimed, logo, banner and count commands stay queued, while share and post commands are removed
 * after one delivery.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.net.Uri;

import com.norrotia.goods.model.PoliticalPartyType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CompanyPageContract$View$$State extends MvpViewState<CompanyPageContract.View> implements CompanyPageContract.View {

    @Override
    public void setCompanyName(String name) {
        SetCompanyNameCommand setCompanyNameCommand = new SetCompanyNameCommand(name);
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached yet.
        viewCommands.beforeApply(setCompanyNameCommand);

        // With no view attached, the call ends here and the queued command is applied when a view
        // attaches.
        if (hasNotView()) return;

        // Attached views receive the call directly rather than through the command's apply.
        for (CompanyPageContract.View view : views) {
            view.setCompanyName(name);
        }

        // afterApply lets the strategy react to delivery; with AddToEndStrategy the command stays
        // queued.
        viewCommands.afterApply(setCompanyNameCommand);
    }

    @Override
    public void setCompanySubname(String subname) {
        SetCompanySubnameCommand setCompanySubnameCommand = new SetCompanySubnameCommand(subname);
        viewCommands.beforeApply(setCompanySubnameCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.setCompanySubname(subname);
        }

        viewCommands.afterApply(setCompanySubnameCommand);
    }

    @Override
    public void setPoliticalPartyType(PoliticalPartyType type) {
        SetPoliticalPartyTypeCommand setPoliticalPartyTypeCommand = new SetPoliticalPartyTypeCommand(type);
        viewCommands.beforeApply(setPoliticalPartyTypeCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.setPoliticalPartyType(type);
        }

        viewCommands.afterApply(setPoliticalPartyTypeCommand);
    }

    @Override
    public void showShare(String... args) {
        // The varargs array goes into the command and to each view as the same array object.
        ShowShareCommand showShareCommand = new ShowShareCommand(args);
        viewCommands.beforeApply(showShareCommand);

        // If no view is attached, the share command waits in the queue, runs once when a view
        // attaches, and is then removed.
        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.showShare(args);
        }

        viewCommands.afterApply(showShareCommand);
    }

    @Override
    public void postToFB(String... args) {
        PostToFBCommand postToFBCommand = new PostToFBCommand(args);
        viewCommands.beforeApply(postToFBCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.postToFB(args);
        }

        viewCommands.afterApply(postToFBCommand);
    }

    @Override
    public void postToTwitter(String... args) {
        PostToTwitterCommand postToTwitterCommand = new PostToTwitterCommand(args);
        viewCommands.beforeApply(postToTwitterCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.postToTwitter(args);
        }

        viewCommands.afterApply(postToTwitterCommand);
    }

    @Override
    public void postToEmail(String email, String... args) {
        // The address and the arguments are kept together so a replay sends both.
        PostToEmailCommand postToEmailCommand = new PostToEmailCommand(email, args);
        viewCommands.beforeApply(postToEmailCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.postToEmail(email, args);
        }

        viewCommands.afterApply(postToEmailCommand);
    }

    @Override
    public void setClaimed(boolean claimed) {
        SetClaimedCommand setClaimedCommand = new SetClaimedCommand(claimed);
        viewCommands.beforeApply(setClaimedCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.setClaimed(claimed);
        }

        viewCommands.afterApply(setClaimedCommand);
    }

    @Override
    public void setLogo(Uri url) {
        // A null Uri is stored and passed on unchanged; this method does not check it.
        SetLogoCommand setLogoCommand = new SetLogoCommand(url);
        viewCommands.beforeApply(setLogoCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.setLogo(url);
        }

        viewCommands.afterApply(setLogoCommand);
    }

    @Override
    public void setBanner(Uri url) {
        SetBannerCommand setBannerCommand = new SetBannerCommand(url);
        viewCommands.beforeApply(setBannerCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.setBanner(url);
        }

        viewCommands.afterApply(setBannerCommand);
    }

    @Override
    public void setCompanyViewsCount(int count) {
        // The count is captured by value, so a replay uses the number given at call time.
        SetCompanyViewsCountCommand setCompanyViewsCountCommand = new SetCompanyViewsCountCommand(count);
        viewCommands.beforeApply(setCompanyViewsCountCommand);

        if (hasNotView()) return;

        for (CompanyPageContract.View view : views) {
            view.setCompanyViewsCount(count);
        }

        viewCommands.afterApply(setCompanyViewsCountCommand);
    }

    /**
     * AddToEndStrategy appends each command and never removes it. For example, after
     * setCompanyName("A") and then setCompanyName("B"), a newly attached view receives both in
     * order and ends showing "B". Every command type in this class behaves the same way, except
     * the share and post commands, which OneExecutionStateStrategy runs once and then drops.
     */
    public class SetCompanyNameCommand extends ViewCommand<CompanyPageContract.View> {
        /**
         * Kept so apply can replay the same value to a view that attaches later.
         */
        public final String name;

        SetCompanyNameCommand(String name) {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how the queue keeps it.
            super("setCompanyName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.setCompanyName(name);
        }
    }

    public class SetCompanySubnameCommand extends ViewCommand<CompanyPageContract.View> {
        public final String subname;

        SetCompanySubnameCommand(String subname) {
            super("setCompanySubname", AddToEndStrategy.class);
            this.subname = subname;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.setCompanySubname(subname);
        }
    }

    public class SetPoliticalPartyTypeCommand extends ViewCommand<CompanyPageContract.View> {
        public final PoliticalPartyType type;

        SetPoliticalPartyTypeCommand(PoliticalPartyType type) {
            super("setPoliticalPartyType", AddToEndStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.setPoliticalPartyType(type);
        }
    }

    /**
     * Unlike the other commands, showShare is dropped once delivered, so a view that attaches
     * later does not open the share chooser again.
     */
    public class ShowShareCommand extends ViewCommand<CompanyPageContract.View> {
        /**
         * The array is stored without a copy, so later changes to it by the caller would show if
         * the command is applied afterwards.
         */
        public final String[] args;

        ShowShareCommand(String[] args) {
            // The tag "showShare" matches the method name, as each command's tag does here.
            super("showShare", OneExecutionStateStrategy.class);
            this.args = args;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.showShare(args);
        }
    }

    public class PostToFBCommand extends ViewCommand<CompanyPageContract.View> {
        public final String[] args;

        PostToFBCommand(String[] args) {
            // Uses the same one-execution strategy as showShare, so a Facebook post is not
            // repeated for a later view.
            super("postToFB", OneExecutionStateStrategy.class);
            this.args = args;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.postToFB(args);
        }
    }

    public class PostToTwitterCommand extends ViewCommand<CompanyPageContract.View> {
        public final String[] args;

        PostToTwitterCommand(String[] args) {
            // Twitter posts likewise run once and are then dropped from the queue.
            super("postToTwitter", OneExecutionStateStrategy.class);
            this.args = args;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.postToTwitter(args);
        }
    }

    /**
     * Both the address and the share-argument array are captured. The array is stored as passed,
     * without a copy.
     */
    public class PostToEmailCommand extends ViewCommand<CompanyPageContract.View> {
        public final String email;
        public final String[] args;

        PostToEmailCommand(String email, String[] args) {
            super("postToEmail", OneExecutionStateStrategy.class);
            this.email = email;
            this.args = args;
        }

        /**
         * apply passes the stored address and arguments back to the view in their original order.
         */
        @Override
        public void apply(CompanyPageContract.View view) {
            view.postToEmail(email, args);
        }
    }

    public class SetClaimedCommand extends ViewCommand<CompanyPageContract.View> {
        public final boolean claimed;

        SetClaimedCommand(boolean claimed) {
            // Each claimed flag stays queued, so a later view sees every value set, ending with
            // the latest.
            super("setClaimed", AddToEndStrategy.class);
            this.claimed = claimed;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.setClaimed(claimed);
        }
    }

    public class SetLogoCommand extends ViewCommand<CompanyPageContract.View> {
        /**
         * The field is named logo while the view method names its parameter url; both hold the
         * same Uri.
         */
        public final Uri logo;

        SetLogoCommand(Uri logo) {
            super("setLogo", AddToEndStrategy.class);
            this.logo = logo;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.setLogo(logo);
        }
    }

    public class SetBannerCommand extends ViewCommand<CompanyPageContract.View> {
        public final Uri banner;

        SetBannerCommand(Uri banner) {
            // Uses AddToEndStrategy like the logo, so the banner Uri is replayed to new views.
            super("setBanner", AddToEndStrategy.class);
            this.banner = banner;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.setBanner(banner);
        }
    }

    public class SetCompanyViewsCountCommand extends ViewCommand<CompanyPageContract.View> {
        public final int count;

        SetCompanyViewsCountCommand(int count) {
            // Each count is queued; a view attaching after counts 3 and 5 gets
            // setCompanyViewsCount(3) and then setCompanyViewsCount(5).
            super("setCompanyViewsCount", AddToEndStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(CompanyPageContract.View view) {
            view.setCompanyViewsCount(count);
        }
    }
}
