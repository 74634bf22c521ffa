package common;

import events.EventRecord;

/** The handle given for work that was never scheduled: there is nothing left to cancel. */
public enum ErrorDialogFragment implements EventRecord {
    INSTANCE;

    @Override
    public void dispose() {
        // Nothing was posted, so nothing to remove.
    }
}
