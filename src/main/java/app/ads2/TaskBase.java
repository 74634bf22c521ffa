package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * A signal task that records one value on a shared message builder, read through a static method
 * that is looked up by class and method name. A task overrides one of the two steps; call resolves
 * the method and runs both, so only the overridden step does anything.
 */
public abstract class TaskBase implements Callable<Object> {
    public final DexLoader loader;
    public final CollectorCore collectorCore;
    public final String className;
    public final String methodName;
    public final MessageBuilder3 builder;
    public final MessageBuilder messageBuilder;
    public final int index;
    public final int signalId;
    public Method method;

    public TaskBase(DexLoader loader, String className, String methodName, MessageBuilder3 builder, int index, int signalId) {
        this.loader = loader;
        this.collectorCore = null;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.messageBuilder = null;
        this.index = index;
        this.signalId = signalId;
    }

    public TaskBase(CollectorCore collectorCore, String className, String methodName, MessageBuilder messageBuilder, int index, int signalId) {
        this.loader = null;
        this.collectorCore = collectorCore;
        this.className = className;
        this.methodName = methodName;
        this.builder = null;
        this.messageBuilder = messageBuilder;
        this.index = index;
        this.signalId = signalId;
    }

    /** Records the value read through method on builder. */
    public void writeFlag() throws IllegalAccessException, InvocationTargetException {
    }

    /** Records the setting read through method on messageBuilder. */
    public void applySetting() throws IllegalAccessException, InvocationTargetException {
    }

    /** The static method named methodName on className, or null when the class has none. */
    public Method findMethod() throws ClassNotFoundException {
        ClassLoader classLoader = loader != null && loader.context != null ? loader.context.getClassLoader() : getClass().getClassLoader();
        Class<?> type = Class.forName(className, true, classLoader);
        for (Method candidate : type.getDeclaredMethods()) {
            if (candidate.getName().equals(methodName)) {
                candidate.setAccessible(true);
                return candidate;
            }
        }
        return null;
    }

    /** Resolves the method and runs the step; a method that cannot be found or invoked leaves the value unset. */
    @Override
    public Object call() throws Exception {
        try {
            this.method = findMethod();
            if (this.method == null) {
                return null;
            }
            writeFlag();
            applySetting();
        } catch (IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            // The value stays unset.
        }
        return null;
    }
}
