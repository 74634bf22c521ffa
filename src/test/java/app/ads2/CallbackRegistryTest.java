package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.DefaultAllocator;

/** One child source per key: how it is attached, switched on and off, and detached on release. */
@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {
    /** Records the key of every timeline forwarded to it. */
    private static final class Registry extends CallbackRegistry<String> {
        final List<String> forwardedKeys = new ArrayList<>();

        @Override public void onSubscribed(String key, ChildSource source, Reply reply) { forwardedKeys.add(key); }
        @Override public SubscriptionId transformSubscription(String key, SubscriptionId id) { return id; }
        @Override public MediaTimeline getTimeline() { return null; }
        @Override public void prepareSourceInternal(TransferListener listener) { }
        @Override public void maybeThrowSourceInfoRefreshError() { }
        @Override public MediaPeriodSource createPeriod(SubscriptionId id, DefaultAllocator allocator, long startPositionUs) { return null; }
        @Override public void releasePeriod(MediaPeriodSource period) { }
    }

    /** Remembers the forwarder it was prepared with and counts releases. */
    private static final class Child extends ChildSource {
        ReplyForwarder prepared;
        int releases;

        @Override public void prepare(ReplyForwarder forwarder, TransferListener listener) { prepared = forwarder; enable(forwarder); }
        @Override public void disable(ReplyForwarder forwarder) { enabledCallers.remove(forwarder); }
        @Override public MediaTimeline getTimeline() { return null; }
        @Override public MediaPeriodSource createPeriod(SubscriptionId id, DefaultAllocator allocator, long startPositionUs) { return null; }
        @Override public void releasePeriod(MediaPeriodSource period) { }
        @Override public void maybeThrowSourceInfoRefreshError() { }
        @Override public void releaseSourceInternal() { releases++; }
    }

    private Registry registry;

    @Before
    public void setUp() {
        registry = new Registry();
        registry.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Subscribing attaches both listeners on the registry's handler and prepares the child with a
     * forwarder that reports under the key; with no active caller the child is disabled at once.
     */
    @Test
    public void subscribingAttachesTheChildAndDisablesItWhileNobodyListens() {
        Child idle = new Child();
        registry.subscribe("a", idle);
        assertSame(registry.handler, idle.listeners.get(0).handler);
        assertEquals(1, idle.auxiliaryListeners.size());
        assertTrue(idle.enabledCallers.isEmpty());
        idle.prepared.onResult(idle, null);
        assertEquals(List.of("a"), registry.forwardedKeys);

        registry.activeCallers.add((source, timeline) -> { });
        Child active = new Child();
        registry.subscribe("b", active);
        assertEquals(1, active.enabledCallers.size());
    }

    /** A key may hold only one subscription at a time. */
    @Test
    public void aKeyCannotSubscribeTwice() {
        registry.subscribe("a", new Child());
        try {
            registry.subscribe("a", new Child());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** Start enables and stop disables every child, while the subscriptions stay registered. */
    @Test
    public void startAndStopSwitchEveryChildWithoutDroppingIt() {
        Child first = new Child();
        Child second = new Child();
        registry.subscribe("a", first);
        registry.subscribe("b", second);

        registry.onStart();
        assertEquals(1, first.enabledCallers.size());
        assertEquals(1, second.enabledCallers.size());
        registry.onStop();
        assertTrue(first.enabledCallers.isEmpty());
        assertTrue(second.enabledCallers.isEmpty());
        assertEquals(2, registry.callbacks.size());
    }

    /** Release frees each child, detaches both its listeners and forgets the key, which may then subscribe again. */
    @Test
    public void releaseDetachesEveryChildAndFreesItsKey() {
        Child child = new Child();
        registry.subscribe("a", child);

        registry.onRelease();
        assertEquals(1, child.releases);
        assertTrue(child.listeners.isEmpty());
        assertTrue(child.auxiliaryListeners.isEmpty());
        assertTrue(registry.callbacks.isEmpty());
        registry.subscribe("a", new Child());
    }
}
