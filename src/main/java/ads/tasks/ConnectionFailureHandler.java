package ads.tasks;

import app.errordialog.StatusResult;

/** Told when a client's connection failed, with the failure's status. */
public interface ConnectionFailureHandler {
    void handleFailure(StatusResult result);
}
