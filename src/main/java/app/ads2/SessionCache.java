package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.AppContainer;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Bounded cache of per-key session entries. acquireSlot does all its reads and writes while
 * holding this object's lock.
 */
public final class SessionCache implements SessionPolicy, ConfigProvider {

    public final ConcurrentHashMap<Snapshot, SessionEntry> sessions;

    public final AdRequestParcel config;

    public final CacheStats stats;

    public SessionCache(AdRequestParcel config) {
        // config.height is only the initial table size here. The limit on the number of sessions
        // is config.width, checked in acquireSlot.
        this.sessions = new ConcurrentHashMap<>(config.height);
        this.config = config;
        this.stats = new CacheStats();
    }

    /**
     * Records the slot against the session for key, creating that session on first use and
     * evicting one first if the cache is full. Returns true only if the slot was added. A session
     * that is already full still counts the use and still posts a payload.
     */
    @Override
    public final boolean acquireSlot(Snapshot key, Slot<?, ?> slot) {
        boolean result = false;

        // The size check, the eviction and the put must happen as one step. Without the lock, two
        // callers could both see size == width, both insert, and push the map past its limit.
        synchronized (this) {
            SessionEntry value = sessions.get(key);
            slot.timestamp = AppContainer.instance.clock.currentTimeMillis();

            if (value == null) {
                final int maxItems = config.height;
                final int minViewabilityPercent = config.margin;
                // The margin is read as seconds, so a margin of 5 gives 5000 ms.
                final int minViewabilityExposedMs = minViewabilityPercent * 1000;
                final int width = config.width;

                value = new SessionEntry(maxItems, minViewabilityExposedMs);

                final int size = sessions.size();
                // Eviction runs only when the size equals the limit exactly. With width 3 and
                // three sessions, one is removed before the put, so the count stays at 3.
                if (size == width) {
                    Snapshot eviction = null;

                    // The policy is a 1-based ordinal: oldest created, least recently used, least often used.
                    switch (config.orientation - 1) {
                        // Each scan keeps the first entry with the lowest value. Ties go to
                        // whichever key the map iterates first, and that order is not defined.
                        case 0:
                            long createdAt = Long.MAX_VALUE;
                            for (Map.Entry<Snapshot, SessionEntry> ss : sessions.entrySet()) {
                                if (ss.getValue().usage.createdAt < createdAt) {
                                    createdAt = ss.getValue().usage.createdAt;
                                    eviction = ss.getKey();
                                }
                            }

                            if (eviction != null) {
                                sessions.remove(eviction);
                            }
                            break;

                        case 1:
                            long lastUsedAt = Long.MAX_VALUE;
                            for (Map.Entry<Snapshot, SessionEntry> ss : sessions.entrySet()) {
                                if (ss.getValue().usage.lastUsedAt < lastUsedAt) {
                                    lastUsedAt = ss.getValue().usage.lastUsedAt;
                                    eviction = ss.getKey();
                                }
                            }

                            if (eviction != null) {
                                sessions.remove(eviction);
                            }
                            break;

                        case 2:
                            int I = Integer.MAX_VALUE;
                            for (Map.Entry<Snapshot, SessionEntry> ss : sessions.entrySet()) {
                                int now = ss.getValue().usage.useCount;

                                if (now < I) {
                                    I = now;

                                    eviction = ss.getKey();
                                }
                            }

                            if (eviction != null) {
                                sessions.remove(eviction);
                            }
                            break;
                    }

                    // These are updated whenever the cache was full, even if no policy case
                    // matched and nothing was removed.
                    final CacheStats stats = this.stats;
                    stats.evicted++;
                    stats.dirty.removed = true;
                }

                // Only a key not yet present reaches this put, so created counts new sessions.
                sessions.put(key, value);
                final CacheStats stats = this.stats;
                stats.created++;
                stats.dirty.added = true;
            }

            // Usage is updated on every call, including the one that creates the entry, so a new
            // entry starts with useCount 1.
            value.usage.lastUsedAt = AppContainer.instance.clock.currentTimeMillis();
            value.usage.useCount++;
            value.refresh();

            // A slot is added only while the list is below capacity. Otherwise the call returns
            // false.
            if (value.slots.size() != value.capacity) {
                value.slots.add(slot);
                result = true;
            }

            final CacheStats stats = this.stats;
            stats.lookups++;

            // Take the dirty flags and then clear them, so each addition or removal is reported
            // only in the next payload.
            final DirtyState dirty = stats.dirty.snapshot();
            stats.dirty.added = false;
            stats.dirty.removed = false;

            // The level follows the same rule: the copy is sent and the live value is reset to 0.
            final LevelState level = value.usage.level.copy();
            value.usage.level.dirty = false;
            value.usage.level.level = 0;

            final PayloadListBuilder a = PayloadList.newBuilder();
            {
                final ConfigMessage10Builder m = ConfigMessage10.newBuilder();
                m.ensureMutable();
                {
                    final ProtoConfigMessageBuilder n = ProtoConfigMessage.newBuilder();
                    // Once a builder has been built, it must be made mutable again before the next
                    // setter. This check guards each set.
                    if (n.isBuilt) {
                        n.copyOnWrite();
                        n.isBuilt = false;
                    }
                    ProtoConfigMessage.setEnabled((ProtoConfigMessage) n.instance, dirty.added);
                    if (n.isBuilt) {
                        n.copyOnWrite();
                        n.isBuilt = false;
                    }
                    ProtoConfigMessage.setVerbose((ProtoConfigMessage) n.instance, dirty.removed);
                    if (n.isBuilt) {
                        n.copyOnWrite();
                        n.isBuilt = false;
                    }
                    ProtoConfigMessage.setLevel((ProtoConfigMessage) n.instance, level.level);
                    if (m.isBuilt) {
                        m.copyOnWrite();
                        m.isBuilt = false;
                    }
                    ConfigMessage10.setSecondaryConfig(m.instance, (ProtoConfigMessage) n.build());
                }
                a.addItem(m);
            }
            final PayloadList payload = a.build();
            // This is posted while still holding the lock, so payloads are queued in the same
            // order as the calls that produced them.
            slot.host.getService().queue.post(new PayloadEvent(payload, 0));
            // logState runs inside the lock, so it sees the map exactly as this call left it.
            logState();
        }

        return result;
    }

