/*
 * Moxy view state for the About view; the view declares no commands, so there is nothing to record
 * or replay.
 */
package com.norrotia.goods.ui.about;

import moxy.viewstate.MvpViewState;

public class AboutUsContract$View$$State extends MvpViewState<AboutUsContract.View> implements AboutUsContract.View {
}
