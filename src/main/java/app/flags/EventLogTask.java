/*
 * Captures one analytics event at construction: its name, origin, parameters, two boolean markers
 * and an optional timestamp. When the task runs, execute forwards them to the owner's client,
 * filling in the timestamp from the base task when none was given.
 */
package app.flags;

import android.os.Bundle;
import java.util.Objects;
import strings.StringDecoder;

public final class EventLogTask extends AnalyticsTask {
  public final AnalyticsHost owner;

  public final Long timestamp;

  public final String eventName;

  public final String origin;

  public final Bundle params;

  public final boolean authenticated;

  public final boolean internal;

  public EventLogTask(AnalyticsHost owner, Long timestamp, String eventName, String origin, Bundle params, boolean authenticated, boolean internal) {
    super(owner, true);
    this.owner = owner;
    this.timestamp = timestamp;
    this.eventName = eventName;
    this.origin = origin;
    this.params = params;
    this.authenticated = authenticated;
    this.internal = internal;
  }

  @Override
  public final void execute() {
    // A null timestamp falls back to the inherited creation time.
    long timestampMillis = timestamp == null ? super.timestamp : timestamp;
    // The owner's client must already be set when the task runs; a null client throws
    // NullPointerException here and nothing is logged.
    AnalyticsClient connector = Objects.requireNonNull(owner.client, StringDecoder.StringDecryptor("ScKit-5d4880bf8eca5f6332bbb4b998ff6dc6", "ScKit-d33c33accab58587"));
    // The argument order differs from the field order: the resolved timestamp goes last.
    connector.logEvent(eventName, origin, params, authenticated, internal, timestampMillis);
  }
}
