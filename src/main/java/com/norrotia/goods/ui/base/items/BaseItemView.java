/*
 * Contract for one item view whose title a presenter sets.
 */
package com.norrotia.goods.ui.base.items;

public interface BaseItemView {
    void setTitle(String title);
}
