/*
 * Callback that receives the Forward navigation commands DefaultNavigator hands to the object it
 * wraps.
 */
package com.norrotia.goods.util.navigator;

import ru.terrakok.cicerone.commands.Forward;

public interface Forwardable {
	void forward(Forward command);
}
