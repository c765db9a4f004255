/*
 * Sits between BrowserPresenter and its attached views. Each loadUrl call is wrapped in a
 * LoadUrlCommand, put in Moxy's command queue, then sent to every attached view. Under
 * AddToEndStrategy every command stays queued, so a view attaching later replays all loaded URLs
 * in order.
 */
package com.norrotia.goods.ui.browser;

import com.norrotia.goods.ui.browser.BrowserContract.View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class BrowserContract$View$$State extends MvpViewState<View> implements View {
  public BrowserContract$View$$State() {
  }

  @Override
  public void loadUrl(String url) {
    BrowserContract$View$$State.LoadUrlCommand loadUrlCommand = new BrowserContract$View$$State.LoadUrlCommand(url);
    viewCommands.beforeApply(loadUrlCommand);

    // With no view attached, the command stays queued for the next attach and afterApply is
    // skipped.
    if (hasNotView()) return;

    for (View view : views) {
      view.loadUrl(url);
    }

    viewCommands.afterApply(loadUrlCommand);
  }

  public class LoadUrlCommand extends ViewCommand<View> {
    public final String url;

    LoadUrlCommand(String url) {
      super("loadUrl", AddToEndStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(View mvpView) {
      mvpView.loadUrl(url);
    }
  }
}
