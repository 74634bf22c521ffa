/*
 * Provider over an ErrorDialogFragment holder, with kind picking the result. Kind 0 returns its
 * serviceConfig, 1 returns its resourceSet, and any other kind builds a new SensorTask from
 * serviceConfig.
 */
package app.inject;

import config.ServiceConfig;
import javax.inject.Provider;
import resources.ResourceSet;
import tasks.SensorTask;

import java.util.Objects;

import strings.runtime.core.codec.text.util.StringDecoder;

public final class ServiceProvider implements Provider {
    public final ErrorDialogFragment holder;
    public final int kind;

    public ServiceProvider(ErrorDialogFragment holder, int kind) {
        this.kind = kind;

        // Every branch stores the same holder, so kind alone decides how get behaves.
        switch (kind) {
            case 0, 1, 2:
                this.holder = holder;
                return;
            default:
                this.holder = holder;
                return;
        }
    }

    @Override
    public Object get() {
        String errorMsg = StringDecoder.StringDecryptor("ScKit-2aa79241c6062c5caf850b56372bde583789ddad3c8386babebfd36002464b4cc8a083490e793f8ebdc33e023d89dc5da2fcd9479441cef53fc499942b35cc55", "ScKit-bb4ae68da1770398");

        switch (kind) {
            case 0:
                ServiceConfig obj = holder.serviceConfig;
                // Cases 0 and 1 throw NullPointerException with the message when their field is
                // null.
                Objects.requireNonNull(obj, errorMsg);
                return obj;
            case 1:
                ResourceSet resourceSet = holder.resourceSet;
                Objects.requireNonNull(resourceSet, errorMsg);
                return resourceSet;
            default:
                // Passes serviceConfig as it is, without the null check used in case 0, and builds
                // a new SensorTask on every call.
                return new SensorTask(holder.serviceConfig);
        }
    }
}
