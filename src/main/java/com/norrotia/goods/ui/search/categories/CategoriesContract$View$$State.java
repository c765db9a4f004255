package com.norrotia.goods.ui.search.categories;

import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

/**
 * This code is generated. Please, do not edit.
 */
public class CategoriesContract$View$$State extends MvpViewState<CategoriesContract.View> implements CategoriesContract.View {
    @Override
    public void updateList() {
        UpdateListCommand updateListCommand = new UpdateListCommand();
        viewCommands.beforeApply(updateListCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesContract.View viewToApply : views) {
            viewToApply.updateList();
        }

        viewCommands.afterApply(updateListCommand);
    }

    public class UpdateListCommand extends ViewCommand<CategoriesContract.View> {
        UpdateListCommand() {
            super("updateList", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoriesContract.View view) {
            view.updateList();
        }
    }

    @Override
    public void setFocus(FastScrollableLetter arg0) {
        SetFocusCommand setFocusCommand = new SetFocusCommand(arg0);
        viewCommands.beforeApply(setFocusCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesContract.View viewToApply : views) {
            viewToApply.setFocus(arg0);
        }

        viewCommands.afterApply(setFocusCommand);
    }

    public class SetFocusCommand extends ViewCommand<CategoriesContract.View> {
        public final FastScrollableLetter arg0;

        SetFocusCommand(FastScrollableLetter arg0) {
            super("setFocus", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(CategoriesContract.View view) {
            view.setFocus(arg0);
        }
    }

    @Override
    public void scrollTo(int arg0) {
        ScrollToCommand scrollToCommand = new ScrollToCommand(arg0);
        viewCommands.beforeApply(scrollToCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesContract.View viewToApply : views) {
            viewToApply.scrollTo(arg0);
        }

        viewCommands.afterApply(scrollToCommand);
    }

    public class ScrollToCommand extends ViewCommand<CategoriesContract.View> {
        public final int arg0;

        ScrollToCommand(int arg0) {
            super("scrollTo", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(CategoriesContract.View view) {
            view.scrollTo(arg0);
        }
    }
}
