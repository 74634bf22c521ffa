/*
 * Streams bytes from an HTTP or HTTPS URL described by a DataSpec2. open connects, following
 * redirects by hand, rejects non-2xx replies, works out how many bytes remain and returns that
 * count. read then hands out data, first discarding any leading bytes the server sent when it
 * ignored the requested start position. close tears the connection down and reports the end of the
 * transfer. dataSpec, connection, inputStream and the byte counters are replaced by each open, so
 * calls must run open, read as needed, then close, and one instance serves one transfer at a time.
 */
package app.ads2;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.ads2.Logger2;
import strings.StringDecoder;

public final class HttpUrlDataSource extends BaseDataSource implements HttpDataSource2 {

    /**
     * Capture groups 1 and 2 are parsed as the start and end of a byte range, and open takes end -
     * start + 1 as the body length.
     */
    public static final Pattern RANGE_PATTERN = Pattern.compile(StringDecoder.decode("ScKit-3316fcbb2d90fa87af270ae5a0eb8034a488a8cc2cc6c1a0f85226fca6e82684",
            "ScKit-c143f52dadb2cfad"));
    /**
     * One skip buffer is shared by all instances. readInternal takes it with getAndSet(null), so
     * two skips running at once never share an array; the second simply allocates its own
     * 4096-byte buffer. Whichever finishes last is the one put back.
     */
    public static final AtomicReference<byte[]> recycledBuffer = new AtomicReference<>();

    public final SSLSocketFactory sslSocketFactory;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final String userAgent;
    public final TaskDispatcher2 requestProperties;

    public DataSpec2 dataSpec;
    public HttpURLConnection connection;
    public InputStream inputStream;
    public boolean opened;

    /**
     * Holds the status of the last reply that open received, error codes included.
     */
    public int responseCode;

    /**
     * Set by open; readInternal discards this many bytes before returning any data.
     */
    public long bytesToSkip;
    public long bytesSkipped;
    public long bytesRead;
    /**
     * Fixed at open and never decremented: the true remainder is bytesRemaining - bytesRead, and
     * -1 means the length is unknown.
     */
    public long bytesRemaining;

    public int retryLimit;
    /**
     * Cleared on every close.
     */
    public final Set<Socket> openSockets;

    /**
     * A null or empty userAgent throws IllegalArgumentException, but only after the socket factory
     * and socket set are already built. 2 << 1 passes 4 to TaskDispatcher2.
     */
    public HttpUrlDataSource(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis,
                             int retryLimit) {
        super(true);
        this.sslSocketFactory = new TrackingSocketFactory(this);
        this.openSockets = new HashSet<>();
        if (TextUtils.isEmpty(userAgent)) {
            throw new IllegalArgumentException();
        }
        this.userAgent = userAgent;
        this.retryLimit = retryLimit;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.requestProperties = new TaskDispatcher2(2 << 1);
        if (listener != null) {
            addTransferListener(listener);
        }
    }

