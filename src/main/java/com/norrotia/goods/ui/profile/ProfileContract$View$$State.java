/*
 * Keeps the profile screen's view state. Each of the five setters hands its value to every
 * attached view and also records a command that holds the value in the shared viewCommands queue.
 * The command is recorded before the attach check, so calls made while no view is attached are
 * kept. A view that attaches later gets the queued commands in order through each command's apply
 * method. All five commands use AddToEndStrategy, so every call is kept and replayed, not only the
 * latest one.
 */
package com.norrotia.goods.ui.profile;

import android.net.Uri;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class ProfileContract$View$$State extends MvpViewState<com.norrotia.goods.ui.profile.ProfileContract.View> implements com.norrotia.goods.ui.profile.ProfileContract.View {
  @Override
  public void setUsername(String username) {
    // The value goes into a command first, so the same call can be delivered now and replayed
    // later.
    SetUsernameCommand setUsernameCommand = new SetUsernameCommand(username);
    // Lets the strategy place the command in the queue. With AddToEndStrategy it is appended, so
    // setUsername("a") followed by setUsername("b") queues both, and a view attaching later ends
    // up showing "b".
    viewCommands.beforeApply(setUsernameCommand);

    // With no attached view the method stops here, and the command waits in the queue for the next
    // view that attaches.
    if (hasNotView()) return;

    for (com.norrotia.goods.ui.profile.ProfileContract.View view : views) {
      view.setUsername(username);
    }

    // Runs the strategy's post-delivery step; with AddToEndStrategy the command stays in the
    // queue.
    viewCommands.afterApply(setUsernameCommand);
  }

  public class SetUsernameCommand extends ViewCommand<com.norrotia.goods.ui.profile.ProfileContract.View> {
    public final String username;

    SetUsernameCommand(String username) {
      // The string names the view method this command replays, and the strategy class decides how
      // the queue treats it.
      super("setUsername", AddToEndStrategy.class);
      this.username = username;
    }

    @Override
    public void apply(com.norrotia.goods.ui.profile.ProfileContract.View mvpView) {
      // Used when the queue is replayed to a view that attached after the call was first made.
      mvpView.setUsername(username);
    }
  }

  @Override
  public void setName(String name) {
    SetNameCommand setNameCommand = new SetNameCommand(name);
    viewCommands.beforeApply(setNameCommand);

    if (hasNotView()) return;

    for (com.norrotia.goods.ui.profile.ProfileContract.View view : views) {
      view.setName(name);
    }

    viewCommands.afterApply(setNameCommand);
  }

  public class SetNameCommand extends ViewCommand<com.norrotia.goods.ui.profile.ProfileContract.View> {
    public final String name;

    SetNameCommand(String name) {
      super("setName", AddToEndStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(com.norrotia.goods.ui.profile.ProfileContract.View mvpView) {
      mvpView.setName(name);
    }
  }

  @Override
  public void setPoliticalAlignment(String politicalAlignment) {
    SetPoliticalAlignmentCommand setPoliticalAlignmentCommand = new SetPoliticalAlignmentCommand(politicalAlignment);
    viewCommands.beforeApply(setPoliticalAlignmentCommand);

    if (hasNotView()) return;

    for (com.norrotia.goods.ui.profile.ProfileContract.View view : views) {
      view.setPoliticalAlignment(politicalAlignment);
    }

    viewCommands.afterApply(setPoliticalAlignmentCommand);
  }

  public class SetPoliticalAlignmentCommand extends ViewCommand<com.norrotia.goods.ui.profile.ProfileContract.View> {
    public final String politicalAlignment;

    SetPoliticalAlignmentCommand(String politicalAlignment) {
      super("setPoliticalAlignment", AddToEndStrategy.class);
      this.politicalAlignment = politicalAlignment;
    }

    @Override
    public void apply(com.norrotia.goods.ui.profile.ProfileContract.View mvpView) {
      mvpView.setPoliticalAlignment(politicalAlignment);
    }
  }

  @Override
  public void setAddress(String address) {
    SetAddressCommand setAddressCommand = new SetAddressCommand(address);
    viewCommands.beforeApply(setAddressCommand);

    if (hasNotView()) return;

    for (com.norrotia.goods.ui.profile.ProfileContract.View view : views) {
      view.setAddress(address);
    }

    viewCommands.afterApply(setAddressCommand);
  }

  public class SetAddressCommand extends ViewCommand<com.norrotia.goods.ui.profile.ProfileContract.View> {
    public final String address;

    SetAddressCommand(String address) {
      super("setAddress", AddToEndStrategy.class);
      this.address = address;
    }

    @Override
    public void apply(com.norrotia.goods.ui.profile.ProfileContract.View mvpView) {
      mvpView.setAddress(address);
    }
  }

  @Override
  public void setImage(Uri uri) {
    SetImageCommand setImageCommand = new SetImageCommand(uri);
    // Same record-then-deliver order as setUsername; the Uri, including null, is stored as given
    // and replayed unchanged.
    viewCommands.beforeApply(setImageCommand);

    if (hasNotView()) return;

    for (com.norrotia.goods.ui.profile.ProfileContract.View view : views) {
      view.setImage(uri);
    }

    viewCommands.afterApply(setImageCommand);
  }

  public class SetImageCommand extends ViewCommand<com.norrotia.goods.ui.profile.ProfileContract.View> {
    public final Uri uri;

    SetImageCommand(Uri uri) {
      super("setImage", AddToEndStrategy.class);
      this.uri = uri;
    }

    @Override
    public void apply(com.norrotia.goods.ui.profile.ProfileContract.View mvpView) {
      mvpView.setImage(uri);
    }
  }
}
