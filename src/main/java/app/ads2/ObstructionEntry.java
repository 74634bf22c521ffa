package app.ads2;

import android.view.View;

import com.google.android.gms.internal.ads.x_2;

/** A view registered as a friendly obstruction of a session: its class name, purpose and reason. */
public final class ObstructionEntry {
    public final ViewRef viewRef;
    public final String name;
    public final x_2 purpose;
    public final String reason;

    public ObstructionEntry(View view, x_2 purpose, String reason) {
        this.viewRef = new ViewRef(view);
        this.name = view.getClass().getCanonicalName();
        this.purpose = purpose;
        this.reason = reason;
    }
}
