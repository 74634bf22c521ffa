package app.result;

import com.google.android.gms.common.api.Status;

/** A failed call whose status carries a resolution the user can be sent to. */
public class ExceptionResult extends FailedResult {

    public ExceptionResult(Status status) {
        super(status);
    }
}
