package app.measurement;

import stringprotect.runtime.internal.codec.cipher.decoder.StringDecoder;

public abstract class RunOnceTask extends ManagedComponent {

    public boolean started;

    public RunOnceTask(AppMetadataManager appMetadataManager) {
        super(appMetadataManager);
        // Every created task is counted, whether or not it is ever started.
        manager.createdCount++;
    }

    /**
     * Despite its name, this throws when initialize has not yet run.
     */
    public final void checkNotStarted() {
        if (!this.started) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-aa5984319302fd406787ff7c9f471ab5", "ScKit-c3c6d4c97c18f712"));
        }
    }

    // May run only once; a second call throws.
    public final void initialize() {
        if (this.started) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-0d884076ecfeeacadf7bfe5de52c949bc8ed0f1a8a196879ed719dbf25daa725", "ScKit-c3c6d4c97c18f712"));
        }

        // The result of onStart is ignored. started is set only afterwards, so if onStart throws,
        // the task stays unstarted and uncounted, and initialize can be called again.
        onInitialize();
        manager.startedCount++;
        this.started = true;
    }

    public abstract boolean onInitialize();
}
