package app.codec;

import app.ads2.ContinueLoadingRequest;

/**
 * Makes the loader that drives several loaders as one, as a period merged from several periods
 * needs.
 */
public final class KeyedDecoder {
    /** kind is the number the caller's registry gives this factory; it is not kept. */
    public KeyedDecoder(int kind) {
    }

    public ContinueLoadingRequest createCompositeLoader(ContinueLoadingRequest... loaders) {
        return new CompositeLoader(loaders);
    }

    /**
     * Loads with the loaders that are furthest behind first: continueLoading keeps asking every
     * loader whose next load position is the lowest until none makes progress. Positions are the
     * lowest over the loaders; Long.MIN_VALUE means every loader has reached the end.
     */
    public static final class CompositeLoader implements ContinueLoadingRequest {
        public final ContinueLoadingRequest[] loaders;

        public CompositeLoader(ContinueLoadingRequest[] loaders) {
            this.loaders = loaders;
        }

        @Override
        public boolean continueLoading(long positionUs) {
            boolean madeProgress = false;
            boolean madeProgressThisIteration;
            do {
                madeProgressThisIteration = false;
                long nextLoadPositionUs = getNextLoadPositionUs();
                if (nextLoadPositionUs == Long.MIN_VALUE) {
                    break;
                }
                for (ContinueLoadingRequest loader : loaders) {
                    long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                    boolean isLoaderBehind = loaderNextLoadPositionUs != Long.MIN_VALUE
                            && loaderNextLoadPositionUs <= positionUs;
                    if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
                        madeProgressThisIteration |= loader.continueLoading(positionUs);
                    }
                }
                madeProgress |= madeProgressThisIteration;
            } while (madeProgressThisIteration);
            return madeProgress;
        }

        @Override
        public long getBufferedPositionUs() {
            long lowest = Long.MAX_VALUE;
            for (ContinueLoadingRequest loader : loaders) {
                long position = loader.getBufferedPositionUs();
                if (position != Long.MIN_VALUE) {
                    lowest = Math.min(lowest, position);
                }
            }
            return lowest == Long.MAX_VALUE ? Long.MIN_VALUE : lowest;
        }

        @Override
        public long getNextLoadPositionUs() {
            long lowest = Long.MAX_VALUE;
            for (ContinueLoadingRequest loader : loaders) {
                long position = loader.getNextLoadPositionUs();
                if (position != Long.MIN_VALUE) {
                    lowest = Math.min(lowest, position);
                }
            }
            return lowest == Long.MAX_VALUE ? Long.MIN_VALUE : lowest;
        }

        @Override
        public boolean isLoading() {
            for (ContinueLoadingRequest loader : loaders) {
                if (loader.isLoading()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void reevaluateBuffer(long positionUs, boolean z) {
            for (ContinueLoadingRequest loader : loaders) {
                loader.reevaluateBuffer(positionUs, z);
            }
        }
    }
}
