/*
 * Keeps one Subscription per child key and fans lifecycle calls out to each child source: onStart
 * enables and onStop disables every forwarder, and onRelease releases each child, removes its two
 * listeners and empties the map. subscribe creates a child's forwarder and holder, registers the
 * holder on handler as both listeners, then prepares the child with mediaSource. Subclasses supply
 * onSubscribed and transformSubscription, which resolvePeriod uses to rename a child's period.
 */
package app.ads2;

import android.os.Handler;

import com.google.android.gms.internal.ads.l_2;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.ListenerDispatcher;

public abstract class CallbackRegistry<T> extends PlaybackSourceBase {
  /**
   * One entry per child key; subscribe stores the entry before it registers listeners, and
   * onRelease empties the map only after tearing every child down.
   */
  public final HashMap<T, Subscription<T>> callbacks;

  public TransferListener mediaSource;

  /**
   * Must be set before subscribe, or subscribe throws NullPointerException after the new entry is
   * already in callbacks.
   */
  public Handler handler;

  /** The dispatchers of this source's events and DRM events, on window 0 with no period. */
  public final ListenerDispatcher eventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList<>(), 0, null, 1);

  public final ListenerDispatcher drmEventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList<>(), 0, null, 0);

  public CallbackRegistry() {
    this.callbacks = new HashMap<>();
  }

  public abstract void onSubscribed(T paramT, ChildSource paramSource, Reply paramReply);

  public abstract SubscriptionId transformSubscription(T paramT, SubscriptionId paramId);

  @Override
  public final void onStart() {
    for (Subscription<T> subscription : this.callbacks.values())
      subscription.source.enable(subscription.forwarder); 
  }

  @Override
  public final void onStop() {
    for (Subscription<T> subscription : this.callbacks.values())
      subscription.source.disable(subscription.forwarder); 
  }

  @Override
  public void onRelease() {
    for (Subscription<T> subscription : this.callbacks.values()) {
      subscription.source.release(subscription.forwarder);
      subscription.source.removeListener(subscription.session);
      subscription.source.removeAuxiliaryListener(subscription.session);
    } 
    this.callbacks.clear();
  }

  public final void subscribe(T paramT, ChildSource paramSource) {
    l_2.e(!this.callbacks.containsKey(paramT));
    ReplyForwarder replyForwarder = new ReplyForwarder(this, paramT);
    MultiTypeHolder multiTypeHolder = new MultiTypeHolder<>(this, paramT);
    this.callbacks.put(paramT, new Subscription<>(paramSource, replyForwarder, multiTypeHolder));
    Handler handler1 = this.handler;
    Objects.requireNonNull(handler1);
    paramSource.addListener(handler1, multiTypeHolder);
    handler1 = this.handler;
    Objects.requireNonNull(handler1);
    paramSource.addAuxiliaryListener(handler1, multiTypeHolder);
    paramSource.prepare(replyForwarder, this.mediaSource);
    // A child added while no callers are active is disabled right after prepare, matching the
    // state onStop leaves the other children in.
    if (!!this.activeCallers.isEmpty())
      paramSource.disable(replyForwarder); 
  }

  /** The period of a child's event as this source names it, or null when it has none. */
  public final PeriodKey resolvePeriod(Object child, PeriodKey periodKey) {
    // The child key is cast to T unchecked; a null from transformSubscription means the period has
    // no counterpart in this source.
    SubscriptionId id = transformSubscription((T) child, new SubscriptionId(periodKey.periodUid, periodKey.windowSequenceNumber));
    return id == null ? null : periodKey.copyWithPeriodUid(id.periodUid);
  }
}
