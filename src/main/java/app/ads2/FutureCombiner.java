/*
 * Combines a collection of listenable futures for a subclass. collectAll attaches listeners to the
 * inputs: one SingleFutureListener per input when allMustSucceed is set, otherwise one shared
 * ServiceDisconnectTask. collectInitialFutures then walks the inputs by position, passes each
 * uncancelled one to processFuture, and ends with finish and releaseInputs. Input failures go
 * through handleException, which keeps a set of seen throwables so a repeated cause chain isn't
 * logged twice. The superclass receives the input count, and inputs becomes null once released.
 */
package app.ads2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import strings.StringDecoder;

public abstract class FutureCombiner<InputT, OutputT> extends com.google.android.gms.internal.ads.o0_2<OutputT> {
    public static final Logger logger = Logger.getLogger(FutureCombiner.class.getName());
    public ImmutableCollection<? extends ListenableFuture<? extends InputT>> inputs;
    public final boolean allMustSucceed;
    public final boolean retainInputs;

    public FutureCombiner(ImmutableCollection<? extends ListenableFuture<? extends InputT>> immutableCollection, boolean allMustSucceed, boolean retainInputs) {
        super(immutableCollection.size());
        this.inputs = immutableCollection;
        this.allMustSucceed = allMustSucceed;
        this.retainInputs = retainInputs;
    }

    public static void collectInitialFutures(FutureCombiner futureCombiner, ImmutableCollection immutableCollection) {
        Objects.requireNonNull(futureCombiner);
        // The inherited value must not be negative, and only at zero are the inputs processed and
        // the combiner finished; any other value leaves it untouched.
        int remaining = com.google.android.gms.internal.ads.o0_2.k.l(futureCombiner);
        Checks.checkState(remaining >= 0, StringDecoder.StringDecryptor("ScKit-03f151cf1c5b809b6d5a47439f56c4b57517eb7cb775eaa0aaa79ae96855da6a", "ScKit-44e56cec6fc69c3f"));
        if (remaining == 0) {
            if (immutableCollection != null) {
                // The index advances past cancelled futures too, so it matches input position: for
                // [a, cancelled b, c] the indices used are 0 and 2.
                int i = 0;
                Iterator it = immutableCollection.listIterator2();
                while (it.hasNext()) {
                    Future future = (Future) it.next();
                    if (!future.isCancelled()) {
                        futureCombiner.processFuture(i, future);
                    }
                    i++;
                }
            }
            futureCombiner.i = null;
            futureCombiner.finish();
            futureCombiner.releaseInputs(2);
        }
    }

    /**
     * Logs at SEVERE with the throwable attached, choosing one of two messages by whether it is an
     * Error.
     */
    public static void logFailure(Throwable throwable) {
        logger.logp(Level.SEVERE, StringDecoder.StringDecryptor("ScKit-d05d45f98297273ee2abca0ad7c1e0a543d33c9f74b8dd68029061457265dfea7c4efb933519dab15a0788c477b6ddb9cd1e52efb888258da4cf191736a1ba25", "ScKit-44e56cec6fc69c3f"), StringDecoder.StringDecryptor("ScKit-bd4132ef990832ebc54ac46c9197973d", "ScKit-44e56cec6fc69c3f"), (true != (throwable instanceof Error) ? StringDecoder.StringDecryptor("ScKit-c674691cfc1eca101908e4e140960f89d9f94461b5204d796f64e6aad4dc7e8c37280351a533226f6a011ade59494fbaa2863b03a994e4a8e85600657f42d025fbad99b3b5376c31d7f98630a3fe0d16", "ScKit-44e56cec6fc69c3f") : StringDecoder.StringDecryptor("ScKit-9fe72dc96ae57e0f5ec3e9a9e886e7b167f8c871c45ad09e06a8618901feaaf2", "ScKit-44e56cec6fc69c3f")), throwable);
    }

    /**
     * Adds the throwable and then each cause in turn, returning false at the first one already
     * present and leaving earlier ones added. Example: with set {X}, Y caused by X adds Y, then
     * hits X and returns false; null returns true.
     */
    public static boolean addCauseChain(Set<Throwable> set, Throwable throwable) {
        while (throwable != null) {
            if (!set.add(throwable)) {
                return false;
            }
            throwable = throwable.getCause();
        }
        return true;
    }