    /**
     * Writes the stats and a row per session to the debug log. Does nothing unless the debug flag
     * is on.
     */
    public final void logState() {
        if (ConfigRegistry.store.values.get(FeatureConfig.debugLogFlag)) {
            StringBuilder sb = new StringBuilder();

            sb.append(config.adFormat).append(StringDecoder.StringDecryptor("ScKit-8f7e2ae8c6b30a10f68418f0495d4743", "ScKit-da610717b8debec6"));

            CacheStats stats = this.stats;
            sb.append(StringDecoder.StringDecryptor("ScKit-119806dbb823a588d3e492f3d5ce399cb936cfc8b67663bed4ad2302f1c300ba", "ScKit-da610717b8debec6")).append(stats.size)
                    .append(StringDecoder.StringDecryptor("ScKit-3db19f5df554172e17cf77e66ea396eae574b6e92fa47e5e25850b5940d327ba", "ScKit-da610717b8debec6")).append(stats.created)
                    .append(StringDecoder.StringDecryptor("ScKit-7b9011f3152838132ab67a288d982baed89b971b15afd89165f4dff4e348d2c1", "ScKit-da610717b8debec6")).append(stats.evicted)
                    .append(StringDecoder.StringDecryptor("ScKit-45215b1673b0184e101e5d314c6793bcd89b971b15afd89165f4dff4e348d2c1", "ScKit-da610717b8debec6")).append(stats.lookups)
                    .append(StringDecoder.StringDecryptor("ScKit-946087fc7c8a4bc23360794f96cfebb1233e348d10ed62c269a28be3b60a5b86", "ScKit-da610717b8debec6")).append(stats.limit)
                    .append(StringDecoder.StringDecryptor("ScKit-04e509c70fc4ebb68d9dc00864228fe4", "ScKit-83032e9c5a3f6816"));

            int index = 0;
            for (Map.Entry<Snapshot, SessionEntry> entry : sessions.entrySet()) {
                index++;
                sb.append(index).append(StringDecoder.StringDecryptor("ScKit-cc19253280c11caa7cede8686428da61", "ScKit-83032e9c5a3f6816")).append(entry.getValue())
                        .append(StringDecoder.StringDecryptor("ScKit-018719e0fe1693f67b9f8e43f7210981", "ScKit-83032e9c5a3f6816")).append(entry.getKey().hashCode())
                        .append(StringDecoder.StringDecryptor("ScKit-91077b22a66ae8e9f4137db84d925fa1", "ScKit-83032e9c5a3f6816"));

                // Each session row shows a bar config.height cells wide: one mark per active item,
                // then filler for the remaining cells.
                for (int i = 0; i < entry.getValue().activeCount(); i++) {
                    sb.append(StringDecoder.StringDecryptor("ScKit-907019d0f276ff9b9ec29fb80e9f71da", "ScKit-83032e9c5a3f6816"));
                }

                for (int i = entry.getValue().activeCount(); i < config.height; i++) {
                    sb.append(StringDecoder.StringDecryptor("ScKit-f32f333d8c82655a898d984c3e3f738d", "ScKit-83032e9c5a3f6816"));
                }

                sb.append(StringDecoder.StringDecryptor("ScKit-04e509c70fc4ebb68d9dc00864228fe4", "ScKit-83032e9c5a3f6816"));

                UsageStats u = entry.getValue().usage;
                sb.append(StringDecoder.StringDecryptor("ScKit-459ffbd04b12b28488a63df494bb43a6", "ScKit-83032e9c5a3f6816") + u.createdAt
                        + StringDecoder.StringDecryptor("ScKit-245fa0e2db0853d37380654ae0365cb7ae3fc12a35b746981b620b24b6ff1639", "ScKit-83032e9c5a3f6816") + u.lastUsedAt
                        + StringDecoder.StringDecryptor("ScKit-253e2c0c3ec5410dca217f77d3ef5c0a", "ScKit-83032e9c5a3f6816") + u.useCount
                        + StringDecoder.StringDecryptor("ScKit-949730e7c1796650d08638182b04606b4bd12760431364b93d25cfd0b8c4f7fe", "ScKit-92388e764bfd4d50") + u.failures
                        + StringDecoder.StringDecryptor("ScKit-9dcb06e71ecb5fe04273ec1f95113e77", "ScKit-92388e764bfd4d50") + u.drops);

                sb.append(StringDecoder.StringDecryptor("ScKit-04e509c70fc4ebb68d9dc00864228fe4", "ScKit-83032e9c5a3f6816"));
            }

            // Pads the listing with empty rows up to the session limit. With width 4 and two
            // sessions, rows 3 and 4 are printed empty.
            while (index < config.width) {
                index++;
                sb.append(index).append(StringDecoder.StringDecryptor("ScKit-792efe208c66c7817085ec6280181b9b", "ScKit-92388e764bfd4d50"));
            }

            SafeLogger.logDebug(sb.toString());
        }
    }

    /** The parsed config a loader works from; the cache holds none. */
    @Override
    public ParsedConfig getConfig() {
        return null;
    }
}
