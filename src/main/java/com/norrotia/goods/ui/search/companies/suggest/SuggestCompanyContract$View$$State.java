/*
 * Empty Moxy view state for the company suggestion screen; it records no view commands.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import moxy.viewstate.MvpViewState;

public class SuggestCompanyContract$View$$State
    extends MvpViewState<SuggestCompanyContract.View> implements SuggestCompanyContract.View {
}
