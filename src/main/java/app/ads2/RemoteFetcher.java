/*
 * Carries a Volley request to a remote ad service over a binder connection and turns the reply
 * into a NetworkResponse. performRequest flattens the headers into parallel arrays and opens a
 * fresh AdServiceClient whose listeners complete a DeferredResult. It chains the remote call
 * through AsyncCallDispatcher, combines it with the configured remoteRequestTimeoutMs, and blocks
 * for a ParcelFileDescriptor. That descriptor holds an int length followed by that many bytes of a
 * marshalled RemoteFetchResult, rebuilt through its CREATOR. Interrupted or failed waits return
 * null, and a failed result throws RemoteFetchException.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.android.volley.NetworkResponse;

import androidx.fragment.app.a_2;

import com.google.android.gms.internal.ads.u0_2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import app.core.AppContainer;
import safeparcel.AbstractSafeParcelable;
import strings.StringDecoder;
import tasks.DelayedRunnable;
import app.task.SafeLogger;

public final class RemoteFetcher implements RequestPerformer {

  /**
   * Replaced on every performRequest call; volatile so other threads see the latest client.
   */
  public volatile AdServiceClient connection;
  public final Context context;

  public RemoteFetcher(Context context) {
    this.context = context;
  }

  @Override
  public final NetworkResponse performRequest(Request2<?> request) {
    try {
      String logSuffix = StringDecoder.StringDecryptor("ScKit-c02d180c1d6749ddcdd8b0d71d38294f", "ScKit-101d79d3c1841aa9");
      String logPrefix = StringDecoder.StringDecryptor("ScKit-6016d7b4576489950188d2c98f56bd1dc9eac3520730bbe038d94716eb0a9885", "ScKit-101d79d3c1841aa9");
      Map<String, String> headerMap = request.getHeaders();
      // Keys and values are filled in one pass over the entry set, so index i pairs them; an empty
      // map gives two empty arrays.
      String[] keys = new String[headerMap.size()];
      String[] values = new String[headerMap.size()];
      int i = 0;
      for (Map.Entry<String, String> entry : headerMap.entrySet()) {
        keys[i] = entry.getKey();
        values[i] = entry.getValue();
        i++;
      }

      RemoteFetchRequest fetchReq = new RemoteFetchRequest(request.url, keys,
          values);
      AppContainer container = AppContainer.instance;
      long startTime = container.clock.now();

      ParcelFileDescriptor response;
      try {
        // Both listeners receive asyncLookup, the result the remote call chain is built on.
        DeferredResult<ParcelFileDescriptor> asyncLookup = new DeferredResult<>();
        ConnectionReadyListener callback = new ConnectionReadyListener(
            this,
            asyncLookup);
        ConnectionFailureListener errorCb = new ConnectionFailureListener(asyncLookup);
        connection = new AdServiceClient(context,
            container.looperProvider.getLooper(),
            callback,
            errorCb);
        connection.checkAvailabilityAndConnect();
        ListenableFuture remoteRequest =
            u0_2.E(asyncLookup, new AsyncCallDispatcher(fetchReq),
                ThreadPools.cachedExecutor);
        // The configured timeout, read as milliseconds through the TimeUnit argument.
        int visibilityTimeout = ConfigRegistry.INSTANCE.flagStore.get(FeatureConfig.remoteRequestTimeoutMs).intValue();
        remoteRequest =
            u0_2.D(remoteRequest,
                visibilityTimeout, TimeUnit.MILLISECONDS, ThreadPools.scheduledExecutor);
        // DelayedRunnable receives this and is registered as a completion listener on the cached
        // executor.
        remoteRequest.addListener(new DelayedRunnable(this),
            ThreadPools.cachedExecutor);
        // get blocks the calling thread until the chain finishes; its failures arrive as
        // ExecutionException.
        response = (ParcelFileDescriptor) remoteRequest.get();
      } catch (InterruptedException | ExecutionException e) {
        // Each exit from the wait logs the elapsed time. Interrupted or failed waits return null,
        // and any other throwable is rethrown after logging.
        long endTime = AppContainer.instance.clock.now();
        SafeLogger.logVerbose(a_2.a(52, logPrefix).append(endTime - startTime).append(logSuffix).toString());
        return null;
      } catch (Throwable e) {
        long endTime = AppContainer.instance.clock.now();
        SafeLogger.logVerbose(a_2.a(52, logPrefix).append(endTime - startTime).append(logSuffix).toString());
        throw e;
      }
      long endTime = container.clock.now();
      SafeLogger.logVerbose(a_2.a(52, logPrefix).append(endTime - startTime).append(logSuffix).toString());

      // Read the length-prefixed parcel from the returned descriptor, once.
      ParcelFileHolder holder = new ParcelFileHolder(response);
      Parcelable.Creator<RemoteFetchResult> creator = RemoteFetchResult.CREATOR;
      AbstractSafeParcelable parcelable = null;
      // needsRead is cleared only after bytes were read and rebuilt; otherwise the cached value in
      // the holder is used.
      if (holder.needsRead) {
        ParcelFileDescriptor descriptor = holder.descriptor;
        if (descriptor == null) {
          // A null descriptor is logged and leaves parcelable null, so the method returns null
          // below.
          SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-69ffdcd6bf76909dd6b9a26e1186dfddd3ba36ab5660ad3ae98a6297386ad306639a95c59761da6d9577581ec34aec05", "ScKit-9841f100f486bc59"));
        } else {
          DataInputStream input = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
          byte[] bytes = null;
          try {
            // readInt takes a 4-byte big-endian length. For example, 20000 is then read in chunks
            // of at most 8192, 8192 and 3616 bytes.
            int length = input.readInt();
            bytes = readPrefixedBytes(input, length);
          } catch (IOException e) {
            SafeLogger.logException(StringDecoder.StringDecryptor("ScKit-4e1b10c807b7c3dce56e7aac4868cd29cfece847d879142a0ed3ff819411994b954b5b5fcc780cbcae7435db410a39ae", "ScKit-9841f100f486bc59"), e);
          } finally {
            try {
              // Closing the AutoCloseInputStream also closes the descriptor; close errors are
              // ignored.
              input.close();
            } catch (IOException e) {
              // ignored
            }
          }
          if (bytes != null) {
            Parcel parcel = Parcel.obtain();
            try {
              // setDataPosition(0) rewinds after unmarshall so createFromParcel reads from the
              // start; the parcel is recycled even if creation throws.
              parcel.unmarshall(bytes, 0, bytes.length);
              parcel.setDataPosition(0);
              holder.value = creator.createFromParcel(parcel);
            } finally {
              parcel.recycle();
            }
            holder.needsRead = false;
            parcelable = (AbstractSafeParcelable) holder.value;
          }
        }
      } else {
        parcelable = (AbstractSafeParcelable) holder.value;
      }

      RemoteFetchResult remoteResult = (RemoteFetchResult) parcelable;
      // A null result, from a missing descriptor or unreadable bytes, returns null; a failed
      // result throws with its error message.
      if (remoteResult == null) {
        return null;
      } else if (remoteResult.failed) {
        throw new RemoteFetchException(remoteResult.errorMessage);
      }

      // Header arrays of different lengths reject the whole response; duplicate names keep the
      // last value.
      if (remoteResult.headerNames.length != remoteResult.headerValues.length) {
        return null;
      }
      Map<String, String> headerFields = new HashMap<>();
      for (int ixHeader = 0; ixHeader < remoteResult.headerNames.length; ++ixHeader) {
        headerFields.put(remoteResult.headerNames[ixHeader],
            remoteResult.headerValues[ixHeader]);
      }
      return new NetworkResponse(remoteResult.statusCode,
          remoteResult.data, headerFields, remoteResult.notModified);
    } catch (Throwable thrown) {
      // Any throwable, including RemoteFetchException, is rethrown unchecked because
      // performRequest declares none.
      throw sneakyThrow(thrown);
    }
  }

  /** Reads exactly {@code length} bytes, growing the buffer only as data arrives. */
  private static byte[] readPrefixedBytes(DataInputStream input, int length) throws IOException {
    // A negative length is rejected; zero allocates an empty chunk, skips the loop and returns an
    // empty array.
    if (length < 0) {
      throw new IOException("Invalid length: " + length);
    }
    int chunkSize = Math.min(length, 8192);
    ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
    byte[] chunk = new byte[chunkSize];
    int remaining = length;
    while (remaining > 0) {
      // Each read is capped at remaining, so bytes beyond the prefixed length stay unread.
      int read = input.read(chunk, 0, Math.min(remaining, chunk.length));
      if (read < 0) {
        // End of stream before length bytes throws here; performRequest logs it and, with bytes
        // still null, returns null.
        throw new EOFException();
      }
      out.write(chunk, 0, read);
      remaining -= read;
    }
    return out.toByteArray();
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as is and no
    // RuntimeException is ever returned.
    throw (T) thrown;
  }
}
