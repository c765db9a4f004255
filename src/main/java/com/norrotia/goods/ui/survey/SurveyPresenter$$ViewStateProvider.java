/*
 * Supplies Moxy with a fresh SurveyContract view state, which queues and replays the survey
 * presenter's view commands.
 */
package com.norrotia.goods.ui.survey;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SurveyPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new SurveyContract$View$$State();
    }

}
