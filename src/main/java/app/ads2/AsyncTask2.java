package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * One signal-collecting task of an ad request. On call() it looks up a static method by class and
 * method name in the loader's class loader, then lets the subclass invoke it and write the result
 * into the shared request builder. A class or method that cannot be found, or a reflective
 * failure, ends the task without a value. signalId names the signal this task fills in.
 * The renamer spelled the loader, the builder and the task step several ways; every field
 * spelling holds the same object, and a subclass overrides one step spelling, which the others
 * reach.
 */
public abstract class AsyncTask2 implements Callable<Void> {
    public final DexLoader loader;
    public final DexLoader dexLoader;
    public final MessageBuilder builder;
    public final MessageBuilder messageBuilder;
    public final MessageBuilder message;
    public final String className;
    public final String methodName;
    public final int taskIndex;
    public final int signalId;
    public Method method;

    public AsyncTask2(DexLoader loader, String className, String methodName, MessageBuilder builder, int taskIndex, int signalId) {
        this.loader = loader;
        this.dexLoader = loader;
        this.builder = builder;
        this.messageBuilder = builder;
        this.message = builder;
        this.className = className;
        this.methodName = methodName;
        this.taskIndex = taskIndex;
        this.signalId = signalId;
    }

    @Override
    public Void call() {
        try {
            ClassLoader classLoader = loader.context != null ? loader.context.getClassLoader() : getClass().getClassLoader();
            Class<?> target = Class.forName(className, true, classLoader);
            for (Method candidate : target.getDeclaredMethods()) {
                if (candidate.getName().equals(methodName)) {
                    candidate.setAccessible(true);
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                return null;
            }
            run();
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
            // The signal is left unset.
        }
        return null;
    }

    public void run() throws IllegalAccessException, InvocationTargetException {
        runTask();
    }

    public void runTask() throws IllegalAccessException, InvocationTargetException {
        applyUpdate();
    }

    public void applyUpdate() throws IllegalAccessException, InvocationTargetException {
        apply();
    }

    public void apply() throws IllegalAccessException, InvocationTargetException {
        updateTimestamps();
    }

    public void updateTimestamps() throws IllegalAccessException, InvocationTargetException {
        run();
    }
}
