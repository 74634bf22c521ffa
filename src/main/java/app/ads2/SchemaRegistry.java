/*
 * Builds and caches one ProtoSchema per message class. schemaFor first checks the cache; on a miss
 * it asks the reflective provider for message info and picks a construction from three facts:
 * whether the message is a MessageSet, whether the class is a GeneratedMessage, and whether its
 * syntax code is 1. Lite classes get the lite instance, list, unknown-field, extension and map
 * handlers, others get the full ones, and full construction with extensions requires
 * ExtensionHandlers.full to be present.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import strings.StringDecoder;

public final class SchemaRegistry {
    /**
     * Shared registry, so schemas built through it are cached process-wide.
     */
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * Always set to a ReflectiveProvider by the constructor, which the cast in schemaFor relies
     * on.
     */
    public final SchemaFactory schemaFactory;
    public final ConcurrentMap<Class<?>, ProtoSchema<?>> schemaCache = new ConcurrentHashMap<Class<?>, ProtoSchema<?>>();

    public SchemaRegistry() {
        ReflectiveProvider sf =
                new ReflectiveProvider();
        schemaFactory = sf;
    }

    public final <T> ProtoSchema<T> schemaFor(Class<T> messageType) {
        Charset tag = ProtoUtil.defaultCharset;
        String tagFlag = StringDecoder.StringDecryptor(
                "ScKit-36f18ec8583276b215a05cd4cda49af6",
                "ScKit-e64c5b5f80acd478");

        // A null class fails here with a NullPointerException that carries the decoded message.
        Objects.requireNonNull(messageType, tagFlag);

        ProtoSchema schema = schemaCache.get(messageType);
        if (schema == null) {
            ReflectiveProvider provider = (ReflectiveProvider) schemaFactory;
            Objects.requireNonNull(provider);
            // A class that is not a GeneratedMessage must extend fullMessageClass; when
            // fullMessageClass is null this check is skipped.
            if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
                Class fullMessageClass = SchemaUtil.fullMessageClass;
                if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException(StringDecoder.StringDecryptor(
                            "ScKit-71ba20b447ebdb01c5ed81126a2c30a36764ce52e8f7ed6af5409b67a28e8688493be6edabb5552af631ef89a747de2e24d1db0f88e3430be8f2ae965f5a164dd1ecd0e640a4e42b1e4be4a3b2ad5367",
                            "ScKit-e64c5b5f80acd478"));
                }
            }

            Provider3 messageInfo = provider.infoFactory.createProvider(messageType);
            boolean messageSet = messageInfo.isMessageSet();
            String missingExtensions = StringDecoder.StringDecryptor(
                    "ScKit-ac9e2eb27600cd52ab4c0fb8e9a6b5739f353072fb43a2064e4cf328b1a52e1004b9931c7ec0fe211a86d3e3bb8b9923",
                    "ScKit-e64c5b5f80acd478");
            // MessageSet types are built from the default instance plus unknown-field and
            // extension handlers, not through a1_2.F.
            if (messageSet) {
                if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                    schema = new MessageSetSchema<>(SchemaUtil.liteUnknownFields, ExtensionHandlers.lite,
                            messageInfo.getDefaultInstance());
                } else {
                    ExtensionHandler fullExtensions = ExtensionHandlers.full;
                    // Full handling needs the full extension handler; without it this fails with
                    // IllegalStateException instead of building a schema.
                    if (fullExtensions == null) {
                        throw new IllegalStateException(missingExtensions);
                    }
                    schema = new MessageSetSchema<>(SchemaUtil.fullUnknownFields, fullExtensions,
                            messageInfo.getDefaultInstance());
                }
            } else if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                // Only syntax code 1 gets the lite extension handler; any other code passes null
                // for extensions.
                if (messageInfo.getSyntax() == 1) {
                    schema = com.google.android.gms.internal.ads.a1_2.F(messageInfo, InstanceFactories.lite,
                            ListFieldHandler.lite, SchemaUtil.liteUnknownFields, ExtensionHandlers.lite,
                            MapFieldHandlers.lite);
                } else {
                    schema = com.google.android.gms.internal.ads.a1_2.F(messageInfo, InstanceFactories.lite,
                            ListFieldHandler.lite, SchemaUtil.liteUnknownFields, null, MapFieldHandlers.lite);
                }
            } else if (messageInfo.getSyntax() == 1) {
                ExtensionHandler fullExtensions = ExtensionHandlers.full;
                if (fullExtensions == null) {
                    throw new IllegalStateException(missingExtensions);
                }
                schema = com.google.android.gms.internal.ads.a1_2.F(messageInfo, InstanceFactories.full,
                        ListFieldHandler.full, SchemaUtil.fullUnknownFields, fullExtensions, MapFieldHandlers.full);
            } else {
                // Other full messages use the secondary unknown-field handler and no extension
                // handler.
                schema = com.google.android.gms.internal.ads.a1_2.F(messageInfo, InstanceFactories.full,
                        ListFieldHandler.full, SchemaUtil.fullSecondaryUnknownFields, null, MapFieldHandlers.full);
            }

            // Another thread may have registered a schema first
            ProtoSchema existing = schemaCache.putIfAbsent(messageType, schema);
            // If another thread stored a schema for this class first, that one is returned and the
            // schema just built is dropped, so all callers share one instance.
            if (existing != null) {
                return existing;
            }
        }

        return schema;
    }
}
