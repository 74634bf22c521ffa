package ads;

import app.ads2.ResultCallback2;

/**
 * The process-wide table of pending JavaScript calls: a call registers its reply handler under a
 * fresh callback id, and the reply message carrying that id is handed to it.
 */
public final class JsHandlers {
    public static final ResultCallback2 registry = new ResultCallback2();

    private JsHandlers() {
    }
}
