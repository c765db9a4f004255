/*
 * View commands to highlight a letter and scroll to a position.
 */
package com.norrotia.goods.ui.base.fastscroll;

public interface FastScrollableView {

    void setFocus(FastScrollableLetter letter);

    void scrollTo(int position);
}
