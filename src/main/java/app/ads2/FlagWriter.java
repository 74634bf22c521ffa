/*
 * Calls a reflectively resolved static method with the loader's context and records its boolean
 * answer as a status code on a FlagMessage builder. The constructor passes two decoded strings,
 * the config, the timeout and the constant 76 to TaskBase.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringDecoder;

public final class FlagWriter extends TaskBase {
    public FlagWriter(DexLoader helper, AdRequestBuilder4 config, int timeout) {
        super(helper, StringDecoder.StringDecryptor("ScKit-2986bf309929387970d4256ebba5064694b54c7d58a73aede9562b16eb1c27428ee71c8715d8206574977580940ad01ec679a5cc7a9ddc30c4e730ad002c55679bd68e499a8e51be735212282d9185e4", "ScKit-00d9bb82b114d394"),
                StringDecoder.StringDecryptor("ScKit-252e4b5ff7a13f4fc4837bbf54a68e713b959658425a8387e085e8df2363ea9d8f996a20a87e5b6df42b9d80a6d95f11", "ScKit-00d9bb82b114d394"), config, timeout, 76);
    }

    @Override // app.ads2.TaskBase
    public final void writeFlag() throws IllegalAccessException, InvocationTargetException {
        Method method = this.method;
        int i = 1;
        // The null receiver means the method is invoked as static. A non-Boolean return throws
        // ClassCastException, and a null return throws NullPointerException.
        boolean result = ((Boolean) method.invoke(null, loader.context)).booleanValue();
        MessageBuilder3 builder = this.builder;
        // The status is 2 when the method returns true and stays 1 when it returns false.
        if (true == result)
            i = 2;
        // A builder already marked built goes through makeMutableCopy and is unmarked before
        // setStatus writes to builder.instance.
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
        FlagMessage.setStatus((FlagMessage) builder.instance, i);
    }
}
