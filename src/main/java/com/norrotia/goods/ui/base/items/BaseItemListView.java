/*
 * Contract for a list screen that its presenter asks to refresh.
 */
package com.norrotia.goods.ui.base.items;

public interface BaseItemListView {
    void updateList();
}
