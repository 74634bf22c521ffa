/*
 * Returns one of three static o_2 values chosen by kind. Kinds 0 and 1 read two fields of qc.a_2,
 * and any other kind reads wb.a_2.a. The stored adapter is null-checked but not otherwise read.
 * get routes every kind through scheduler.
 */
package app.inject;

import app.ads2.WebViewAdapter;

import java.util.Objects;

import strings.StringDecoder;

import vb.o_2;

public final class SchedulerProvider implements javax.inject.Provider {
  public final int kind;

  public final WebViewAdapter source;

  public SchedulerProvider(WebViewAdapter source, int kind) {
    this.kind = kind;
    // All three branches assign source the same way, so kind only matters later in scheduler.
    switch (kind) {
      case 1: {
        this.source = source;
        break;
      }
      case 2: {
        this.source = source;
        break;
      }
      default: {
        this.source = source;
        break;
      }
    }
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        return scheduler();
      }
      case 1: {
        return scheduler();
      }
      default: {
        return scheduler();
      }
    }
  }

  public o_2 scheduler() {
    int kind = this.kind;
    // This message is decoded on every call, even for kinds that use the second message instead.
    String fallback = StringDecoder.KeyDecryptor("ScKit-5f9f25ed6813987f0bbf7ec008043688b47a146c5fae4a7a71dc3535cb12410d8beb5110607d8041151a492c759f23ada0cc015dce9f97db8dc518562c43a418", "ScKit-2ca068dfde75179b");
    switch (kind) {
      case 0: {
        Objects.requireNonNull(source);
        o_2 result = qc.a_2.a;
        // A null static field throws NullPointerException with the decoded message rather than
        // being returned.
        Objects.requireNonNull(result, fallback);
        return result;
      }
      case 1: {
        Objects.requireNonNull(source);
        o_2 result = qc.a_2.b;
        Objects.requireNonNull(result, fallback);
        return result;
      }
      default: {
        Objects.requireNonNull(source);
        o_2 result = wb.a_2.a;
        Objects.requireNonNull(result, StringDecoder.KeyDecryptor("ScKit-0cf0c5b585ee5bc3fcd17db2cb18e99a63a4f320f455c2cf2ab39576056261f5", "ScKit-2ca068dfde75179b"));
        return result;
      }
    }
  }
}
