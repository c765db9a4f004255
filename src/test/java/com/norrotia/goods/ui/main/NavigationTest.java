/*
 * Router commands issued before any navigator is attached must be held, then reach the matching
 * handlers of DefaultNavigator's screen in order once a navigator is set. Commands issued while it
 * is attached must follow them.
 */
package com.norrotia.goods.ui.main;

import static org.junit.Assert.assertEquals;

import com.norrotia.goods.App;
import com.norrotia.goods.util.navigator.Backable;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Forwardable;
import com.norrotia.goods.util.navigator.Replaceable;
import com.norrotia.goods.util.navigator.SystemMessagable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** A screen that handles every kind of command and writes down what reached it. */
    static class Screen implements Forwardable, Replaceable, Backable, SystemMessagable {
        /**
         * Each handler appends one line, so the list records the order of arrival and what each
         * command carried.
         */
        final List<String> got = new ArrayList<>();
        public void forward(Forward c) { got.add("forward " + c.getScreenKey() + " " + c.getTransitionData()); }
        public void replace(Replace c) { got.add("replace " + c.getScreenKey()); }
        public void back(Back c) { got.add("back"); }
        public void systemMessage(SystemMessage c) { got.add("message " + c.getMessage()); }
    }

    @Test
    public void commandsWaitForANavigatorThenReachTheirHandlers() {
        // The router and holder as the app's Dagger component hands them to its main screen.
        MainView main = new MainView();
        // Injection fills the router and navigatorHolder fields, which the test then drives
        // directly.
        App.getAppComponent().inject(main);
        Screen screen = new Screen();

        main.router.navigateTo("ScreenCompanyPage", "data");
        main.router.replaceScreen("ScreenSearch");
        assertEquals(0, screen.got.size());

        // Attaching the navigator replays the two held commands first, which is why they head the
        // expected list.
        main.navigatorHolder.setNavigator(new DefaultNavigator(screen));
        main.router.exit();
        main.router.showSystemMessage("hello");
        main.router.navigateTo("ScreenSignIn");
        main.navigatorHolder.removeNavigator();

        // The last entry ends in null because navigateTo was given no transition data.
        assertEquals("[forward ScreenCompanyPage data, replace ScreenSearch, back, message hello, forward ScreenSignIn null]",
                screen.got.toString());
    }
}
