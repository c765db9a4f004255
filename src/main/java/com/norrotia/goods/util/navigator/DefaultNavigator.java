/*
 * Routes Cicerone navigation commands to the object it wraps. It calls that object only through
 * whichever of the Replaceable, Forwardable, Backable or SystemMessagable interfaces it
 * implements. Every command is first published on a static subject that all instances share, so a
 * subscriber sees commands from every navigator in the process.
 */
package com.norrotia.goods.util.navigator;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class DefaultNavigator implements Navigator {

	/**
	 * A BehaviorSubject replays its latest command to each new subscriber, so an observer that
	 * subscribes late still receives the most recent navigation.
	 */
	private static BehaviorSubject<Command> commandSubject = BehaviorSubject.create();

	public static Observable<Command> getCommandsObservable() {
		return commandSubject;
	}

	private Object implementer;

	public DefaultNavigator(Object implementer) {
		this.implementer = implementer;
	}

	@Override
	public void applyCommands(Command[] commands) {
		// Commands are dispatched one by one in array order, so a Back followed by a Forward
		// reaches the implementer in that sequence.
		for (Command command : commands) {
			navigate(command);
		}
	}

	private void navigate(Command command) {
		// Publishing comes before dispatch, so observers are notified even when the implementer
		// has no matching interface.
		commandSubject.onNext(command);
		// A command whose type has no branch, or whose interface the implementer lacks, is
		// published and otherwise dropped.
		if (command instanceof Replace && implementer instanceof Replaceable) {
			((Replaceable) implementer).replace((Replace) command);
		} else if (command instanceof Forward && implementer instanceof Forwardable) {
			((Forwardable) implementer).forward((Forward) command);
		} else if (command instanceof Back && implementer instanceof Backable) {
			((Backable) implementer).back((Back) command);
		} else if (command instanceof SystemMessage && implementer instanceof SystemMessagable) {
			((SystemMessagable) implementer).systemMessage((SystemMessage) command);
		}
	}
}
