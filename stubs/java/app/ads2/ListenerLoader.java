package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ListenerLoader extends AdManager {
    public final Context context;
    public final Executor executor;
    public final SdkComponents sdkComponents;
    public final AdLoaderContract fetcher;
    public final AdEventHub listenerFactory;
    public final ReportBuilder reportBuilder;

    public ListenerLoader(Context context, Executor executor, SdkComponents sdkComponents, AdLoaderContract fetcher, AdEventHub listenerFactory, ReportBuilder reportBuilder) {
        this.context = context;
        this.executor = executor;
        this.sdkComponents = sdkComponents;
        this.fetcher = fetcher;
        this.listenerFactory = listenerFactory;
        this.reportBuilder = reportBuilder;
    }
}
