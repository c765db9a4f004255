/*
 * Callback that receives the Replace navigation commands DefaultNavigator hands to the object it
 * wraps.
 */
package com.norrotia.goods.util.navigator;

import ru.terrakok.cicerone.commands.Replace;

public interface Replaceable {
	void replace(Replace command);
}
