/*
 * Runs one HTTP GET-style fetch of the stored URL on the calling thread and reports the outcome
 * through deliverResult, which posts a ConfigFetchResponseHandler carrying the status code, error,
 * body and headers via the owner. Each path in run() reports once: with the body on success, with
 * the IOException on I/O failure, or with neither before rethrowing any other throwable.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import obfuscation.strings.runtime.kit.decoder.core.StringDecoder;

/**
 * Fetches {@link #url} and posts the response to the owner's task executor.
 */
public final class HttpFetchTask implements Runnable {
    public final UploadScheduler owner;
    public final URL url;
    public final com.google.android.gms.measurement.internal.e_2 listener;

    public HttpFetchTask(UploadScheduler owner, final String id, URL url,
                         com.google.android.gms.measurement.internal.e_2 listener) {
        this.owner = owner;
        com.google.android.gms.common.internal.a_2.e(id);
        this.url = url;
        this.listener = listener;
    }

    public final void deliverResult(final int responseCode, final Exception error, final byte[] bodyBytes,
                                    final Map<String, List<String>> headers) {
        owner.a.b().post(new ConfigFetchResponseHandler(this, responseCode, error, bodyBytes, headers));
    }

    @Override
    public final void run() {
        owner.f();
        // Stays 0, and headers stays null, if the failure happens before the status line is read;
        // the failure paths report these defaults.
        int responseCode = 0;
        HttpURLConnection conn = null;
        Map<String, List<String>> headers = null;
        byte[] responseBody;
        try {
            UploadScheduler configClient = owner;
            URL url = this.url;
            URLConnection connection = url.openConnection();
            // Any non-HTTP(S) URL fails here and goes through the IOException path.
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException(StringDecoder.StringDecryptor("ScKit-3a8f11236d6c7bbb7a887f45495ed69ed4ab6efa2a17be1ca9309e062c01050476ce832bb5b65349665e78e48655f139", "ScKit-5ce521267e49b0fb"));
            }
            conn = (HttpURLConnection) connection;
            conn.setDefaultUseCaches(false);
            Objects.requireNonNull(configClient.a);
            // Timeouts are in milliseconds (60 s connect, 61 s read), and an expiry surfaces as an
            // IOException.
            conn.setConnectTimeout(60000);
            Objects.requireNonNull(configClient.a);
            conn.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status and its headers are reported as they
            // are.
            conn.setInstanceFollowRedirects(false);
            conn.setDoInput(true);

            responseCode = conn.getResponseCode();
            headers = conn.getHeaderFields();
            InputStream in = null;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in = conn.getInputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }

                responseBody = out.toByteArray();
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException ioe) {
            if (conn != null) {
                conn.disconnect();
            }
            deliverResult(responseCode, ioe, null, headers);
            return;
        } catch (Throwable t) {
            if (conn != null) {
                conn.disconnect();
            }
            // Non-I/O failures still report the status and headers, with no error object, before
            // propagating.
            deliverResult(responseCode, null, null, headers);
            throw t;
        }
        conn.disconnect();
        deliverResult(responseCode, null, responseBody, headers);
    }
}
