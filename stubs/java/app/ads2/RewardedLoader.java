package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RewardedLoader extends ListenerLoader {
    public RewardedLoader(Context context, Executor executor, SdkComponents sdkComponents, AdLoaderContract fetcher, AdEventHub listenerFactory, ReportBuilder reportBuilder) {
        super(context, executor, sdkComponents, fetcher, listenerFactory, reportBuilder);
    }
}
