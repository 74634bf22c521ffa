/*
 * Empties a LongSparseArray held in a field that is found by reflection on a class looked up by
 * name. The class and field are resolved on the first call and kept in static fields. Flags record
 * that each lookup was attempted, so a failed lookup is never retried and later calls return early
 * at the null checks.
 */
package app.util;

import android.util.Log;
import android.util.LongSparseArray;

import java.lang.reflect.Field;

import strings.StringDecoder;

public class LongSparseArrayCleaner {

	public static boolean fieldResolved;
	public static Class<?> sparseArrayClass;
	public static Field arrayFieldRef;
	public static boolean classResolved;

	public static Field cachedField;
	public static boolean classLoaded;
	public static boolean spareResolved;
	public static Field spareField;

	public static void clearSparseArray(Object target) {
		boolean resolved = classResolved;
		String tag = StringDecoder.StringDecryptor("ScKit-c46bba2efaab954e52deedbaf2a83666d49270e805bfaa6f239c94ca97e6a659", "ScKit-708cba41a458ece2");

		if (!resolved) {
			try {
				String className = StringDecoder.StringDecryptor("ScKit-b08518d373828c9dcf40edd5df6f9248a25d27f5dc7c821e13af6632e737f37f9fcbcc4d4f4ba6b2986a0c00170d14fb", "ScKit-708cba41a458ece2");
				sparseArrayClass = Class.forName(className);
			} catch (ClassNotFoundException e) {
				Log.e(tag, StringDecoder.StringDecryptor("ScKit-1fddee2d23431a331e3729645b3e3eaff4017cc0488153b3348c2968733257c41590adc45948107ef389974815d293d2", "ScKit-708cba41a458ece2"), e);
			}
			// The flag is set even when the class is not found, so the lookup runs only once and
			// every later call stops at the null check below.
			classResolved = true;
		}

		if (sparseArrayClass == null) {
			return;
		}

		if (!fieldResolved) {
			try {
				String fieldName = StringDecoder.StringDecryptor("ScKit-1feb2c99bc18b59da4f4e51798cf4e45d49270e805bfaa6f239c94ca97e6a659", "ScKit-708cba41a458ece2");
				arrayFieldRef = sparseArrayClass.getDeclaredField(fieldName);
				// setAccessible lets get read the field even when it is not public.
				arrayFieldRef.setAccessible(true);
			} catch (NoSuchFieldException e) {
				Log.e(tag, StringDecoder.StringDecryptor("ScKit-9cd19fdfacea3e410bff11c25861a372ef812e90185bf6a4547787d49bfb271d074d9c3e92abaa3e1943a3e4f3289812b60538f56a8c8d50ddc79396036beb12", "ScKit-708cba41a458ece2"), e);
			}
			// As with the class, a missing field is remembered as null and is not looked up again.
			fieldResolved = true;
		}

		if (arrayFieldRef == null) {
			return;
		}

		try {
			// Field.get needs an instance of the resolved class: a null target throws
			// NullPointerException and a target of another type throws IllegalArgumentException,
			// neither of which is caught here. A null field value means there is nothing to clear.
			Object fieldValue = arrayFieldRef.get(target);
			if (fieldValue != null) {
				LongSparseArray arrayRef = (LongSparseArray) fieldValue;
				arrayRef.clear();
			}
		} catch (IllegalAccessException e) {
			Log.e(tag, StringDecoder.StringDecryptor("ScKit-9cd19fdfacea3e410bff11c25861a372f9262aabae0762f0c32b815f622d4f74b5913b2f938a8ed1733d0b31faa24f9f2a3c0dbb63990abfb1ac89ea9167827d5dc2f3b9e301e125e027e2f3e4c6e0a2", "ScKit-708cba41a458ece2"), e);
		}
	}
}
