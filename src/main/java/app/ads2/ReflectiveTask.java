package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * A signal task that fills one field of the shared request builder from a static method loaded by
 * name from the app's class loader. runOnMain resolves the method and runs the subclass's step;
 * a method that cannot be found or invoked leaves the field unset.
 */
public abstract class ReflectiveTask implements Callable<Object> {
    public final DexLoader loader;
    public final String className;
    public final String methodName;
    public final AdRequestBuilder4 builder;
    public final int index;
    public final int signalId;
    public Method method;

    public ReflectiveTask(DexLoader loader, String className, String methodName, AdRequestBuilder4 builder, int index, int signalId) {
        this.loader = loader;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.index = index;
        this.signalId = signalId;
    }

    /** Writes the signal into the builder, using method. */
    public abstract void runInBackground() throws IllegalAccessException, InvocationTargetException;

    public Object runOnMain() {
        try {
            this.method = findMethod();
            if (this.method == null) {
                return null;
            }
            runInBackground();
        } catch (IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            // The signal stays unset.
        }
        return null;
    }

    /** The static method named methodName on className, or null when the class has none. */
    public Method findMethod() throws ClassNotFoundException {
        ClassLoader classLoader = loader.context != null ? loader.context.getClassLoader() : getClass().getClassLoader();
        Class<?> type = Class.forName(className, true, classLoader);
        for (Method candidate : type.getDeclaredMethods()) {
            if (candidate.getName().equals(methodName)) {
                candidate.setAccessible(true);
                return candidate;
            }
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        return runOnMain();
    }
}
