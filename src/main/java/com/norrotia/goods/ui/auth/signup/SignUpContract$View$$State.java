/*
 * Sits between SignUpPresenter and its views. Each view call becomes a command object, is queued
 * through viewCommands, and is then forwarded to every attached view. A view that attaches later
 * can therefore receive commands it missed. All four methods follow the same steps: build the
 * command, call beforeApply, return if no view is attached, otherwise deliver to each view and
 * call afterApply.
 */
package com.norrotia.goods.ui.auth.signup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SignUpContract$View$$State extends MvpViewState<SignUpContract.View> implements SignUpContract.View {

  @Override
  public void exit() {
    SignUpContract$View$$State.ExitCommand exitCommand = new SignUpContract$View$$State.ExitCommand();
    // Queuing happens before the attached-view check, so the command is recorded even while no
    // view is present, for example during activity recreation.
    viewCommands.beforeApply(exitCommand);

    // With no view attached, the method returns before afterApply. The command stays queued for
    // the next view that attaches.
    if (hasNotView()) {
      return;
    }

    // views may hold more than one attached view; each receives the same call.
    for (SignUpContract.View view : views) {
      view.exit();
    }

    viewCommands.afterApply(exitCommand);
  }

  @Override
  public void showResetEmailSent() {
    SignUpContract$View$$State.ShowResetEmailSentCommand showResetEmailSentCommand = new SignUpContract$View$$State.ShowResetEmailSentCommand();
    viewCommands.beforeApply(showResetEmailSentCommand);

    if (hasNotView()) {
      return;
    }

    for (SignUpContract.View view : views) {
      view.showResetEmailSent();
    }

    viewCommands.afterApply(showResetEmailSentCommand);
  }

  @Override
  public void showProgress() {
    SignUpContract$View$$State.ShowProgressCommand showProgressCommand = new SignUpContract$View$$State.ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (SignUpContract.View view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void hideProgress() {
    SignUpContract$View$$State.HideProgressCommand hideProgressCommand = new SignUpContract$View$$State.HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (SignUpContract.View view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  /**
   * Each command carries a tag and AddToEndStrategy. Under that strategy, commands accumulate in
   * call order: a showProgress followed by hideProgress is replayed as both calls, and the view
   * ends hidden.
   */
  public class ExitCommand extends ViewCommand<SignUpContract.View>{

    ExitCommand() {
      super("exit", AddToEndStrategy.class);
    }

    /**
     * Replays the command onto a view that was attached after the original call.
     */
    @Override
    public void apply(SignUpContract.View mvpView) {
      mvpView.exit();
    }
  }

  public class ShowResetEmailSentCommand extends ViewCommand<SignUpContract.View>{

    ShowResetEmailSentCommand() {
      super("showResetEmailSent", AddToEndStrategy.class);
    }

    @Override
    public void apply(SignUpContract.View mvpView) {
      mvpView.showResetEmailSent();
    }
  }

  public class ShowProgressCommand extends ViewCommand<SignUpContract.View>{

    ShowProgressCommand() {
      super("showProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(SignUpContract.View mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<SignUpContract.View>{

    HideProgressCommand() {
      super("hideProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(SignUpContract.View mvpView) {
      mvpView.hideProgress();
    }
  }
}
