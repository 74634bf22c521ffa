/*
 * Bridge handler with two behaviours chosen by the int given at construction. With 0, it reports
 * the ad view's position in its window and the display size as one event. With any other value, it
 * sets or clears the response's visible flag depending on which keys the parameter map holds.
 */
package app.ads2;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

import app.ads.bridge.AppContext;
import app.ads2.Logger2;
import app.task.SdkUtils;
import strings.StringDecoder;

public final class ViewMetricsPublisher implements BridgeHandler {
    // Selects which handler variant runs.
    public final int all;

    public ViewMetricsPublisher(int i) {
        this.all = i;
    }

    @Override
    public final void handle(Object obj, Map map) {
        switch (this.all) {
            case 0:
                AdResponse adResponse = (AdResponse) obj;
                // The window manager is looked up through the ad view's own context.
                WindowManager windowManager = (WindowManager) adResponse.getContext().getSystemService(StringDecoder.StringDecryptor("ScKit-23ab3b2f5bdabac375008c30297fe25f", "ScKit-fdaa968bbc83e960"));
                SdkUtils networkChecker = AppContext.instance.networkChecker;
                View view = (View) adResponse;
                // Width and height come from the display metrics, not from the view's own size.
                DisplayMetrics metrics = SdkUtils.getDisplayMetrics(windowManager);
                int widthPixels = metrics.widthPixels;
                int heightPixels = metrics.heightPixels;
                int[] location = new int[2];
                HashMap hashMap = new HashMap();
                // getLocationInWindow fills index 0 with x and index 1 with y, both relative to
                // the window.
                view.getLocationInWindow(location);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-7f8cc89fb52d819034153079b5676d02", "ScKit-fdaa968bbc83e960"), Integer.valueOf(location[0]));
                hashMap.put(StringDecoder.StringDecryptor("ScKit-2d0d682b437643a77b09c4622ab0f200", "ScKit-3f5d244af1275daf"), Integer.valueOf(location[1]));
                hashMap.put(StringDecoder.StringDecryptor("ScKit-1cf0e01a648acf47d7a7e3ae3f045df5249632dae2da34e2c11cf5a90a940771", "ScKit-3f5d244af1275daf"), Integer.valueOf(widthPixels));
                hashMap.put(StringDecoder.StringDecryptor("ScKit-ff8599555d2972b6f8da71e05f752a2c99df6e094e982554bcdac97f8457a674", "ScKit-3f5d244af1275daf"), Integer.valueOf(heightPixels));
                // All four values go out in a single event, followed by an info log.
                adResponse.sendEvent(StringDecoder.StringDecryptor("ScKit-e3f485b2c045fafe24add79ae77764fb", "ScKit-3f5d244af1275daf"), hashMap);
                Logger2.logInfo(StringDecoder.StringDecryptor("ScKit-403db3afdfb3aaaeee29965d2290bf78bd103db26f0a362f829bfd6d4a80c2c5", "ScKit-3f5d244af1275daf"));
                return;
            default:
                AdResponse response = (AdResponse) obj;
                // Only the keys matter here; values are ignored. If both keys are present, the
                // flag ends up false, because that check runs second. An empty map changes
                // nothing.
                if (map.keySet().contains(StringDecoder.StringDecryptor("ScKit-42ae4b8cd54467683c7d249663a3f4e0", "ScKit-3f5d244af1275daf"))) {
                    response.setVisibleFlag(true);
                }
                if (map.keySet().contains(StringDecoder.StringDecryptor("ScKit-50eef745307fbd53298ef23394936f0b", "ScKit-3f5d244af1275daf"))) {
                    response.setVisibleFlag(false);
                    return;
                }
                return;
        }
    }
}
