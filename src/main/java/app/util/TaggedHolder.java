/*
 * One object that plays several callback roles, chosen by the kind set in its constructor. Most
 * methods cast the untyped payload to the type their role expects, so calling a method on an
 * instance built for another role throws ClassCastException. Kind 5 is a plain value cell filled
 * by c and read by get. The other kinds of get load flag overrides from a file under the payload
 * Context. The long-returning methods ignore the payload and return fixed values.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.StrictMode;
import android.util.Log;

import app.ads2.dz;
import app.ads2.e70;
import app.ads2.i60;
import app.ads2.RemoteBinderBase;
import app.ads2.r20;
import app.ads2.wd1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import app.task.s0_2;

import app.flags.AbsentValue;
import app.flags.d4_2;
import app.flags.Flag;
import app.flags.FlagOverrides;
import app.flags.OptionalValue;
import app.flags.Present;

import nb.i1_2;

import app.result.FailedResult;
import app.sync.SyncFacade;
import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.Tasks;

import java.util.function.Supplier;

import strings.StringDecoder;

public class TaggedHolder implements
		w2.b_2,
		g5.e_2,
		e70,
		wd1,
		x6.i_2,
		Continuation,
		Supplier,
		i1_2 {

	// selects which of the implemented roles this instance plays
	public final int kind;

	public Object payload;

	/**
	 * Writes the request into a Parcel after the service's interface token, as an int 1 followed
	 * by its contents, or a bare 0 for null. It sends the parcel as transaction code 1 and
	 * completes the task with null once the send returns. Any throwable, checked or not, is
	 * rethrown unchanged through sneakyThrow.
	 */
	@Override
	public void accept(Object client, Object completion) {
		try {
			final y6.o_2 request = (y6.o_2) payload;
			final y6.b_2 baseClient = (a7.d_2) client;
			final TaskCompletionSource completionSource = (TaskCompletionSource) completion;
			com.google.android.gms.common.api.a_2<y6.q_2> api = a7.c_2.a;
			RemoteBinderBase service = (a7.a_2) baseClient.getService();
			// A null service fails here, before any parcel is obtained.
			Objects.requireNonNull(service);
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(service.descriptor);
			int parcelFlag = j7.b_2.a;
			if (request == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				request.writeToParcel(parcel, 0);
			}

			try {
				// one-way call, no reply parcel
				service.binder.transact(1, parcel, null, 1);
			} finally {
				// Recycling in finally returns the parcel to the pool even when transact throws.
				parcel.recycle();
			}

			// Reached only when transact did not throw, so a failed send never completes the task
			// here.
			completionSource.task.trySetResult(null);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * The active flag is ignored. The overlay's d view, when set, is told to react, and nothing
	 * happens when it is null.
	 */
	@Override
	public void b(boolean active) {
		j6.l_2 overlay = (j6.l_2) payload;
		i60 adView = overlay.d;
		if (adView != null) {
			adView.e0();
		}

	}

	@Override
	public void c(Object value) {
		// Kind 5 keeps the value for get to return; every other kind expects a q6.g_2 and only
		// logs.
		switch (kind) {
			case 5:
				payload = value;
				return;

			default:
				q6.g_2 result = (q6.g_2) value;
				s0_2.d(StringDecoder.StringDecryptor("ScKit-bec767a0fa87123726628c83dfb846f2e31cc3029c2f41c44f0d79f04de9b54abe8a4e4163ffecf9d51b288aae6bfb5e", "ScKit-04479eb37c43a577"));
				return;
		}
	}

	/**
	 * The position is ignored and the stored holder is returned, so only kind 3 instances give a
	 * usable result.
	 */
	@Override
	public h5.i_2 g(long position) {
		return (h5.i_2) payload;
	}

	/**
	 * Converts the bitmap resource with the stored Resources, so only kind 2 fits. The options are
	 * not consulted.
	 */
	@Override
	public k2.u_2<BitmapDrawable> h(k2.u_2<Bitmap> resource, h2.e_2 options) {
		return r2.t_2.e((Resources) payload, resource);
	}

	/**
	 * getAndAdd is atomic, so concurrent calls on the kind 11 counter lose no amounts.
	 */
	@Override
	public void k(long amount) {
		((AtomicLong) payload).getAndAdd(amount);
	}

	/**
	 * Reports the error through the reporter built from i6.q_2.B.g, then passes its message to the
	 * stored signal service and logs it. The message may be null when the throwable carries none.
	 */
	@Override
	public void l(Throwable error) {
		r20 reporterState = i6.q_2.B.g;
		dz.d(reporterState.e, reporterState.f).b(error, StringDecoder.StringDecryptor("ScKit-57f97f7806af6345fe9685c6cbc4d376f68a870a606962c48866a5d19d912f644b6e200f6a2ed4f668c8e23c5490b31fedff2660a83aa6ec34dc11ad2f9b83b8", "ScKit-015af88e9897b038"));

		q6.s_2 signalService = (q6.s_2) payload;
		String message = error.getMessage();
		q6.s_2.z3(signalService, StringDecoder.StringDecryptor("ScKit-bbe987b9640c62489d1c9411d458ae1f", "ScKit-015af88e9897b038"), StringDecoder.StringDecryptor("ScKit-f1daaf94077851b9b0854424a8a55f3b", "ScKit-015af88e9897b038"), message);
		s0_2.g(StringDecoder.StringDecryptor("ScKit-3d183cd80aebdd7ed539253dda5f795ff9382df301762296058c9f6bb2d260d4dd44f9cb611dd8872e33faed9c95cfb30b1103cc56650ce050117ecf2e8b351a", "ScKit-015af88e9897b038"), error);

	}

	@Override
	public Object then(Task task) {
		SyncFacade facade = (SyncFacade) payload;
		// Only tasks that are neither successful nor canceled and failed with FailedResult are
		// remapped: codes 17 and 43001 to 43003 rerun through the facade's clock cache, 43000 and
		// 15 become a new failed task, any other code passes through.
		if (!task.isSuccessful() && !task.isCanceled()) {
			Exception exception = task.getException();
			if (exception instanceof FailedResult) {
				// For example, code 43002 fails the first two tests and the task is replaced by
				// facade.clockCache.fetchResult(). Code 500 fails every test, so the original
				// failed task is returned.
				int code = ((FailedResult) exception).status.c_4;
				if (code != 17 && code != 43001) {
					if (code != 43002 && code != 43003) {
						if (code != 43000) {
							if (code == 15) {
								Exception failure = new Exception(StringDecoder.StringDecryptor("ScKit-fb5f9b49dc587def70b5abfa1466eaf7e5604e628c58761f52c0f42284f211073d5e29e9f9a816c4fdb015fdcd5897b1d219ee00d2416be275cbbb232b57acbaf9054aad1a2422d1a03b4e8e572dd23d", "ScKit-015af88e9897b038"));
								task = Tasks.forException(failure);
							}
						} else {
							Exception failure = new Exception(StringDecoder.StringDecryptor("ScKit-08f890b4878a86788c821546d2691422ac3fd0059f03c5ac21a76a95d654ef2c8a32b964e4494ec08abab3e564ad5dd2aada7a28354c06e10a04133767673cf030989c7c232e3b42e7bade401718b671", "ScKit-015af88e9897b038"));
							task = Tasks.forException(failure);
						}
					} else {
						task = facade.clockCache.fetchResult();
					}
				} else {
					task = facade.clockCache.fetchResult();
				}
			}
		}
		// Successful or canceled tasks, and failures that are not FailedResult, come back as the
		// same task object.
		return task;

	}

	@Override
	public Object get() {
		// Kind 5 returns whatever c last stored, or null before any call to c.
		switch (this.kind) {
			case 5:
				return this.payload;
			default: {
				String tag = StringDecoder.StringDecryptor("ScKit-79ce7e1c4c8d3336a1d220ef150262d06514d7992ef1ed638644d20a7906cbf9", "ScKit-015af88e9897b038");
				Context context = (Context) payload;
				Object sharedLock = Flag.lock;
				String buildType = Build.TYPE;
				String buildTags = Build.TAGS;
				OptionalValue result;

				// && binds tighter than ||, so the result is absent when the build type matches
				// neither expected value or the tags contain neither expected marker. The file is
				// read only when both tests pass.
				if (!buildType.equals(StringDecoder.StringDecryptor("ScKit-f38cbe2b92bbda2be8e48d5a88a9e15b", "ScKit-015af88e9897b038"))
						&& !buildType.equals(StringDecoder.StringDecryptor("ScKit-9258ecd264aad6b6e45ece455fb9acc3", "ScKit-015af88e9897b038"))
						|| !buildTags.contains(StringDecoder.StringDecryptor("ScKit-7bb79efa12cb32db74c0d9880eecb22a", "ScKit-015af88e9897b038"))
						&& !buildTags.contains(StringDecoder.StringDecryptor("ScKit-0e4fb6c2a94cc65fa16e5e0b4bbc1045", "ScKit-015af88e9897b038"))) {
					result = AbsentValue.INSTANCE;
				} else {
					// When d4_2.a() holds, the lookup moves to device-protected storage, which is
					// readable before the user unlocks the device.
					if (d4_2.a()) {
						if (!context.isDeviceProtectedStorage()) {
							context = context.createDeviceProtectedStorageContext();
						}
					}

					// Disk reads and writes are allowed on this thread while the file is found and
					// parsed. The finally block restores the saved policy even when parsing
					// throws.
					StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

					try {
						StrictMode.allowThreadDiskWrites();
						OptionalValue fileResult;
						resolveFile:
						{
							File file;
							try {
								String name = StringDecoder.StringDecryptor("ScKit-69afa66a8647820465383c95bc7e54581c65057f2a7fcd8698a776858853e3d8", "ScKit-82f32efaca393fd1");
								int mode = 0;
								// Mode 0 is Context.MODE_PRIVATE. A RuntimeException from getDir
								// is logged and turns into an absent result instead of
								// propagating.
								File directory = context.getDir(name, mode);
								String assetPath = StringDecoder.StringDecryptor("ScKit-bfc302ba4173d10579daa4bf5ab80e15", "ScKit-82f32efaca393fd1");
								file = new File(directory, assetPath);
							} catch (RuntimeException e) {
								String message = StringDecoder.StringDecryptor("ScKit-c5d1388796cb28f703f8348c59be639c", "ScKit-82f32efaca393fd1");
								Log.e(tag, message, e);
								fileResult = AbsentValue.INSTANCE;
								break resolveFile;
							}

							if (file.exists()) {
								fileResult = new Present<>(file);
							} else {
								fileResult = AbsentValue.INSTANCE;
							}
						}

						if (fileResult.isPresent()) {
							File sourceFile = (File) fileResult.get();
							FlagOverrides flags;

							try {
								BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(sourceFile)));

								try {
									HashMap<String, Map<String, String>> sections = new HashMap<>();
									HashMap<String, String> decodedValues = new HashMap<>();

									while (true) {
										String line = reader.readLine();
										if (line == null) {
											break;
										}

										String separator = StringDecoder.StringDecryptor("ScKit-9b5002b934b4aeac2479b03ba7842c5e", "ScKit-82f32efaca393fd1");
										// split treats the separator as a regular expression and
										// stops at three parts, so the third part keeps any
										// further separators. Lines with fewer than three parts
										// are logged and skipped.
										String[] lineParts = line.split(separator, 3);

										if (lineParts.length != 3) {
											String prefix = StringDecoder.StringDecryptor("ScKit-b4c10bea89fcb586222734058da45b90", "ScKit-82f32efaca393fd1");
											String logLine;
											if (line.length() != 0) {
												logLine = prefix.concat(line);
											} else {
												logLine = new String(prefix);
											}

											Log.e(tag, logLine);
											continue;
										}

										String section = new String(lineParts[0]);
										// The key and value are URI-decoded, but the section name
										// is used as written.
										String key = Uri.decode(new String(lineParts[1]));
										// Decoded values are cached by their raw encoded text, so
										// a repeated value is decoded once.
										String value = decodedValues.get(lineParts[2]);
										if (value == null) {
											String rawValue = new String(lineParts[2]);
											value = Uri.decode(rawValue);
											// cache short values and values that needed no decoding
											if (value.length() < 1024 || value == rawValue) {
												decodedValues.put(rawValue, value);
											}
										}

										// Sections are created on first use. A key repeated within
										// a section keeps the value from its last line.
										if (!sections.containsKey(section)) {
											sections.put(section, new HashMap<>());
										}

										sections.get(section).put(key, value);
									}

									String fileName = sourceFile.toString();
									StringBuilder logMessage = new StringBuilder(fileName.length() + 7);
									String logPrefix = StringDecoder.StringDecryptor("ScKit-ed9c6e8eb803f6b95a60e37ebeef401d", "ScKit-82f32efaca393fd1");
									logMessage.append(logPrefix).append(fileName);
									Log.i(tag, logMessage.toString());
									// The overrides are built only after the whole file has been
									// read, so a read error leaves no partial result.
									flags = new FlagOverrides(sections);
								} catch (Throwable e) {
									try {
										reader.close();
									} catch (Throwable ignored) {
									}

									throw e;
								}

								reader.close();
							} catch (IOException e) {
								// An IOException from opening, reading or closing becomes a
								// RuntimeException, so a file that exists but cannot be read makes
								// get throw instead of returning absent.
								throw new RuntimeException(e);
							}

							result = new Present<>(flags);
						} else {
							result = AbsentValue.INSTANCE;
						}
					} finally {
						StrictMode.setThreadPolicy(policy);
					}
				}
				return result;
			}
		}
	}

	public TaggedHolder(Resources resources) {
		this.kind = 2;
		this.payload = resources;
	}

	public TaggedHolder(Context context) {
		this.kind = 10;
		this.payload = context;
	}

	public TaggedHolder(h5.i_2 holder) {
		this.kind = 3;
		this.payload = holder;
	}

	/**
	 * Kind 5 leaves the payload null until c stores a value, kind 11 gets a counter starting at 0,
	 * and every other kind gets an empty ArrayDeque.
	 */
	public TaggedHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 5:
				return;
			case 11:
				this.payload = new AtomicLong();
				return;

			default:
				this.payload = new ArrayDeque();
		}
	}

	public TaggedHolder(y6.o_2 request) {
		this.kind = 8;
		this.payload = request;
	}

	public TaggedHolder(SyncFacade facade) {
		this.kind = 9;
		this.payload = facade;
	}

	/**
	 * This method and the long-returning methods below ignore both payload and kind, so every
	 * instance gives the same answers.
	 */
	@Override
	public long a(long position) {
		return 0L;
	}

	@Override
	public long e(long position, long duration) {
		return 0L;
	}

	@Override
	public long m() {
		return 0L;
	}

	@Override
	public boolean j() {
		return true;
	}

	@Override
	public long n(long duration) {
		return 1L;
	}

	public TaggedHolder(j6.l_2 overlay) {
		this.kind = 4;
		this.payload = overlay;
	}

	public TaggedHolder(q6.s_2 signalService) {
		this.kind = 7;
		this.payload = signalService;
	}

	public TaggedHolder(p6.e_2 view) {
		this.kind = 6;
		this.payload = view;
	}

	@Override
	public long i(long position, long duration) {
		return 0L;
	}

	/**
	 * Of these fixed answers only d depends on an argument, returning the duration unchanged.
	 */
	@Override
	public long d(long position, long duration) {
		return duration;
	}

	@Override
	public long o(long position, long duration) {
		return 1L;
	}

	@Override
	public long f(long position, long duration) {
		// This constant equals Long.MIN_VALUE + 1.
		return -9223372036854775807L;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable leaves unchanged. The method never
		// returns normally, and its return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
