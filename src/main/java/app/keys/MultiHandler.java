/*
 * Turns one class into many small callbacks by fixing an int mode at construction and sharing one
 * instance per mode. The mode is read only by createValues, apply and fromBundle, which each
 * switch on it to build or convert values. The other callbacks ignore the mode: they log, delegate
 * or forward to a listener. Instances hold no mutable state, so the shared constants can be reused
 * freely.
 */
package app.keys;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import actions.Action;

import availability.AvailabilityChecker;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.synolix.orplayer.OpenVPNActivity;

import converters.Converters;

import dialogs.ErrorDialogFragmentV4;
import dialogs.ReleaseHelper;

import encoding.KeyEntry;

import events.EventRecord;
import events.ParcelableEvent;

import extractors.NumberValue;
import extractors.SampleExtractor;

import functions.Function2;
import functions.Lifecycle;

import holders.Holder;

import iterators.ValueIterator;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import logging.Logger;

import media.Bundleable;
import media.IntentCallback;
import media.SensorTask;
import media.TrackSelection;

import patterns.PatternHolder2;

import payloads.Payload;

import press.PressTask;

import ranges.TimeRange;

import requests.Callbacks;
import requests.Error;

import strings.StringDecoder;

import sync.SyncException;

import util.Bundles;
import util.Reporter;
import util.TimestampAdjuster;

import values.Value;
import values.ValueFactories;
import values.ValueFactory;

import wrappers.ClassValue;

public final class MultiHandler implements PatternHolder2.Listener, Reporter.Listener, Bundleable.Creator, ErrorDialogFragmentV4.Listener, ValueFactory, ValueIterator.Callback, SyncException.Listener, Action, Function2, Lifecycle, Callbacks.ErrorListener {

    /**
     * Chooses the branch taken in createValues, apply and fromBundle; the remaining methods behave
     * the same for every mode.
     */
    public final int mode;

    /**
     * Mode 3 has no shared instance here, so the mode 3 branch of fromBundle runs only on an
     * instance made with the public constructor.
     */
    public static final MultiHandler HANDLER_1 = new MultiHandler(1);
    public static final MultiHandler HANDLER_2 = new MultiHandler(2);
    public static final MultiHandler HANDLER_4 = new MultiHandler(4);
    public static final MultiHandler HANDLER_5 = new MultiHandler(5);
    public static final MultiHandler HANDLER_6 = new MultiHandler(6);
    public static final MultiHandler HANDLER_7 = new MultiHandler(7);
    public static final MultiHandler HANDLER_8 = new MultiHandler(8);
    public static final MultiHandler HANDLER_9 = new MultiHandler(9);
    public static final MultiHandler HANDLER_10 = new MultiHandler(10);
    public static final MultiHandler HANDLER_11 = new MultiHandler(11);
    public static final MultiHandler HANDLER_12 = new MultiHandler(12);
    public static final MultiHandler HANDLER_13 = new MultiHandler(13);
    public static final MultiHandler HANDLER_14 = new MultiHandler(14);
    public static final MultiHandler HANDLER_15 = new MultiHandler(15);

    public MultiHandler(final int mode) {
        this.mode = mode;
    }

    @Override
    public void release() {
        // Delegates entirely to ReleaseHelper; nothing on this instance is released.
        ReleaseHelper.release();
    }

    @Override
    public Value[] createValues() {
        // Mode 6 yields a TimeRange and every other mode a SampleExtractor, and each call builds
        // new objects rather than reusing them.
        switch (mode) {
            case 6:
                return new Value[]{new TimeRange(0, -9223372036854775807L)};
            default:
                return new Value[]{new SampleExtractor(1, new TimestampAdjuster(0L), new NumberValue(0), 112800)};
        }
    }

    @Override
    public Value[] createValuesFor(final Uri uri, final Map map) {
        // Passes this instance as the factory to ValueFactories.create together with the uri and
        // map.
        return ValueFactories.create(this, uri, map);
    }

    @Override
    public void onError(final Error error) {
        final int status = OpenVPNActivity.status;
        // String concatenation appends the error's string form, so a null error logs as "null"
        // instead of throwing; the text is then logged at debug level under a decoded tag.
        final String message = StringDecoder.StringDecryptor("ScKit-de49541bf15c48dbc6fd5334b33d5596", "ScKit-a4af37c818cf333b") + error;
        Log.d(StringDecoder.StringDecryptor("ScKit-41fa864e00457ccff7db0ec52250d498", "ScKit-a4af37c818cf333b"), message);
    }

    @Override
    public void onMessage(final Object object) {
        // The cast throws ClassCastException for any non-String; null passes the cast and is
        // appended as "null".
        final String message = (String) object;
        Logger.info(StringDecoder.StringDecryptor("ScKit-13a77312319b4aacf59a7d850ace27dff54ef9412b01564bbb89620f6124d99211be9585342b39cbea91b52d2a3733e88b35e0e9d4880173a9bed234b0dd83ed", "ScKit-a4af37c818cf333b") + message);
    }

    @Override
    public void invoke(final Object value) {
        ((SensorTask.Listener) value).onEvent();
    }

