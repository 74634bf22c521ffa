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

import app.errors.IllegalStateExceptionHolder;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Serves one DataSpec at a time over HttpURLConnection. open() connects and follows redirects by
 * hand, read() streams the body within the computed length, and close() releases the stream and
 * the connection.
 */
public final class HttpDataSource3 implements DataSource {
    public final int connectTimeoutMillis;
    public HttpURLConnection connection;
    public DataSpec dataSpec;
    public InputStream inputStream;
    public final TransferListener2<? super HttpDataSource3> listener;
    public boolean opened;
    public final int readTimeoutMillis;
    public final RequestProperties requestProperties;
    public final String userAgent;
    /**
     * bytesToSkip is non-zero only when a 200 answered a request at a non-zero position.
     * contentLength is -1 when unknown; otherwise it counts the bytes read() may still hand out
     * after skipping.
     */
    public long bytesToSkip;
    public long contentLength;
    public long bytesSkipped;
    public long bytesRead;
    public int cacheFlags;
    public static final Pattern CONTENT_RANGE_PATTERN = Pattern.compile(StringDecoder.StringDecryptor("ScKit-2427091a1d73b9c6aaea274d8cb138832af2dabd7c8b3c579ab1ba04241e9f30", "ScKit-a9d22ec9269c229e"));
    /**
     * Shared by all instances. getAndSet(null) gives the array to one skipping reader at a time,
     * so two readers never fill the same array.
     */
    public static final AtomicReference<byte[]> recycledBuffer = new AtomicReference<>();
    public final SSLSocketFactory sslSocketFactory = new TlsSocketFactory(this);
    public final Set<Socket> sockets = new HashSet<>();
    /** Receive buffer size for the sockets of this source, in bytes; 0 or less keeps the platform's. */
    public int bufferSize;