    @Override // com.google.android.gms.internal.ads.o0_2
    public final String h() {
        ImmutableCollection immutableCollection = this.inputs;
        if (immutableCollection != null) {
            String valueOf = String.valueOf(immutableCollection);
            return StringDecoder.StringDecryptor("ScKit-1d0919ea52ca0193c225e418a3235627", "ScKit-44e56cec6fc69c3f").concat(valueOf);
        }
        return super.h();
    }

    @Override // com.google.android.gms.internal.ads.o0_2
    public final void i() {
        ImmutableCollection immutableCollection = this.inputs;
        releaseInputs(1);
        if ((immutableCollection != null) & (this.a instanceof com.google.android.gms.internal.ads.d0_2)) {
            boolean interrupt = k();
            Iterator it = immutableCollection.listIterator2();
            while (it.hasNext()) {
                ((Future) it.next()).cancel(interrupt);
            }
        }
    }

    public final void handleException(Throwable throwable) {
        Set<Throwable> addInitialCauses;
        Objects.requireNonNull(throwable);
        boolean isError = true;
        // With allMustSucceed and m returning false, a throwable is logged when its whole cause
        // chain is new to the set; otherwise only an Error is logged.
        if (this.allMustSucceed && !m(throwable)) {
            Set<Throwable> set = this.i;
            // The set is created lazily and seeded with the combiner's own failure chain, so an
            // input failure matching it isn't logged again; the field is read back after the
            // inherited call and that set is used.
            if (set == null) {
                Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
                addInitialCauses(newSetFromMap);
                com.google.android.gms.internal.ads.o0_2.k.j(this, null, newSetFromMap);
                addInitialCauses = this.i;
                Objects.requireNonNull(addInitialCauses);
            } else {
                addInitialCauses = set;
            }
            if (addCauseChain(addInitialCauses, throwable)) {
                logFailure(throwable);
                return;
            }
        }
        if (!(throwable instanceof Error)) {
            isError = false;
        }
        if (isError) {
            logFailure(throwable);
        }
    }

    public final void processFuture(int i, Future<? extends InputT> future) {
        try {
            // An ExecutionException is unwrapped so the input's own failure is handled; anything
            // else thrown, including from processInput, is handled unchanged.
            processInput(i, com.google.android.gms.internal.ads.u0_2.N(future));
        } catch (ExecutionException e) {
            handleException(e.getCause());
        } catch (Throwable throwable) {
            handleException(throwable);
        }
    }

    public final void collectAll() {
        com.google.android.gms.internal.ads.p0_2 executor = com.google.android.gms.internal.ads.p0_2.a;
        ImmutableCollection immutableCollection = this.inputs;
        Objects.requireNonNull(immutableCollection);
        // With no inputs no listener would ever run, so finish is called directly.
        if (immutableCollection.isEmpty()) {
            finish();
            return;
        }
        int i = 0;
        if (this.allMustSucceed) {
            Iterator it = this.inputs.listIterator2();
            while (it.hasNext()) {
                ListenableFuture listenableFuture = (ListenableFuture) it.next();
                listenableFuture.addListener(new SingleFutureListener(this, listenableFuture, i), executor);
                i++;
            }
            return;
        }
        // The shared listener gets the inputs only when retainInputs is set.
        ImmutableCollection immutableCollection2 = this.retainInputs ? this.inputs : null;
        ServiceDisconnectTask whenAllListener = new ServiceDisconnectTask(this, immutableCollection2);
        Iterator it2 = this.inputs.listIterator2();
        while (it2.hasNext()) {
            ((ListenableFuture) it2.next()).addListener(whenAllListener, executor);
        }
    }

    public final void addInitialCauses(Set<Throwable> set) {
        Objects.requireNonNull(set);
        // Nothing is added when field a is a d0_2; otherwise c() must be non-null and its cause
        // chain is added.
        if (this.a instanceof com.google.android.gms.internal.ads.d0_2) {
            return;
        }
        Throwable failure = c();
        Objects.requireNonNull(failure);
        addCauseChain(set, failure);
    }

    public abstract void finish();

    public abstract void processInput(int i, InputT input);

    /**
     * The base version ignores its argument (1 from i, 2 from collectInitialFutures) and only
     * drops the inputs reference.
     */
    public void releaseInputs(int i) {
        this.inputs = null;
    }
}
