package app.ads2;

import app.task.LogSink;

/** The dependency graph's node for the SDK's log sink. */
public interface SinkSupplier extends Provider4<LogSink> {
}
