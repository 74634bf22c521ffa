/*
 * Carries out one of two deferred calls on the host's analytics client. The constructor used fixes
 * the kind and stores its argument as the payload, and execute later casts the payload back and
 * forwards it with a time value inherited from AnalyticsTask. Both branches throw a
 * NullPointerException if the host's client is null when execute runs.
 */
package app.flags;

import android.os.Bundle;

import java.util.Objects;

import strings.StringDecoder;

public final class AnalyticsAction extends AnalyticsTask {

  public final Object payload;
  /**
   * 0 means the payload is a Bundle for setConditionalUserProperty. Any other value takes the
   * default branch, which casts the payload to String.
   */
  public final int kind;
  public final AnalyticsHost owner;

  public AnalyticsAction(
      AnalyticsHost analyticsHost, Bundle systemTestProperties) {
    super(analyticsHost, true);
    this.kind = 0;
    this.owner = analyticsHost;
    this.payload = systemTestProperties;
  }

  public AnalyticsAction(AnalyticsHost conditionalUserProperty, String adUnitId) {
    super(conditionalUserProperty, true);
    this.kind = 1;
    this.owner = conditionalUserProperty;
    this.payload = adUnitId;
  }

  @Override
  public final void execute() {
    int i = this.kind;
    String message =
        StringDecoder.StringDecryptor("ScKit-67bef8caf162960e6cbb5cfe37543a49", "ScKit-f5d2e0070b0769d7");
    switch (i) {
      case 0:
        AnalyticsClient googleAppMeasurement = owner.client;
        Objects.requireNonNull(
            googleAppMeasurement, message);
        googleAppMeasurement.setConditionalUserProperty((Bundle) payload, timestamp);
        return;
      default:
        AnalyticsClient googleAppMeasurement3 = owner.client;
        Objects.requireNonNull(
            googleAppMeasurement3, message);
        googleAppMeasurement3.beginAdUnitExposure((String) payload, elapsedTime);
    }
  }
}
