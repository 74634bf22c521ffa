package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppContainer;
import app.wrappers.AppInfoResolver;
import app.wrappers.PackageManagerWrapper;
import strings.StringDecoder;

/**
 * Class to collect the application information.
 */
public final class AppInfoCollector {
    public final Context context;
    public final ApplicationInfo applicationInfo;
    public final int iconWidth;
    public final int iconHeight;
    public String iconBase64 = "";

    /**
     * Icon dimensions are read once here from the config store. Later config changes do not affect
     * this instance.
     */
    public AppInfoCollector(final Context context) {
        this.context = context;
        applicationInfo = context.getApplicationInfo();
        iconWidth = ConfigRegistry.instance.store.getValue(FeatureConfig.ICON_WIDTH);
        iconHeight = ConfigRegistry.instance.store.getValue(FeatureConfig.ICON_HEIGHT);
    }

    /**
     * Returns a JSON object with the package details, the package name, app data
     * and the cached icon with its size.
     * @return JSONObject with app info
     * @throws JSONException if there is any issue with the JSON data processing.
     */
    public JSONObject toJson() throws JSONException {
        // A NameNotFoundException leaves out only the package-info entry. The package name and app
        // name are still added.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.StringDecryptor("ScKit-84d0c69fa3f7605d3d9c1b0fde44da80", "ScKit-5f2f1d627319a7b5"),
                AppInfoResolver.resolve(context).getPackageInfo(applicationInfo.packageName));
        } catch (final PackageManager.NameNotFoundException e) {
            // Ignored.
        }
        jsonObject.put(StringDecoder.StringDecryptor("ScKit-aebf61a0425abb0e619073e6c3c56c36", "ScKit-5f2f1d627319a7b5"), applicationInfo.packageName);
        final String name = AppContainer.INSTANCE.sdkUtils.getAppInfoString(context);
        jsonObject.put(StringDecoder.StringDecryptor("ScKit-e5b99938a88cb5f6056d0d7b9a78d490", "ScKit-5f2f1d627319a7b5"), name);
        // Collects icon
        if (iconBase64.isEmpty()) {
            Drawable drawable = null;
            try {
                final PackageManagerWrapper packageSource = AppInfoResolver.resolve(context);
                final String packageName = applicationInfo.packageName;
                final ApplicationInfo info = packageSource.context
                    .getPackageManager().getApplicationInfo(packageName, 0);
                packageSource.context.getPackageManager().getApplicationLabel(info);
                drawable = packageSource.context.getPackageManager().getApplicationIcon(info);
            } catch (final PackageManager.NameNotFoundException e) {
                // Ignored.
            }
            if (drawable == null) {
                iconBase64 = "";
            } else {
                // The drawable is scaled into iconWidth by iconHeight. For example, 48 by 48 gives
                // an ARGB_8888 bitmap of 48 * 48 * 4 = 9216 bytes before compression. createBitmap
                // throws if either size is zero or negative.
                drawable.setBounds(0, 0, iconWidth, iconHeight);
                final Bitmap bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                drawable.draw(canvas);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                // NO_WRAP keeps the Base64 output on one line with no newline characters inside
                // the JSON string.
                iconBase64 =
                    Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            }
        }
        // Add the icon if it isn't empty
        if (!iconBase64.isEmpty()) {
            jsonObject.put(StringDecoder.StringDecryptor("ScKit-38c8bf12cc31829d28b66188d8769d9b", "ScKit-5f2f1d627319a7b5"), iconBase64);
            jsonObject.put(StringDecoder.StringDecryptor("ScKit-d4e48c0aa60b0e7b75b3a12b7587f5d8", "ScKit-5f2f1d627319a7b5"), iconWidth);
            jsonObject.put(StringDecoder.StringDecryptor("ScKit-081682b1750bc7254d3a5e0c4670324c", "ScKit-5f2f1d627319a7b5"), iconHeight);
        }
        return jsonObject;
    }
}
