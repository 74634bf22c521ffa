/*
 * Combines the results of a collection of futures in one of two modes, chosen by the constructor
 * and fixed in state. In mode 0, data is a list with one null slot per input, processInput fills
 * each slot with its result wrapped in a ValueHolder, and finish unwraps them into an unmodifiable
 * list passed to l. In mode 1, data holds a CallableTask that finish submits to its executor and
 * cancelTasks interrupts. Each constructor sets state and data before calling collectAll.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import checks.ArgumentChecks;
import strings.protect.codec.text.runtime.decoder.StringDecoder;

public final class LazyFutureList extends FutureCombiner{
    /**
     * 0 selects list collection and 1 the callable task; every override switches on it to decide
     * how to cast data.
     */
    public final int state;
    /**
     * A List of ValueHolder slots in state 0 and a CallableTask otherwise; releaseInputs sets it
     * to null.
     */
    public Object data;


    public LazyFutureList(ImmutableCollection collection) {
        super(collection, true, true);
        state = 0;
        List list;
        // For an empty input the shared empty list is used, and it is never written because the
        // fill loop runs zero times.
        if (collection.isEmpty()) {
            list = Collections.emptyList();
        } else {
            int size = collection.size();
            ArgumentChecks.checkNotNegative(size, StringDecoder.StringDecryptor("ScKit-7da06922a6ffa18d6e89eb7cf273ba039d80b996cd186e9155ff5df9cb155684",
                    "ScKit-5ad509365594f7ac"));
            list = new ArrayList(size);
        }
        // Pre-fills one null per input so that set(i, ...) in processInput can write at any index;
        // the ArrayList capacity alone would not allow that.
        for (int i = 0; i < collection.size(); i++) {
            list.add(null);
        }
        this.data = list;
        collectAll();
    }

    @Override
    public final void processInput(int i, Object obj) {
        switch (state) {
            case 0:
                List list = (List) data;
                // Data is null after releaseInputs, so a result that arrives later is dropped.
                if (list != null) {
                    list.set(i, new ValueHolder<>(obj));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void cancelTasks() {
        switch (state) {
            case 0:
                return;
            default:
                CallableTask task = (CallableTask) data;
                if (task != null) {
                    task.interrupt();
                    return;
                }
                return;
        }
    }

    @Override
    public final void finish() {
        switch (state) {
            case 0:
                List list = (List) data;
                if (list != null) {
                    int size = list.size();
                    ArgumentChecks.checkNotNegative(size, StringDecoder.StringDecryptor("ScKit-985c6e4e959df603eae059da1f6aadba87152467afc663c62bdc6cc39c49d21e",
                            "ScKit-e75eadb76a0ac1e4"));
                    ArrayList arrayList = new ArrayList(size);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ValueHolder holder = (ValueHolder) it.next();
                        // A null slot means no value was recorded for that input and becomes null
                        // in the output, e.g. three inputs with the second unset give [a, null,
                        // c].
                        arrayList.add(holder != null ? holder.value : null);
                    }
                    l(Collections.unmodifiableList(arrayList));
                    return;
                }
                return;
            default:
                CallableTask task = (CallableTask) data;
                if (task != null) {
                    try {
                        task.executor.execute(task);
                        return;
                    } catch (RejectedExecutionException e) {
                        // If the executor refuses the task, the rejection is handed to
                        // task.future.m instead of being thrown to the caller.
                        task.future.m(e);
                        return;
                    }
                } else {
                    return;
                }

        }

    }

    @Override
    public final void releaseInputs(int i) {

        switch (state) {
            case 0:
                inputs = null;
                data = null;
                break;
            default:
                inputs = null;
                // In state 1 the task is dropped only when i is 1; any other value keeps it in
                // data.
                if (i == 1) {
                    data = null;
                }
                break;
        }
    }

    /**
     * Callable mode: the flag is passed through, and the task is created before collectAll starts.
     */
    public LazyFutureList(ImmutableCollection collection, boolean flag, Executor executor, Callable callable) {
        super(collection, flag, false);
        state = 1;
        data = new CallableTask(this, callable, executor);
        collectAll();
    }
}
