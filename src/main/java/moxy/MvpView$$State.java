package moxy;

import moxy.viewstate.MvpViewState;

/**
 * View state for a plain MvpView. It has no commands because MvpView declares none.
 */
public class MvpView$$State extends MvpViewState<MvpView> implements MvpView {
}
