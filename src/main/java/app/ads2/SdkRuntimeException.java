/*
 * Unchecked exception that either carries a fixed message decoded when it is constructed or wraps
 * a given cause.
 */
package app.ads2;

import strings.StringDecoder;

public final class SdkRuntimeException extends RuntimeException {
	public SdkRuntimeException() {
		super(StringDecoder.StringDecryptor("ScKit-a9689b2ab1bb6c7427650ef542858b6cc43f7f716208a6c9c124a429ab21341f4adda032179aa4006d661c225363d4b3e7521740d45a06188687fea165d1b56f18981736b06aaa60b9fa3baf1966cdbe2ff5f2eb42e44427662bad235ac245fa41c9526f22724a4adb54de5788999861", "ScKit-519371e15b46b806"));
	}

	public SdkRuntimeException(Throwable th) {
		super(th);
	}
}
