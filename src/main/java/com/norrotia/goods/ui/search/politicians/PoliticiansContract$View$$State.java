/*
 * Moxy view state for the politicians screen that records each view call as a command and replays
 * it. Each method builds a command, registers it with viewCommands, forwards the call to every
 * attached view, then notifies viewCommands again. With no view attached it returns right after
 * registering, so the command is kept for replay when a view attaches. All three commands use
 * AddToEndStrategy, which appends each call to the queue.
 */
package com.norrotia.goods.ui.search.politicians;

import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class PoliticiansContract$View$$State
    extends MvpViewState<PoliticiansContract.View> implements PoliticiansContract.View {

  @Override
  public void updateList() {
    UpdateListCommand updateListCommand = new UpdateListCommand();
    viewCommands.beforeApply(updateListCommand);

    if (hasNotView()) return;

    for (PoliticiansContract.View view : views) {
      view.updateList();
    }

    viewCommands.afterApply(updateListCommand);
  }

  public class UpdateListCommand extends ViewCommand<PoliticiansContract.View> {
    UpdateListCommand() {
      // The name and strategy identify the command; AddToEnd keeps every updateList call, not just
      // the latest.
      super("updateList", AddToEndStrategy.class);
    }

    @Override
    public void apply(PoliticiansContract.View mvpView) {
      mvpView.updateList();
    }
  }

  @Override
  public void setFocus(FastScrollableLetter letter) {
    SetFocusCommand setFocusCommand = new SetFocusCommand(letter);
    viewCommands.beforeApply(setFocusCommand);

    if (hasNotView()) return;

    for (PoliticiansContract.View view : views) {
      view.setFocus(letter);
    }

    viewCommands.afterApply(setFocusCommand);
  }

  public class SetFocusCommand extends ViewCommand<PoliticiansContract.View> {
    /**
     * Stored so a replay passes the same letter the presenter first gave.
     */
    public final FastScrollableLetter letter;

    SetFocusCommand(FastScrollableLetter letter) {
      super("setFocus", AddToEndStrategy.class);
      this.letter = letter;
    }

    @Override
    public void apply(PoliticiansContract.View mvpView) {
      mvpView.setFocus(letter);
    }
  }

  @Override
  public void scrollTo(int position) {
    ScrollToCommand scrollToCommand = new ScrollToCommand(position);
    viewCommands.beforeApply(scrollToCommand);

    if (hasNotView()) return;

    for (PoliticiansContract.View view : views) {
      view.scrollTo(position);
    }

    viewCommands.afterApply(scrollToCommand);
  }

  public class ScrollToCommand extends ViewCommand<PoliticiansContract.View> {
    /**
     * Stored so a replay scrolls to the same position.
     */
    public final int position;

    ScrollToCommand(int position) {
      super("scrollTo", AddToEndStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(PoliticiansContract.View mvpView) {
      mvpView.scrollTo(position);
    }
  }
}
