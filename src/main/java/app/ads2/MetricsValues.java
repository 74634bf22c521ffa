package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ads.interactivemedia.v3.impl.data.a0_2;
import com.google.ads.interactivemedia.v3.internal.b0_2;
import com.google.android.gms.internal.ads.c_2;
import strings.StringDecoder;

/**
 * Immutable record of five long counters that can be passed between Android components as a
 * Parcel. writeToParcel writes the counters in declaration order, and the Parcel constructor reads
 * them back in that same order. equals and hashCode both cover all five counters, toString builds
 * a labelled text of them, and bindTo does nothing.
 */
public final class MetricsValues implements EventListener2 {

    public final long bytesSent;
    public final long bytesReceived;
    public final long packetsSent;
    public final long packetsReceived;
    public final long errorCount;

    /**
     * Android finds this static field by its name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<MetricsValues> CREATOR = new MetricsCreator();
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void bindTo(c_2 builder) {
        // no-op
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means only MetricsValues instances
        // can be equal.
        if (object == null || MetricsValues.class != object.getClass()) {
            return false;
        }
        MetricsValues metrics = (MetricsValues) object;
        return this.bytesSent == metrics.bytesSent && this.bytesReceived == metrics.bytesReceived && this.packetsSent == metrics.packetsSent && this.packetsReceived == metrics.packetsReceived && this.errorCount == metrics.errorCount;
    }

    @Override
    public final int hashCode() {
        long sent = this.bytesSent;
        long received = this.bytesReceived;
        long packetsOut = this.packetsSent;
        long packetsIn = this.packetsReceived;
        long errors = this.errorCount;
        // Seeds with 527 (17 * 31), folds each long to an int by XORing its high and low halves,
        // and multiplies the running value by 31 before adding the next counter. For example, all
        // five counters at zero give 527 * 31^4 = 486695567.
        return ((((((((((int) (sent ^ (sent >>> 32))) + 527) * 31) + ((int) (received ^ (received >>> 32)))) * 31) + ((int) (packetsOut ^ (packetsOut >>> 32)))) * 31) + ((int) (packetsIn ^ (packetsIn >>> 32)))) * 31) + ((int) (errors ^ (errors >>> 32)));
    }

    @Override
    public final String toString() {
        long sent = this.bytesSent;
        long received = this.bytesReceived;
        long packetsOut = this.packetsSent;
        long packetsIn = this.packetsReceived;
        long errors = this.errorCount;
        // The helper calls and appends put the labels and counters in declaration order, so the
        // text lines up with the fields.
        StringBuilder sb = b0_2.a(218, StringDecoder.StringDecryptor("", ""), sent, StringDecoder.StringDecryptor("", ""));
        sb.append(received);
        a0_2.a(sb, StringDecoder.StringDecryptor("", ""), packetsOut, StringDecoder.StringDecryptor("", ""));
        sb.append(packetsIn);
        sb.append(StringDecoder.StringDecryptor("", ""));
        sb.append(errors);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order here must match the Parcel constructor, or the counters would be swapped when
        // read back.
        out.writeLong(this.bytesSent);
        out.writeLong(this.bytesReceived);
        out.writeLong(this.packetsSent);
        out.writeLong(this.packetsReceived);
        out.writeLong(this.errorCount);
    }

    public MetricsValues(long bytesSent, long bytesReceived, long packetsSent, long packetsReceived, long errorCount) {
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.packetsSent = packetsSent;
        this.packetsReceived = packetsReceived;
        this.errorCount = errorCount;
    }

    public MetricsValues(Parcel parcel) {
        // Reads in the order writeToParcel writes: bytes first, then packets, then errors.
        this.bytesSent = parcel.readLong();
        this.bytesReceived = parcel.readLong();
        this.packetsSent = parcel.readLong();
        this.packetsReceived = parcel.readLong();
        this.errorCount = parcel.readLong();
    }
}
