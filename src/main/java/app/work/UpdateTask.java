package app.work;

import app.ads2.ActionDispatcher;
import app.ads2.ConsentWorker;
import app.ads2.UpdateEvent;

/**
 * Runs one update event through the consent worker of an ActionDispatcher (kind 4), on whatever
 * executor it is handed to; the dispatcher sends it to the background pool.
 */
public final class UpdateTask implements Runnable {
    public final ActionDispatcher dispatcher;
    public final UpdateEvent event;

    public UpdateTask(ActionDispatcher dispatcher, UpdateEvent event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        ((ConsentWorker) dispatcher.target).update(event);
    }
}
