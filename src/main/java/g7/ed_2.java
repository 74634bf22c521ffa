/*
 * Streams a byte window of an HTTP resource over HttpURLConnection. open connects and follows
 * redirect replies itself, asks for the window through a request header, and derives the expected
 * byte count from the DataSpec or the reply headers. read first discards leading bytes the server
 * sent ahead of the requested position, then serves data capped at that count. close shuts the
 * stream and disconnects. The connection, stream and counter fields carry state from open through
 * read to close, so read needs a successful open first.
 */
package g7;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.ads2.AdFormatUtil;
import app.ads2.DataSpec;
import app.ads2.HttpDataSourceException;
import app.ads2.InvalidResponseCodeException;
import app.ads2.TransferListener2;

import errors.PositionRangeException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

public final class ed_2 implements id_2 {
    /**
     * Shared by every instance. read takes the buffer with getAndSet(null) so two readers never
     * use it at once, and puts it back once skipping finishes. If skipping throws, it is not put
     * back, and the next skip allocates a fresh 4096-byte array.
     */
    public static final AtomicReference<byte[]> SCRATCH_BUFFER = new AtomicReference();
    public final int readTimeoutMillis;
    /**
     * Not the address that gets fetched. It is sent as the value of one fixed request header on
     * every connection, while the fetched address comes from the DataSpec.
     */
    public final String uri;
    public final int connectTimeoutMillis;
    /**
     * May be null, and every callback site checks for that.
     */
    public final TransferListener2<? super ed_2> listener;
    /**
     * Groups 1 and 2 are parsed as first and last byte numbers. The span is last - first + 1.
     */
    public static final Pattern CONTENT_RANGE_PATTERN = Pattern.compile(StringDecoder.StringDecryptor("ScKit-f62075518185a5f1a6fe1e20fba2e414a22fea4ec6234a16b4fe832fff9ba9ea", "ScKit-54d9d264581ab988"));
    public final hd_2 requestProperties;
    public DataSpec dataSpec;
    public InputStream inputStream;
    public boolean opened;
    public HttpURLConnection connection;
    /**
     * -1 when unknown. Otherwise read signals end of data once bytesRead reaches it.
     */
    public long bytesRemaining;
    /**
     * Leading body bytes read must discard. It is nonzero only after a 200 reply to a request at a
     * nonzero position.
     */
    public long startOffset;
    public long bytesSkipped;
    public long bytesRead;

