package app.task;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.errordialog.PackageTrustChecks;

import strings.protect.runtime.core.text.decoder.StringDecoder;

public class WebViewHelper extends BaseWebHelper {

    @Override
    public final boolean configureWebSettings(Context ctx, WebSettings settings) {
        // The three settings below are applied after WebViewSetup.execute returns, so they
        // override any value the callable gave these same options.
        WebViewSetup.execute(ctx, new WorkCallable(ctx, settings));
        // Scripts in file URLs may not reach other file URLs or any other origin, while media is
        // allowed to play without a user gesture.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        return true;
    }

    @Override
    public final String getUserAgent(Context ctx) {
        // The cache is created on first use. A null or empty user agent counts as not loaded, so
        // loading is retried on each call until a non-empty value is stored.
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }
        UserAgentCache cache = UserAgentCache.instance;
        if (TextUtils.isEmpty(cache.userAgent)) {
            Context packageContext = PackageTrustChecks.getPackageContext(ctx);
            cache.userAgent = (String) WebViewSetup.execute(ctx, new UserAgentLoader(packageContext, ctx));
        }
        return cache.userAgent;
    }

    @Override
    public final void syncUserAgent(Context ctx) {
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }
        UserAgentCache cache = UserAgentCache.instance;
        SafeLogger.logInfo(StringDecoder.decode("ScKit-64bbd99367e545bfff248b63a29e0eafd53ae6c51724566411584aeb44d3637e", "ScKit-38bf7a193f53c776"));
        String defaultUserAgent = WebSettings.getDefaultUserAgent(ctx);
        // The cache changes only when the default user agent differs from it, and preferences are
        // written only in that case.
        if (!defaultUserAgent.equals(cache.userAgent)) {
            // Without a package context the default user agent is persisted in preferences
            if (PackageTrustChecks.getPackageContext(ctx) == null) {
                String currentUserAgent = WebSettings.getDefaultUserAgent(ctx);
                ctx.getSharedPreferences(StringDecoder.decode("ScKit-8c52c3f03ce2760eb910ac77ffbc2ba5662d3f10e306bddeaaa07a53fdc2c93e", "ScKit-38bf7a193f53c776"), 0).edit()
                        .putString(StringDecoder.decode("ScKit-223f90094d3e0df754da730c816a2a9d", "ScKit-38bf7a193f53c776"), currentUserAgent).apply();
            }
            cache.userAgent = defaultUserAgent;
        }
        SafeLogger.logInfo(StringDecoder.decode("ScKit-1882f0b569aa5817e1b937183b18a0bc460b4c540d25520029b40d34c75e9079", "ScKit-a7d00877550ae564"));
    }

    @Override
    public final Drawable blurBitmap(Context ctx, Bitmap bitmap, boolean enable, float radius) {
        // Blur runs only when enabled and the radius lies in (0, 25], the range
        // ScriptIntrinsicBlur accepts. For example, a radius of 0 or 30 returns the bitmap
        // unchanged.
        if (enable && !(radius <= 0f) && !(radius > 25f)) {
            try {
                Bitmap input = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                Bitmap output = Bitmap.createBitmap(input);
                RenderScript renderScript = RenderScript.create(ctx);
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation inAllocation = Allocation.createFromBitmap(renderScript, input);
                Allocation outAllocation = Allocation.createFromBitmap(renderScript, output);
                blur.setRadius(radius);
                blur.setInput(inAllocation);
                blur.forEach(outAllocation);
                outAllocation.copyTo(output);
                return new BitmapDrawable(ctx.getResources(), output);
            } catch (RuntimeException e) {
                return new BitmapDrawable(ctx.getResources(), bitmap);
            }
        }
        return new BitmapDrawable(ctx.getResources(), bitmap);
    }

    @Override
    public final int getSettingFlagOne(ContentResolver cr) {
        // This reads a global setting and returns 0 when it is unset.
        return Settings.Global.getInt(cr, StringDecoder.decode("ScKit-024a84623d3ec3ef7ab9eed7014f5e11", "ScKit-a7d00877550ae564"), 0);
    }

    @Override
    public final int getSettingFlagTwo(ContentResolver cr) {
        // This reads a global setting and returns 0 when it is unset.
        return Settings.Global.getInt(cr, StringDecoder.decode("ScKit-bf84ec562c8aea2c660f192bbaffd8b902a2254a98684848986d3a1d24b8270f", "ScKit-a7d00877550ae564"), 0);
    }

    public WebViewHelper() {
        super();
    }

}
