/*
 * Sends a request to a URL using HttpURLConnection's default method, optionally with a user-agent
 * header. It logs responses outside 2xx and any failures instead of throwing them. The connection
 * is disconnected on both the success and the failure path. A TelemetryReporter records the
 * request before it is sent and the response code after.
 */
package app.ads2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.task.SafeLogger;
import strings.StringDecoder;

public class UrlPinger implements PingListener {

    public final String userAgent;

    public UrlPinger(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * The no-argument constructor leaves userAgent null, so no header is added.
     */
    public UrlPinger() {
        userAgent = null;
    }

    @Override
    public void sendPing(String url) {
        try {
            SafeLogger.logDebug(StringDecoder.StringDecryptor(
                    "ScKit-d3ee8f301a2b0177a7eeb6ed5c163772", "ScKit-dd0b6793e87ddece")
                    + url);
            HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(url).openConnection();
            try {
                AdSizeUtil adUtils = SessionHolder.INSTANCE.idProvider;
                boolean adsWebView = false;
                String userAgent = this.userAgent;
                // Connect and read timeouts are each 60000 ms, so a slow server can hold the
                // calling thread for up to about a minute per phase.
                httpUrlConnection.setConnectTimeout(60000);
                httpUrlConnection.setInstanceFollowRedirects(true);
                httpUrlConnection.setReadTimeout(60000);
                if (userAgent != null) {
                    httpUrlConnection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-4a99cf439b6fb2168e1cb6d64264b710", "ScKit-dd0b6793e87ddece"), userAgent);
                }
                // adsWebView is always false here, so caches are disabled for every ping.
                httpUrlConnection.setUseCaches(adsWebView);
                TelemetryReporter apiTracer = new TelemetryReporter(null);
                apiTracer.logRequest(httpUrlConnection, null);
                // getResponseCode performs the request. Redirects are followed, so the code is the
                // one from the final response.
                int rspCode = httpUrlConnection.getResponseCode();
                apiTracer.logResponse(httpUrlConnection, rspCode);
                // Only codes 200 to 299 count as success. For example, 204 is silent, while 404
                // logs a warning naming the code and the URL.
                if (rspCode < 200 || rspCode >= 300) {
                    SafeLogger.logWarn(new StringBuilder(65 + String.valueOf(url).length())
                            .append(StringDecoder.StringDecryptor(
                                    "ScKit-14d985f9ada5269ce1ad086290a966795893c8f153f90cc14eed870e7a3f1c07d7ff671fec3ac32ae364632226debd6b", "ScKit-dd0b6793e87ddece"))
                            .append(rspCode)
                            .append(StringDecoder.StringDecryptor(
                                    "ScKit-ac3ca7b6b1cce27b879a667ddc365b3c4532cb4eeb2185731571a5d846b6446d", "ScKit-dd0b6793e87ddece"))
                            .append(url)
                            .toString());
                }
                httpUrlConnection.disconnect();
            } catch (Throwable th) {
                // Catching Throwable and rethrowing guarantees disconnect on any failure. The
                // outer handlers then log IOException and RuntimeException.
                httpUrlConnection.disconnect();
                throw th;
            }
        } catch (IndexOutOfBoundsException e) {
            // IndexOutOfBoundsException is caught ahead of other runtime exceptions and logged
            // with its own prefix. The StringBuilder capacities are only sizing hints.
            String valueOf = String.valueOf(e.getMessage());
            SafeLogger.logWarn(new StringBuilder((32 + String.valueOf(url).length()) + valueOf.length())
                    .append(StringDecoder.StringDecryptor(
                            "ScKit-ad0d49e3579d6fb6324919e4405f92de2d6e4d99ce1f4714720a7d96666acc04", "ScKit-dd0b6793e87ddece"))
                    .append(url)
                    .append(StringDecoder.StringDecryptor("ScKit-509296072da28de5117633041fc232a2", "ScKit-dd0b6793e87ddece"))
                    .append(valueOf)
                    .toString());
        } catch (IOException | RuntimeException e) {
            String valueOf = String.valueOf(e.getMessage());
            SafeLogger.logWarn(new StringBuilder((27 + String.valueOf(url).length()) + valueOf.length())
                    .append(StringDecoder.StringDecryptor(
                            "ScKit-191cd1f3b52ea597d19b8fdcc541cb955d22fc41a4ba68829717ca547c12da23", "ScKit-dd0b6793e87ddece"))
                    .append(url)
                    .append(StringDecoder.StringDecryptor("ScKit-509296072da28de5117633041fc232a2", "ScKit-dd0b6793e87ddece"))
                    .append(valueOf)
                    .toString());
        }
    }
}
