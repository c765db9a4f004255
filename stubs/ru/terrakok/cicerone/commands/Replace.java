// Replacement for the Cicerone navigation library: open a screen in place of the current one.
package ru.terrakok.cicerone.commands;

public class Replace implements Command {

    private final String screenKey;

    public Replace(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
