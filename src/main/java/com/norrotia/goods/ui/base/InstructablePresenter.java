/*
 * Contract for presenters that react to an instructions click.
 */
package com.norrotia.goods.ui.base;

public interface InstructablePresenter {
    void onInstructionsClicked();
}
