/*
 * Supplies a list's item count, fills each item view by position, and handles item clicks.
 */
package com.norrotia.goods.ui.base.items;

public interface BaseItemsPresenter {
    void onItemClicked(int pos);

    int getItemsCount();

    void onBindItemView(int position, BaseItemView itemView);
}
