// Replacement for the Cicerone navigation library: leave the current screen.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
