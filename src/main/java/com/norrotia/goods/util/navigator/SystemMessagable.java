/*
 * Callback that receives the SystemMessage commands DefaultNavigator hands to the object it wraps.
 */
package com.norrotia.goods.util.navigator;

import ru.terrakok.cicerone.commands.SystemMessage;

public interface SystemMessagable {
	void systemMessage(SystemMessage command);
}
