package g7;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.ads2.DataSource;

/** A DataSource over HTTP: also gives the last response's headers and the URI it was served from. */
public interface id_2 extends DataSource {
    Map<String, List<String>> getResponseHeaders();

    Uri getUri();
}
