package app.ads2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.task.SafeLogger;

/**
 * The event reporter's worker: started once when the reporter is configured, it takes each timing
 * recorder that is queued on the reporter (blocking while the queue is empty), builds its report
 * and sends the reporter's shared parameters, merged with the recorder's own values, together
 * with the timings. It ends when its thread is interrupted.
 */
public final class ReportQueueRunnable implements Runnable {
    public final EventReporter2 reporter;

    public ReportQueueRunnable(EventReporter2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        while (true) {
            TimingRecorder recorder;
            try {
                recorder = reporter.eventQueue.take();
            } catch (InterruptedException e) {
                SafeLogger.logWarn("Timing report worker stopped", e);
                Thread.currentThread().interrupt();
                return;
            }
            TimingReport report = recorder.buildReport();
            Map<String, String> values;
            synchronized (recorder.lock) {
                values = new LinkedHashMap<>(recorder.values);
            }
            reporter.report(reporter.merge(reporter.queue, values), new StringPair(report.durations, report.spans, report.code));
        }
    }
}
