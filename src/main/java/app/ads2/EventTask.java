/*
 * Runs one of three deferred jobs, picked by which constructor built the task: mode 0 hands a
 * config's key and value plus the other stored arguments to a receiver holder, mode 1 asks the
 * measurement service for user attributes and delivers them as a Bundle to a result listener, and
 * mode 2 asks for user attributes and stores them in a shared AtomicReference, then wakes threads
 * waiting on it. Each constructor packs its arguments into the same six generic fields in its own
 * order, and run() casts them back in that order. Modes 1 and 2 read the owner's service field
 * once. If it is null they log and deliver an empty result; otherwise they call scheduleUpload on
 * the owner after the query.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.IMeasurementService;
import app.measurement.ServiceConnectionOwner;
import app.measurement.UploadRequest;
import app.measurement.UserAttribute;
import app.flags.KitResultListener;
import obfuscation.runtime.core.internal.text.strings.StringDecoder;

/**
 * Unified Runnable worker that services multiple responsibilities, selected
 * by the {@code mode} (see constructors below).
 */
public final class EventTask implements Runnable {

	/**
	 * Chooses the branch in run(). Any value other than 0 or 1 takes the reference path, which
	 * only the mode 2 constructor sets up.
	 */
	public final int mode;
	/**
	 * The slots below hold different types per mode. For example, primary is a ServiceConfig in
	 * mode 0, the attribute key in mode 1 and the AtomicReference in mode 2, so run() must cast
	 * each slot exactly as the matching constructor filled it.
	 */
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final Object quaternary;
	public final Object target;
	public final boolean enabled;

	// ---- Mode 0: forwards the stored arguments to the receiver holder ----

	/**
	 * Forwards the stored arguments to the receiver holder when run.
	 */
	public EventTask(ServiceConfig serviceConfig,
	                 ReceiverHolder holder,
	                 ConnectionInfo connectionInfo,
	                 Callback4 callback4,
	                 IOException throwable,
	                 boolean flag) {
		this.mode = 0;
		this.primary = serviceConfig;
		this.secondary = holder;
		this.tertiary = connectionInfo;
		this.quaternary = callback4;
		this.target = throwable;
		this.enabled = flag;
	}

	// ---- Mode 1: user attribute query -> result bundle -------------------

	/**
	 * User attribute query whose results are delivered as a bundle.
	 */
	public EventTask(ServiceConnectionOwner uploadManager,
	                 String key,
	                 String value,
	                 UploadRequest uploadRequest,
	                 boolean enabled,
	                 KitResultListener resultHandler) {
		this.mode = 1;
		// In modes 1 and 2 target holds the service owner, while in mode 0 it holds the
		// IOException.
		this.target = uploadManager;
		this.primary = key;
		this.secondary = value;
		this.tertiary = uploadRequest;
		this.enabled = enabled;
		this.quaternary = resultHandler;
	}

	// ---- Mode 2: user attribute query -> shared reference ----------------

	/**
	 * User attribute query whose results are stored in the given reference;
	 * threads waiting on the reference are notified afterwards.
	 */
	public EventTask(ServiceConnectionOwner uploadManager,
	                 AtomicReference reference,
	                 String extra,
	                 String value,
	                 UploadRequest uploadRequest,
	                 boolean enabled) {
		this.mode = 2;
		this.target = uploadManager;
		this.primary = reference;
		this.secondary = extra;
		this.tertiary = value;
		this.quaternary = uploadRequest;
		this.enabled = enabled;
	}

