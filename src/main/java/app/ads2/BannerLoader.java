package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Base of a loaded banner ad (BannerAd is one): besides what every ad keeps (the response, release),
 * a banner knows the size it was requested at, can be resized inside its container, reports its
 * ad info and is destroyed when its view goes away. BannerAdView drives it.
 */
public abstract class BannerLoader extends AdBase {
    public final Context context;

    /** The banner's signals: the client its service is attached to. */
    public static final class Signals {
        public ClientInterface client;
    }

    /** Gives the service the banner's client is attached with. */
    public interface ConfigProvider {
        ServiceInterface getConfig();
    }

    public final Signals signals = new Signals();
    public ConfigProvider provider;

    public BannerLoader(AdSessionManager parts, Context context) {
        super(parts);
        this.context = context;
    }

    /** The size the banner was requested at. */
    public abstract ItemSpec getRequestedSize();

    /** Fits the banner to a new size inside the given container. */
    public abstract void resize(ViewGroup container, AdSize size);

    public abstract AdInfo getAdInfo();

    /** Tears the banner down for good; release only frees what it holds while shown. */
    public abstract void destroy();
}