    @Override
    public void run() {
        // Only logs a warning, with no other effect.
        Logger.warn(StringDecoder.StringDecryptor("ScKit-6a2d954bd79599c33b0c37da3ac7f48023ecbc6875a91a0cd240c9856b002e34", "ScKit-01350fcf1bc3fa7e"));
    }

    @Override
    public Object apply(final Object o) {
        // Mode 1 reads rows from a database, mode 13 wraps a campaign message, and every other
        // mode casts the argument to byte[].
        switch (mode) {
            case 1: {
                final SQLiteDatabase database = (SQLiteDatabase) o;
                final KeyEntry keyEntry = PatternHolder2.KEY_ENTRY;

                // Rows are later read by column index 1, 2 and 3, so the query's column order must
                // match those positions; no selection arguments are bound.
                final Cursor cursor = database.rawQuery(StringDecoder.StringDecryptor("ScKit-2035fc08ee8eac9048faf98e8dab4f525149a75caf2a78af85d9090285162162f88a0bcf8b1e0b964153fa0a062d2266d9d6380357080900812356b17d5941a813a0f29ac719aeff3bb258f8e6b093eb98683fb7fc3142d87207eec0d196d2cca727f040aedd107a58698849a77c1f7c8ef4773ab4ec73699d8a3ed9d448c21fe27b51773068929076221abea4cf5e7a", "ScKit-a4af37c818cf333b"), new String[0]);
                final ArrayList<Object> list = new ArrayList<>();
                try {
                    // Each row becomes one event. An empty result gives an empty list, and the
                    // finally block closes the cursor even when building a row throws.
                    while (cursor.moveToNext()) {
                        final ParcelableEvent.Builder configurationBuilder = ParcelableEvent.builder();
                        configurationBuilder.setName(cursor.getString(1));
                        configurationBuilder.setLevel(Converters.toLevel(cursor.getInt(2)));
                        // Column 3 holds Base64 text decoded with flags 0; a null column leaves
                        // the payload null, and malformed text throws IllegalArgumentException
                        // after the cursor is closed.
                        final String string = cursor.getString(3);
                        ((EventRecord.Builder) configurationBuilder).payload = ((string != null) ? Base64.decode(string, 0) : null);
                        // The builder is cast to EventRecord.Builder so the payload field can be
                        // set and build called.
                        list.add(((EventRecord.Builder) configurationBuilder).build());
                    }

                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 13: {
                final CampaignProto$ThickContent thickContent = (CampaignProto$ThickContent) o;
                final int ordinal = thickContent.getContent().getMessageDetailsCase().ordinal();
                final Holder holder;
                // Only the first four message detail kinds are supported
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    Logger.warn(StringDecoder.StringDecryptor("ScKit-847b289950611e0cb729e39922dd4a246b6197868b0b7544efd88427f4450576ce9f41343a27cc9f84e8d3b04809d981", "ScKit-a4af37c818cf333b"));
                    // An unsupported kind, for example ordinal 4, gives an empty holder instead of
                    // null, so callers always receive a Holder.
                    holder = Holder.empty();
                } else {
                    holder = new ClassValue<>(thickContent);
                }
                return holder;
            }
            default:
                // Returns the same object cast to byte[]; any other type throws
                // ClassCastException.
                return (byte[]) o;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Mode 3 builds an IntentCallback and mode 4 a ValueTypePair; any other mode falls through
        // to the Payload built at the end.
        switch (mode) {
            case 3: {
                // Each missing float key defaults to 1.0F.
                final float f = bundle.getFloat(IntentCallback.fieldKey(0), 1.0F);
                final float f1 = bundle.getFloat(IntentCallback.fieldKey(1), 1.0F);
                return new IntentCallback(f, f1);
            }
            case 4: {
                final Bundleable.Creator<TrackSelection.ValueTypePair> factory = TrackSelection.ValueTypePair.FACTORY;
                final PressTask group = Bundles.read(PressTask.CREATOR, bundle.getBundle(TrackSelection.ValueTypePair.keyForField(0)));
                // The group bundle is required: when it is absent or unreadable, requireNonNull
                // throws NullPointerException before the arrays are sized from it.
                Objects.requireNonNull(group);
                // Missing arrays default to arrays of group.length, so a group of length 3 gives
                // {0,0,0} and {false,false,false}; a missing int defaults to -1.
                final int[] ints = AvailabilityChecker.orDefault(bundle.getIntArray(TrackSelection.ValueTypePair.keyForField(1)), new int[group.length]);
                final int i = bundle.getInt(TrackSelection.ValueTypePair.keyForField(2), -1);
                final boolean[] flags = AvailabilityChecker.orDefault(bundle.getBooleanArray(TrackSelection.ValueTypePair.keyForField(3)), new boolean[group.length]);
                return new TrackSelection.ValueTypePair(group, ints, i, flags);
            }
        }

        // Each missing int key defaults to -1, and a missing byte array is read as null.
        return new Payload(bundle.getInt(Payload.bundleKey(0), -1), bundle.getInt(Payload.bundleKey(1), -1), bundle.getInt(Payload.bundleKey(2), -1), bundle.getByteArray(Payload.bundleKey(3)));
    }

    @Override
    public String extract(Object o) {
        final ApplicationInfo applicationInfo = ((Context) o).getApplicationInfo();

        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices or a null
        // ApplicationInfo give an empty string; otherwise a value of 21 becomes "21".
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }
}
