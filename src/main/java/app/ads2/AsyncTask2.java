package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A signal task whose one step writes its signal into the shared builder with the loaded method.
 * Callers name that step five ways and the shared fields two or three ways; a task
 * overrides one spelling of the step, and every other spelling reaches it. The aliases hold the
 * same objects as loader, builder and method.
 */
public abstract class AsyncTask2 extends ReflectiveTask {
    public final DexLoader dexLoader;
    public final MessageBuilder messageBuilder;
    public final MessageBuilder message;
    public Method timeMethod;

    public AsyncTask2(DexLoader loader, String className, String methodName, AdRequestBuilder4 builder, int index, int signalId) {
        super(loader, className, methodName, builder, index, signalId);
        this.dexLoader = loader;
        this.messageBuilder = builder;
        this.message = builder;
    }

    @Override
    public final void runInBackground() throws IllegalAccessException, InvocationTargetException {
        this.timeMethod = this.method;
        run();
    }

    public void run() throws IllegalAccessException, InvocationTargetException {
        runTask();
    }

    public void runTask() throws IllegalAccessException, InvocationTargetException {
        applyUpdate();
    }

    public void applyUpdate() throws IllegalAccessException, InvocationTargetException {
        updateTimestamps();
    }

    public void updateTimestamps() throws IllegalAccessException, InvocationTargetException {
        apply();
    }

    public void apply() throws IllegalAccessException, InvocationTargetException {
        run();
    }
}