    /**
     * TextUtils.isEmpty also treats null as empty, so a null s is rejected too.
     */
    public ed_2(String s, TransferListener2 transferListener2, int connectTimeoutMillis, int readTimeoutMillis) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException();
        } else {
            this.uri = s;
            this.listener = transferListener2;
            this.requestProperties = new hd_2();
            this.connectTimeoutMillis = connectTimeoutMillis;
            this.readTimeoutMillis = readTimeoutMillis;
        }
    }

    @Override
    public long open(DataSpec dataSpec) {
        try {
            // Prefix for connection failure messages, which append the DataSpec uri.
            String errorMessage = StringDecoder.StringDecryptor("ScKit-5416acf39f8a25b8b53cea87de975efef9d9bc33d001688e172df199e6a9dacf", "ScKit-54d9d264581ab988");
            this.dataSpec = dataSpec;
            // Both counters restart for this transfer. startOffset and bytesRemaining are assigned
            // later, and only on a 2xx reply.
            this.bytesRead = 0L;
            this.bytesSkipped = 0L;

            HttpURLConnection connection;
            try {
                String dataSpecUri = dataSpec.uri.toString();
                URL url = new URL(dataSpecUri);
                long position = dataSpec.absolutePosition;
                long length = dataSpec.length;
                int redirectCount = 0;

                // Redirects are followed manually, only to http or https targets.
                while (true) {
                    int nextRedirectCount = redirectCount + 1;
                    // The limit is checked before each connection. Counts 0 through 20 connect,
                    // giving 21 requests. A 21st redirect reply sets redirectCount to 21, and the
                    // next pass throws with 22 in the message.
                    if (redirectCount > 20) {
                        String redirectMessage = StringDecoder.StringDecryptor("ScKit-1bbb4d5b882f68ae186075047ad8a59cfc667f0ea95704e3026955db30ffe3f8", "ScKit-e91b045e143930ba") + nextRedirectCount;
                        throw new NoRouteToHostException(redirectMessage);
                    }

                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(this.connectTimeoutMillis);
                    connection.setReadTimeout(this.readTimeoutMillis);

                    // Each entry of the returned map is set again on every connection in the
                    // redirect chain.
                    Map<String, String> requestHeaders = this.requestProperties.snapshot();
                    for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }

                    // The window header is sent only when it narrows the request. Position 0 with
                    // unknown length (-1) omits it.
                    if (position != 0L || length != -1L) {
                        String rangeValue = StringDecoder.StringDecryptor("ScKit-5abbb78563e130a6d49e8294c930c9f2", "ScKit-81155dea0fcdc693") + position + StringDecoder.StringDecryptor("ScKit-f75fd23e58b0aa22d146616319c66bb0", "ScKit-81155dea0fcdc693");
                        if (length != -1L) {
                            // The last byte is inclusive: position 100 and length 50 give an end
                            // of 149. With unknown length, the value stays open-ended after the
                            // separator.
                            rangeValue = rangeValue + (position + length - 1L);
                        }

                        connection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-3ba7d5f7c60cfda0d10ca97fb37be842", "ScKit-81155dea0fcdc693"), rangeValue);
                    }

                    connection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-63a352c446cda3e03b2074682d582b34", "ScKit-81155dea0fcdc693"), this.uri);
                    connection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-90f6b24391091f9325165a6db14ac234", "ScKit-81155dea0fcdc693"), StringDecoder.StringDecryptor("ScKit-aa0cff82b0f75aebeddb8187da643280", "ScKit-9656e9a53452192a"));
                    // With automatic redirects off, each 3xx reply reaches this loop. That lets
                    // the headers above be reapplied and the target checked before the next hop.
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoOutput(false);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Any other status, errors included, ends the loop and is judged after it.
                    if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303 && responseCode != 307 && responseCode != 308) {
                        this.connection = connection;
                        break;
                    }

                    String location = connection.getHeaderField(StringDecoder.StringDecryptor("ScKit-c32ffbcae33d15a9293262bf0eaa8a49", "ScKit-010be7247f69a2ee"));
                    // The hop's connection is dropped before the next URL is opened, so only the
                    // final connection is kept.
                    connection.disconnect();
                    if (location == null) {
                        throw new ProtocolException(StringDecoder.StringDecryptor("ScKit-203f3d2155ade933c070d03bfba00f5748a54803acbf92c2d0e60c101218dd8a", "ScKit-cf17dc9d3accd01f"));
                    }

                    // A relative location is resolved against the current URL, so a path-only
                    // value keeps the current host.
                    url = new URL(url, location);
                    String protocol = url.getProtocol();
                    if (!StringDecoder.StringDecryptor("ScKit-b3457695d32a89fe34e4f2a989cd3470", "ScKit-cf17dc9d3accd01f").equals(protocol) && !StringDecoder.StringDecryptor("ScKit-95bd60c682f5f202946ef796463f2f39", "ScKit-cf17dc9d3accd01f").equals(protocol)) {
                        String redirectError = StringDecoder.StringDecryptor("ScKit-dfc72cc19d67f088a800b3759fec05338a9d21bdaf7da9ff000a8569adace571", "ScKit-cf17dc9d3accd01f");
                        throw new ProtocolException(String.valueOf(protocol).length() != 0 ? redirectError.concat(String.valueOf(protocol)) : new String(redirectError));
                    }

                    redirectCount = nextRedirectCount;
                }
            } catch (IOException connectionException) {
                // NoRouteToHostException and ProtocolException are IOExceptions, so the
                // redirect-limit and bad-redirect errors are wrapped here too.
                String exceptionPrefix = String.valueOf(dataSpec.uri.toString());
                String fullMessage = exceptionPrefix.length() != 0 ? errorMessage.concat(exceptionPrefix) : new String(errorMessage);
                throw new HttpDataSourceException(fullMessage, connectionException, dataSpec);
            }

            int responseCode;
            try {
                responseCode = connection.getResponseCode();
            } catch (IOException responseCodeException) {
                this.closeConnection();
                String exceptionPrefix = String.valueOf(dataSpec.uri.toString());
                String fullMessage = exceptionPrefix.length() != 0 ? errorMessage.concat(exceptionPrefix) : new String(errorMessage);
                throw new HttpDataSourceException(fullMessage, responseCodeException, dataSpec);
            }

            if (responseCode >= 200 && responseCode <= 299) {
                connection.getContentType();
                // A 200 reply means the body starts at byte 0. With absolutePosition 1000,
                // startOffset becomes 1000 and read skips those bytes. Any other 2xx code leaves
                // it at 0.
                long skipAmount = responseCode == 200 && dataSpec.absolutePosition != 0L ? dataSpec.absolutePosition : 0L;
                this.startOffset = skipAmount;
                // A known DataSpec length wins and the reply headers are not consulted.
                if (dataSpec.length != -1L) {
                    this.bytesRemaining = dataSpec.length;
                } else {
                    HttpURLConnection activeConnection = this.connection;
                    String contentLengthHeader = activeConnection.getHeaderField(StringDecoder.StringDecryptor("ScKit-552cd24cf789bdaaf1e60408a84b6f54", "ScKit-9656e9a53452192a"));
                    long contentLength = -1L;
                    String TAG = StringDecoder.StringDecryptor("ScKit-ce4c7005604237e58411a6279766823ca76f83a7a4b0575184aef7a85a0d0a15", "ScKit-9656e9a53452192a");
                    // A missing or empty header leaves the length at -1. An unparsable one is
                    // logged and also leaves -1.
                    if (!TextUtils.isEmpty(contentLengthHeader)) {
                        try {
                            contentLength = Long.parseLong(contentLengthHeader);
                        } catch (NumberFormatException parseException) {
                            Log.e(TAG, StringDecoder.StringDecryptor("ScKit-e927d375e33b9b3d275cb0d21bbb7f65c8a95087c9d7bcb510b63ad087016bab", "ScKit-78fac8c37e050ff0") + contentLengthHeader + StringDecoder.StringDecryptor("ScKit-546309c43b103d0e004ce8331817c2d0", "ScKit-9656e9a53452192a"));
                        }
                    }

                    String contentRangeHeader = activeConnection.getHeaderField(StringDecoder.StringDecryptor("ScKit-acfe6c0340d7c68b9b39a22a21f33dca", "ScKit-78fac8c37e050ff0"));
                    if (!TextUtils.isEmpty(contentRangeHeader)) {
                        Matcher rangeMatcher = CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
                        if (rangeMatcher.find()) {
                            try {
                                // For groups 0 and 499 the span is 500.
                                long rangeSpan = Long.parseLong(rangeMatcher.group(2)) - Long.parseLong(rangeMatcher.group(1)) + 1L;
                                if (contentLength < 0L) {
                                    contentLength = rangeSpan;
                                } else if (contentLength != rangeSpan) {
                                    Log.w(TAG, StringDecoder.StringDecryptor("ScKit-e73a5c02446c9a9137c0244db0b2cb28ffe2f8b51d38d97f9cf7ebbcda5a1283", "ScKit-78fac8c37e050ff0") + contentLengthHeader + StringDecoder.StringDecryptor("ScKit-f53a2b65e2f5435c42fc2bbbfce23ef7", "ScKit-78fac8c37e050ff0") + contentRangeHeader + StringDecoder.StringDecryptor("ScKit-546309c43b103d0e004ce8331817c2d0", "ScKit-9656e9a53452192a"));
                                    // When the two headers disagree, the larger value is kept
                                    // after the warning.
                                    contentLength = Math.max(contentLength, rangeSpan);
                                }
                            } catch (NumberFormatException parseException) {
                                Log.e(TAG, StringDecoder.StringDecryptor("ScKit-d4ab201156722f268e8f75396882d39ec0984d5f0e5de1650107d96b665d0274", "ScKit-010be7247f69a2ee") + contentRangeHeader + StringDecoder.StringDecryptor("ScKit-546309c43b103d0e004ce8331817c2d0", "ScKit-9656e9a53452192a"));
                            }
                        }
                    }

                    // Example: startOffset 1000 and a length of 5000 give 4000 bytes still to
                    // serve. An unknown length stays -1.
                    this.bytesRemaining = contentLength != -1L ? contentLength - this.startOffset : -1L;
                }

                try {
                    this.inputStream = this.connection.getInputStream();
                } catch (IOException streamException) {
                    // The connection is closed before throwing, so a failed open holds no
                    // connection.
                    this.closeConnection();
                    throw new HttpDataSourceException(streamException, dataSpec);
                }

                // The listener is told only after the stream exists, so a failed open never
                // reports a start.
                this.opened = true;
                if (this.listener != null) {
                    this.listener.onTransferStart(this, dataSpec);
                }

                return this.bytesRemaining;
            } else {
                // Headers must be read before closeConnection nulls this.connection.
                Map<String, List<String>> headers = this.connection.getHeaderFields();
                this.closeConnection();
                IOException invalidResponseException = new InvalidResponseCodeException(responseCode, headers, dataSpec);
                if (responseCode == 416) {
                    // Only a 416 reply gets this cause attached.
                    invalidResponseException.initCause(new PositionRangeException(1));
                }

                throw invalidResponseException;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown as-is. HttpDataSourceException and
            // InvalidResponseCodeException therefore reach callers even though open declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        int bytesRead;
        try {
            // Discard bytes up to the start offset before serving data.
            if (this.bytesSkipped != this.startOffset) {
                byte[] scratchBuffer = SCRATCH_BUFFER.getAndSet((byte[]) null);
                if (scratchBuffer == null) {
                    scratchBuffer = new byte[4096];
                }

                skipLoop:
                while (true) {
                    while (true) {
                        if (this.bytesSkipped == this.startOffset) {
                            SCRATCH_BUFFER.set(scratchBuffer);
                            break skipLoop;
                        }

                        // Skipping runs in buffer-sized chunks. A startOffset of 10000 reads 4096,
                        // 4096, then 1808 bytes.
                        int skipAmount = (int) Math.min(this.startOffset - this.bytesSkipped, (long) scratchBuffer.length);
                        bytesRead = this.inputStream.read(scratchBuffer, 0, skipAmount);
                        // An interrupt is checked after each chunk, so a long skip can be
                        // abandoned. The InterruptedIOException is wrapped below.
                        if (Thread.interrupted()) {
                            throw new InterruptedIOException();
                        }

                        // A body shorter than startOffset ends here, since the requested position
                        // was never reached.
                        if (bytesRead == -1) {
                            throw new EOFException();
                        }

                        this.bytesSkipped += bytesRead;
                        if (this.listener != null) {
                            // Discarded bytes are still reported to the listener, though the
                            // caller never sees them.
                            this.listener.onBytesTransferred(this, bytesRead);
                        }
                    }
                }
            }

            // A zero-length request returns 0 only after any pending skip, without reading the
            // stream.
            if (readLength == 0) {
                return 0;
            }

            if (this.bytesRemaining != -1L) {
                long remainingBytes = this.bytesRemaining - this.bytesRead;
                if (remainingBytes == 0L) {
                    return -1;
                }

                // With 4000 expected, 3900 already read and a request for 500 bytes, the read is
                // capped at 100. At 4000, read returns -1 above.
                readLength = (int) Math.min((long) readLength, remainingBytes);
            }
            bytesRead = this.inputStream.read(buffer, offset, readLength);
            if (bytesRead == -1) {
                // The stream ending before a known length is reached is an error. With an unknown
                // length it is a normal end.
                if (this.bytesRemaining != -1L) {
                    throw new EOFException();
                }

                return -1;
            }
            this.bytesRead += bytesRead;
            if (this.listener != null) {
                this.listener.onBytesTransferred(this, bytesRead);
            }

            return bytesRead;
        } catch (IOException readException) {
            // Every IOException, including EOF and interrupt, is wrapped with the current
            // DataSpec.
            throw new HttpDataSourceException(readException, this.dataSpec);
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        try {
            if (this.inputStream != null) {
                HttpURLConnection activeConnection = this.connection;
                // Bytes still expected. It stays -1 when the length is unknown.
                long remainingBytes = this.bytesRemaining == -1L ? this.bytesRemaining : this.bytesRemaining - this.bytesRead;
                if (AdFormatUtil.sdkInt == 19 || AdFormatUtil.sdkInt == 20) {
                    try {
                        InputStream connectionStream = activeConnection.getInputStream();
                        // Only on SDK 19 or 20, and only when data may be left unread: another
                        // byte can be read for an unknown length, or more than 2048 bytes remain
                        // for a known one. Then a no-argument method of the stream's superclass is
                        // invoked reflectively for two specific stream class names.
                        if (this.bytesRemaining == -1L ? connectionStream.read() != -1 : remainingBytes > 2048L) {
                            String className = connectionStream.getClass().getName();
                            String expectedClassName1 = StringDecoder.StringDecryptor("ScKit-65c5398a131fb6515df1bfd8b040f03392c06887fa08d003d8f0184000972ddf5a4ff4b311628aba1093dfccb537dcbd51d6b04f635ba5d0c1af5fb7b59107ef760306c73682ca8430eff379fef43660", "ScKit-0ce60c276d37c851");
                            String expectedClassName2 = StringDecoder.StringDecryptor("ScKit-65c5398a131fb6515df1bfd8b040f03392c06887fa08d003d8f0184000972ddfba370e3846e281be8fb54ee2367f8c3b951951d72c2adef2ee7ce431311657f0017547663f66cfbc99709b9a06dc1de1", "ScKit-0ce60c276d37c851");
                            if (className.equals(expectedClassName1) || className.equals(expectedClassName2)) {
                                Method getDeclaredMethodMethod = connectionStream.getClass().getSuperclass().getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-28195e5f5bd44d4f625b2704bbf55119a5faad71addce517aa716af8b447bf6c", "ScKit-0ce60c276d37c851"));
                                getDeclaredMethodMethod.setAccessible(true);
                                getDeclaredMethodMethod.invoke(connectionStream);
                            }
                        }
                    } catch (Exception reflectionException) {
                        // Best effort only; failures are ignored.
                    }
                }

                try {
                    this.inputStream.close();
                } catch (IOException closeException) {
                    // The wrapped error still leaves through the finally block, which drops the
                    // stream and connection.
                    throw new HttpDataSourceException(closeException, this.dataSpec);
                }
            }
        } finally {
            // These steps run even when closing the stream threw, so close always leaves the
            // instance without a stream or connection.
            this.inputStream = null;
            this.closeConnection();
            if (this.opened) {
                this.opened = false;
            }
        }
    }

    /**
     * Does nothing once connection is null, so repeated calls are harmless. Disconnect failures
     * are logged, not thrown.
     */
    public final void closeConnection() {
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (Exception e) {
                Log.e(StringDecoder.StringDecryptor("ScKit-ac1e2d8cb2dbbc6e7e065bf40f0399dc1e1958d184b917ccbdcc9dc1c55ac8b1", "ScKit-0ce60c276d37c851"), StringDecoder.StringDecryptor("ScKit-02c8946642e57a50ec57aebf6a9fab424e9742f3a54592184a1b2c91bd67f178f6773295fc4b18abbcb32b8e58f666af", "ScKit-0ce60c276d37c851"), e);
            }

            this.connection = null;
        }

    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        HttpURLConnection activeConnection = this.connection;
        // null before open, after close, or after a failed open.
        return activeConnection == null ? null : activeConnection.getHeaderFields();
    }

    @Override
    public Uri getUri() {
        HttpURLConnection activeConnection = this.connection;
        // Reports the final URL after redirects, since only the last connection is kept.
        return activeConnection == null ? null : Uri.parse(activeConnection.getURL().toString());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
