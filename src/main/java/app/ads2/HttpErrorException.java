/*
 * Exception for an HTTP response with a status code: CsdKeyBuilder folds the code into the
 * message, 2004 goes to the superclass, and the response headers are kept for callers.
 */
package app.ads2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.di.CsdKeyBuilder;
import secure.text.kit.runtime.core.strings.StringDecoder;

public final class HttpErrorException extends HttpDataSourceException2 {
    public final Map<String, List<String>> headers;

    public HttpErrorException(int i, String str, IOException iOException, Map<String, List<String>> map, DataSpec2 dataSpec2, byte[] bArr) {
        super(CsdKeyBuilder.build(26, StringDecoder.StringDecryptor("ScKit-790051580d3fcbd9bba4626dfca5f146", "ScKit-8f8b60b364c5f445"), i), iOException, dataSpec2, 2004);
        this.headers = map;
    }
}
