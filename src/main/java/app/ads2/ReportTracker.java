/*
 * Turns shown, hidden, start, finish and key-value reports into KeyValueStore events and sends
 * each one to the AdMetadata it was given. Every event goes through buildEvent, which adds the
 * current clock time and a page segment. The start and finish events are each sent at most once
 * per tracker.
 */
package app.ads2;

import app.core.AppContainer;
import app.task.LogSink;
import strings.StringDecoder;

public final class ReportTracker implements ReportSink {
    public final LogSink prefs;
    public final String pageName;
    public final AdMetadata eventQueue;
    /**
     * These two flags make reportStart and reportFinish one-shot under this object's lock. Each
     * flag is set only after its event has gone to the queue, so if send throws, the flag stays
     * false and a later call sends again.
     */
    public boolean startSent = false;
    public boolean finishSent = false;

    public ReportTracker(String pageName, AdMetadata eventQueue) {
        this.pageName = pageName;
        this.eventQueue = eventQueue;
        // The preferences object is fetched once here, but isEnabled is read on every event, so a
        // change to it affects the events that follow.
        this.prefs = AppContainer.container.preferences.get();
    }

    @Override
    public final void reportShown(String url) {
        AdMetadata queue = this.eventQueue;
        // Shown and hidden events carry the URL under the same decoded key and differ only in
        // their event type.
        KeyValueStore event = buildEvent(StringDecoder.StringDecryptor("ScKit-b51cac27e8e4cf0db6246dfa08de42534871752aff7d65e0452033ae56f7e5f8", "ScKit-58d785be1d414571"));
        event.values.put(StringDecoder.StringDecryptor("ScKit-e864b051a928a06218a472c2b92e07e2", "ScKit-58d785be1d414571"), url);
        queue.send(event);
    }

    @Override
    public final void reportHidden(String url) {
        AdMetadata queue = this.eventQueue;
        KeyValueStore event = buildEvent(StringDecoder.StringDecryptor("ScKit-9f3b8fed02311defb832b0a6ceb5214a57e7fe066c8a838a9d1cf3c04f0e31aa", "ScKit-58d785be1d414571"));
        event.values.put(StringDecoder.StringDecryptor("ScKit-e864b051a928a06218a472c2b92e07e2", "ScKit-58d785be1d414571"), url);
        queue.send(event);
    }

    public final KeyValueStore buildEvent(String eventType) {
        String calculatedSegment;
        // When the preference is enabled, the page name is replaced by an empty string. For
        // example, pageName "home" is sent as "" when enabled and as "home" otherwise.
        boolean rawValue = this.prefs.isEnabled();
        if (rawValue) {
            calculatedSegment = "";
        } else {
            calculatedSegment = this.pageName;
        }
        
        KeyValueStore fresh = KeyValueStore.create(eventType);
        // The clock value is written as a base-10 string; for example, 12345 becomes "12345".
        String timestamp = Long.toString(AppContainer.container.clock.now(), 10);
        
        fresh.values.put(StringDecoder.StringDecryptor("ScKit-49b91f7fc6ee79fd4a0a1320b6c3fcc6", "ScKit-58d785be1d414571"), timestamp);
        fresh.values.put(StringDecoder.StringDecryptor("ScKit-0d6e5def78e105ccb07d0e003173ca56", "ScKit-58d785be1d414571"), calculatedSegment);
        return fresh;
    }

    @Override
    public final void reportPair(String key, String value) {
        AdMetadata queue = this.eventQueue;
        KeyValueStore event = buildEvent(StringDecoder.StringDecryptor("ScKit-3d1e7452344dd56b1611f3693fb4288f6cb11a708c050346be3925095d9a4c6b", "ScKit-0d1bf2dd841f5d85"));
        
        event.values.put(StringDecoder.StringDecryptor("ScKit-c78b576fee16ab9baeab238bb8160c63", "ScKit-0d1bf2dd841f5d85"), key);
        event.values.put(StringDecoder.StringDecryptor("ScKit-4b8138f5d0047535532ddf97b9c38f5b", "ScKit-0d1bf2dd841f5d85"), value);
        
        queue.send(event);
    }

    @Override
    public final synchronized void reportFinish() {
        if (!this.finishSent) {
            AdMetadata queue = this.eventQueue;
            queue.send(buildEvent(StringDecoder.StringDecryptor("ScKit-7457af5ce2304d49bde0b473eab491d4", "ScKit-0d1bf2dd841f5d85")));
            this.finishSent = true;
        }
    }

    @Override
    public final synchronized void reportStart() {
        if (!this.startSent) {
            AdMetadata queue = this.eventQueue;
            KeyValueStore event = buildEvent(StringDecoder.StringDecryptor("ScKit-a0266213c39e174c08379d3d17e7baf7", "ScKit-0d1bf2dd841f5d85"));
            
            queue.send(event);
            this.startSent = true;
        }
    }
}
