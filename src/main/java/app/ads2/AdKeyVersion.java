/*
 * Holds a key string and an int version read from the first object of a JSON array, and writes
 * them to a Parcel as fields 2 and 3 of a safe-parcel object. Equality and hashing use only key
 * and version, so the public code and name fields never affect either.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import app.playservices.messages.ConnectionUtils;
import strings.StringDecoder;

public final class AdKeyVersion extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AdKeyVersion> CREATOR = new AdKeyVersionCreator();
   public final String key;
   public final int version;

   public AdKeyVersion(String key, int version) {
      this.key = key;
      this.version = version;
   }

   /**
    * Returns null for a null or empty array. Only element 0 is read: optString yields an empty
    * string and optInt yields 0 when a field is absent, while getJSONObject throws JSONException
    * if element 0 is not an object.
    */
   public static AdKeyVersion fromJson(JSONArray array) throws JSONException {
      if (array != null && array.length() != 0) {
         String key = array.getJSONObject(0).optString(StringDecoder.StringDecryptor("ScKit-cd19c6db548ab670738623cb76201e33", "ScKit-4f99131c4b49ac8d"));
         int version = array.getJSONObject(0).optInt(StringDecoder.StringDecryptor("ScKit-387218ebaab698d35f75fa66ad7dcd9b", "ScKit-4f99131c4b49ac8d"));
         return new AdKeyVersion(key, version);
      } else {
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof AdKeyVersion) {
         AdKeyVersion that = (AdKeyVersion)other;
         if (ConnectionUtils.objectsEqual(this.key, that.key) && ConnectionUtils.objectsEqual(this.version, that.version)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same two values that equals compares, so equal instances always get equal hash
      // codes.
      return Arrays.hashCode(new Object[]{this.key, this.version});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeString(parcel, 2, this.key, false);
      int value = this.version;
      // field 3, int payload of 4 bytes
      parcel.writeInt(262147);
      parcel.writeInt(value);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   /** The page code and name the signal request reads; the parser does not set them. */
   public int code;
   public String name;
}
