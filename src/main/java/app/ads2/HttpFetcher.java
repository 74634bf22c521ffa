package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AppContainer;
import app.task.SafeLogger;
import app.task.SdkUtils;
import obfuscation.runtime.support.security.text.strings.StringDecoder;

/**
 * Runs the request described by a FetchRequest and follows redirects itself. It returns a
 * FetchResponse or throws ApiException. Every IOException is wrapped in an ApiException.
 */
public final class HttpFetcher implements DatabaseAction {
    public final Context context;
    public final String tag;

    @Override
    public final Object execute(Object obj) throws ApiException {
        String codePrefix = StringDecoder.StringDecryptor("ScKit-8778e7763283ee2e65d9862568b3db43895409f0c4653ab179f9977eefababd3e22d0ca0982d7762d110fe11fce502b2", "ScKit-eb91eb267709b0e1");
        FetchRequest fetchRequest = (FetchRequest) obj;
        String urlString = fetchRequest.url;
        int connectionSetting = fetchRequest.connectionSetting;
        Map<String, String> requestHeaders = fetchRequest.headers;
        String requestBody = fetchRequest.body;
        // The start time is taken before the first hop, so latencyMs covers every redirect plus
        // the body read.
        long startTime = AppContainer.INSTANCE.clock.now();
        try {
            FetchResponse response = new FetchResponse();
            String tagPrefix = StringDecoder.StringDecryptor("ScKit-dc476be9697a28b5f3fbb3b91df50116", "ScKit-eb91eb267709b0e1");
            String tagValue = String.valueOf(this.tag);
            // String.valueOf turns a null tag into "null", so the length check never throws.
            SafeLogger.logInfo(tagValue.length() != 0 ? tagPrefix.concat(tagValue) : new String(tagPrefix));
            String urlPrefix = StringDecoder.StringDecryptor("ScKit-a566267c5e70becbdef952b4dc52a4189677a9a74c5a05671f64bdb156574f9c3c4b8a027adba42355059416ae41efea", "ScKit-eb91eb267709b0e1");
            String urlValue = String.valueOf(urlString);
            SafeLogger.logDebug(urlValue.length() != 0 ? urlPrefix.concat(urlValue) : new String(urlPrefix));
            URL url = new URL(urlString);
            // This map is shared by all hops. A header that comes back on several redirects builds
            // up the values from each of them.
            HashMap responseHeaders = new HashMap();
            int redirectCount = 0;
            // Follows redirects until a 2xx response arrives or the redirect limit is exceeded.
            while (true) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    // Each hop opens a new connection, so settings, headers and body are applied
                    // again on every redirect.
                    AppContainer.INSTANCE.sdkUtils.configureConnection(this.context, this.tag, false, connection, false, connectionSetting);
                    for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                        connection.addRequestProperty(entry.getKey(), entry.getValue());
                    }
                    // requestBody must not be null. An empty body opens no output stream, so the
                    // request is sent without one.
                    if (requestBody.length() > 0) {
                        byte[] bytes = requestBody.getBytes(Charsets.ALTERNATE_CHARSET);
                        connection.setDoOutput(true);
                        // The length is the encoded byte count, not the char count. It has to be
                        // set before getOutputStream is called.
                        connection.setFixedLengthStreamingMode(bytes.length);
                        Closeable closeable = null;
                        BufferedOutputStream bufferedOutputStream;
                        try {
                            bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream());
                            closeable = bufferedOutputStream;
                            bufferedOutputStream.write(bytes);
                        } catch (Throwable th) {
                            // Errors from close are swallowed, so the first failure is the one
                            // that propagates.
                            if (closeable != null) {
                                try {
                                    closeable.close();
                                } catch (IOException unused) {
                                }
                            }
                            throw th;
                        }
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    TelemetryReporter telemetryReporter = new TelemetryReporter(null);
                    telemetryReporter.logRequest(connection, requestBody.getBytes(Charsets.ALTERNATE_CHARSET));
                    // Reading the status code is what sends the request and waits for the reply.
                    int responseCode = connection.getResponseCode();
                    for (Map.Entry<String, List<String>> entry2 : connection.getHeaderFields().entrySet()) {
                        String key = entry2.getKey();
                        List<String> value = entry2.getValue();
                        if (responseHeaders.containsKey(key)) {
                            ((List) responseHeaders.get(key)).addAll(value);
                        } else {
                            responseHeaders.put(key, new ArrayList(value));
                        }
                    }
                    telemetryReporter.logResponse(connection, responseCode);
                    response.statusCode = responseCode;
                    response.headers = responseHeaders;
                    response.body = "";
                    // A 2xx reads the body and a 3xx redirects. Any other code throws
                    // ApiException(1), which the handler below may turn into a returned response.
                    if (responseCode < 200 || responseCode >= 300) {
                        if (responseCode < 300 || responseCode >= 400) {
                            StringBuilder messageBuilder = new StringBuilder(46);
                            messageBuilder.append(codePrefix);
                            messageBuilder.append(responseCode);
                            String message = messageBuilder.toString();
                            SafeLogger.logWarn(message);
                            throw new ApiException(1, message);
                        }
                        String headerValue = connection.getHeaderField(StringDecoder.StringDecryptor("ScKit-49cdfb18f3e70523a551ad75ae33dd17", "ScKit-98796fcadcd28279"));
                        // A redirect without this header cannot be followed. A relative value
                        // makes new URL throw MalformedURLException, which ends in the outer
                        // IOException handler.
                        if (TextUtils.isEmpty(headerValue)) {
                            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-2f69120b860e84bc94ff899af477b62ebbc70d67e0496c1bc73a6618c4bae7781406c73f401131f034cffbfa841b06f3", "ScKit-98796fcadcd28279"));
                            throw new ApiException(1, StringDecoder.StringDecryptor("ScKit-1b1124a1b3408640ec5d10f6e756017f122ca5e61dbf594020e30b67d84a143df8a9f42734ab850329d1b36209e22b9d", "ScKit-bb0db4e0cc29c656"));
                        }
                        url = new URL(headerValue);
                        redirectCount++;
                        Flag<Integer> flag = FeatureConfig.maxRedirects;
                        // The check runs after the increment. With a limit of 5, the sixth
                        // redirect fails, and a limit of 0 rejects every redirect.
                        if (redirectCount > ConfigRegistry.INSTANCE.values.get(flag).intValue()) {
                            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-c4cbe6f19e44f4f08dbb3a4563a8d42a333a023bdfa78acb79dfdc78017096a5", "ScKit-98796fcadcd28279"));
                            throw new ApiException(1, StringDecoder.StringDecryptor("ScKit-c4cbe6f19e44f4f08dbb3a4563a8d42a50029fd5e94201130cc449b436ce4207", "ScKit-98796fcadcd28279"));
                        }
                    } else {
                        Closeable closeable = null;
                        InputStreamReader inputStreamReader;
                        String responseBody;
                        try {
                            // No charset is given, so the platform default is used to decode the
                            // body.
                            inputStreamReader = new InputStreamReader(connection.getInputStream());
                            closeable = inputStreamReader;
                            SdkUtils sdkUtils = AppContainer.INSTANCE.sdkUtils;
                            // 8192 and 2048 are only the initial capacity and the read chunk size.
                            // They do not limit the body length.
                            StringBuilder bodyBuilder = new StringBuilder(8192);
                            char[] buffer = new char[2048];
                            while (true) {
                                int read = inputStreamReader.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                bodyBuilder.append(buffer, 0, read);
                            }
                            responseBody = bodyBuilder.toString();
                        } catch (Throwable th3) {
                            if (closeable != null) {
                                try {
                                    closeable.close();
                                } catch (IOException unused) {
                                }
                            }
                            throw th3;
                        }
                        try {
                            inputStreamReader.close();
                        } catch (IOException unused) {
                        }
                        telemetryReporter.logBody(responseBody);
                        response.body = responseBody;
                        // An empty body fails with code 3 unless allowEmptyBody is set.
                        if (TextUtils.isEmpty(responseBody)) {
                            Flag<Boolean> flag2 = FeatureConfig.allowEmptyBody;
                            if (!ConfigRegistry.INSTANCE.values.get(flag2).booleanValue()) {
                                throw new ApiException(3);
                            }
                        }
                        response.latencyMs = AppContainer.INSTANCE.clock.now() - startTime;
                        connection.disconnect();
                        return response;
                    }
                } catch (ApiException e) {
                    try {
                        Flag<Boolean> flag3 = FeatureConfig.returnResponseOnError;
                        if (!ConfigRegistry.INSTANCE.values.get(flag3).booleanValue()) {
                            throw e;
                        }
                        response.latencyMs = AppContainer.INSTANCE.clock.now() - startTime;
                    } catch (Throwable th4) {
                        connection.disconnect();
                        throw th4;
                    }
                    connection.disconnect();
                    return response;
                } catch (Throwable th5) {
                    connection.disconnect();
                    throw th5;
                }
                // Only a redirect hop gets here. Its connection is closed before the loop opens
                // the next URL.
                connection.disconnect();
            }
        } catch (IOException e) {
            // A null exception message becomes "null" in the text.
            String messageText = String.valueOf(e.getMessage());
            String errorMessage = StringDecoder.StringDecryptor("ScKit-5f0e5d4ff56a7a5b3e4d3ba3bee7107499f0fba29da43ceffb8bc9ee1c363c2e2fa56b6b3cffcf35b51aee7efc7a55c1", "ScKit-bb0db4e0cc29c656").concat(messageText);
            SafeLogger.logWarn(errorMessage);
            throw new ApiException(errorMessage, e);
        }
    }

    public HttpFetcher(Context context, String tag, WebViewAdapter webViewAdapter) {
        this.context = context;
        this.tag = tag;
    }
}
