package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DeviceInfoSignal {
    public Context context;
    public Object object;

    public DeviceInfoSignal(Context context, Object object) {
        this.context = context;
        this.object = object;
    }
}
