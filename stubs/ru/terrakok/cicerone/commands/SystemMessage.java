// Replacement for the Cicerone navigation library: show a message to the user.
package ru.terrakok.cicerone.commands;

public class SystemMessage implements Command {

    private final String message;

    public SystemMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
