/*
 * Records every call a presenter makes on the write-review view and forwards it to whichever views
 * are attached, so calls made while no view exists are not lost. Each method wraps its arguments
 * in a command object and offers it to the inherited command queue. It stops there if no view is
 * attached; otherwise it calls the same method on every attached view, then tells the queue the
 * command was applied. Each command's strategy decides what stays queued, and when a view attaches
 * the queued commands are replayed through their apply methods in the order they were queued.
 */
package com.norrotia.goods.ui.search.companies.page.reviews.write;

import android.util.Pair;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the same View interface as the screen, so the presenter can hold this object in place
 * of a real view; the views collection and the viewCommands queue come from MvpViewState.
 */
public class WriteReviewContract$View$$State extends MvpViewState<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> implements com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View {
    @Override
    public void setCompanyName(String name) {
        // The command keeps the name for later replay; with AddToEndStrategy each call is
        // appended, so setting the name twice queues two commands and a newly attached view
        // receives both calls in that order.
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new SetCompanyNameCommand(name);
        // Queuing happens before the view check, so a call made while no view is attached is still
        // replayed once one attaches.
        viewCommands.beforeApply(command);

        // With no view attached the command only sits in the queue and nothing is shown now.
        if (hasNotView()) {
            return;
        }
        
        // Attached views get the call directly; the queued copy exists for views that attach
        // later.
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.setCompanyName(name);
        }

        // For an append-only strategy afterApply leaves the queue as it is, so the command stays
        // for future replays.
        viewCommands.afterApply(command);
    }

    @Override
    public void showCategories(List<Pair<String, String>> categories) {
        // The list is held by reference, so changes made to it after this call show up when the
        // command is replayed.
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new ShowCategoriesCommand(categories);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.showCategories(categories);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void exit() {
        // Exit carries no arguments and is queued like the other calls, so a view attaching
        // afterwards also receives exit when the queue is replayed.
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new ExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.exit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void error(String message) {
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new ErrorCommand(message);
        // An error is queued only until a view receives it, so a view that attaches later does not
        // show it again.
        viewCommands.beforeApply(command);

        // If no view is attached, the error stays queued until one attaches.
        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.error(message);
        }

        // Under the one-execution strategy this is the step that takes the error back out of the
        // queue after the attached views have shown it.
        viewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new SetTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setStars(double stars) {
        // The rating is a primitive double, so the command keeps its own copy of the value.
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new SetStarsCommand(stars);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.setStars(stars);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setReview(String review) {
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new SetReviewCommand(review);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.setReview(review);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSelectedCategories(List<String> selectedCategories) {
        // As with the categories, the list is kept by reference and replayed as it is at replay
        // time.
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new SetSelectedCategoriesCommand(selectedCategories);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.setSelectedCategories(selectedCategories);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Show and hide both append, so a replay runs every show and hide in call order and the
        // last one decides whether the spinner ends up visible.
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Queued alongside showProgress rather than replacing it, which is why replay order
        // matters here.
        ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        
        for (com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command class stores the arguments of one call and, in apply, invokes that same method
     * on the view it is given; the queue uses apply when replaying.
     */
    public class SetCompanyNameCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        public final String name;

        SetCompanyNameCommand(String name) {
            // The first argument names the command within the queue; AddToEndStrategy appends it
            // without removing earlier entries, including earlier ones with the same name.
            super("setCompanyName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.setCompanyName(name);
        }
    }

    public class ShowCategoriesCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        public final List<Pair<String, String>> categories;

        ShowCategoriesCommand(List<Pair<String, String>> categories) {
            super("showCategories", AddToEndStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.showCategories(categories);
        }
    }

    /**
     * Has no fields because exit takes no arguments; apply simply repeats the call.
     */
    public class ExitCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        ExitCommand() {
            super("exit", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.exit();
        }
    }

    public class ErrorCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        public final String message;

        ErrorCommand(String message) {
            // OneExecutionStateStrategy is the only strategy here that differs, making the error a
            // one-time message instead of lasting screen state.
            super("error", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.error(message);
        }
    }

    public class SetTitleCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.setTitle(title);
        }
    }

    /**
     * Holds the double exactly as the presenter passed it; the screen converts it to float only
     * when applying it.
     */
    public class SetStarsCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        public final double stars;

        SetStarsCommand(double stars) {
            super("setStars", AddToEndStrategy.class);
            this.stars = stars;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.setStars(stars);
        }
    }

    public class SetReviewCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        public final String review;

        SetReviewCommand(String review) {
            super("setReview", AddToEndStrategy.class);
            this.review = review;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.setReview(review);
        }
    }

    /**
     * Replaying this only ticks boxes that already exist, so it depends on ShowCategoriesCommand
     * being earlier in the queue.
     */
    public class SetSelectedCategoriesCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        public final List<String> selectedCategories;

        SetSelectedCategoriesCommand(List<String> selectedCategories) {
            super("setSelectedCategories", AddToEndStrategy.class);
            this.selectedCategories = selectedCategories;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.setSelectedCategories(selectedCategories);
        }
    }

    /**
     * Takes no arguments; its effect on replay depends on its position relative to
     * HideProgressCommand.
     */
    public class ShowProgressCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewContract.View mvpView) {
            mvpView.hideProgress();
        }
    }
}
