/*
 * Packs many unrelated callback roles into one class. The kind field, set by each constructor,
 * picks which role a shared method plays and how the untyped target, extra and secondary fields
 * are read. Kind 9 submits a URL ping task on a database's scheduler, kind 8 finishes an
 * initialization result and kind 4 forwards ad errors to an event service. Kinds 11 and 12 finish
 * app-open and signals loads under the loader's lock, on success and on failure. computeCmac
 * derives a truncated block-cipher MAC from a key and two subkeys held in the same fields. The
 * kind-16 constructor builds a caption track format that attach registers and writeSample then
 * feeds, so attach must run before writeSample.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import app.ads.AdErrorInfo;
import app.ads.bridge.AppContext;
import app.di.Preconditions;
import app.di.SafeParcelWriter;
import app.media.util.MediaCodecHelper;
import app.storage.DatabaseFunction;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.task.TaskRunnable;
import ads.overlay.AdTask;
import ads.tasks.DispatchRunnable;
import protect.runtime.support.internal.codec.strings.StringDecoder;

public final class CmacSigner implements DatabaseFunction, InitializationListener, PageLoadListener, EventConsumer, ResultCallback, MacFunction, PayloadReader, Callback2 {

    /**
     * Chosen by the constructor and never changed afterwards; dispatch, onFailure and toString
     * switch on it, so the same method acts differently per instance.
     */
    public final int kind;
    /**
     * target, extra and secondary hold different types per kind, and each method casts them to the
     * type its kind's constructor stored, so calling a method meant for another kind can fail with
     * ClassCastException.
     */
    public Object target;
    public Object extra;
    public Object secondary;
    /** What an account's ad events are handed on to. */
    public Object delegate;
    public static Listener3 sharedInstance;

    @Override
    public Object executeOnDatabase(Object o) {
        // Kind 9 layout: target is the database holder, extra the pinger and secondary the URL.
        // The SQLite handle arrives as the argument and goes into the task, which is handed to the
        // holder's scheduler; the method returns null.
        PendingDeleteDatabase database0 = (PendingDeleteDatabase) target;
        UrlPinger reporter = (UrlPinger) extra;
        String url = (String) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) o;
        database0.scheduler.execute(new TaskRunnable(database, url, reporter));
        return null;
    }

    public static Cipher createCipher() throws GeneralSecurityException {
        // Refuses to hand out a cipher unless d_2.e(1) returns true, throwing
        // GeneralSecurityException instead; the engine itself comes from EngineFactory.cipher
        // under an encoded name.
        if (!com.google.android.gms.internal.ads.d_2.e(1)) {
            throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-a43d5859bf8b2ee28fe9e54ac948f0be8ef10eba782e801844efa7a83b3264d00d3ca47ffe034f604c2db4f41d93a105", "ScKit-2cd0213f4d4795f5"));
        }
        return EngineFactory.cipher.getEngine(StringDecoder.StringDecryptor("ScKit-37b0df0a49002c51c0ed1a08579e159e20f6b9ef63b27033b78dbe7f0ff73fc3", "ScKit-2cd0213f4d4795f5"));
    }

    // chains 16-byte blocks through the cipher and truncates the tag
    @Override
    public byte[] computeCmac(byte[] data, int outputLength) throws GeneralSecurityException {
        // The tag is taken from a single 16-byte cipher block, so more than 16 output bytes cannot
        // be produced; the result is a prefix of the final block.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException(StringDecoder.StringDecryptor("ScKit-f8d52ad68e7c27afde5f6458fda3cb663de75a9f117c392e6f93bafbf74d9a990b364625ff14f11821c9c56357c81236", "ScKit-2cd0213f4d4795f5"));
        }
        Cipher cipher = createCipher();
        // Mode 1 is Cipher.ENCRYPT_MODE. target must hold the SecretKey, extra the byte-array
        // subkey for a complete last block and secondary the one for a padded last block.
        cipher.init(1, (SecretKey) target);
        int length = data.length;
        // The block count rounds up and is at least 1, so empty input still yields one padded
        // block: 40 bytes gives ceil(2.5) = 3 blocks with an 8-byte tail, 32 bytes gives 2 full
        // blocks, and 0 bytes gives 1.
        int max = Math.max(1, (int) Math.ceil(length / 16.0));
        byte[] lastBlock;
        // Only when the input fills its last block exactly is that block XORed unpadded with
        // extra. Otherwise the tail (bytes 32 to 39 for 40 bytes, or nothing for empty input) is
        // padded by MediaCodecHelper.padBlock and XORed with secondary.
        if (max * 16 == length) {
            lastBlock = SafeParcelWriter.xorRange(data, (max - 1) * 16, (byte[]) extra, 0, 16);
        } else {
            lastBlock = SafeParcelWriter.xor(MediaCodecHelper.padBlock(Arrays.copyOfRange(data, (max - 1) * 16, length)), (byte[]) this.secondary);
        }
        // The running state starts as a zeroed block; each full block before the last is XORed
        // into it and encrypted, so for 40 bytes blocks 0 and 1 pass through this loop.
        byte[] state = new byte[16];
        int block = 0;
        while (block < max - 1) {
            state = cipher.doFinal(SafeParcelWriter.xorRange(state, 0, data, block * 16, 16));
            block++;
        }
        // The prepared last block is mixed with the chained state and encrypted once more. doFinal
        // leaves the cipher initialized, which is why one init serves every block, and reassigning
        // data leaves the caller's array untouched.
        data = cipher.doFinal(SafeParcelWriter.xor(lastBlock, state));
        return Arrays.copyOf(data, outputLength);
    }

    public CmacSigner(String str, int i) {
        this.kind = i;
        // Kind 16 keeps only a caption format with str as its sample MIME type, given to the track
        // in attach. Any other kind keeps str as a name in target and starts a ReportSender chain
        // whose head is shared by extra and secondary, the layout that toString's kind-14 branch
        // reads.
        switch (i) {
            case 16: {
                CaptionTrackBuilder builder = new CaptionTrackBuilder();
                builder.sampleMimeType = str;
                this.target = new CaptionTrack(builder);
                return;
            }
            default:
                this.extra = new ReportSender(8);
				this.secondary = this.extra;
                this.target = str;
		}
	}

    public BundleResult getOutput() {
        // Kind 6 only: reads the result out of the request bundle's state, and the cast fails if
        // that result is not a BundleResult.
        return (BundleResult) ((AdRequestBundle) target).state.result;
    }

    @Override
    public void handleCallback(Object o) {
        ReportSink sink = (ReportSink) o;
    }

    public CmacSigner(RtbAdapterWrapper rtbAdapter21, EventService rtbAdapterWrapper2, ListenerDelegate delegate) {
        // Kind 4 layout used by forwardRequest: target is the event service, extra the delegate
        // and secondary the adapter.
        kind = 4;
        this.secondary = rtbAdapter21;
        this.target = rtbAdapterWrapper2;
        this.extra = delegate;
    }

    @Override
    public void onComplete(boolean z) {
        AdResponse response = (AdResponse) extra;
        AdResultHolder result = (AdResultHolder) this.secondary;
        // The initializer's handler is copied onto the overlay controller only when both exist.
        // The result holder is then completed with the value it already holds.
        if (((ServiceInitializer) target).state.handler != null && response.getOverlayController() != null) {
            response.getOverlayController().setHandler(((ServiceInitializer) target).state.handler);
        }
        result.complete(result.result);
    }

    public CmacSigner(ServiceInitializer serviceInitializer, AdResponse response, AdResultHolder result) {
        kind = 8;
        target = serviceInitializer;
        extra = response;
        secondary = result;
    }

    public CmacSigner(PendingDeleteDatabase scheduler, UrlPinger pinger, String str) {
        kind = 9;
        target = scheduler;
        extra = pinger;
        secondary = str;
    }

    @Override
    public void dispatch(Object obj) {
        switch (kind) {
            case 11: {
                AdBase ad = (AdBase) obj;
                // Clearing pendingLoad and forwarding to the callback both happen under the
                // loader's lock, so threads that also synchronize on the loader see the load
                // either still pending or fully handed on.
                synchronized (((AppOpenAdLoaderBase) secondary)) {
                    ((AppOpenAdLoaderBase) secondary).pendingLoad = null;
                    Flag<Boolean> flag = FeatureConfig.appOpenCallbacksEnabled;
                    // When the app-open callback flag is on, the loaded ad's dispatcher bundle is
                    // pointed at the loader's listener before onLoaded runs.
                    if (ConfigRegistry.instance.values.get(flag).booleanValue()) {
                        ActionDispatcher dispatcher = ad.details.dispatcher;
                        LoadListener listener = ((AppOpenAdLoaderBase) secondary).listener;
                        ((ListenerBundle) dispatcher.bundle).listener = listener;
                    }
                    ((LoadCallback) target).onLoaded(ad);
                }
                return;
            }
            case 12: {
                AdBase ad = (AdLoader6) obj;
                synchronized (((SignalsLoader) secondary)) {
                    ((SignalsLoader) secondary).pendingFuture = null;
                    Flag<Boolean> flag = FeatureConfig.signalsCallbacksEnabled;
                    ConfigRegistry registry = ConfigRegistry.instance;
                    // With the signals flag on, the loader's listener is added to the dispatcher
                    // and its fallback source is set as the bundle's relay, both before onLoaded.
                    if (registry.values.get(flag).booleanValue()) {
                        ActionDispatcher dispatcher = ad.details.dispatcher;
                        dispatcher.addListener(((SignalsLoader) secondary).listener);
                        CallbackRelay relay = ((SignalsLoader) secondary).fallbackSource;
                        ((ListenerBundle) dispatcher.bundle).relay = relay;
                    }
                    ((LoadCallback) target).onLoaded(ad);
                    // The flag is read a second time after onLoaded, so the two CallbackRunnable
                    // tasks (arguments 0 and 1) are queued on the loader's executor only if it is
                    // still on at that point.
                    if (registry.values.get(flag).booleanValue()) {
                        ((SignalsLoader) secondary).executor.execute(new CallbackRunnable(this, 0));
                        ((SignalsLoader) secondary).executor.execute(new CallbackRunnable(this, 1));
                    }
                }
                return;
            }
            default: {
                String str = (String) obj;
                // The default branch treats obj as a ping URL, with target the ad response, extra
                // the tracker and secondary the pending database. Without deferPings the URL is
                // tracked at once and nothing is stored.
                if (!((AdResponse) this.target).getResponseSettings().deferPings) {
                    ((AdTracker) this.extra).track(str);
                    return;
                }
                long timestamp = AppContext.instance.clock.now();
                String identifier = ((AdResponse) this.target).getInfo().identifier;
                int mode;
                // Mode 1 is chosen only when there is no network and either the deferred-ping flag
                // or the response's offlinePings setting is off. With a network, or offline with
                // both enabled, the mode is 2.
                if (!SdkUtils.hasNetwork(((AdResponse) this.target).getContext())) {
                    Flag<Boolean> flag = FeatureConfig.deferredPingEnabled;
                    if (!ConfigRegistry.instance.values.get(flag).booleanValue() || !((AdResponse) this.target).getResponseSettings().offlinePings) {
                        mode = 1;
                    } else {
                        mode = 2;
                    }
                } else {
                    mode = 2;
                }
                // The deferred request keeps the current clock time, the response identifier, the
                // URL and the mode. It is written through runOnDatabase instead of being sent.
                Request request = new Request(timestamp, identifier, str, mode);
                PendingDeleteDatabase database = (PendingDeleteDatabase) this.secondary;
                database.runOnDatabase(new ReportSender(database, request));
            }
        }
    }

    public CmacSigner(SignalsLoader loader, LoadCallback callback, PreparedAd prepared) {
        kind = 12;
        this.secondary = loader;
        this.target = callback;
        this.extra = prepared;
    }

    public CmacSigner(AppOpenAdLoaderBase loader, LoadCallback callback, ComponentParams params) {
        kind = 11;
        this.secondary = loader;
        this.target = callback;
        this.extra = params;
    }

    /** A load's result, handed on as dispatch does. */
    @Override
    public void onSuccess(Object result) {
        // Kinds 11 and 12 finish their loads here; any other kind treats the result as a ping URL
        // string.
        dispatch(result);
    }

    @Override
    public void onFailure(Throwable th) {
        ParcelableAccount error;
        switch (kind) {
            case 11: {
                // The error info carries the current component's response info when a component
                // exists, and null otherwise.
                AdComponent component = (AdComponent) ((AppOpenAdLoaderBase) secondary).components.getCurrent();
                if (component == null) {
                    error = com.google.android.gms.internal.ads.d_2.g(th, null);
                } else {
                    error = com.google.android.gms.internal.ads.d_2.g(th, component.getConfig().responseInfo);
                }
                synchronized (((AppOpenAdLoaderBase) secondary)) {
                    ((AppOpenAdLoaderBase) secondary).pendingLoad = null;
                    // With a component, the error goes out as an ErrorEvent on its events and, if
                    // the app-open callback flag is on, as an AdTask on the loader's executor.
                    // Without one, the listener is told directly, a fresh component is built from
                    // the ComponentParams in extra, and its event source emits notifyFailed.
                    if (component != null) {
                        component.getEvents().emit(new ErrorEvent(error, 0));
                        Flag<Boolean> flag = FeatureConfig.appOpenCallbacksEnabled;
                        boolean booleanValue = ConfigRegistry.instance.values.get(flag).booleanValue();
                        if (booleanValue) {
                            ((AppOpenAdLoaderBase) secondary).executor.execute(new AdTask(this, error));
                        }
                    } else {
                        ((AppOpenAdLoaderBase) secondary).listener.onError(error);
                        AdComponent created = (AdComponent) ((AppOpenAdLoaderBase) secondary).createRequestBuilder((ComponentParams) extra).build();
                        created.getConfig().eventSource.emit(FailureListener::notifyFailed);
                    }
                    // Either way the failure is logged with the error's userId and the callback's
                    // onFailed runs, still inside the lock and after pendingLoad was cleared.
                    Preconditions.logFailure(error.userId, th, StringDecoder.StringDecryptor("ScKit-76a29f813ff850e65c0f00c290c7a743f0e1f4624695451d5855e02d42940f25", "ScKit-e37021c926637b39"));
                    ((LoadCallback) target).onFailed();
                }
                return;
            }
            case 12: {
                PreparedAd prepared = (PreparedAd) extra;
                // Kind 12 takes response info from the prepared ad in extra. With the signals flag
                // on, a FailureRunnable and then a DispatchRunnable carrying the error are queued
                // on the loader's executor.
                error = com.google.android.gms.internal.ads.d_2.g(th, prepared.getConfig().responseInfo);
                synchronized (((SignalsLoader) secondary)) {
                    ((SignalsLoader) secondary).pendingFuture = null;
                    prepared.getEvents().emit(new ErrorEvent(error, 0));
                    Flag<Boolean> flag = FeatureConfig.signalsCallbacksEnabled;
                    ConfigRegistry configRegistry = ConfigRegistry.instance;
                    boolean booleanValue2 = configRegistry.values.get(flag).booleanValue();
                    if (booleanValue2) {
                        ((SignalsLoader) secondary).executor.execute(new FailureRunnable(this, error));
                        ((SignalsLoader) secondary).executor.execute(new DispatchRunnable(this, error));
                    }
                    Preconditions.logFailure(error.userId, th, StringDecoder.StringDecryptor("ScKit-4380b9557aee2016a5df8e41e3fe5129f1e92e44754e42378a7ffbff2b938fe7", "ScKit-e37021c926637b39"));
                    ((LoadCallback) target).onFailed();
                }
                return;
            }
            // Any other kind ignores the failure.
            default:
        }
    }

    public void throwPending(int limit) {
        try {
            // A stored IOException in secondary is thrown first. Otherwise the load task's
            // lastException is rethrown only while retryCount exceeds index: retryCount 3 with
            // index 2 rethrows, while 2 with 2 does not.
            IOException e = (IOException) secondary;
            if (e != null) {
                throw e;
            }
            LoadTask task = (LoadTask) extra;
            if (task != null) {
                int index = task.index;
                IOException pending = task.lastException;
                if (pending != null && task.retryCount > index) {
                    throw pending;
                }
            }
        } catch (Throwable thrown) {
            // Rethrown through sneakyThrow, so the checked IOException escapes a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public boolean hasPending() {
        // True whenever a load task is stored in extra, whether or not it holds an exception.
        return (LoadTask) extra != null;
    }

    @Override
    public void forwardRequest(AdErrorInfo adError) {
        try {
            // lets the compiler accept the RemoteException handler
            if (false) {
                throw (RemoteException) null;
            }
            EventService rtbAdapterWrapper2 = (EventService) target;
            // Kind 4 converts the error with toInternalError and sends it to the event service in
            // target. A RemoteException is only logged with an empty message, so callers never see
            // it.
            rtbAdapterWrapper2.sendEvent(adError.toInternalError());
            return;
        } catch (RemoteException ex) {
            SafeLogger.logError("", ex);
            return;
        }
    }

    @Override
    public void writeSample(ByteReader data) {
        // Needs attach to have run first: extra must hold the timestamp mapper and secondary the
        // track output.
        com.google.android.gms.internal.ads.l_2.r((TimestampMapper) extra);
        int sdkLevel = AdFormatUtil.SDK_INT;
        TimestampMapper mapper = (TimestampMapper) extra;
        // -9223372036854775807L marks an unset timestamp
        long timeUs = -9223372036854775807L;
        // Under the mapper's lock, the time is the last sample plus offsetUs when a last sample
        // exists, else the mapper's raw timestamp, which may itself be unset.
        synchronized (mapper) {
            long last = mapper.lastSample;
            if (last != -9223372036854775807L) {
                timeUs = last + mapper.offsetUs;
            } else {
                long raw = mapper.getRawTimestamp();
                timeUs = raw;
            }
        }
        long offset = ((TimestampMapper) extra).getOffset();
        // If either the time or the offset is still unset, the whole payload is dropped without
        // writing. Otherwise a changed offset rebuilds the format from a copy, stores it in target
        // and sends it to the track before the data.
        if (!(timeUs == -9223372036854775807L || offset == -9223372036854775807L)) {
            CaptionTrack format = (CaptionTrack) this.target;
            if (offset != format.subsampleOffsetUs) {
                CaptionTrackBuilder builder = new CaptionTrackBuilder(format);
                builder.subsampleOffsetUs = offset;
                CaptionTrack updated = (CaptionTrack) new CaptionTrack(builder);
                this.target = (CaptionTrack) updated;
                ((TrackOutput) secondary).setFormat((CaptionTrack) updated);
            }
            // All remaining bytes form one sample, committed at timeUs with flags 1 and a size
            // equal to the bytes written.
            int size = data.bytesLeft();
            ((TrackOutput) secondary).writeData(data, size, 0);
            ((TrackOutput) secondary).commitSample(timeUs, 1, size, 0, null);
        }
    }

    @Override
    public void attach(TimestampMapper mapper, EventSink2 sink, SequenceCounter counter) {
        // Stores the mapper for writeSample and advances the counter before reading it, so the
        // track id is the advanced value. It then creates track type 5 and gives it the kind-16
        // caption format at once.
        extra = mapper;
        counter.advance();
        secondary = sink.createTrack(counter.getValue(), 5);
        ((TrackOutput) secondary).setFormat((CaptionTrack) target);
    }

    public CmacSigner(AdRequestBundle adRequest, RemoteSettings settings, String str) {
        kind = 6;
        this.target = adRequest;
        this.extra = settings;
        // Kind 6 layout: a null str is replaced by an encoded default string.
        this.secondary = str == null ? StringDecoder.StringDecryptor("ScKit-d373a6586c9a5e9a603c37622ddffdad1faa1437ba48130da37432f18e866225abf3b6e4b28bd3f24e3d6ed9b126657d", "ScKit-2cd0213f4d4795f5") : str;
    }

    public CmacSigner(Scheduler scheduler, AdRequestLoader adRequest22, TaskDispatcher2 taskDispatcher) {
        kind = 7;
        this.target = scheduler;
        this.extra = adRequest22;
        this.secondary = taskDispatcher;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14: {
                // Kind 14 prints the name in target, then the value of each node after the head in
                // extra, joined by an encoded separator; the first value has no separator before
                // it.
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.target);
                builder.append('{');
                String separator = "";
                ReportSender node = (ReportSender) ((ReportSender) this.extra).secondary;
                while (node != null) {
                    Object primary = node.primary;
                    builder.append(separator);
                    // Arrays, including primitive ones, are wrapped in a one-element array for
                    // deepToString and the outer brackets are trimmed, so int[]{1, 2} prints as
                    // [1, 2]. A null value prints as null.
                    if (primary == null || !primary.getClass().isArray()) {
                        builder.append(primary);
                    } else {
                        Object[] objArr = new Object[1];
                        objArr[0] = primary;
                        String deepToString = Arrays.deepToString(objArr);
                        builder.append(deepToString, 1, deepToString.length() - 1);
                    }
                    node = (ReportSender) node.secondary;
                    separator = StringDecoder.StringDecryptor("ScKit-53975655be6b1ade5cb4281b96734892", "ScKit-e37021c926637b39");
                }
                builder.append('}');
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged and
        // the declared RuntimeException is never returned; callers write throw sneakyThrow(...)
        // only to satisfy the compiler.
        throw (T) thrown;
    }
}