    /**
     * TextUtils.isEmpty also covers null, so a null or empty userAgent throws
     * IllegalArgumentException.
     */
    public HttpDataSource3(String userAgent, TransferListener2<? super HttpDataSource3> listener, int connectTimeoutMillis, int readTimeoutMillis, int cacheFlags) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.cacheFlags = cacheFlags;
        if (TextUtils.isEmpty(userAgent)) {
            throw new IllegalArgumentException();
        }
        this.userAgent = userAgent;
        this.listener = listener;
        requestProperties = new RequestProperties();
    }

    @Override // app.ads2.DataSource
    public long open(DataSpec dataSpec) {
        try {
            URL url;
            int responseCode;
            String message = StringDecoder.StringDecryptor("ScKit-9081cd3e8590a93c9a6b583fc8bb7309dabe4e99ff04e6d7f71c777ad066e443", "ScKit-cf1bcbe37e17811e");
            this.dataSpec = dataSpec;
            long skip = 0;
            // Counters are reset on every open, so an instance can be reopened after close().
            this.bytesRead = 0L;
            this.bytesSkipped = 0L;
            try {
                url = new URL(dataSpec.uri.toString());
                long position = dataSpec.absolutePosition;
                long length = dataSpec.length;
                // i counts redirects already followed. The 22nd request (i == 21) throws before
                // connecting, so at most 21 redirects are followed.
                int i = 0;
                while (true) {
                    int attempt = i + 1;
                    if (i > 20) {
                        throw new NoRouteToHostException(new StringBuilder(StringDecoder.StringDecryptor("ScKit-a3a2022d2e6d3eabecc39ebfa06e6603f488d0455a64b708c3d709fc07087ca6", "ScKit-fa5746b748f6701c")).append(attempt).toString());
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    if (httpURLConnection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sslSocketFactory);
                    }
                    httpURLConnection.setConnectTimeout(connectTimeoutMillis);
                    httpURLConnection.setReadTimeout(readTimeoutMillis);
                    for (Map.Entry<String, String> entry : requestProperties.getProperties().entrySet()) {
                        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                    // A byte-range header is sent only when the request does not start at 0 or has
                    // a bounded length.
                    if (position != 0 || length != -1) {
                        String rangeStart = StringDecoder.StringDecryptor("ScKit-a1a3897afc188d93939861782e193406", "ScKit-cf1bcbe37e17811e");
                        String sb = new StringBuilder(27).append(rangeStart).append(position).append(StringDecoder.StringDecryptor("ScKit-72422fd8b141706394cd5e00971713bc", "ScKit-cf1bcbe37e17811e")).toString();
                        if (length != -1) {
                            // The end is inclusive: position 100 with length 50 gives an end of
                            // 149. With length -1 the end is left open.
                            sb = new StringBuilder(sb.length() + 20).append(sb).append((position + length) - 1).toString();
                        }
                        httpURLConnection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-cbdcd353883044bcbd08350f5e71913f", "ScKit-cf1bcbe37e17811e"), sb);
                    }
                    httpURLConnection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-b05a380e9f1f279ece0e25de4175c64f", "ScKit-cf1bcbe37e17811e"), userAgent);
                    httpURLConnection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-0288b6dc82c8114bf27e6a387cd37ba4", "ScKit-cf1bcbe37e17811e"), StringDecoder.StringDecryptor("ScKit-846912322ae5e75926a8bd85596e1cb9", "ScKit-cf1bcbe37e17811e"));
                    // Redirects are followed manually, so each hop is counted, its protocol is
                    // checked, and the new connection gets the same socket factory and headers.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoOutput(false);
                    httpURLConnection.connect();
                    responseCode = httpURLConnection.getResponseCode();
                    // Only these 3xx codes redirect. Any other code, including 304, leaves the
                    // loop and is judged by the status check below.
                    if (responseCode == 300 || responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 307 || responseCode == 308) {
                        String headerField = httpURLConnection.getHeaderField(StringDecoder.StringDecryptor("ScKit-0ecf09cef80355e16fa673f97cdfad43", "ScKit-fa5746b748f6701c"));
                        httpURLConnection.disconnect();
                        if (headerField == null) {
                            throw new ProtocolException(StringDecoder.StringDecryptor("ScKit-19cbbd80573a8c785d4a55e90f2666b21403df7a6ca7f6905d00ccda5df4b5a6", "ScKit-fa5746b748f6701c"));
                        }
                        i = attempt;
                        // The header may be relative; it is resolved against the URL just
                        // requested.
                        url = new URL(url, headerField);
                        String protocol = url.getProtocol();
                        // Any protocol other than the two accepted values aborts with
                        // ProtocolException.
                        if (!StringDecoder.StringDecryptor("ScKit-be6d32412598e13fd1720b0098e4ef2e", "ScKit-fa5746b748f6701c").equals(protocol) && !StringDecoder.StringDecryptor("ScKit-04a4aa8e45c91d1b0a14692e67049789", "ScKit-fa5746b748f6701c").equals(protocol)) {
                            throw new ProtocolException(new StringBuilder(StringDecoder.StringDecryptor("ScKit-8a245742619313e952bcaa387619cb72bc5710a8550fc41f47828cfef2247897", "ScKit-fa5746b748f6701c")).append(protocol).toString());
                        }
                    } else {
                        connection = httpURLConnection;
                        break;
                    }
                }
            } catch (IOException e) {
                // Connection and redirect failures are wrapped with the original URI, not the
                // redirected one.
                throw new HttpDataSourceException(new StringBuilder(dataSpec.uri.toString().length() + 13).append(message).append(dataSpec.uri.toString()).toString(), e, dataSpec);
            }
            try {
                responseCode = connection.getResponseCode();
            } catch (IOException e) {
                closeConnection();
                throw new HttpDataSourceException(new StringBuilder(dataSpec.uri.toString().length() + 13).append(message).append(dataSpec.uri.toString()).toString(), e, dataSpec);
            }
            // Headers are copied before closeConnection() because the connection is dropped
            // afterwards.
            if (responseCode < 200 || responseCode > 299) {
                Map<String, List<String>> headerFields = connection.getHeaderFields();
                closeConnection();
                InvalidResponseCodeException invalidResponseCodeException = new InvalidResponseCodeException(responseCode, headerFields, dataSpec);
                // Only a 416 gets this extra cause attached.
                if (responseCode == 416) {
                    invalidResponseCodeException.initCause(new IllegalStateExceptionHolder(1));
                }
                throw invalidResponseCodeException;
            }
            // A 200 to a request at a non-zero position carries the body from byte 0, so read()
            // discards absolutePosition bytes first.
            if (responseCode == 200 && dataSpec.absolutePosition != 0) {
                skip = dataSpec.absolutePosition;
            }
            this.bytesToSkip = skip;
            // A bounded request length is used as is and is not reduced by bytesToSkip.
            if (dataSpec.length != -1) {
                contentLength = dataSpec.length;
            } else {
                String contentLengthHeader = connection.getHeaderField(StringDecoder.StringDecryptor("ScKit-202f31203ef07d6e9dea6d3ae38e58fe", "ScKit-cf1bcbe37e17811e"));
                String suffix = StringDecoder.StringDecryptor("ScKit-21420adf1413b21f400a00a497def903", "ScKit-cf1bcbe37e17811e");
                long parseLong = -1L;
                if (!TextUtils.isEmpty(contentLengthHeader)) {
                    try {
                        parseLong = Long.parseLong(contentLengthHeader);
                    } catch (NumberFormatException e) {
                        SafeLogger.logError(new StringBuilder(String.valueOf(contentLengthHeader).length() + 28).append(StringDecoder.StringDecryptor("ScKit-d27da0416415651a8db2e1af80d71ed8c3a490d97ca8496a92517441e5608b22", "ScKit-396e5ef132cf3a7b")).append(contentLengthHeader).append(suffix).toString());
                        parseLong = -1L;
                    }
                }
                String contentRangeHeader = connection.getHeaderField(StringDecoder.StringDecryptor("ScKit-a23e859c3633e32c5cf61875ac227748", "ScKit-396e5ef132cf3a7b"));
                if (!TextUtils.isEmpty(contentRangeHeader)) {
                    Matcher matcher = CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
                    if (matcher.find()) {
                        try {
                            // The range bounds are inclusive: groups 0 and 499 give 500 bytes. An
                            // unparseable range only logs and leaves the header length in place.
                            long rangeLength = (Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1))) + 1;
                            if (parseLong < 0) {
                                parseLong = rangeLength;
                            } else if (parseLong != rangeLength) {
                                SafeLogger.logWarn(new StringBuilder(String.valueOf(contentLengthHeader).length() + 26 + String.valueOf(contentRangeHeader).length()).append(StringDecoder.StringDecryptor("ScKit-1e5a9a164b6a41a5857e599ddfe0af044278cfeac4d54930ac3b72276edba63d", "ScKit-396e5ef132cf3a7b")).append(contentLengthHeader).append(StringDecoder.StringDecryptor("ScKit-52fdd17f8318948b05f1bcd7eddade48", "ScKit-396e5ef132cf3a7b")).append(contentRangeHeader).append(suffix).toString());
                                // When both headers disagree, the larger length is kept.
                                parseLong = Math.max(parseLong, rangeLength);
                            }
                        } catch (NumberFormatException e) {
                            SafeLogger.logError(new StringBuilder(String.valueOf(contentRangeHeader).length() + 27).append(StringDecoder.StringDecryptor("ScKit-d27da0416415651a8db2e1af80d71ed8f0a7dad0731aa8f393c968a302f29382", "ScKit-396e5ef132cf3a7b")).append(contentRangeHeader).append(suffix).toString());
                        }
                    }
                }
                contentLength = parseLong;
                if (contentLength != -1) {
                    // For example, a 200 at position 1000 with 5000 bytes reported leaves 4000
                    // bytes for read().
                    contentLength -= bytesToSkip;
                }
            }
            try {
                inputStream = connection.getInputStream();
            } catch (IOException e) {
                closeConnection();
                // A failure here is wrapped without the URI message.
                throw new HttpDataSourceException(e, dataSpec);
            }
            opened = true;
            TransferListener2<? super HttpDataSource3> transferListener = listener;
            // The listener must be a MediaPlayerImpl at runtime. Any other TransferListener2 fails
            // with ClassCastException.
            if (transferListener != null) {
                ((MediaPlayerImpl) transferListener).handleLoadResult(this, dataSpec);
            }
            return contentLength;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged, even though open() declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.ads2.DataSource
    public void close() throws HttpDataSourceException {
        try {
            if (inputStream != null) {
                long length = contentLength;
                // -1 means the remaining byte count is unknown.
                long bytesRemaining = -1;
                if (length != -1) {
                    bytesRemaining = length - bytesRead;
                }
                // On API levels 19 and 20, invoke a hidden method on known stream classes when data remains unread.
                if (AdFormatUtil.sdkInt == 19 || AdFormatUtil.sdkInt == 20) {
                    try {
                        InputStream inputStream = connection.getInputStream();
                        // With an unknown length, reading one more byte tests whether data
                        // remains. That byte is consumed, which does not matter because the stream
                        // is closed next.
                        if (bytesRemaining == -1) {
                            if (inputStream.read() != -1) {
                                if (inputStream.getClass().getName().equals(StringDecoder.StringDecryptor("ScKit-7c4aa6c4e62ca0e9cf9a33ef9e7ebde252a40cb60b682fc8cca8640761ccb53fe9fafea5d9690d2cd967b62c3d1b14a2e45c43dd419fde659afe03455ced7fe007de0fe4a45576363b1e597aaacdb753", "ScKit-370c47d3f29a18d1")) || inputStream.getClass().getName().equals(StringDecoder.StringDecryptor("ScKit-7c4aa6c4e62ca0e9cf9a33ef9e7ebde252a40cb60b682fc8cca8640761ccb53fe0cff4c4d6fa7c8e5f5e86272858cb855a0423efc6670d609d334ad81d65d6a8b1e1ae3f75fcd589eb8cdda20e93b661", "ScKit-370c47d3f29a18d1"))) {
                                    Method declaredMethod = inputStream.getClass().getSuperclass().getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-11ac201ffcc3ffe9bab16ac3a6e119fcfc6421db80091e2625c791c5c26ba0cd", "ScKit-370c47d3f29a18d1"));
                                    declaredMethod.setAccessible(true);
                                    declaredMethod.invoke(inputStream);
                                }
                            }
                        } else if (bytesRemaining > 2048) {
                            if (inputStream.getClass().getName().equals(StringDecoder.StringDecryptor("ScKit-7c4aa6c4e62ca0e9cf9a33ef9e7ebde252a40cb60b682fc8cca8640761ccb53fe9fafea5d9690d2cd967b62c3d1b14a2e45c43dd419fde659afe03455ced7fe007de0fe4a45576363b1e597aaacdb753", "ScKit-370c47d3f29a18d1")) || inputStream.getClass().getName().equals(StringDecoder.StringDecryptor("ScKit-7c4aa6c4e62ca0e9cf9a33ef9e7ebde252a40cb60b682fc8cca8640761ccb53fe0cff4c4d6fa7c8e5f5e86272858cb855a0423efc6670d609d334ad81d65d6a8b1e1ae3f75fcd589eb8cdda20e93b661", "ScKit-370c47d3f29a18d1"))) {
                                Method declaredMethod = inputStream.getClass().getSuperclass().getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-11ac201ffcc3ffe9bab16ac3a6e119fcfc6421db80091e2625c791c5c26ba0cd", "ScKit-370c47d3f29a18d1"));
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(inputStream);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new HttpDataSourceException(e, dataSpec);
                }
            }
        } finally {
            inputStream = null;
            closeConnection();
            if (opened) {
                opened = false;
            }
            sockets.clear();
        }
    }

    @Override // app.ads2.DataSource
    public Map<String, List<String>> getResponseHeaders() {
        if (connection == null) {
            return null;
        }
        return connection.getHeaderFields();
    }

    @Override // app.ads2.DataSource
    public Uri getUri() {
        if (connection == null) {
            return null;
        }
        // After redirects this is the URL of the final hop. It is null before open() and after
        // close().
        return Uri.parse(connection.getURL().toString());
    }

    @Override // app.ads2.DataSource
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        try {
            // Skipping runs on the first read() after open() and continues on later calls until
            // bytesToSkip bytes are discarded. Skipped bytes are reported to the listener too.
            if (bytesSkipped != bytesToSkip) {
                byte[] skipBuffer = recycledBuffer.getAndSet(null);
                if (skipBuffer == null) {
                    skipBuffer = new byte[4096];
                }
                while (true) {
                    long skipped = bytesSkipped;
                    long toSkip = bytesToSkip;
                    if (skipped == toSkip) {
                        break;
                    }
                    // The cast is safe because the value is at most skipBuffer.length.
                    int read = inputStream.read(skipBuffer, 0, (int) Math.min(toSkip - skipped, skipBuffer.length));
                    // Checked after every chunk, so an interrupt stops a long skip with
                    // InterruptedIOException.
                    if (Thread.interrupted()) {
                        throw new InterruptedIOException();
                    }
                    // The body ending before the skip target is reached is an error, not end of
                    // data.
                    if (read == -1) {
                        throw new EOFException();
                    }
                    bytesSkipped += read;
                    TransferListener2<? super HttpDataSource3> transferListener = listener;
                    if (transferListener != null) {
                        ((MediaPlayerImpl) transferListener).advancePosition(read);
                    }
                }
                // The buffer is returned only after a full skip. If skipping throws, the next skip
                // allocates a fresh buffer.
                recycledBuffer.set(skipBuffer);
            }
            // A zero-length request returns 0 even when the data is exhausted.
            if (readLength == 0) {
                return 0;
            }
            long length = contentLength;
            if (length != -1) {
                long remaining = length - bytesRead;
                if (remaining == 0) {
                    return -1;
                }
                // The cast is safe because the minimum never exceeds readLength.
                readLength = (int) Math.min(readLength, remaining);
            }
            int count = inputStream.read(buffer, offset, readLength);
            if (count == -1) {
                // With a known length, an early end of the body is an EOFException. With an
                // unknown length, -1 marks the normal end.
                if (contentLength != -1) {
                    throw new EOFException();
                }
                return -1;
            }
            bytesRead += count;
            TransferListener2<? super HttpDataSource3> transferListener = listener;
            if (transferListener != null) {
                ((MediaPlayerImpl) transferListener).advancePosition(count);
            }
            return count;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec);
        }
    }

    /**
     * Safe to call repeatedly. A failing disconnect is logged, and the connection is still
     * cleared.
     */
    public void closeConnection() {
        HttpURLConnection httpURLConnection = connection;
        if (httpURLConnection != null) {
            try {
                httpURLConnection.disconnect();
            } catch (Exception e) {
                SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-f2b26d84c450c9a051a6b564a1a2f3d1982fe15ff773d0be404c096cd4321e269ce59d5380f505dfbd2b06d05e27a023", "ScKit-370c47d3f29a18d1"), e);
            }
            connection = null;
        }
    }

    // Rethrows checked exceptions that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write "throw sneakyThrow(t)" so the
        // compiler sees the method end. This method never returns.
        throw (T) thrown;
    }
}
