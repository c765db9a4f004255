/*
 * Stands between the presenter and its views. Each View call is wrapped in a command object that
 * is recorded in the viewCommands queue and also forwarded to every attached view. A view that
 * attaches later has the recorded commands replayed onto it, so it shows the same fields, image
 * and progress state. Every method follows the same order: record the command, return if no view
 * is attached, call each view, then notify the queue.
 */
package com.norrotia.goods.ui.profile.edit;

import android.net.Uri;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class ProfileEditContract$View$$State extends MvpViewState<ProfileEditContract.View> implements ProfileEditContract.View {
    @Override
    public void setFirstName(String firstName) {
        SetFirstNameCommand command = new SetFirstNameCommand(firstName);
        // The command is recorded before the view check, so the value is kept even with no view
        // attached and is applied once a view attaches.
        viewCommands.beforeApply(command);

        // With no view attached, the method stops here. The recorded command still replays later,
        // but afterApply is skipped for this call.
        if (hasNotView()) return;

        // Every attached view gets the call, not only the first one.
        for (ProfileEditContract.View view : views) {
            view.setFirstName(firstName);
        }

        // Runs only after all views have received the call, letting the command's strategy act on
        // the queue.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the single setFirstName argument so that apply can replay it onto a view that was
     * absent when the presenter set the name.
     */
    public class SetFirstNameCommand extends ViewCommand<ProfileEditContract.View> {
        public final String arg0;

        SetFirstNameCommand(String arg0) {
            // AddToEndStrategy appends each new command and keeps earlier ones, so three
            // setFirstName calls queue three commands that replay in order.
            super("setFirstName", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.setFirstName(arg0);
        }
    }

    @Override
    public void setLastName(String lastName) {
        // Same record-then-forward order as setFirstName, for the last name.
        SetLastNameCommand command = new SetLastNameCommand(lastName);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProfileEditContract.View view : views) {
            view.setLastName(lastName);
        }

        viewCommands.afterApply(command);
    }

    public class SetLastNameCommand extends ViewCommand<ProfileEditContract.View> {
        public final String arg0;

        SetLastNameCommand(String arg0) {
            super("setLastName", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.setLastName(arg0);
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Same pattern for the phone number.
        SetPhoneNumberCommand command = new SetPhoneNumberCommand(phoneNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProfileEditContract.View view : views) {
            view.setPhoneNumber(phoneNumber);
        }

        viewCommands.afterApply(command);
    }

    public class SetPhoneNumberCommand extends ViewCommand<ProfileEditContract.View> {
        public final String arg0;

        SetPhoneNumberCommand(String arg0) {
            super("setPhoneNumber", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.setPhoneNumber(arg0);
        }
    }

    @Override
    public void setAddress(String address) {
        // Same pattern for the address text.
        SetAddressCommand command = new SetAddressCommand(address);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProfileEditContract.View view : views) {
            view.setAddress(address);
        }

        viewCommands.afterApply(command);
    }

    public class SetAddressCommand extends ViewCommand<ProfileEditContract.View> {
        public final String arg0;

        SetAddressCommand(String arg0) {
            super("setAddress", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.setAddress(arg0);
        }
    }

    @Override
    public void setPoliticalAlignment(String politicalAlignment) {
        // Same pattern for the political alignment. A null value is queued and replayed like any
        // other value.
        SetPoliticalAlignmentCommand command = new SetPoliticalAlignmentCommand(politicalAlignment);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProfileEditContract.View view : views) {
            view.setPoliticalAlignment(politicalAlignment);
        }

        viewCommands.afterApply(command);
    }

    public class SetPoliticalAlignmentCommand extends ViewCommand<ProfileEditContract.View> {
        public final String arg0;

        SetPoliticalAlignmentCommand(String arg0) {
            super("setPoliticalAlignment", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.setPoliticalAlignment(arg0);
        }
    }

    @Override
    public void setImage(Uri uri) {
        // A null uri is recorded and replayed as well, so a view attaching after an avatar removal
        // also clears its image.
        SetImageCommand command = new SetImageCommand(uri);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProfileEditContract.View view : views) {
            view.setImage(uri);
        }

        viewCommands.afterApply(command);
    }

    public class SetImageCommand extends ViewCommand<ProfileEditContract.View> {
        public final Uri arg0;

        SetImageCommand(Uri arg0) {
            super("setImage", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.setImage(arg0);
        }
    }

    @Override
    public void showProgress() {
        // Show and hide progress commands both append to the queue, so a reattaching view replays
        // the whole show/hide sequence and ends in the state of the last call.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProfileEditContract.View view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<ProfileEditContract.View> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        // Pairs with showProgress; the presenter calls it on both success and error after a save.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProfileEditContract.View view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<ProfileEditContract.View> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProfileEditContract.View mvpView) {
            mvpView.hideProgress();
        }
    }
}
