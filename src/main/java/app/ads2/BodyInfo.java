package app.ads2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

/** The telemetry record of a body: its bytes, sent as Base64, and the record kind the sender passes (kept, not written). */
public final class BodyInfo implements JsonContent {
    public final byte[] body;
    public final int kind;

    public BodyInfo(byte[] body, int kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("body").value(Base64.encodeToString(body, Base64.NO_WRAP));
    }
}
