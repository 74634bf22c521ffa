package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import app.flags.ServiceFlags;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Worker-thread handler that stores per-app consent settings and user attributes; every public
 * entry point checks the worker thread and initialization before touching the cache or the store.
 */
public final class AppMetadataManager implements UploadTask {
	public final Map<String, ConsentSettings> appSettingsCache;
	public final com.google.android.gms.measurement.internal.d_2 appContext2;
	public final ConfigCache appContext;
	public final NetworkStatusChecker appHost;
	public EventStore database;
	public final BundleConverter bundleHelper;
	public BackoffState sessionState;
	public UploadScheduler uploadScheduler;
	public boolean initialized;
	public List<Runnable> pendingTasks;
	public int pendingTaskCount;
	public boolean processing;
	public boolean started;
	public List<Long> pendingRowIds;

	public final EventListener callback = new ServiceCallback(this, 1);

	public final void putUserProperty(String name, ConsentSettings value) {
		this.getLogger().checkOnWorkerThread();
		this.ensureInitialized();
		// The cache is updated before the write, so it keeps the new value even when the insert
		// below fails.
		this.appSettingsCache.put(name, value);
		EventStore db = this.database;
		checkReady(db);
		Objects.requireNonNull(name, StringLookup.StringDecryptor("ScKit-f39202ed324fc14c2c468017ec2a2677", "ScKit-3a8f7bc71f9bcb31"));
		db.checkOnWorkerThread();
		db.checkInitialized();
		ContentValues values = new ContentValues();
		values.put(StringLookup.StringDecryptor("ScKit-79c9b50733c578b35da903b6d64fa73e", "ScKit-3a8f7bc71f9bcb31"), name);
		String encoded = value.encode();
		values.put(StringLookup.StringDecryptor("ScKit-02aa1a7186175b5247bf6335d53cffc0", "ScKit-3a8f7bc71f9bcb31"), encoded);

		{
			try {
				SQLiteDatabase sqLiteDatabase = db.getWritableDb();
				// 5 is SQLiteDatabase.CONFLICT_REPLACE
				long l = sqLiteDatabase.insertWithOnConflict(StringLookup.StringDecryptor("ScKit-960a67d3415bf0804c4246f5a298b3fb0b5e16c6a353d79b2082b6f33e68e3b4", "ScKit-3a8f7bc71f9bcb31"), null, values, 5);
				// A failed insert is only logged, never thrown, so callers cannot tell the value
				// was not persisted.
				if (l == -1L) {
					db.appServices.x().f.log(StringLookup.StringDecryptor("ScKit-fc9a285efd4608db33a265bd85344cb76d730a127304600518f7311dba70f7af13ab339fa4953e77bb6933555dcaa9af0f406c399e705a79e2dc3888a07b674f", "ScKit-3a8f7bc71f9bcb31"), com.google.android.gms.measurement.internal.b_2.s(name));
				}
				return;
			} catch (SQLiteException sQLException) {
				Logger2 logger2 = db.appServices.x().f;
				Object object = com.google.android.gms.measurement.internal.b_2.s(name);
				String string2 = StringLookup.StringDecryptor("ScKit-8e545086fa4bc4ffd7f41799d5dd47ed1faed692f8dbccf61a4184555b3d166fc9c56b25303108a3bd93c73d296d99bc", "ScKit-3a8f7bc71f9bcb31");
				logger2.log(
						string2,
						object,
						sQLException
				);
				return;
			}
		}

	}
	public final void processEventValue(UserAttribute userAttribute, UploadRequest uploadRequest) {
		String string;
		long l;
		String string2;
		long messageId;
		this.getLogger().checkOnWorkerThread();
		this.ensureInitialized();
		// Invalid requests are dropped without any error callback.
		if (!(this.isEventValid(uploadRequest))) {
			return;
		}
		// Without sync, only the app metadata is refreshed and the attribute itself is discarded.
		if (!(uploadRequest.needsSync)) {
			this.upsertAppMetadata(uploadRequest);
			return;
		}
		// A nonzero result is an error code; it goes to the callback with the name cut to 24
		// characters and the full name length, or 0 for a null name.
		int index = this.getRandomSource().l0(userAttribute.name);
		if (index != 0) {
			com.google.android.gms.measurement.internal.f_2 packageHelper = this.getRandomSource();
			String string3 = userAttribute.name;
			this.getConfig();
			String string4 = packageHelper.p(string3, 24, true);
			String string5 = userAttribute.name;
			int l2 = 0;
			if (string5 != null) {
				int l3 = string5.length();
				l2 = l3;
			}
			this.getRandomSource().z(this.callback, uploadRequest.appId, index, StringLookup.StringDecryptor("ScKit-6d2d23bc8eb5e93390b0889e8d83ccdb", "ScKit-439d9b91434d6fc5"), string4, l2);
			return;
		}
		// Same reporting for a rejected value, but the length is sent only for string values; any
		// other type sends 0.
		index = this.getRandomSource().h0(userAttribute.name, userAttribute.getValue());
		if (index != 0) {
			com.google.android.gms.measurement.internal.f_2 packageHelper = this.getRandomSource();
			String string6 = userAttribute.name;
			this.getConfig();
			String string7 = packageHelper.p(string6, 24, true);
			Object object = userAttribute.getValue();
			int n = 0;
			if (object != null && (object instanceof String || object instanceof CharSequence)) {
				int n2 = object.toString().length();
				n = n2;
			}
			this.getRandomSource().z(this.callback, uploadRequest.appId, index, StringLookup.StringDecryptor("ScKit-6d2d23bc8eb5e93390b0889e8d83ccdb", "ScKit-439d9b91434d6fc5"), string7, n);
			return;
		}
		Object object = this.getRandomSource().o(userAttribute.name, userAttribute.getValue());
		// A null normalized value means the attribute is dropped silently.
		if (object == null) {
			return;
		}
		String string8 = userAttribute.name;
		if (StringLookup.StringDecryptor("ScKit-aad62098b3bd6343a478726aa7382525", "ScKit-439d9b91434d6fc5").equals(string8)) {
			l = userAttribute.timestamp;
			string = userAttribute.origin;
			string2 = uploadRequest.appId;
			String string9 = StringLookup.StringDecryptor("ScKit-83ee1ac973fbb92a6480b518f7d5b0a4", "ScKit-439d9b91434d6fc5");
			Objects.requireNonNull(string2, string9);
			EventStore db = this.database;
			checkReady(db);
			UserPropertyRecord object2 = db.getUserProperty(string2, StringLookup.StringDecryptor("ScKit-dba22602354f10be0892e5353b8b6c36", "ScKit-439d9b91434d6fc5"));
			// The stored counter wins when it holds a Long. A stored value of another type is
			// logged and skipped, then the count record is used, and 0 if neither exists. A stored
			// 41 gives 42 below.
			if (object2 != null && object2.value instanceof Long) {
				Object object3 = object2.value;
				{
					long count = (Long) object3;
					messageId = count;
				}
			} else {
				if (object2 != null) {
					Logger2 logger2 = this.getLogger2().i;
					Object object4 = object2.value;
					String format3 = StringLookup.StringDecryptor("ScKit-73eaad89cb5479f0a52997b473fd2558a0424f232ca383dbd74eb78a22899a08b28054ddb5b962527759bd3e4b96c4f74244d3e0ab3e89047f1bf88ffe54caf33102100c468ffc8703cff13dae587046e773827ad9de569a2f4f0498b8e1fd62", "ScKit-439d9b91434d6fc5");
					logger2.log(
							format3,
							object4
					);
				}
				EventStore db2 = this.database;
				checkReady(db2);
				CountRecord countRecord = db2.getCountRecord(string2, StringLookup.StringDecryptor("ScKit-6b75df6a5582a588253aefd07abbe1d7", "ScKit-439d9b91434d6fc5"));
				if (countRecord != null) {
					messageId = countRecord.count;
					Logger2 logger2 = this.getLogger2().n;
					Long l3 = messageId;
					String format4 = StringLookup.StringDecryptor("ScKit-7fe65c6ec4f555834b0d7fc05d910e5524e5fa0bcb3194f0928b717bea924b03cb93013eba9780444cc416876e245a2be0c0c4359f4dc4b64b5c59b345cdbd25", "ScKit-4725e027560a176d");
					logger2.log(
							format4,
							l3
					);
				} else {
					messageId = 0L;
				}
			}
			Long nextCount = messageId + 1L;
			String string10 = StringLookup.StringDecryptor("ScKit-647ecb7d287f2723b0d8b81afd691449", "ScKit-4725e027560a176d");
			// The counter attribute goes through the full validation and storage path on its own.
			// There is no return afterwards, so the original attribute is still stored below.
			this.processEventValue(new UserAttribute(string10, l, nextCount, string), uploadRequest);
		}
		l = userAttribute.timestamp;
		string = userAttribute.origin;
		string2 = uploadRequest.appId;
		Objects.requireNonNull(string2, StringLookup.StringDecryptor("ScKit-83ee1ac973fbb92a6480b518f7d5b0a4", "ScKit-439d9b91434d6fc5"));
		// Origin must be non-null here even though earlier steps never read it.
		Objects.requireNonNull(string, StringLookup.StringDecryptor("ScKit-83ee1ac973fbb92a6480b518f7d5b0a4", "ScKit-439d9b91434d6fc5"));
		Object object5 = object;
		long l6 = l;
		String string11 = string;
		String string12 = userAttribute.name;
		UserPropertyRecord userPropertyRecord = new UserPropertyRecord(string2, string11, string12, l6, object5);
		Logger2 logger2 = this.getLogger2().n;
		String string13 = this.appContext2.m.f(userPropertyRecord.name);
		String string14 = StringLookup.StringDecryptor("ScKit-0e11a308aad5b97452c40b3c6b1b17487308335cade104afb179e49573b43266", "ScKit-4725e027560a176d");
		logger2.log(
				string14,
				string13,
				object
		);
		EventStore db3 = this.database;
		checkReady(db3);
		db3.beginTransaction();
		try {
			// Flags must be loaded before the read below.
			ServiceFlags.ensureLoaded();
			if (this.appContext2.g.u(null, SettingRegistry.adsEnabled)) {
				String string15 = StringLookup.StringDecryptor("ScKit-da609f60e29a1400a7f15bf68ce90a96", "ScKit-4725e027560a176d");
				if (string15.equals(userPropertyRecord.name)) {
					EventStore db4 = this.database;
					checkReady(db4);
					String string16 = uploadRequest.appId;
					String string17 = StringLookup.StringDecryptor("ScKit-a99bbe4dee07f6a917e514a3829b6693", "ScKit-4725e027560a176d");
					// This delete shares the transaction, so it rolls back if the insert throws.
					db4.deleteUserProperty(string16, string17);
				}
			}
			this.upsertAppMetadata(uploadRequest);
			EventStore db5 = this.database;
			checkReady(db5);
			boolean bl = db5.insertUserProperty(userPropertyRecord);
			EventStore db6 = this.database;
			checkReady(db6);
			// Marked successful before the result is checked, so the metadata upsert commits even
			// when the property insert returns false.
			db6.setTransactionSuccessful();
			if (!bl) {
				logger2 = this.getLogger2().f;
				string12 = this.appContext2.m.f(userPropertyRecord.name);
				object5 = userPropertyRecord.value;
				String string18 = StringLookup.StringDecryptor("ScKit-23d2c61c961d888382313eaa4107e0588c2470702656d595f963bd1c225c4d9ab568952f439198135732ebcaa60e0980417d3dd775bee80f793d11ebd824783f", "ScKit-c4cfa4316c2117ea");
				logger2.log(
						string18,
						string12,
						object5
				);
				// Code 9 is reported with no name or value, so the callback cannot tell which
				// attribute failed.
				this.getRandomSource().z(this.callback, uploadRequest.appId, 9, null, null, 0);
			}
		} finally {
			// Runs on every path; if an exception occurs before the success mark, the whole
			// transaction rolls back.
			EventStore db7 = this.database;
			checkReady(db7);
			db7.endTransaction();
		}
	}

}
