package app.ads2;

/** Tells the chain's observer how a chained task ended: with its result, or with the failure. */
public final class TaskCompletionListener implements Callback2<Object> {
    public final AdLoadBuilder chain;
    public final ForwardingListenableFuture<?, ?> task;

    public TaskCompletionListener(AdLoadBuilder chain, ForwardingListenableFuture<?, ?> task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskChainFactory) chain.owner).observer.onTaskSucceeded(task);
    }

    @Override
    public void onFailure(Throwable error) {
        ((TaskChainFactory) chain.owner).observer.onTaskFailed(task, error);
    }
}
