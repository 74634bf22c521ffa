/*
 * Wraps an AdTask so its output is itself a be1. transform casts the stored task to AdTask,
 * applies it to the input and requires the returned be1 to be non-null. onInput casts its argument
 * to be1 and passes it to setResultFuture. Both methods take plain Objects, so wrong argument
 * types fail with ClassCastException.
 */
package app.ads2;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

import app.checks.Preconditions;
import app.ads2.be1;
import strings.StringDecoder;

public final class ChainedTask<I, O> extends BaseTask {

    public ChainedTask(be1<? extends I> future,
                AdTask<? super I, ? extends O> task) {
        super(future, task);
    }

    @Override
    public final void onInput(Object future) {
        setResultFuture((be1) future);
    }

    @Override
    public final Object transform(Object task, Object input)
            throws Exception {
        AdTask adTask = (AdTask) task;
        // The cast is unchecked against the generics, so a task whose result is not a be1 fails
        // here before the null check runs.
        be1 outputFuture = (be1) adTask.apply(input);
        // A null output future throws, naming the task; otherwise it is returned
        // unchanged.
        Preconditions.checkNotNull(outputFuture,
                StringDecoder.StringDecryptor("ScKit-9eb6a12e0ceb743ff0f411ee05b7e6f44ee36ce4b31877ab9be9869a1f7d26fa4870d57fdd10f18889d2e957d75f8bf7844cf7ebac300be1eb2302d3cb3daff3cedccf83f228a6132854108d4e422834b0bbf205ea6e9b3ce9e95753e58a830025e4698ee2d2315a729efd5dce452e78", "ScKit-7b68906c0e5e7874"),
                adTask);
        return outputFuture;
    }
}
