/*
 * Wraps an input ListenableFuture and, when it completes, either passes its value on or, if it
 * failed with an exception of the configured class, hands that exception to the subclass's
 * applyMapper and delivers the mapped value through onSuccess. run is the completion callback. It
 * clears inputFuture at once and clears exceptionType and mapper once mapping succeeds or throws.
 * i drops all three references, and h describes them while they are still set. Failures of any
 * other type go to n along with the input future.
 */
package app.ads2;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import app.di.MessageFormatter;
import text.StringBuilderUtil;
import secure.text.kit.runtime.core.strings.StringDecoder;

public abstract class ExceptionMappingFuture<V, X extends Throwable, F, T> extends com.google.android.gms.internal.ads.q0_2<V> implements Runnable {
    public ListenableFuture<? extends V> inputFuture;
    public Class<X> exceptionType;
    public F mapper;

    public ExceptionMappingFuture(ListenableFuture<? extends V> listenableFuture, Class<X> cls, F f) {
        this.inputFuture = Objects.requireNonNull(listenableFuture);
        this.exceptionType = cls;
        this.mapper = Objects.requireNonNull(f);
    }

    /**
     * Builds a description from the input future, exception class and mapper. Once the class and
     * mapper are cleared, it falls back to the superclass text prefixed by the input part, and it
     * returns null if that text is null too.
     */
    @Override
    public final String h() {
        ListenableFuture<? extends V> listenableFuture = this.inputFuture;
        Class<X> cls = this.exceptionType;
        F f = this.mapper;
        String h = super.h();
        String str = "";
        StringBuilder stringBuilder;
        if (listenableFuture != null) {
            String obj = listenableFuture.toString();
            stringBuilder = new StringBuilder(obj.length() + 16);
            str = MessageFormatter.format(stringBuilder, StringDecoder.StringDecryptor("ScKit-32d1bd1c3ee1ac02db42cfdeb7b78bad", "ScKit-ceeada22953f5ddf"), obj, StringDecoder.StringDecryptor("ScKit-4543aac7fba98a8b020c40a5db532ba5", "ScKit-ceeada22953f5ddf"));
        }
        if (cls != null && f != null) {
            String cls2 = cls.toString();
            String f2 = f.toString();
            // Capacity is only a presizing hint; the builder grows if the estimate is short.
            stringBuilder = new StringBuilder((((str.length() + 29) + cls2.length()) + f2.length()));
            StringBuilderUtil.appendAll(stringBuilder, str, StringDecoder.StringDecryptor("ScKit-6a83c76fef1f03150bbcee78998025cf", "ScKit-ceeada22953f5ddf"), cls2, StringDecoder.StringDecryptor("ScKit-55a6f9b16988b3d0f7a6d08937f59e74", "ScKit-ceeada22953f5ddf"));
            return android.support.v4.media.c_2.a(stringBuilder, f2, StringDecoder.StringDecryptor("ScKit-c2b7d5465a56842cb2a5ee2512b052cb", "ScKit-ceeada22953f5ddf"));
        } else if (h != null) {
            // An empty superclass string yields just the input-future part, which may itself be
            // empty.
            return h.length() != 0 ? str.concat(h) : new String(str);
        } else {
            return null;
        }
    }

    @Override
    public final void i() {
        // The input future is passed to o before the field is nulled; afterwards the finished
        // future holds none of the three references.
        o(this.inputFuture);
        this.inputFuture = null;
        this.exceptionType = null;
        this.mapper = null;
    }

    /**
     * Turns a matching failure into a value; anything it throws is caught in run and routed to m
     * instead of escaping.
     */
    public abstract T applyMapper(F f, X x) throws RemoteException, ServiceException, ApiException, WrappedException, IOException, JSONException;

    public abstract void onSuccess(T t);

    @Override
    public final void run() {
        ListenableFuture<? extends V> listenableFuture = this.inputFuture;
        Class<X> cls = this.exceptionType;
        F obj = this.mapper;
        // Each null check becomes a 0 or 1 flag, and their bitwise or is 0 only when all three
        // fields are set. Because the fields are cleared later, a repeated run does nothing; it
        // also stops when a is a d0_2.
        if (((listenableFuture == null ? 1 : 0) | ((cls == null ? 1 : 0) | (obj == null ? 1 : 0))) == 0 && !(this.a instanceof com.google.android.gms.internal.ads.d0_2)) {
            // Cleared before the result is read, so h no longer includes the input future once the
            // callback has started.
            this.inputFuture = null;
            Throwable failure = null;
            Object result;
            try {
                Throwable failure2;
                // A FailableFuture can report its failure directly; the value is read through N
                // only when no failure is reported.
                if (listenableFuture instanceof FailableFuture) {
                    failure2 = ((FailableFuture) listenableFuture).getFailure();
                } else {
                    failure2 = null;
                }
                if (failure2 == null) {
                    result = com.google.android.gms.internal.ads.u0_2.N(listenableFuture);
                    failure = failure2;
                } else {
                    result = null;
                    failure = failure2;
                }
            } catch (ExecutionException e) {
                // Unwraps the cause. An ExecutionException without one is replaced by a
                // NullPointerException whose message includes both class names, so the failure
                // branch always has a non-null throwable.
                failure = e.getCause();
                if (failure == null) {
                    String valueOf = String.valueOf(listenableFuture.getClass());
                    String valueOf2 = String.valueOf(e.getClass());
                    StringBuilder stringBuilder = new StringBuilder(((valueOf.length() + 35) + valueOf2.length()));
                    StringBuilderUtil.appendAll(stringBuilder, StringDecoder.StringDecryptor("ScKit-83ac4439460640d2098715aaf12e5e01", "ScKit-ceeada22953f5ddf"), valueOf, StringDecoder.StringDecryptor("ScKit-66e1ff9286e8e0003bc3db78a22c4194", "ScKit-ceeada22953f5ddf"), valueOf2);
                    stringBuilder.append(StringDecoder.StringDecryptor("ScKit-457acb8ef405562233535e831a318c853f99677c1785323efdf75fd5c610f7fd", "ScKit-49ff7caa3bf6dfb2"));
                    failure = new NullPointerException(stringBuilder.toString());
                }
                result = null;
            } catch (Throwable th) {
                result = null;
                failure = th;
            }
            if (failure == null) {
                l((V) result);
            } else if (cls.isInstance(failure)) {
                Object applyMapper;
                try {
                    applyMapper = applyMapper(obj, (X) failure);
                } catch (Throwable th2) {
                    // The finally clears the class and mapper even if m throws, and the return
                    // skips onSuccess.
                    try {
                        m(th2);
                    } finally {
                        this.exceptionType = null;
                        this.mapper = null;
                    }
                    return;
                }
                // Cleared before onSuccess runs, so the subclass callback sees the future already
                // detached from its mapper.
                this.exceptionType = null;
                this.mapper = null;
                onSuccess((T) applyMapper);
            } else {
                n(listenableFuture);
            }
        }
    }
}
