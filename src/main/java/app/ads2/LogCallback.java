/*
 * Error listener for adapter failures. It builds a debug line from the adapter's canonical class
 * name and the error's code, message and domain, then reports the error three ways to the
 * delegate. The two kinds run the same steps and differ only in the middle log text and the buffer
 * size hint.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads.AdErrorInfo;
import obfuscation.runtime.core.internal.text.strings.StringDecoder;

/**
 * Unified adapter-error handler. Logs the error together with the adapter's
 * class name and reports the internal error, the failure code and message,
 * and the error code to the delegate. {@code kind} selects the log message.
 */
public final class LogCallback implements callbacks.ErrorListener<Object, Object> {

	public final int kind;
	public final ServiceOwner owner;
	public final ServiceDelegate delegate;

	public LogCallback(ServiceOwner owner, ServiceDelegate delegate, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.delegate = delegate;
	}

	@Override
	public final void onError(AdErrorInfo error) {
		int kind_snapshot = this.kind;
		String SUFFIX_CODE = StringDecoder.StringDecryptor("ScKit-834fa97d958a035a54ee393da792dd26fcb468d72c3c9dd7847dd357b7566326",
				"ScKit-d5cf28efc3d2ded4");
		String SUFFIX_MSG = StringDecoder.StringDecryptor("ScKit-91cff513f0ae5980346964f31371d2946c184ce720c56a2d891ae9cd9a8cd048",
				"ScKit-d5cf28efc3d2ded4");
		// Kind 0 has its own branch; every other value falls into the default branch.
		switch (kind_snapshot) {
			case 0: {
				try {
					String canonicalName = owner.adapter.getClass().getCanonicalName();

					int code = error.code;
					String message = error.message;
					String domain = error.domain;
					// Only a capacity hint: canonical name length plus 87 plus message and domain
					// lengths. String.valueOf turns a null into "null", counted as 4. For name
					// "a.B", message "x" and domain "d" this gives 3+87+1+1 = 92.
					StringBuilder sb = new StringBuilder(
							String.valueOf(canonicalName).length() + 87 +
									String.valueOf(message).length() +
									String.valueOf(domain).length());

					String MSG_FAILED_MID = StringDecoder.StringDecryptor("ScKit-c69972df6168c7c09b8405680304d7f81fc6c2d9c584cf7c2d0ff529a676032b992542d313c5a75e14441f601392846c",
							"ScKit-d5cf28efc3d2ded4");
					sb.append(canonicalName);
					sb.append(MSG_FAILED_MID);
					sb.append(code);
					sb.append(SUFFIX_MSG);
					sb.append(message);
					sb.append(SUFFIX_CODE);
					sb.append(domain);
					Logger2.SafeLogger.logDebug(sb.toString());

					// The order is internal error, then failure code with message, then bare code.
					// A RemoteException from any call skips the calls after it.
					this.delegate.reportInternal(error.toInternalError());
					this.delegate.reportFailure(error.code, error.message);
					this.delegate.reportCode(error.code);
					return;
				} catch (RemoteException remoteException) {
					// The remote failure is logged with an empty message and not rethrown, so the
					// listener returns normally.
					Logger2.SafeLogger.logError("", remoteException);
				}
				return;
			}
			// Same sequence as kind 0, with a different middle text and a fixed part of 85 in the
			// capacity hint.
			default: {
				try {
					String canonicalName = owner.adapter.getClass().getCanonicalName();

					int code = error.code;
					String message = error.message;
					String domain = error.domain;
					StringBuilder sb = new StringBuilder(
							String.valueOf(canonicalName).length() + 85 +
									String.valueOf(message).length() +
									String.valueOf(domain).length());

					String MSG_FAILED_MID = StringDecoder.StringDecryptor("ScKit-556f77d456939001ee405f4af7b77fb1582834daef55a70bc6c615b6d4b9f9e84c6b666d2a1fb6bf2ef719e467c1fa4a",
							"ScKit-d5cf28efc3d2ded4");
					sb.append(canonicalName);
					sb.append(MSG_FAILED_MID);
					sb.append(code);
					sb.append(SUFFIX_MSG);
					sb.append(message);
					sb.append(SUFFIX_CODE);
					sb.append(domain);
					Logger2.SafeLogger.logDebug(sb.toString());

					this.delegate.reportInternal(error.toInternalError());
					this.delegate.reportFailure(error.code, error.message);
					this.delegate.reportCode(error.code);
				} catch (RemoteException remoteException) {
					Logger2.SafeLogger.logError("", remoteException);
				}
				return;
			}
		}
	}
}
