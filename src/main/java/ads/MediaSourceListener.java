package ads;

import app.ads2.PeriodKey;
import java.io.IOException;

/** Told of the loads of a media source's periods and of format changes downstream. */
public interface MediaSourceListener {
    void onLoadStarted(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onDownstreamFormatChanged(int windowIndex, PeriodKey periodKey, LoadData loadData);
}
