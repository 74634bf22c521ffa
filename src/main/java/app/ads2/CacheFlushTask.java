/*
 * Runs one of two startup steps for a StartupController, chosen by mode. A non-zero mode records a
 * failed initialization if the SDK is still not ready. Mode zero flushes the buffered recorder
 * entries once and then notifies listeners that reporting has finished.
 */
package app.ads2;

import app.core.AppContainer;

import app.ads.bridge.AppContext;

import java.util.Map;

import strings.StringDecoder;

public final class CacheFlushTask implements Runnable {

  public final int mode;
  public final StartupController tracker;

  public CacheFlushTask(StartupController tracker, int mode) {
    this.mode = mode;
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    if (mode != 0) {
      StartupController holder = tracker;
      synchronized (holder) {
        // Under the controller's lock, a ready SDK means nothing is recorded. Otherwise the step
        // is stored as failed with the time elapsed since startTimeMillis, and initResult fails.
        if (!holder.sdkReady) {
          String step = StringDecoder.StringDecryptor("ScKit-813be3594ef6241b2f14a0e08b4dbfe019f03e3a2ca17abe197a3ec72c930e9bede712e8d5c73450da125fdb65570ef8", "ScKit-65d56f535b9f5156");
          String status = StringDecoder.StringDecryptor("ScKit-f92ecd05fe8e3285902934fda39ded9b", "ScKit-65d56f535b9f5156");
          int dur =
              (int) (AppContainer.instance.clock.elapsedRealtime() - holder.startTimeMillis);
          holder.statusMap.put(step, new InitStatus(step, false, dur, status));
          holder.initResult.setException(new Exception());
        }
      }
      return;
    }
    StartupController tracker = this.tracker;
    EventRecorder recorder = tracker.initializer;
    synchronized (recorder) {
      // The closed flag makes the flush happen at most once: all entries, plus one final entry,
      // are submitted, and then the recorder is closed.
      if (ConfigRegistry.instance.settings.get(FeatureConfig.flagSetting116) && !ConfigRegistry.instance.settings.get(FeatureConfig.flushSuppressed) && !recorder.closed) {
        Map<String, String> params = recorder.newEntry();
        params.put(StringDecoder.StringDecryptor("ScKit-07467a54f1ea99f1ad3da36dbd979cb5", "ScKit-c557fd96457528c6"), StringDecoder.StringDecryptor("ScKit-a6fe49c9e34b5ad55ef2add08556fe7a", "ScKit-c557fd96457528c6"));
        recorder.entries.add(params);

        for (Map<String, String> params1 : recorder.entries) {
          recorder.config.submit(params1);
        }

        recorder.closed = true;
      }
    }

    // Listeners are notified and fallbackUsed is set even when the flush was skipped.
    tracker.idHelper.notifyListeners(ReportSink::reportFinish);
    tracker.fallbackUsed = true;
  }
}
