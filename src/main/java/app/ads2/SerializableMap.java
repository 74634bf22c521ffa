/*
 * Converts a HashMap supplied by a subclass to and from text, using Java serialization wrapped in
 * Base64; toString produces the text and deserialize reads it back.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import strings.StringDecoder;

public abstract class SerializableMap<K, V> {

    public abstract HashMap<K, V> getMap();
    public static <K, V> HashMap<K, V> deserialize(String data) {
        try {
            // Null or empty input skips decoding and yields null, as does an IO or class-lookup
            // failure, which is also logged, so callers must check for null. The cast is
            // unchecked, so wrong key or value types only show up when entries are used.
            if (!TextUtils.isEmpty(data)) {
                byte[] bytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
                return (HashMap<K, V>) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.d(StringDecoder.StringDecryptor("ScKit-ebb2f55c7202dd0efa8eb68c8aaae73d", "ScKit-0d5b4d47aeccb3cb"), StringDecoder.StringDecryptor("ScKit-2e1857069bee58f81d630cf9935d4bf184c64f4eae413fea6cf9207e9f2777ea", "ScKit-0d5b4d47aeccb3cb"));
        }
        return null;
    }

    // Serializes the map as a Base64 string, or returns null on failure
    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(getMap());
            oos.close();
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }
}
