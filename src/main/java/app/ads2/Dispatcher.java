/*
 * Bundles many small callbacks, factories and event posters into one class whose behaviour is
 * picked by the kind number set in each constructor. Each constructor stores its kind and up to
 * two objects in primary and secondary; the interface methods then switch on kind, cast those
 * fields back, and forward to the stored listener, handler, tracker or factory. Several methods
 * skip the switch and assume the caller built the matching kind, such as createSource for kind 19
 * or createLoader for kind 17. Map-holding kinds can be filled through put and withRequest, and
 * report and onSuccess read or hand on that map. A separate static helper, parseRanges, turns a
 * delimited size list into AdSize objects.
 */
package app.ads2;

import ads.LoadInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.AdErrorInfo;
import ads.overlay.AdTask;
import app.errors.AdErrorHandler;
import app.logging.AdLog;
import app.tasks.ResultTask;
import stringguard.core.runtime.internal.text.decode.StringDecoder;

/**
 * One class plays many roles chosen by kind, and primary and secondary are read with unchecked casts.
 * Each method therefore works only for the kinds whose constructor stored matching types; any
 * other kind fails with ClassCastException or NullPointerException.
 */
@Deprecated
public final class Dispatcher implements ListenerEvent, Provider4, IterationEvent, Trigger, AdErrorHandler,
        ResultReporter, LoaderFactory, SourceFactory, Callback2, SinkAction, DataSourceFactory, EventCallback2 {
    // Selects the role this instance plays; primary and secondary hold the state of that role.
    public final int kind;
    /**
     * Map-holding kinds keep their map here, so put and withRequest write into it; kind 26 leaves
     * it null when built without a listener, which the null checks in postProgress and postResult
     * rely on.
     */
    public Object primary;
    /**
     * Holds the second constructor argument, or, for kinds 10, 21, 23, 24 and 25, the state object
     * that pairs with the callback, value or map in primary; kind 28 stores a fixed event name
     * here.
     */
    public Object secondary;

    /**
     * Only kind 3 gets fields here, and every other kind leaves primary and secondary null. For kind 3,
     * secondary wraps primary, so bytes written through secondary accumulate in primary.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        // Kinds other than 3 need no buffers, so construction ends once kind is stored.
        if (kind != 3) {
            return;
        }
        // 512 is only the starting capacity; the byte stream grows as more is written.
        primary = new ByteArrayOutputStream(512);
        secondary = new DataOutputStream((ByteArrayOutputStream) primary);
    }

    /**
     * Splits str into entries and maps each to a size. An entry is either a width/height pair
     * matching the pattern or one of the fixed names. Any other entry throws
     * IllegalArgumentException, so one bad entry rejects the whole list.
     */
    // The library's size constants h..q are AdSize's named sizes in the order AdSize declares them.
    public static app.ads.AdSize[] parseRanges(String str) {
        // Split sizes.
        String[] availableSizes = str.split(StringDecoder.StringDecryptor("ScKit-4790a749620435a57f81f5678cc8b568", "ScKit-af96db29e35392d6"));
        // One result slot per split entry, filled in input order, so the returned array has
        // exactly as many sizes as there were entries.
        app.ads.AdSize[] adSizeList = new app.ads.AdSize[availableSizes.length];

        for (int i = 0; i < availableSizes.length; i++) {
            // Trimming first lets spaces around separators pass both the pattern test and the
            // exact name comparisons below.
            availableSizes[i] = availableSizes[i].trim();
            if (availableSizes[i].matches(StringDecoder.StringDecryptor("ScKit-2d094146bd3d14a692990c842bbbba0f1c8b7521e8d87740b6bb540bdbd6d8b9e79455cb040e307b4acf774cd9256a8a", "ScKit-af96db29e35392d6"))) {
                // Parse custom size.
                String[] sizeParts = availableSizes[i].split(StringDecoder.StringDecryptor("ScKit-205912c8e1f376bae8430051b7c96b5c", "ScKit-af96db29e35392d6"));
                // Both halves are trimmed because Integer.parseInt rejects surrounding whitespace.
                sizeParts[0] = sizeParts[0].trim();
                sizeParts[1] = sizeParts[1].trim();

                // Parse out width.
                int w;
                // A keyword in the width position becomes -1 instead of a number; the height
                // keyword below becomes -2.
                if (StringDecoder.StringDecryptor("ScKit-920599390dbc22472876bce99b0f3911", "ScKit-af96db29e35392d6").equals(sizeParts[0])) {
                    w = -1;
                } else {
                    try {
                        // Example: a width part of 320 gives w = 320; a non-numeric or
                        // out-of-int-range part throws NumberFormatException, which is rethrown as
                        // IllegalArgumentException naming the whole entry.
                        w = Integer.parseInt(sizeParts[0]);
                    } catch (NumberFormatException e) {
                        // The message prefix is joined with the entry only when the entry is
                        // non-empty; otherwise the bare prefix is copied into a new String.
                        throw new IllegalArgumentException(availableSizes[i].length() != 0 ?
                                StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6").concat(availableSizes[i]) :
                                new String(StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6")));
                    }
                }

                // Parse out height.
                int h;
                if (StringDecoder.StringDecryptor("ScKit-f4436da6f500f93bec61fac2b3825081", "ScKit-af96db29e35392d6").equals(sizeParts[1])) {
                    h = -2;
                } else {
                    try {
                        // Same handling as the width: a numeric part is used as given, anything
                        // else rejects the entry.
                        h = Integer.parseInt(sizeParts[1]);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(availableSizes[i].length() != 0 ?
                                StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6").concat(availableSizes[i]) :
                                new String(StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6")));
                    }
                }

                // The numbers are passed through unchecked, so zero or negative values other than
                // the keywords reach AdSize as given.
                adSizeList[i] = new app.ads.AdSize(w, h);
            } else if (StringDecoder.StringDecryptor("ScKit-093db59851915b520bc779f28f410d44", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                // The remaining branches compare the trimmed entry with fixed names using equals,
                // so a name must match exactly, including case.
                adSizeList[i] = app.ads.AdSize.BANNER;
            } else if (StringDecoder.StringDecryptor("ScKit-afa4d53feb972ea61921257ddb63346f", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.FULL_BANNER;
            } else if (StringDecoder.StringDecryptor("ScKit-32b36b5a181df5b12f0d5e542ddc5f2f", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.FLUID;
            } else if (StringDecoder.StringDecryptor("ScKit-8599b5cff2d69f7d532664310e6a3aec", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.INVALID;
            } else if (StringDecoder.StringDecryptor("ScKit-c551970ca8cee147de086b432cc6d03bb3bc7702dae46eda8929f38ff40d2816", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.LARGE_BANNER;
            } else if (StringDecoder.StringDecryptor("ScKit-52b877f1ac2aa51f39545c338cbdc553", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.MEDIUM_RECTANGLE;
            } else if (StringDecoder.StringDecryptor("ScKit-784ecb5d4fd7d5240a08c228be6ec007", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.LEADERBOARD;
            } else if (StringDecoder.StringDecryptor("ScKit-e253992bb2acd71134bfbe22bf3f2b9e", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.SMALL_BANNER;
            } else if (StringDecoder.StringDecryptor("ScKit-d543a2a0669111c8f97147de442bf970", "ScKit-16e6c8fc537bc6c2").equals(availableSizes[i])) {
                adSizeList[i] = app.ads.AdSize.WIDE_SKYSCRAPER;
            } else {
                // Neither the pattern nor any name matched, so the whole parse is abandoned and
                // sizes already filled are discarded.
                throw new IllegalArgumentException(availableSizes[i].length() != 0 ?
                        StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6").concat(availableSizes[i]) :
                        new String(StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6")));
            }
        }
        // String.split drops trailing empty strings, so input made only of separators yields no
        // entries and the loop never runs; this check turns that case into the same
        // IllegalArgumentException, naming the whole input.
        if (adSizeList.length == 0) {
            throw new IllegalArgumentException(str.length() != 0 ?
                    StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6").concat(str) :
                    new String(StringDecoder.StringDecryptor("ScKit-a812cdeffb65b24ba388ffc2754e845ef3cd103ff7db31e3e1fe135d646ca70866bc67b036ad3e854597d7e834cc6d48", "ScKit-af96db29e35392d6")));
        }
        return adSizeList;
    }

    /** As a call for the bound analytics service, the service is handed on like any listener. */
    @Override
    public void deliver(RemoteService service) {
        // The cast to Object selects the general overload, so the service goes through the same
        // kind switch as any listener.
        deliver((Object) service);
    }

    @Override
    public void deliver(Object listener) {
        // Only kind 18 acts: it passes the stored EventInfo and MediaInfo to the listener, which
        // must then be a PlaybackListener; every other kind ignores the call.
        switch (kind) {
            case 18:
                ((PlaybackListener) listener).onMediaEvent((EventInfo) primary, (MediaInfo) secondary);
                return;
            default:
                return;
        }
    }

    @Override
    public void report(boolean success) {
        int kind = this.kind;
        // label is the event name sent by both branches; copiedKey and fixedKey are the two
        // parameter keys they fill.
        String label = StringDecoder.StringDecryptor("ScKit-7a7eb8846d467df88d2829cec4fdd3d950877b0be3f3465dd82aac986dda1954",
                "ScKit-0f08915791235245");
        String copiedKey = StringDecoder.StringDecryptor("ScKit-c15329104719e2c6c9ca62c9b02b11cc",
                "ScKit-0f08915791235245");
        String fixedKey = StringDecoder.StringDecryptor("ScKit-735c6cf33c9535994a6cc5f6e4b2650c",
                "ScKit-0f08915791235245");
        // Kind 24 reports through a LoadEventTracker; every other kind takes the default branch,
        // which expects kind 25's ShowEventTracker and throws ClassCastException for anything
        // else.
        switch (kind) {
            case 24: {
                LoadEventTracker tracker = (LoadEventTracker) secondary;
                Map values = (Map) primary;
                HashMap<String, String> params = new HashMap<>();
                // fixedKey gets a branch-specific constant, while copiedKey's value is copied from
                // the stored map; a missing entry puts null into params, which HashMap accepts.
                params.put(fixedKey, StringDecoder.StringDecryptor("ScKit-fe0c1c0b11f3dc9947b5c68b0827177c",
                        "ScKit-0f08915791235245"));
                params.put(copiedKey, (String) values.get(copiedKey));
                tracker.reporter.send(label, params);
                return;
            }
            default: {
                ShowEventTracker tracker = (ShowEventTracker) secondary;
                Map values = (Map) primary;
                HashMap<String, String> params = new HashMap<>();
                params.put(fixedKey, StringDecoder.StringDecryptor("ScKit-cec62f3f3114439a53b74ee8062536ad041c5499f1f0984d5f631638fda90f51",
                        "ScKit-0f08915791235245"));
                params.put(copiedKey, (String) values.get(copiedKey));
                tracker.reporter.send(label, params);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds 21 and 23 have matching branches in onFailure, so success and failure reach the
        // same queue or callback.
        switch (kind) {
            case 21: {
                String value = (String) result;
                ReportContext context = (ReportContext) secondary;
                ReportQueue queue = context.queue;
                ReportBuilder builder = context.builder;
                AdConfig config = context.config;
                BaseAdResponse response = context.response;
                // The report carries the string stored in primary at construction and the result
                // as its value; onFailure builds the same report with null in that slot.
                queue.add(builder.build(config, response, false, (String) primary, value, response.trackingData));
                return;
            }
            case 23: {
                LoadResult loadResult = (LoadResult) result;
                // The adapter is released before the result is forwarded to the callback in
                // primary; onFailure keeps the same order.
                ResultAdapter.release((ResultAdapter) secondary);
                ((Callback2) primary).onSuccess(loadResult);
                return;
            }
            case 27:
                ((AdResponse) result).addListener((String) primary, (AdListener) secondary);
                return;
            // This path serves kind 28, whose constructor puts the event name in secondary and the
            // map in primary.
            default:
                ((AdWebView) result).dispatchEvent((String) secondary, (Map) primary);
                return;
        }
    }

    @Override
    public void onIterationFinished(Object listener, EventFlags flags) {
        // Meant for kind 9, whose constructor stores the owner in primary; the player in secondary
        // is not read here.
        com.google.android.gms.internal.ads.o_2 owner = (com.google.android.gms.internal.ads.o_2) primary;
        SparseArray<EventInfo> eventInfos = owner.e;
        SparseArray<EventInfo> array = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int flag = flags.get(i);
            EventInfo info = eventInfos.get(flag);
            // Every flag in flags needs an entry in the owner's array; a missing one throws
            // NullPointerException and ends the loop early.
            Objects.requireNonNull(info);
            array.append(flag, info);
        }
    }

    public Dispatcher withRequest(AdRequestData request) {
        // primary must be a Map, which holds for kinds 0, 24, 25, 28 and 29. Under kind 29 the map
        // is a ConcurrentHashMap, so a null id throws NullPointerException.
        Map values = (Map) primary;
        // request.id is stored under a fixed key, and returning this lets the call chain with put.
        String id = request.id;
        values.put(StringDecoder.StringDecryptor("ScKit-f32b8d8ebb345c536bb06abab436325a",
                "ScKit-77a7d274f1aacee7"), id);
        return this;
    }

    @Override
    public void onAdError(AdErrorInfo error) {
        // Kind 12 stores the proxy in primary; the error is converted before being handed to it,
        // and a RemoteException from the remote side is logged with an empty message and not
        // rethrown.
        try {
            ((ListenerProxy) primary).onFailed(error.toInternalError());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public void applyTo(EventSink sink) {
        // Kind 16's name and extras are forwarded with a fixed event type as the first argument.
        String name = (String) primary;
        Bundle extras = (Bundle) secondary;
        sink.sendEvent(StringDecoder.StringDecryptor("ScKit-a98a63413740f9c7faee89cb796085d3",
                "ScKit-77a7d274f1aacee7"), name, extras);
    }

    /** Adds a parsed config to an event; it adds nothing and returns this dispatcher. */
    public Dispatcher withValue(ParsedConfig config) {
        return this;
    }

    /**
     * Works for any kind holding a Map; returning this lets calls chain, for example put(a,
     * b).put(c, d). Under kind 29 a null key or value throws NullPointerException.
     */
    public Dispatcher put(String key, String value) {
        ((Map) primary).put(key, value);
        return this;
    }

    /**
     * Kind 29: the task wraps this dispatcher and is handed to the executor of the client stored
     * in secondary.
     */
    public void runAsync() {
        ((AdNetworkClient) secondary).executor.execute(new DispatchRunnable(this));
    }

    public void postProgress(int what, long startTime, long timeout) {
        // Kind 4's constructor rejects a null handler, so it posts without a check; other kinds,
        // such as 26, may hold a null handler and then drop the update.
        switch (kind) {
            case 4:
                ((Handler) primary).post(new NotifyTask(this, 0));
                return;
            default: {
                Handler loopCompat = (Handler) primary;
                if (loopCompat != null) {
                    // what, startTime and timeout are passed into the task, which Handler.post
                    // runs on the handler's looper thread.
                    loopCompat.post(new ProgressTask(this, what, startTime, timeout));
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Kinds 21 and 23 mirror onSuccess; every other kind drops the failure without any action.
        switch (kind) {
            case 21: {
                ReportContext context = (ReportContext) secondary;
                ReportQueue queue = context.queue;
                ReportBuilder builder = context.builder;
                AdConfig config = context.config;
                BaseAdResponse response = context.response;
                // null fills the value slot, so the queue still receives a report, built from the
                // same context, when the operation fails.
                queue.add(builder.build(config, response, false, (String) primary, null, response.trackingData));
                return;
            }
            case 23:
                ResultAdapter.release((ResultAdapter) secondary);
                ((Callback2) primary).onFailure(error);
                return;
            default:
                return;
        }
    }

    /**
     * Posting moves delivery onto the handler's thread; primary must be a Handler, as it is for
     * kinds 4 and 26.
     */
    public void postEvent(EventPayload event) {
        ((Handler) primary).post(new AdTask(this, event));
    }

    /** Posts a renderer's decoder counters to the handler, as the renderer does when enabled. */
    public void postEvent(DecoderCounters counters) {
        ((Handler) primary).post(new ads.tasks.DispatchRunnable(this, counters));
    }

    public void postResult(TaskListener listener) {
        // Takes and releases the listener's lock before posting.
        synchronized (listener) {
        }
        // A null handler, which kind 26 stores when constructed without a listener, means the
        // result is not posted at all.
        Handler loopCompat = (Handler) primary;
        if (loopCompat != null) {
            loopCompat.post(new ResultTask(this, listener));
        }
    }

    @Override
    public String toString() {
        // Kind 7 returns the name read in its constructor, which is null if that lookup threw
        // RemoteException; other kinds use Object's default.
        switch (kind) {
            case 7:
                return (String) primary;
            default:
                return super.toString();
        }
    }

    @Override
    public ByteInput createSource() {
        // Kind 19: each call asks the wrapped factory for a new source and wraps it together with
        // the prefix bytes and their length; an empty prefix gives a length of 0.
        SourceFactory<ByteInput> factory = (SourceFactory<ByteInput>) primary;
        byte[] prefix = (byte[]) secondary;
        int bufferSize = SourceDefaults.bufferSize;
        ByteInput input = factory.createSource();
        ByteArrayHolder holder = new ByteArrayHolder(prefix);
        return new SizedSource(holder, prefix.length, input);
    }

    @Override
    public ConfiguredLoadTask createLoader() {
        // Kind 17: each call asks the stored factory for a fresh loader and pairs it with the
        // config's host, settings and options; the config is also passed whole and to a new
        // LoaderCallback.
        LoaderConfig config = (LoaderConfig) primary;
        LoaderFactory factory = (LoaderFactory) secondary;
        return new ConfiguredLoadTask(config.host, factory.createLoader(), config.settings, config.options, config,
                new LoaderCallback(config));
    }

    @Override
    public Object provide() {
        // The holder's value is read at call time, so a change to it after construction shows up
        // in later results.
        ValueHolder holder = (ValueHolder) primary;
        return ((ValueFactory) secondary).create(holder.value);
    }

    @Override
    public void fire() {
        // Kind 10 ends the session; every other kind takes the failure path, which expects kind
        // 11's handler and request.
        switch (kind) {
            case 10:
                // The state write, the log and the callback all run while holding the session's
                // lock, so code that synchronizes on the same lock cannot run between them; the
                // return inside the block keeps control from falling into the default path.
                synchronized (((LoadSession) secondary).lock) {
                    ((LoadSession) secondary).state = 1;
                    AdLog.debug(StringDecoder.StringDecryptor("ScKit-98df9bc47e2bc35409653aa187e82cad0c2f6e03af22659311733a2fd125e70c7f774abfc6b5fbb95251aca909c62664e46c1eed5f61574948078af62c873f73",
                            "ScKit-77a7d274f1aacee7"));
                    ((SessionCallback) primary).onSessionEnded();
                    return;
                }
            // The handler is told of the failure before the request is cancelled.
            default:
                ((FailureHandler) primary)
                        .fail(new LoadFailure(StringDecoder.StringDecryptor("ScKit-b2147ad7157ea8e9dd06b8ed77a3ea746e447d833bda569b06cfbbba3f23c3dbc311ce01ec2a7b6008c653a956d3d6bd",
                                "ScKit-77a7d274f1aacee7")));
                ((LoadRequest) secondary).cancel();
                return;
        }
    }

    public Dispatcher(Handler handler, RendererListener listener) {
        // primary gets the handler only when a listener exists, so a null listener leaves both
        // fields null and the null checks in postProgress and postResult skip posting.
        kind = 26;
        primary = listener == null ? null : handler;
        secondary = listener;
    }

    /**
     * Kind 9's owner is read back by onIterationFinished.
     */
    public Dispatcher(com.google.android.gms.internal.ads.o_2 owner, BasePlayer player) {
        kind = 9;
        primary = owner;
        secondary = player;
    }

    /**
     * Read back by createSource, which needs both the factory and the prefix.
     */
    public Dispatcher(SourceFactory factory, byte[] prefix) {
        kind = 19;
        primary = factory;
        secondary = prefix;
    }

    public Dispatcher(WorkTracker tracker, Runnable task) {
        kind = 22;
        primary = tracker;
        secondary = task;
    }

    public Dispatcher(LoadSession session, SessionCallback callback) {
        kind = 10;
        // Here secondary holds the state object and primary holds the callback, which is the reverse of
        // most constructors. Kinds 21, 23, 24 and 25 follow the same swapped order, and the
        // methods read them that way.
        secondary = session;
        primary = callback;
    }

    /**
     * Read back by onAdError, which uses only the proxy.
     */
    public Dispatcher(ListenerProxy proxy, BannerListener listener) {
        kind = 12;
        primary = proxy;
        secondary = listener;
    }

    /**
     * Read back by the default path of fire.
     */
    public Dispatcher(FailureHandler handler, LoadRequest request) {
        kind = 11;
        primary = handler;
        secondary = request;
    }

    /** Kind 2: a banner's load callback and the adapter's listener delegate; no branch reads them. */
    public Dispatcher(BannerLoadCallback callback, ListenerDelegate delegate) {
        kind = 2;
        primary = callback;
        secondary = delegate;
    }

    /** Kind 3 wraps a player's data source factory; the player is read back from secondary. */
    public Dispatcher(MediaPlayerImpl player, DataSourceFactory factory) {
        kind = 3;
        primary = factory;
        secondary = player;
    }

    /**
     * Read back by createLoader.
     */
    public Dispatcher(LoaderConfig config, LoaderFactory factory) {
        kind = 17;
        primary = config;
        secondary = factory;
    }

    /**
     * Read by onSuccess and onFailure: the context supplies the queue, builder, config and
     * response, and value fills the string argument of each report.
     */
    public Dispatcher(ReportContext context, String value) {
        kind = 21;
        secondary = context;
        primary = value;
    }

    /**
     * Read by onSuccess and onFailure, which release the adapter before forwarding to the
     * callback.
     */
    public Dispatcher(ResultAdapter coordinator, Callback2 callback) {
        kind = 23;
        secondary = coordinator;
        primary = callback;
    }

    public Dispatcher(EventInfo info, FormatInfo format) {
        kind = 14;
        primary = info;
        secondary = format;
    }

    /**
     * Kind 18 is the only kind that deliver acts on.
     */
    public Dispatcher(EventInfo info, MediaInfo media) {
        kind = 18;
        primary = info;
        secondary = media;
    }

    public Dispatcher(EventInfo info, PlaybackStatus status) {
        kind = 20;
        primary = info;
        secondary = status;
    }

    public Dispatcher(EventInfo info, PositionInfo position) {
        kind = 15;
        primary = info;
        secondary = position;
    }

    public Dispatcher(EventInfo info, LoadInfo load) {
        kind = 13;
        primary = info;
        secondary = load;
    }

    public Dispatcher(EventInfo info, Exception error) {
        kind = 6;
        primary = info;
        secondary = error;
    }

    /**
     * Read by report's kind 24 branch; the map can also be extended through put and withRequest.
     */
    public Dispatcher(LoadEventTracker tracker, Map values) {
        kind = 24;
        secondary = tracker;
        primary = values;
    }

    /**
     * Read by report's default branch.
     */
    public Dispatcher(ShowEventTracker tracker, Map values) {
        kind = 25;
        secondary = tracker;
        primary = values;
    }

    /**
     * Read back by applyTo.
     */
    public Dispatcher(String name, Bundle extras) {
        kind = 16;
        primary = name;
        secondary = extras;
    }

    /**
     * Read back by onSuccess, which registers the handler on the AdResponse under this name.
     */
    public Dispatcher(String name, AdListener handler) {
        kind = 27;
        primary = name;
        secondary = handler;
    }

    public Dispatcher(Map map) {
        kind = 28;
        // A fixed event name goes in secondary because onSuccess's default path reads it from there.
        secondary = StringDecoder.StringDecryptor("ScKit-f233f934291f19d76c88cd9131eddce4c3360e36c1a26ee0982cf7746fe61f37",
                "ScKit-af96db29e35392d6");
        // The caller's map is stored by reference, so later put calls change the same map the
        // caller holds.
        primary = map;
    }

    public Dispatcher(Context context, Handler looper, ActionListener config) {
        kind = 1;
        // Storing the application context keeps this object from referencing a shorter-lived
        // context such as an Activity.
        primary = context.getApplicationContext();
        // this escapes to the receiver before construction ends. kind and primary are set first so
        // the receiver can read them.
        secondary = new ActionReceiver(this, looper, config);
    }

    public Dispatcher(Handler handler, PlaybackCallback callback) {
        kind = 4;
        // A null handler fails here, which is why postProgress's kind 4 branch posts without a
        // null check.
        Objects.requireNonNull(handler);
        primary = handler;
        secondary = callback;
    }

    public Dispatcher(NamedSource source) {
        kind = 7;
        secondary = source;
        String name;
        try {
            // The name is fetched once, here, and kept for toString; a RemoteException is logged
            // and leaves primary null.
            name = source.getName();
        } catch (RemoteException e) {
            AdLog.error("", e);
            name = null;
        }
        primary = name;
    }

    public Dispatcher(EventRecorder recorder) {
        // Kind 0 starts with an empty HashMap that put and withRequest fill.
        kind = 0;
        secondary = recorder;
        primary = new HashMap<>();
    }

    /** A web view's timing registry: its timing nodes by name, and the recorder they report to. */
    public Dispatcher(TimingRecorder recorder) {
        // Shares kind 0 with the EventRecorder constructor, so the methods cannot tell the two
        // apart by kind.
        kind = 0;
        secondary = recorder;
        primary = new HashMap<>();
    }

    public Dispatcher(AdNetworkClient client) {
        // Kind 29 keeps a ConcurrentHashMap, which rejects null keys and values, together with the
        // client whose executor runAsync uses.
        kind = 29;
        secondary = client;
        primary = new ConcurrentHashMap<>();
    }

    /** Kind 3: the sources come from the wrapped factory. */
    @Override
    public DataSource createDataSource() {
        return ((DataSourceFactory) primary).createDataSource();
    }
}
