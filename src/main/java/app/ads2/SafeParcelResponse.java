/*
 * Parcelable response holding a version and exactly one of a parsed AdIdInfo or raw bytes. The
 * constructor accepts only raw bytes and validates at once, so passing null throws
 * IllegalStateException. writeToParcel writes the version as field 1 and the payload as field 2
 * inside an object header, preferring the raw bytes and serializing the parsed form only when they
 * are absent.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import strings.StringDecoder;

public final class SafeParcelResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SafeParcelResponse> CREATOR = new SafeParcelResponseCreator();
   public final int version;
   public AdIdInfo parsedResponse;
   public byte[] rawBytes;

   public SafeParcelResponse(int version, byte[] rawBytes) {
      this.version = version;
      this.parsedResponse = null;
      this.rawBytes = rawBytes;
      this.validateExclusiveFields();
   }

   // Exactly one of parsedResponse and rawBytes must be set.
   public final void validateExclusiveFields() {
      AdIdInfo parsed = this.parsedResponse;
      // The first two branches accept a valid state; both set or both unset throws with its own
      // message.
      if (parsed == null && this.rawBytes != null) {
      } else if (parsed != null && this.rawBytes == null) {
      } else if (parsed != null && this.rawBytes != null) {
         throw new IllegalStateException(StringDecoder.decode("ScKit-0b8fc0c338608f6c5e37c22dd9ddd2f6fcced739d05f3aa94f8fc296ab9f4d7ed69dc6403a5b6e3cb5351b0aae18df76", "ScKit-e8b19d3dc184dde4"));
      } else if (parsed == null && this.rawBytes == null) {
         throw new IllegalStateException(StringDecoder.decode("ScKit-0b8fc0c338608f6c5e37c22dd9ddd2f6fcced739d05f3aa94f8fc296ab9f4d7e0cd7bd62d5e35b095b2228606ed8b000", "ScKit-e8b19d3dc184dde4"));
      } else {
         throw new IllegalStateException(StringDecoder.decode("ScKit-f7ab552b1f52b57aefb11b95d53dc5d0", "ScKit-e8b19d3dc184dde4"));
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      int version = this.version;
      // Header of field 1: an int of 4 bytes.
      parcel.writeInt(262145);
      parcel.writeInt(version);
      byte[] rawBytes = this.rawBytes;
      byte[] bytes = rawBytes;
      // Either branch yields the same field 2, so readers see one byte array whichever form is
      // held.
      if (rawBytes == null) {
         bytes = this.parsedResponse.toByteArray();
      }

      SafeParcelWriter.writeByteArray(parcel, 2, bytes, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
