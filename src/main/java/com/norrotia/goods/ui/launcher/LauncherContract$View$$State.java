/*
 * Passes LauncherPresenter's progress calls to attached views through Moxy's command queue.
 * showProgress and hideProgress each build their command, queue it with beforeApply, call every
 * attached view directly, then report afterApply. Both use AddToEndStrategy, so the queue keeps
 * every show and hide in call order. A view attaching later replays them and ends in the latest
 * state.
 */
package com.norrotia.goods.ui.launcher;

import com.norrotia.goods.ui.launcher.LauncherContract.View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class LauncherContract$View$$State extends MvpViewState<View> implements View {
  public LauncherContract$View$$State() {
  }

  @Override
  public void showProgress() {
    LauncherContract$View$$State.ShowProgressCommand showProgressCommand = new LauncherContract$View$$State.ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    // With no attached view, the queued command waits for the next attach and afterApply is
    // skipped.
    if (hasNotView()) return;

    for (View view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void hideProgress() {
    LauncherContract$View$$State.HideProgressCommand hideProgressCommand = new LauncherContract$View$$State.HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) return;

    for (View view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<View> {
    ShowProgressCommand() {
      super("showProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(View mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<View> {
    HideProgressCommand() {
      super("hideProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(View mvpView) {
      mvpView.hideProgress();
    }
  }
}
