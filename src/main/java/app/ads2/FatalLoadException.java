package app.ads2;

import java.io.IOException;

/** A load error that retrying cannot mend. */
public class FatalLoadException extends IOException {
}
