/*
 * Provider whose i picks what get returns: 0 builds a new HandlerHolder on each call, and any
 * other value returns the Application held by the BaseObject.
 */
package app.inject;

import android.app.Application;

import javax.inject.Provider;
import tasks.HandlerHolder;

import java.util.Objects;

import strings.runtime.core.codec.text.util.StringDecoder;

public final class ApplicationProvider implements Provider {
    public final BaseObject holder;
    public final int i;

    public ApplicationProvider(BaseObject baseObject, int i) {
        this.i = i;

        // Both branches store the same holder, so i alone decides how get behaves.
        switch (i) {
            case 0:
            default:
                this.holder = baseObject;
                return;
            case 1:
                this.holder = baseObject;
        }
    }

    @Override
    public Object get() {
        switch (i) {
            case 0:
                BaseObject obj = holder;
                // Kind 0 only checks that the holder is non-null; the holder is not passed to the
                // new HandlerHolder.
                Objects.requireNonNull(obj);
                return new HandlerHolder();
            default:
                Application application = holder.application;
                String errorMsg = StringDecoder.StringDecryptor("ScKit-ca998cabdd597ca4a97e3b58cb4abd2343d191ded8c61b83c029d8c284225ffcff0e467c6ec8fc42239ce4f48236d68ba1b40ce7b8ebc9e618b6368cbd205e78", "ScKit-5ec7eaa892afcadc");
                // Throws NullPointerException with the message when the application field is null,
                // so this branch never returns null.
                Objects.requireNonNull(application, errorMsg);
                return application;
        }
    }
}
