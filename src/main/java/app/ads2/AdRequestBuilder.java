package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.bridge.AppContext;
import codec.KeyedDecoder;
import collection.KeyedMap;
import functions.Function;
import logging.Logger2;
import strings.StringDecoder;

/**
 * Fields are typed Object because each constructor stores different kinds of values in them.
 * build() casts them back, so it only suits an instance whose fields hold the cast types.
 */
public final class AdRequestBuilder extends ComponentBuilder {
    public Object appSettings;
    public Object signalSettings;

    public Object valuesHolder;

    public Object dispatcher;

    public Object context;

    public Object adFormat;

    public Object requestId;

    /** What a load's request is built from: its factory config, event callback and metadata. */
    public RequestFactoryConfig requestFactory;
    public EventCallbackSource eventCallback;
    public MetadataBuilder metadata;

    public AdRequestBuilder(DefaultSdkComponents defaultSdkComponents) {
        this.context = defaultSdkComponents;
    }

    // Stores the newest timestamp among the entries of type 2.
    public static final void updateLastSyncTime(SQLiteDatabase database, ArrayList<AdSettings> list) {
        int size = list.size();
        // Starting at 0 means only positive timestamps can win. Example: type-2 entries at 5 and 9
        // and a type-1 entry at 12 store 9.
        long latest = 0;
        for (int i = 0; i < size; i++) {
            AdSettings cacheStore = list.get(i);
            if (cacheStore.getTypeCode() == 2 && cacheStore.getFirstTimestamp() > latest) {
                latest = cacheStore.getFirstTimestamp();
            }
        }
        // No update is written when the list is empty, has no type-2 entry, or none with a
        // positive timestamp.
        if (latest != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.StringDecryptor("ScKit-55134bcbb1f074dbed2af0b4e3bbfb3b", "ScKit-7366b2c37e26d603"), Long.valueOf(latest));
            database.update(StringDecoder.StringDecryptor("ScKit-0336da6303c1a83a593381c4cb65f577ec28e35c7d6c7165810aaf8e74d93802", "ScKit-7366b2c37e26d603"), contentValues, StringDecoder.StringDecryptor("ScKit-68515516df21722d3f09b5e2f31f753e74907d17507f7e2f6492688f88f59e0b7269dcc404538f1a1031b4cd5dc435fc", "ScKit-7366b2c37e26d603"), null);
        }
    }

    @Override
    public final AdComponent build() {
        com.google.android.gms.internal.ads.d_2.l((ValuesHolder) this.valuesHolder, ValuesHolder.class);
        com.google.android.gms.internal.ads.d_2.l((KeyHolder) this.adFormat, KeyHolder.class);
        com.google.android.gms.internal.ads.d_2.l((TaskDispatcher2) this.dispatcher, TaskDispatcher2.class);
        com.google.android.gms.internal.ads.d_2.l((MetadataBuilder) this.requestId, MetadataBuilder.class);
        // With the DefaultSdkComponents constructor, appSettings and signalSettings stay null
        // unless the setters ran first.
        return new AdComponentImpl((DefaultSdkComponents) this.context, (MetadataBuilder) this.requestId, (TaskDispatcher2) this.dispatcher, new IndexedAction(8), new Logger2(12), new Function(7), new SetFactory(5), (ValuesHolder) this.valuesHolder, (KeyHolder) this.adFormat, new KeyedDecoder(7), null, (AppSettings) this.appSettings, (SignalSettings) this.signalSettings);
    }

    /**
     * With the web view constructor, dispatcher maps a message name to its listeners; a name may
     * carry several listeners, each called in registration order.
     */
    public final synchronized void registerListener(String name, AdListener listener) {
        ((HashMap<String, List<AdListener>>) this.dispatcher).computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    @Override
    public final ComponentBuilder setAppSettings(AppSettings settings) {
        this.appSettings = settings;
        return this;
    }

    @Override
    public final ComponentBuilder setSignalSettings(SignalSettings settings) {
        this.signalSettings = settings;
        return this;
    }

    public AdRequestBuilder() {
        this.appSettings = new KeyedMap<>();
        this.signalSettings = new KeyedMap<>();
    }

    public AdRequestBuilder(Context context, VersionInfo versionInfo, SignatureProvider signatureProvider, ReportSender reportSender, String requestId, EventQueue eventQueue) {
        this.valuesHolder = context;
        this.dispatcher = versionInfo;
        this.context = signatureProvider;
        this.adFormat = reportSender;
        this.requestId = requestId;
        this.appSettings = eventQueue;
        // Settings are read once at construction. Later changes to the provider do not reach this
        // builder.
        this.signalSettings = AppContext.instance.settingsProvider.current();
    }

    public AdRequestBuilder(StringPair stringPair, WebView webView, String text, String label, com.google.android.gms.internal.ads.v_2 adFormatType) {
        this.adFormat = new ArrayList();
        this.dispatcher = new HashMap();
        this.context = stringPair;
        this.valuesHolder = webView;
        this.signalSettings = adFormatType;
        this.appSettings = label;
        // requestId starts as an empty string, not null.
        this.requestId = "";
    }
}
