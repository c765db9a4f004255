/*
 * Marker interface for fragments; declares no members of its own.
 */
package com.norrotia.goods.ui.base;

public interface BaseFragment {
}
