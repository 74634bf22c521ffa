/*
 * Performs one HTTP request and reports the outcome by posting a LogTask through the
 * NetworkStatusChecker it was built with. run opens the URL, sets fixed timeouts and the given
 * headers, and gzips and streams the body when one is present. It then reads the status code, the
 * header fields and the whole response body. Every exit path disconnects the connection and posts
 * a LogTask with the tag and callback: on success it carries the response bytes, on IOException it
 * carries the exception, and on any other throwable it carries neither before that throwable is
 * rethrown.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import scramble.kit.text.strings.runtime.decoder.StringDecoder;

public final class HttpPostTask implements Runnable {
    public final byte[] body;
    public final FocusChangeListener callback;
    public final Map<String, String> headers;
    public final NetworkStatusChecker service;
    public final String tag;
    public final URL url;

    public HttpPostTask(NetworkStatusChecker networkStatusChecker, String tag, URL url, byte[] body, Map headers, FocusChangeListener focusChangeListener) {
        this.service = networkStatusChecker;
        com.google.android.gms.common.internal.a_2.e(tag);
        this.url = url;
        this.body = body;
        this.callback = focusChangeListener;
        this.tag = tag;
        this.headers = headers;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts at 0, so a failure before getResponseCode succeeds is reported with status 0.
        int responseCode = 0;
        byte[] response;
        String errorFormat = StringDecoder.StringDecryptor("ScKit-fb45363ccddd3371df2a2af4ef0116b34542ed029de0188baa441f42539ff14b3565e150cc185bb1bed8efdfadc7b385738cfa4c920e5e27c022a1df93822f67d96edc8d4a362fb8f884105705c785d8", "ScKit-3bf1e3c2fd69dedd");
        this.service.a.b().e();
        // Stays null until the header fields are read, so early failures post a LogTask with null
        // headers.
        Map<String, List<String>> map = null;
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        try {
            NetworkStatusChecker networkStatusChecker = this.service;
            URLConnection openConnection = this.url.openConnection();
            // A URL whose connection is not HTTP, such as a file: URL, becomes an IOException and
            // is reported through the IOException handler below.
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException(StringDecoder.StringDecryptor("ScKit-be30e99d7133bed53260f7fd2818adaecb6d98501e41225348cb8f971070db51d4a3ad37754830c2d3b6b46c620e5c24", "ScKit-81ec9e3ad19400c2"));
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // The requireNonNull checks only demand that service.a is set; the timeouts are fixed
            // at 60,000 ms to connect and 61,000 ms to read.
            Objects.requireNonNull(networkStatusChecker.a);
            httpURLConnection.setConnectTimeout(60000);
            Objects.requireNonNull(networkStatusChecker.a);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is passed back to the callback as it is.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            Map<String, String> requestHeaders = this.headers;
            // A null map adds no headers; addRequestProperty appends values, so it does not
            // replace a property that is already set.
            if (requestHeaders != null) {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    httpURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            byte[] requestBody = this.body;
            // Without a body nothing is written and the request keeps HttpURLConnection's default
            // GET; asking for output turns it into POST.
            if (requestBody != null) {
                BundleConverter bundleHelper = this.service.manager.bundleHelper;
                AppMetadataManager.checkReady(bundleHelper);
                byte[] gzipCompress = bundleHelper.gzipCompress(requestBody);
                this.service.a.x().n.logValue(StringDecoder.StringDecryptor("ScKit-ffe25da0f1570dee5a4949f161df4636dc9d753c6eb65d2233653cd551ca573f", "ScKit-3bf1e3c2fd69dedd"), Integer.valueOf(gzipCompress.length));
                httpURLConnection.setDoOutput(true);
                httpURLConnection.addRequestProperty(StringDecoder.StringDecryptor("ScKit-72889ee8a5beeb34d29ae4f5670bdcb0072b8b973c4f5e30ccc3a39431d2439b", "ScKit-3bf1e3c2fd69dedd"), StringDecoder.StringDecryptor("ScKit-26e69c466e0b37d055e47b700ea30552", "ScKit-3bf1e3c2fd69dedd"));
                // The fixed length is the compressed size; for example, a body of 1,000 bytes that
                // compresses to 300 bytes declares 300, and writing any other count makes the
                // stream fail.
                httpURLConnection.setFixedLengthStreamingMode(gzipCompress.length);
                httpURLConnection.connect();
                OutputStream outputStream2 = httpURLConnection.getOutputStream();
                try {
                    outputStream2.write(gzipCompress);
                    // Closing the stream finishes the request body before the response is read.
                    outputStream2.close();
                } catch (Throwable th) {
                    // Kept so the failure handlers below try to close it again
                    outputStream = outputStream2;
                    throw th;
                }
            }
            // The status and headers are stored before the body is read, so a later read failure
            // still reports them.
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // HttpURLConnection throws an IOException here for error statuses (400 and above),
                // so those responses take the IOException path with their code and headers but no
                // body.
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of stream, which ends the loop; the whole body is
                    // gathered in memory.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                response = byteArrayOutputStream.toByteArray();
            } finally {
                // The input stream is closed even when reading fails, and the exception then goes
                // on to the outer handlers.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // outputStream is set only when writing the body failed; an error while closing it is
            // only logged, so the failure report is still posted.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    this.service.a.x().f.c(errorFormat, com.google.android.gms.measurement.internal.b_2.s(this.tag), e2);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // An IOException result carries the exception and no body, together with whatever
            // status and headers were read first.
            this.service.a.b().post(new LogTask(this.tag, this.callback, responseCode, e, null, map));
            return;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    this.service.a.x().f.c(errorFormat, com.google.android.gms.measurement.internal.b_2.s(this.tag), e2);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.service.a.b().post(new LogTask(this.tag, this.callback, responseCode, null, null, map));
            throw th;
        }
        // This point is reached only when the body was read completely, so response is always
        // assigned here.
        httpURLConnection.disconnect();
        this.service.a.b().post(new LogTask(this.tag, this.callback, responseCode, null, response, map));
    }
}
