package app.ads2;

/**
 * The SDK logger under the name this package uses; SafeLogger is the same logger reached as
 * Logger2.SafeLogger.
 */
public class Logger2 extends app.task.SafeLogger {

    public static class SafeLogger extends app.task.SafeLogger {
    }

    /** A file service's status as it comes across the binder: a code and its detail. */
    public static final class ParcelPayload implements android.os.Parcelable {
        public final int status;
        public final String detail;

        public ParcelPayload(int status, String detail) {
            this.status = status;
            this.detail = detail;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel out, int flags) {
            out.writeInt(status);
            out.writeString(detail);
        }

        public static final android.os.Parcelable.Creator<ParcelPayload> CREATOR = new android.os.Parcelable.Creator<ParcelPayload>() {
            @Override
            public ParcelPayload createFromParcel(android.os.Parcel in) {
                return new ParcelPayload(in.readInt(), in.readString());
            }

            @Override
            public ParcelPayload[] newArray(int size) {
                return new ParcelPayload[size];
            }
        };
    }

    /** A file service's status as its listener is given it. */
    public static final class Payload {
        public final int status;
        public final String detail;

        public Payload(int status, String detail) {
            this.status = status;
            this.detail = detail;
        }
    }

    /** Combines the results of a set of signal futures once all of them are done. */
    public static final class ResultCombiner implements java.util.concurrent.Callable<java.util.List<Object>> {
        public final java.util.List<? extends java.util.concurrent.Future<?>> futures;

        public ResultCombiner(java.util.List<? extends java.util.concurrent.Future<?>> futures) {
            this.futures = futures;
        }

        /** The futures' values in order; each future is already done. */
        @Override
        public java.util.List<Object> call() throws Exception {
            java.util.List<Object> results = new java.util.ArrayList<>();
            for (java.util.concurrent.Future<?> future : futures) {
                results.add(future.get());
            }
            return results;
        }
    }
}
