package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PageLoadCallback implements AdViewManager, PageLoadListener {
    public AdViewBinder owner;
    public ViewBuilder builder;
    public Map params;

    public PageLoadCallback(AdViewBinder owner) {
        this.owner = owner;
    }

    public PageLoadCallback(ViewBuilder builder, Map params) {
        this.builder = builder;
        this.params = params;
    }

    @Override
    public void onMessage(String name, String value) {
    }

    @Override
    public void onComplete(boolean success) {
    }
}