	@Override
	public final void run() {
		int mode_snapshot = this.mode;
		Object primary_snapshot = this.primary;
		Object secondary_snapshot = this.secondary;
		Object tertiary_snapshot = this.tertiary;
		Object quaternary_snapshot = this.quaternary;
		Object target_snapshot = this.target;
		boolean enabled_snapshot = this.enabled;
		switch (mode_snapshot) {
			case 0: {
				ServiceConfig serviceConfig = (ServiceConfig) primary_snapshot;
				ReceiverHolder holder = (ReceiverHolder) secondary_snapshot;
				ConnectionInfo connectionInfo = (ConnectionInfo) tertiary_snapshot;
				Callback4 callback4 = (Callback4) quaternary_snapshot;
				IOException throwable = (IOException) target_snapshot;
				boolean flag = enabled_snapshot;
				// Only the config's key and value fields are passed on, not the config itself, and
				// this mode makes no service call and schedules no upload.
				holder.handle(
						serviceConfig.key,
						serviceConfig.value,
						connectionInfo, callback4, throwable, flag);
				return;
			}
			case 1: {
				// Starts empty so the finally block delivers an empty bundle when the service is
				// missing, the remote call fails or the request is null.
				Bundle bundle = new Bundle();
				try {
					ServiceConnectionOwner uploadManager = (ServiceConnectionOwner) target_snapshot;
					IMeasurementService service = uploadManager.service;
					if (service != null) {
						// A null request throws NullPointerException, which the RemoteException
						// catch does not handle; finally still sends the empty bundle before the
						// exception leaves run().
						if (((UploadRequest) tertiary_snapshot) == null) {
							throw new NullPointerException(
									StringDecoder.StringDecryptor("ScKit-353eeede1707147677515845517511c8",
											"ScKit-415f96cb0d81796f"));
						}
						List<UserAttribute> userAttributes = service
								.getUserAttributes(
										(String) primary_snapshot,
										(String) secondary_snapshot,
										enabled_snapshot,
										(UploadRequest) tertiary_snapshot);
						// Always attempt to return a (possibly empty) bundle.
						Bundle bundle2 = new Bundle();
						if (userAttributes != null) {
							// Each attribute adds one entry using its first non-null value,
							// checked in the order string, long, double. An attribute with none is
							// skipped, and a later attribute with the same name replaces an
							// earlier entry in the bundle.
							for (UserAttribute attribute : userAttributes) {
								Object stringValue = attribute.stringValue;
								if (stringValue != null) {
									bundle2.putString(attribute.name, (String) stringValue);
								} else {
									Long longValue = attribute.longValue;
									if (longValue != null) {
										bundle2.putLong(attribute.name, longValue);
									} else {
										Double doubleValue = attribute.doubleValue;
										if (doubleValue != null) {
											bundle2.putDouble(attribute.name, doubleValue);
										}
									}
								}
							}
						}
						// Assigned before the return so the finally block sends the filled bundle
						// instead of the empty one.
						bundle = bundle2;
						((ServiceConnectionOwner) target_snapshot).scheduleUpload();
						return;
					} else {
						// With no service this logs the key and value, then falls through to
						// finally, which sends the empty bundle to the listener.
						uploadManager.appContext.x().f
								.c(StringDecoder.StringDecryptor("ScKit-028ceeecd50adb2c2e2fb104a9930bbae31d96fc7589f3c4f8832b7e1b7fdc68eb75b6f830868fe5a4f5da05cf1193de3e6364585157e85a0a0977592a4a0888",
										"ScKit-415f96cb0d81796f"),
										(String) primary_snapshot,
										(String) secondary_snapshot);
					}
				} catch (RemoteException e) {
					((ServiceConnectionOwner) target_snapshot).appContext.x().f
							.c(StringDecoder.StringDecryptor("ScKit-028ceeecd50adb2c2e2fb104a9930bba9cb8f506dad400b727de587eca15bee11643f65c271c3d3e2696ab2dd0f0ef87",
											"ScKit-415f96cb0d81796f"),
											(String) primary_snapshot, e);
				} finally {
					((ServiceConnectionOwner) target_snapshot).appContext.z().D((KitResultListener) quaternary_snapshot, bundle);
				}
				// Reached only after the missing-service or remote-failure paths; on success the
				// method returns from inside the try once finally has run.
				return;
			}
			default: {
				AtomicReference<Object> reference = (AtomicReference<Object>) primary_snapshot;
				// Holding the reference's monitor is required for the notify() in finally. A
				// waiter on the same reference wakes only after a result or an empty list has been
				// set.
				synchronized (reference) {
					try {
						ServiceConnectionOwner uploadManager = (ServiceConnectionOwner) target_snapshot;
						IMeasurementService service = uploadManager.service;
						if (service != null) {
							if (!TextUtils.isEmpty(null)) {
								Object queryEvents = service.getUserAttributesByOrigin(
										null,
										(String) secondary_snapshot,
										(String) tertiary_snapshot,
										enabled_snapshot);
								((AtomicReference) primary_snapshot).set(queryEvents);
							} else {
								// A null request throws NullPointerException past the catch.
								// Finally still notifies, but the reference keeps whatever value
								// it held before.
								if (((UploadRequest) quaternary_snapshot) == null) {
									throw new NullPointerException(
											StringDecoder.StringDecryptor("ScKit-e26f04ad76533b061da59a6bbc403060",
													"ScKit-e02db45d0a65c2fa"));
								}
								List<UserAttribute> userAttributes = service
										.getUserAttributes(
												(String) secondary_snapshot,
												(String) tertiary_snapshot,
												enabled_snapshot,
												(UploadRequest) quaternary_snapshot);
								((AtomicReference) primary_snapshot).set(userAttributes);
							}
							((ServiceConnectionOwner) target_snapshot).scheduleUpload();
							return;
						} else {
							// With no service this logs and stores an empty list, so a woken
							// waiter reads a list rather than the reference's earlier value.
							uploadManager.appContext.x().f.d(
									StringDecoder.StringDecryptor("ScKit-106e0159a652a5f981311175f239e6e5a1c348b7c4262f28c48242b590180900a23536231dcf890d8d8144c1b8aa6abd91c18cd6c07b757cd7482d401780ad1a53f4175d77e5eff63163ebbb8e648095",
											"ScKit-e02db45d0a65c2fa"),
									null, (String) secondary_snapshot, (String) tertiary_snapshot);
							((AtomicReference) primary_snapshot).set(Collections.emptyList());
						}
					} catch (RemoteException e2) {
						// A failed remote call is logged with the origin and secondary argument.
						// It also stores an empty list before the notify, matching the
						// missing-service path.
						ServiceConnectionOwner uploadManager2 = (ServiceConnectionOwner) target_snapshot;
						uploadManager2.appContext.x().f
								.d(StringDecoder.StringDecryptor("ScKit-106e0159a652a5f981311175f239e6e5a1c348b7c4262f28c48242b59018090055f841106fcfc3cc0a576591c8151262114a0001b3820ef47f9025a047c1af7e",
												"ScKit-e02db45d0a65c2fa"),
										null,
										(String) secondary_snapshot,
										e2);
						((AtomicReference) primary_snapshot).set(Collections.emptyList());
					} finally {
						((AtomicReference) primary_snapshot).notify();
					}
				}
				return;
			}
		}
	}
}
