package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/*GEN*/
public class BuildHolder {
    public final AtomicReference factory = new AtomicReference();
}
