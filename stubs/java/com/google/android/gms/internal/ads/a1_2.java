// Stands in for the ads SDK's message schema, built from a message's layout info.
package com.google.android.gms.internal.ads;

import app.ads2.ExtensionHandler;
import app.ads2.FieldSchema;
import app.ads2.InstanceFactories;
import app.ads2.ListFieldHandler;
import app.ads2.MapFieldHandlers;
import app.ads2.Provider3;
import app.ads2.UnknownFieldHandler;

/** The schema of a plain (not message-set) message; works on the message's fields as FieldSchema does. */
public final class a1_2<T> extends FieldSchema<T> {
    public a1_2(Class<?> messageType, InstanceFactories instances, ListFieldHandler lists, MapFieldHandlers maps) {
        super(messageType, instances, lists, maps);
    }

    /** The schema for the message whose layout info is given. */
    public static <T> a1_2<T> F(Provider3 info, InstanceFactories instances, ListFieldHandler lists,
            UnknownFieldHandler unknownFields, ExtensionHandler extensions, MapFieldHandlers maps) {
        return new a1_2<>(info.getDefaultInstance().getClass(), instances, lists, maps);
    }
}
