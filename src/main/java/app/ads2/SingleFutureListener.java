package app.ads2;

/**
 * Listens to one input of a combining future: when that input settles, hands its value or
 * failure to the combiner under its index, or cancels the combiner if the input was cancelled,
 * then counts it as reported.
 */
public final class SingleFutureListener implements Runnable {
    public final FutureCombiner<?, ?> combiner;
    public final ListenableFuture<?> input;
    public final int index;

    public SingleFutureListener(FutureCombiner<?, ?> combiner, ListenableFuture<?> input, int index) {
        this.combiner = combiner;
        this.input = input;
        this.index = index;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        try {
            if (input.isCancelled()) {
                combiner.inputs = null;
                combiner.cancel(false);
            } else {
                ((FutureCombiner) combiner).processFuture(index, input);
            }
        } finally {
            FutureCombiner.collectInitialFutures(combiner, null);
        }
    }
}
