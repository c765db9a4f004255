/*
 * Callbacks a presenter gets for scroll positions and picked letters.
 */
package com.norrotia.goods.ui.base.fastscroll;

public interface FastScrollablePresenter {
    void onScrolledToPosition(int position);
    void onScrolledToLetter(FastScrollableLetter letter);
}
