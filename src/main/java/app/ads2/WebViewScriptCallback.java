/*
 * Handles the string a WebView returns after evaluating a script; the text sink counts several
 * such evaluations as pending. The callback decrements the sink's pending count and parses the
 * value as JSON. It then submits one field's text together with the WebView's position and size.
 * When the count reaches zero it passes the sink to the scanner's signal. The scanner, sink,
 * WebView and web-source flag all come from the task given to the constructor.
 */
package app.ads2;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.Logger2;
import app.core.AppContainer;
import strings.StringDecoder;

/**
 * Invoked with the result of a script evaluated in the WebView. The result is a JSON string whose
 * text field is passed to the page text sink.
 */
public final class WebViewScriptCallback implements ValueCallback<String> {
  public final MeasurementTask task;

  public WebViewScriptCallback(MeasurementTask task) {
    this.task = task;
  }

  @Override
  public final void onReceiveValue(String value) {
    // The task's fields are cast without checks, and these casts sit outside the try, so a task of
    // other types throws ClassCastException to the caller.
    ScreenViewScanner scanner = (ScreenViewScanner) task.target;
    TextSink pageCollector = (TextSink) task.second;
    WebView webView = (WebView) task.third;
    boolean isWebSource = task.flag;

    synchronized (pageCollector.lock) {
      // The decrement comes before parsing, so an empty result still counts as finished. A
      // JSONException, however, skips the zero check below.
      pageCollector.pendingCount--;
    }

    try {
      // A null or empty value submits nothing but still reaches the zero check.
      if (!TextUtils.isEmpty(value)) {
        JSONObject obj = new JSONObject(value);
        String pageWebText = obj.optString(StringDecoder.StringDecryptor("ScKit-a068b12f75bab0e39a04b4e70fa7bc5e","ScKit-2cd5deedddd80c89"));

        // The title is prefixed only when the scanner is not scanning text views and the title is
        // non-empty. For example, title "Home" and text "Welcome" become "Home", then the decoded
        // separator, then "Welcome".
        if ((!scanner.scanTextViews) && (!TextUtils.isEmpty(webView.getTitle()))) {
          String pageTitle = webView.getTitle();
          // The capacity is title length plus text length plus one. String.valueOf counts a null
          // title or text as the four characters of "null".
          StringBuilder builder = new StringBuilder(1 + String.valueOf(pageTitle).length() + String.valueOf(pageWebText).length());
          builder.append(pageTitle);
          builder.append(StringDecoder.StringDecryptor("ScKit-53cc6bb3391838b4e7ba9e5154bb91a5","ScKit-2cd5deedddd80c89"));
          builder.append(pageWebText);
          String pageTextWithTitle = builder.toString();
          pageCollector.submit(pageTextWithTitle, isWebSource, webView.getX(), webView.getY(), webView.getWidth(), webView.getHeight());
        } else {
          pageCollector.submit(pageWebText, isWebSource, webView.getX(), webView.getY(), webView.getWidth(), webView.getHeight());
        }
      }

      boolean pageMightBeClosed;
      synchronized (pageCollector.lock) {
        // The count is read under the same lock as the decrement, so the signal fires only when
        // the count read here is zero.
        pageMightBeClosed = pageCollector.pendingCount == 0;
      }

      if (pageMightBeClosed) {
        scanner.signal.j(pageCollector);
      }
    } catch (JSONException e) {
      Logger2.logDebug(StringDecoder.StringDecryptor("ScKit-c11e0dabaf0b44fe9914f8d80b6f4a114302880656359bed3450ea531cf2900f","ScKit-2cd5deedddd80c89"));
    } catch (Throwable t) {
      // Any other failure is logged and also reported through a crash reporter built from the
      // initializer's app context and config.
      Logger2.logException(StringDecoder.StringDecryptor("ScKit-17520fa273cd4dccceb263dfb5bca277adfec339892ebae57da89cdc70b3aab9","ScKit-2cd5deedddd80c89"), t);
      AdsInitializer2 initializer = AppContainer.current.initializer;
      CrashReporter.installHandlers(initializer.appContext, initializer.config)
          .report(t, StringDecoder.StringDecryptor("ScKit-7d5e5e8a72a47fb5c9e41a8cedf0c394169a245d7e7a610f2d8c8ba4f5bcb5f7c6d97c568b691a303ebdedd7f462ed2a","ScKit-2cd5deedddd80c89"));
    }
  }
}
