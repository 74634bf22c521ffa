package app.result;

import com.google.android.gms.common.api.Status;

/** A call that failed with a status; the message is the code followed by the status message. */
public class FailedResult extends Exception {

    public final Status status;

    public FailedResult(Status status) {
        super(status.c_4 + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }
}
