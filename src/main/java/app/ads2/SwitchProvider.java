/*
 * Serves as one provider class for many kinds of object. The switchingId fixed at construction
 * chooses, in get, which object is built from the two wrapped providers and often from the shared
 * default scheduler. Ids 0 to 9 each have their own case, and any other id builds an AdTracker.
 * Each get call builds a new object. For every id, the constructor stores both providers the same
 * way.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Objects;

import app.kit.Clock;
import strings.StringDecoder;

public final class SwitchProvider implements Provider2 {
    public final Provider4 primary;
    public final Provider4 secondary;
    public final int switchingId;

@Override
public final Object get() {
  // Decoded on every call, even in cases that never use it. It serves only as the null-check
  // message for the default scheduler.
  String message = StringDecoder.StringDecryptor("ScKit-a9ac72ae3f8b3e6a0bf7c5fa0869a9f4f823fb372090ef90a9a5777c01dea300bc26bb56de2a2f51b63453462107de6237437a9de28c2557950499d4b97706d4", "ScKit-4f1408f0e0918ec9");
  switch (switchingId){
    case 0: {
      Source source = (Source) primary.get();
      Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
      Objects.requireNonNull(scheduler, message);
      return new Binding<>(source, scheduler);
    }
    case 1: {
      Clock timeSource = (Clock) primary.get();
      // For id 1, secondary must be a KeyProvider, or this cast throws.
      AdConfig adConfig = ((KeyProvider) secondary).getKey();
      return new PairHolder(timeSource, adConfig);
    }
    case 2: {
      FutureValue futureValue = (FutureValue) primary.get();
      Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
      Objects.requireNonNull(scheduler, message);
      return new PairHolder(futureValue, scheduler);
    }
    case 3: {
      Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
      Objects.requireNonNull(scheduler, message);
      AdsInitializer2 initializer = (AdsInitializer2) secondary.get();
      return new PairHolder(scheduler, initializer);
    }
    case 4: {
      // For id 4, primary must be a TaskProvider, and what it returns must be a SignalSource.
      SignalSource signalSource = (SignalSource) ((TaskProvider) primary).get();
      Clock timeSource = (Clock) secondary.get();
      // Every task built for id 4 gets the same constant 10000L together with the clock, so
      // changing it affects all of them.
      return new TimedTask<>(signalSource, 10000L, timeSource);
    }
    case 5: {
      ApplicationInfo applicationInfo = ((ApplicationInfoProvider) primary).get();
      PackageInfo packageInfo = (PackageInfo) secondary.get();
      return new AppInfoBundle(applicationInfo, packageInfo);
    }
    case 6: {
      Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
      Objects.requireNonNull(scheduler, message);
      // The bundle is read through the holder's fields rather than through a get call, so holder
      // must be non-null when get runs.
      Bundle bundle = ((ExtrasHolder) secondary).holder.bundle;
      return new PairHolder(scheduler, bundle);
    }
    case 7: {
      Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
      Objects.requireNonNull(scheduler, message);
      Context context = ((ContextProvider) secondary).getContext();
      return new NetworkInfoInput(scheduler, context);
    }
    // Id 8 and the default case take the same inputs, the scheduler and a UrlPinger from
    // secondary. They differ only in building a PingTask here and an AdTracker below.
    case 8: {
      Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
      Objects.requireNonNull(scheduler, message);
      UrlPinger urlPinger = (UrlPinger) secondary.get();
      return new PingTask(scheduler, urlPinger);
    }
    case 9: {
      // Each call creates a fresh Accumulator instead of taking one from primary, so no two
      // Combiner results share one.
      Accumulator accumulator = new Accumulator();
      ClientInfoHeaders clientInfoHeaders = ((ClientInfoHeadersProvider) secondary).get();
      return new Combiner(accumulator, clientInfoHeaders);
    }
    default: {
      Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
      Objects.requireNonNull(scheduler, message);
      UrlPinger urlPinger = (UrlPinger) secondary.get();
      return new AdTracker(scheduler, urlPinger);
    }
  }
}

  public SwitchProvider(Provider4 provider4, Provider4 provider5, int id) {
    this.switchingId = id;
    // Each branch assigns both final fields the same way, so the id affects only get. The
    // assignments are repeated because Java needs every final field set on every path.
    switch (id){
      case 0:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      case 1:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      case 2:{
      this.primary = provider4;
      this.secondary = provider5;
      break;
  }
      case 3:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      case 4:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      case 5:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      case 6:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      case 7:{
      this.primary = provider4;
      this.secondary = provider5;
      break;
    }
      case 8:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      case 9:{
        this.primary = provider4;
        this.secondary = provider5;
        break;
      }
      default:{
      this.primary = provider4;
      this.secondary = provider5;
      break;
    }

    }

  }

}
