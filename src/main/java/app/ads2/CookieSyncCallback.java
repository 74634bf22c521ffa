/*
 * Reacts to parameter maps in one of two ways chosen by the constructor. It either moves a
 * StateTracker between states 1 and 2 according to a boolean flag in the map, or updates the
 * cookie manager for a URL taken from the shared config store. In cookie mode, one key in the map
 * triggers rewriting every cookie currently stored for that URL as its name plus a configured
 * suffix. Otherwise, another key's value is stored there as a new cookie.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import app.core.AppContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class CookieSyncCallback implements ParamsListener {

    /**
     * Selects the branch in onParams: 0 comes from the StateTracker constructor and 1 from the
     * Context constructor. Any value other than 0 takes the cookie branch.
     */
    public final int mode;
    /**
     * Holds either a StateTracker or the cookie manager, which onParams casts back according to
     * mode. In cookie mode it may be null, and onParams then does nothing.
     */
    public final Object target;

    public CookieSyncCallback(Context context) {
        this.mode = 1;
        this.target = AppContainer.instance.webSupport.getCookieManager(context);
    }

    public CookieSyncCallback(StateTracker stateTracker) {
        this.mode = 0;
        this.target = stateTracker;
    }

    @Override
    public final void onParams(Map map) {
        switch (this.mode) {
            case 0:
                String flagValue = (String) map.get(StringDecoder.decode("ScKit-713640256d40e5a89daba57f999276db0bbe3370b9d782a45c116430ddc3d1e9", "ScKit-bea1c3624ffb8d65"));
                if (!TextUtils.isEmpty(flagValue)) {
                    try {
                        StateTracker stateTracker = (StateTracker) this.target;
                        // Boolean.parseBoolean is true only for "true" in any letter case. Any
                        // other non-empty text, such as "yes", moves the tracker from state 2 back
                        // to state 1.
                        if (Boolean.parseBoolean(flagValue)) {
                            stateTracker.changeState(1, 2);
                        } else {
                            stateTracker.changeState(2, 1);
                            return;
                        }
                    } catch (Exception e) {
                        // Any failure in the block, including a wrong cast of target, is rethrown
                        // as IllegalStateException without the original exception as cause.
                        throw new IllegalStateException(StringDecoder.decode("ScKit-5f7137c33049b7989b9646c68f5228000759e4120953822778cbcada94651a8b", "ScKit-bea1c3624ffb8d65"));
                    }
                }
                break;
            default:
                CookieManager cookieManager = (CookieManager) this.target;
                if (cookieManager == null) {
                    return;
                }
                // A non-null value under this key, whatever its text, selects the rewrite path,
                // and the other key is then never read.
                if (((String) map.get(StringDecoder.decode("ScKit-b54cfe24b297dfd7fff123a10a0e7b42", "ScKit-bea1c3624ffb8d65"))) != null) {
                    Flag flag = FeatureConfig.textSetting74;
                    ConfigRegistry configRegistry = ConfigRegistry.shared;
                    // The same configured URL is both read here and written to below, and the set
                    // path further down uses this setting too.
                    String cookieUrl = (String) configRegistry.store.get(flag);
                    String cookie = cookieManager.getCookie(cookieUrl);
                    if (cookie != null) {
                        // Splits the stored cookie string on ';', so "a=1;b=2" yields the parts
                        // "a=1" and "b=2", each handled in the loop below.
                        ReportSender cookieSplitter = ReportSender.create(new CharMatcher(';'));
                        Iterator<String> parts = ((SplitStrategy) cookieSplitter.secondary).iterator(cookieSplitter, cookie);
                        ArrayList arrayList = new ArrayList();
                        while (parts.hasNext()) {
                            arrayList.add((String) parts.next());
                        }
                        List unmodifiableList = Collections.unmodifiableList(arrayList);
                        for (int i = 0; i < unmodifiableList.size(); i++) {
                            CookieManager manager = (CookieManager) this.target;
                            ReportSender pairSplitter = ReportSender.create(new CharMatcher('='));
                            // Only the first '='-separated token, the cookie name, is kept. With
                            // suffix "S", the part "a=1" is written back as "aS".
                            JoinedSequence pair = (JoinedSequence) pairSplitter.tokenize((String) unmodifiableList.get(i));
                            Iterator<String> iterator = pair.iterator();
                            Objects.requireNonNull(iterator);
                            if (iterator.hasNext()) {
                                String cookieName = String.valueOf((String) iterator.next());
                                ConfigRegistry registry = ConfigRegistry.shared;
                                String suffix = String.valueOf((String) registry.store.get(FeatureConfig.textSetting65));
                                // An empty suffix writes just the bare name, and a non-empty one
                                // is appended directly with no separator.
                                manager.setCookie(cookieUrl, suffix.length() != 0 ? cookieName.concat(suffix) : new String(cookieName));
                            } else {
                                // Reached only when splitting a part yields no token at all.
                                throw new IndexOutOfBoundsException(StringDecoder.decode("ScKit-560aa604b93d99316ffeb0bf8bdb174703235e53a8de30738d85942b3a0a53d1e4fa1ae5554393e481527913ef5ff907efb26769a9d83d588ef92c9ddb141ee8c237c6c66a7b7c6f5f46974a9fa70562",
                                        "ScKit-aca7c22dc2fb6229"));
                            }
                        }
                        return;
                    }
                    return;
                }
                String cookieValue = (String) map.get(StringDecoder.decode("ScKit-e48c03882bafe97abcff04c48278ece7", "ScKit-aca7c22dc2fb6229"));
                // Null or empty values leave the cookie store untouched.
                if (!TextUtils.isEmpty(cookieValue)) {
                    Flag urlFlag = FeatureConfig.textSetting74;
                    ConfigRegistry sharedRegistry = ConfigRegistry.shared;
                    cookieManager.setCookie((String) sharedRegistry.store.get(urlFlag), cookieValue);
                    return;
                }
                return;
        }
    }
}