    /**
     * Gives the URL of the connection that open finally kept, so after redirects it is the last
     * hop; null before open and after close.
     */
    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return connection == null ? null : connection.getHeaderFields();
    }

    /**
     * The finally block runs whether or not closing the stream fails. It drops the stream,
     * disconnects, clears openSockets and calls transferEnded only if open had completed, so a
     * second close does not report the end twice.
     */
    @Override
    public void close() throws HttpDataSourceException2 {
        try {
            if (inputStream != null) {
                HttpURLConnection currentConnection = connection;
                // Example: bytesRemaining 10000 and bytesRead 9000 give 1000 left. That is not
                // above 2048, so the reflective call below is skipped.
                long bytesRemaining = this.bytesRemaining == -1 ? -1 : this.bytesRemaining - bytesRead;
                if (AdFormatUtil.sdkInt == 19 || AdFormatUtil.sdkInt == 20) {
                    try {
                        InputStream inputStream = currentConnection.getInputStream();
                        boolean runTask;
                        if (bytesRemaining == -1) {
                            // With an unknown length, one byte is read to test for more data, and
                            // that byte is lost.
                            runTask = inputStream.read() != -1;
                        } else {
                            runTask = bytesRemaining > 2048;
                        }
                        if (runTask) {
                            // Invoke a hidden method of the stream's superclass via reflection while data remains unread.
                            String className = inputStream.getClass().getName();
                            if (className.equals(StringDecoder.decode("ScKit-0d8fcfbc591dcb778ecb3470057da5065f1904ded87c5f91281d959d2f8d21efe75bbc0fa702fadf3deb376336cffeb64666459998e9b39598db88c0f1d631bd54480d7a93df381fee7a6d0d6e3e8b5e",
                                    "ScKit-3ab1c5dfcfebce94")) ||
                                    className.equals(StringDecoder.decode("ScKit-0d8fcfbc591dcb778ecb3470057da5065f1904ded87c5f91281d959d2f8d21efca3b7a00dcf1bfaa9506e9438329c8a3807a43bbb7f00ebc4aaf091181c95eef70d2014a2c02cd9497626d437d7dfdd3",
                                    "ScKit-3ab1c5dfcfebce94")
                                    )) {
                                Method hiddenMethod = inputStream.getClass().getSuperclass()
                                        .getDeclaredMethod(StringDecoder.decode("ScKit-640fb275ddd7ece40094681fe3a8d86619fb5d1e8f351e83a9a2e73d3247a48d",
                                                "ScKit-3ab1c5dfcfebce94"));
                                hiddenMethod.setAccessible(true);
                                hiddenMethod.invoke(inputStream);
                            }
                        }
                    } catch (Exception e) {
                        // Do nothing.
                    }
                }

                inputStream.close();
            }
        } catch (IOException e) {
            // Closing failures are wrapped with codes 2000 and 3; read uses 2 and opening the
            // stream uses 1.
            throw new HttpDataSourceException2(e, dataSpec, 2000, 3);
        } finally {
            inputStream = null;
            closeConnection();
            if (opened) {
                opened = false;
                transferEnded();
            }
            openSockets.clear();
        }
    }

    @Override
    public long open(DataSpec2 dataSpec) throws HttpDataSourceException2 {
        String errorMessagePrefix = StringDecoder.decode("ScKit-a82eb9bb162847f97995c9a894f0c1808a51e2aec11824d6e17326f81160a32e",
                "ScKit-7aa60ad438a13a0e");

        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        this.bytesSkipped = 0;

        HttpURLConnection connection;
        try {
            connection = makeConnection(dataSpec);
        } catch (IOException e) {
            throw new HttpDataSourceException2(errorMessagePrefix + dataSpec.uri.toString(), e, dataSpec);
        }

        int responseCode;
        try {
            responseCode = connection.getResponseCode();
            this.responseCode = responseCode;
        } catch (IOException e) {
            closeConnection();
            throw new HttpDataSourceException2(errorMessagePrefix + dataSpec.uri.toString(), e, dataSpec);
        }

        // Headers are read before closeConnection disconnects, so the thrown HttpErrorException
        // still carries them. A 416 reply gets an extra cause with code 2008.
        if (responseCode < 200 || responseCode > 299) {
            Map<String, List<String>> headers = connection.getHeaderFields();
            closeConnection();

            HttpErrorException exception = new HttpErrorException
                    (responseCode, null, null, headers, dataSpec, AdFormatUtil.emptyBody);

            if (responseCode == 416) {
                exception.initCause(new DataSourceException((Throwable) null, 2008));
            }
            throw exception;
        }

        // A 200 reply to a request that starts at a nonzero position means the whole body is
        // coming, so the first position bytes must be skipped. For example, position 500 with
        // status 200 gives bytesToSkip 500, while status 206 gives 0.
        bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;

        // When flag 1 is set, which also stops makeConnection from adding one request property,
        // dataSpec.length is used as it is, even -1, and the length headers are ignored.
        if (dataSpec.isFlagSet(1)) {
            bytesRemaining = dataSpec.length;
        } else if (dataSpec.length != -1) {
            bytesRemaining = dataSpec.length;
        } else {
            // Determine the content length from the length header and the range header.
            String contentLengthHeader = connection.getHeaderField(StringDecoder.decode("ScKit-db9f0b447d0c84aa60753023c1589b3a",
                    "ScKit-610867ab804e3085"));
            String logSuffix = StringDecoder.decode("ScKit-293b24db64d8d6ef34aa2c08d2bd1634",
                    "ScKit-610867ab804e3085");
            long contentLength = -1;
            if (!TextUtils.isEmpty(contentLengthHeader)) {
                try {
                    contentLength = Long.parseLong(contentLengthHeader);
                } catch (NumberFormatException e) {
                    Logger2.error(StringDecoder.decode("ScKit-e2fc5b188c9de404301cf1556999247ddcbeceb11a54daadfaf1e53d29043a77",
                            "ScKit-610867ab804e3085") + contentLengthHeader + logSuffix);
                    contentLength = -1;
                }
            }
            String contentRangeHeader = connection.getHeaderField(StringDecoder.decode("ScKit-2907827ce0353995416cf618188f39be",
                    "ScKit-09e3aa4be0198bd3"));
            if (!TextUtils.isEmpty(contentRangeHeader)) {
                Matcher matcher = RANGE_PATTERN.matcher(contentRangeHeader);
                if (matcher.find()) {
                    try {
                        // Example: groups 100 and 599 give a length of 599 - 100 + 1 = 500.
                        long contentLengthFromRange = Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1)) + 1;
                        if (contentLength < 0) {
                            contentLength = contentLengthFromRange;
                        } else if (contentLength != contentLengthFromRange) {
                            Logger2.warn(StringDecoder.decode("ScKit-b0fa59bbf289d8b9f5e8f6391297a9bc3b5f2e09fe5baaf40e9e8bed8d24bf05",
                                    "ScKit-09e3aa4be0198bd3") + contentLengthHeader
                                    + StringDecoder.decode("ScKit-08c520df2d3739209e9aedd68593f58d",
                                    "ScKit-09e3aa4be0198bd3") + contentRangeHeader + logSuffix);
                            // When the two headers disagree, the larger length is kept after
                            // logging a warning.
                            contentLength = Math.max(contentLength, contentLengthFromRange);
                        }
                    } catch (NumberFormatException e) {
                        Logger2.error(StringDecoder.decode("ScKit-441379733e68d16601f759f8d2897f142adb6a41b6445009a9ae570949cf5d3f",
                                "ScKit-09e3aa4be0198bd3") + contentRangeHeader + logSuffix);
                    }
                }
            }
            // Example: contentLength 1000 and bytesToSkip 200 give 800; an unknown length stays
            // -1.
            bytesRemaining = contentLength == -1 ? contentLength : contentLength - bytesToSkip;
        }

        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            closeConnection();
            throw new HttpDataSourceException2(e, dataSpec, 2000, 1);
        }

        opened = true;
        transferStarted(dataSpec);

        // Returns -1 when the length could not be determined.
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException2 {
        try {
            return readInternal(buffer, offset, readLength);
        } catch (IOException e) {
            // Any I/O failure during a read, including interruption or an early end of stream, is
            // wrapped with codes 2000 and 2.
            throw new HttpDataSourceException2(e, dataSpec, 2000, 2);
        }
    }

    private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
        // The skip runs on the first read after open, so open itself never blocks on discarding
        // bytes. Skipped bytes are still reported through bytesTransferred.
        if (bytesSkipped != bytesToSkip) {
            // Skip the bytes by reading them into a temporary buffer.
            byte[] skipBuffer = recycledBuffer.getAndSet(null);
            if (skipBuffer == null)
                skipBuffer = new byte[0x1 << 0xc];

            while (bytesSkipped != bytesToSkip) {
                int readBytes = inputStream.read(skipBuffer, 0, (int) Math.min(bytesToSkip - bytesSkipped, skipBuffer.length));
                // An interrupt is only noticed between chunks, after each blocking read returns.
                if (Thread.interrupted())
                    throw new InterruptedIOException();

                // If the body ends before the skip finishes, EOFException is thrown and the shared
                // buffer is not put back.
                if (readBytes == -1)
                    throw new EOFException();

                bytesSkipped += readBytes;

                bytesTransferred(readBytes);
            }

            recycledBuffer.set(skipBuffer);
        }

        // A zero-length request returns 0 only after any pending skip is done.
        if (readLength == 0)
            return 0;

        if (bytesRemaining != -1) {
            // Example: bytesRemaining 800 and bytesRead 800 leave 0, so -1 signals the end without
            // touching the stream; a request for 4096 with 300 left is cut to 300.
            long bytesRemaining = this.bytesRemaining - this.bytesRead;

            if (bytesRemaining == 0)
                return -1;

            readLength = (int) Math.min(readLength, bytesRemaining);
        }

        int readBytes = inputStream.read(buffer, offset, readLength);
        // With a known length, an early end of the body is an error; with an unknown length it is
        // the normal end.
        if (readBytes == -1) {
            if (bytesRemaining == -1)
                return -1;

            throw new EOFException();
        }

        this.bytesRead += readBytes;

        bytesTransferred(readBytes);

        return readBytes;
    }

    /**
     * Closes the current connection quietly, if there is one.
     */
    public final void closeConnection() {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception e) {
                Logger2.logError(StringDecoder.decode("ScKit-d6378dd2b597c567606f1f546bd5129918ffec6f03be85cc56bf17034614fc051b444fba6a1146db5e0c3f1ef4cdaada",
                        "ScKit-9c06581cfbbe64de"), e);
            }

            connection = null;
        }
    }

    /**
     * Connects up to 21 times, for redirectCount 0 through 20, returning the first connection
     * whose status is not a redirect. Only that final connection is stored in this.connection.
     */
    private HttpURLConnection makeConnection(DataSpec2 dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        long position = dataSpec.position;
        long length = dataSpec.length;
        boolean allowGzip = dataSpec.isFlagSet(1);

        int redirectCount = 0;
        for (; redirectCount <= 20; redirectCount++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                httpsConnection.setSSLSocketFactory(sslSocketFactory);
            }

            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setReadTimeout(readTimeoutMillis);
            // The stored request properties are applied on every hop first, so the position,
            // user-agent and encoding properties set below replace any of them with the same name.
            Map<String, String> requestProperties = this.requestProperties.getSnapshot();
            for (Map.Entry<String, String> property : requestProperties.entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }

            // Nothing is added for a whole-resource request. Position 100 with length 50 gives an
            // inclusive end of 149; length -1 leaves the end open.
            if (!(position == 0 && length == -1)) {
                String rangeRequest = StringDecoder.decode("ScKit-c26327cd2b5be6dca5104761011683ea",
                        "ScKit-7aa60ad438a13a0e") + position
                        + StringDecoder.decode("ScKit-45a48ed19003227851bee83ed2ddd237",
                        "ScKit-7aa60ad438a13a0e");
                if (length != -1) rangeRequest += (position + length - 1);
                connection.setRequestProperty(StringDecoder.decode("ScKit-abfc75790eac02a26b7465ef1c1fc701",
                        "ScKit-7aa60ad438a13a0e"), rangeRequest);
            }
            connection.setRequestProperty(StringDecoder.decode("ScKit-36a8097fbf09cf327a7e086e6f2dd557",
                    "ScKit-7aa60ad438a13a0e"), userAgent);
            if (!allowGzip) {
                connection.setRequestProperty(StringDecoder.decode("ScKit-6a9bf0b383d15a3a0535c9213eedc45c",
                        "ScKit-610867ab804e3085"),
                        StringDecoder.decode("ScKit-2c096fe26de783aac6d1ef8c90cb29a7",
                                "ScKit-610867ab804e3085"));
            }
            // Redirects are followed here by hand, so each hop gets the same socket factory,
            // timeouts, properties and protocol check.
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(false);

            connection.connect();

            int responseCode = connection.getResponseCode();
            if (responseCode == 300 || responseCode == 301 || responseCode == 302
                    || responseCode == 303 || responseCode == 307 || responseCode == 308) {

                String location = connection.getHeaderField(StringDecoder.decode("ScKit-8bbbee22810a3d0ca084ce632c43fcfa",
                        "ScKit-0ffe40d1c12e7f8c"));
                // Each redirect connection is disconnected before the next hop, and a redirect
                // without the location header fails with ProtocolException.
                connection.disconnect();
                if (location == null) {
                    throw new ProtocolException(StringDecoder.decode("ScKit-8ffe995c00d87ffec8f8afd9a0f1d046613cf47e44379db89f3dde8e335bf05e",
                            "ScKit-138a303b76bb966d"));
                }
                // A relative location is resolved against the current URL.
                url = new URL(url, location);

                // Check that the protocol of the new url is supported.
                String protocol = url.getProtocol();
                // Only the two decoded protocol names are accepted; any other scheme throws
                // ProtocolException naming it.
                if (!StringDecoder.decode("ScKit-93953af83eabb86f50219aee6ca22de4",
                        "ScKit-138a303b76bb966d").equals(protocol)
                        && !StringDecoder.decode("ScKit-cf77ed886a2ce7dff50f8ee827aca5bb",
                        "ScKit-138a303b76bb966d").equals(protocol)) {
                    throw new ProtocolException(StringDecoder.decode("ScKit-8e02c8561cb07fe975c0f378d4966f5cd690bcc86bf1a98b5d153fd3f04fc005",
                            "ScKit-138a303b76bb966d") + protocol);
                }

            } else {
                this.connection = connection;
                return connection;
            }
        }

        // If we get here we've been redirected more times than are permitted.
        throw new NoRouteToHostException(StringDecoder.decode("ScKit-395067d8ad11b974b4901af1fa1f76864d32fe0dcf2ea4241c5e05266911ac0a",
                "ScKit-f463631e1ea7ada8") + (redirectCount + 1));
    }
}
