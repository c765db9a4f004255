/*
 * Callback that receives the Back navigation commands DefaultNavigator hands to the object it
 * wraps.
 */
package com.norrotia.goods.util.navigator;

import ru.terrakok.cicerone.commands.Back;

public interface Backable {
	void back(Back command);
}
