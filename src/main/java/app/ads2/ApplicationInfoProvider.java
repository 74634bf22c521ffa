/*
 * Supplies the ApplicationInfo of whatever Context the wrapped provider returns, asking that
 * provider again on each get call rather than caching either value.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Objects;

import strings.StringDecoder;

public final class ApplicationInfoProvider implements Provider2<ApplicationInfo> {
    public final Provider4<Context> context;

    @Override
    public final ApplicationInfo get() {
        ApplicationInfo info = context.get().getApplicationInfo();
        // A Context that reports no ApplicationInfo makes get throw NullPointerException instead
        // of returning null.
        Objects.requireNonNull(info, StringDecoder.StringDecryptor("ScKit-0793394ed3b7dd1e9afcbe4b3a1891c628e02ea3320c267cb13ad67b62e6c4f1804b9482b3ac7da57f7772f831f7f3311b81da65a36314a5490668632ca695dc", "ScKit-5c159a2c2ba7ed97"));
        return info;
    }

    public ApplicationInfoProvider(Provider4<Context> context) {
        super();
        this.context = context;
    }
}
