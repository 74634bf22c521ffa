package app.ads2;

/**
 * Runs when the future a chained task depends on is done: tells the chain's observer that the task
 * starts.
 */
public final class DependencyListener implements Runnable {
    public final AdLoadBuilder chain;
    public final ForwardingListenableFuture<?, ?> task;

    public DependencyListener(AdLoadBuilder chain, ForwardingListenableFuture<?, ?> task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void run() {
        ((TaskChainFactory) chain.owner).observer.onTaskStarted(task);
    }
}
