/*
 * Provides static helpers: an assertion that throws ArithmeticException when its argument is
 * false, rounding up to a power of two, and reading and writing typed values in an Android Bundle.
 */
package app.ads2;

import android.os.Bundle;

import strings.StringDecoder;

public class BundleUtil {

	public static void require(boolean expression) {
		if (!expression) {
			throw new ArithmeticException(StringDecoder.StringDecryptor("ScKit-f63806f670b45d5db421564919c9f43f4e7328c7a593060e33071b4554d270750daf6833dcc04c08555d3dd31864289e2137e2cb6ad44c6f319a89a1cf3ab081", "ScKit-f88cb2e98d9cc6f4"));
		}
	}

	public static int nextPowerOfTwo(int value) {
		// For example, 5 gives 5-1=4, which has 29 leading zeros, so 1<<3 gives 8; 8 also gives 8.
		// Inputs above 2^30 shift by 31 and give Integer.MIN_VALUE.
		return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
	}

	@SuppressWarnings({"unchecked"})
	public static <T> T getBundleValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
		Object value = bundle.get(key);
		// A missing key and a stored null both return the default.
		if (value == null) {
			return defaultValue;
		}
		// isAssignableFrom also accepts subclasses of type.
		if (type.isAssignableFrom(value.getClass())) {
			return (T) value;
		} else {
			throw new IllegalStateException(String.format(StringDecoder.StringDecryptor("ScKit-9709c855deedc0056dc125c301968a4e698b163d4a631ffdafcc56871899675948cf5c5c7f7d79a1221d1e2bb297a826850afce50ca5da5bab64c521750b0bbd78927ef5b476bc2d72aabeb1744bbc0c", "ScKit-bd8b59702e302ec6"), key, type.getCanonicalName(), value.getClass().getCanonicalName()));
		}
	}

	/**
	 * All three types go under one fixed key. Double and Long keep their type, and anything else
	 * is stored as its toString, so Integer 3 becomes "3". A null value throws
	 * NullPointerException.
	 */
	public static void putBundleValue(Bundle bundle, Object value) {
		if (value instanceof Double) {
			bundle.putDouble(StringDecoder.StringDecryptor("ScKit-e3217482cfcab3bc2160b2559623a595", "ScKit-bd8b59702e302ec6"), (Double) value);
		} else if (value instanceof Long) {
			bundle.putLong(StringDecoder.StringDecryptor("ScKit-e3217482cfcab3bc2160b2559623a595", "ScKit-bd8b59702e302ec6"), (Long) value);
		} else {
			bundle.putString(StringDecoder.StringDecryptor("ScKit-e3217482cfcab3bc2160b2559623a595", "ScKit-bd8b59702e302ec6"), value.toString());
		}
	}
}
