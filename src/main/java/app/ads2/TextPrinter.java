/*
 * Renders messages as indented text by reflection. appendFields scans a message class's
 * zero-argument methods, derives each field name from its getter and decides whether the field is
 * printed. It passes the name and value to appendField, which writes one line per value and goes
 * back through appendFields for nested messages, two spaces deeper. Lists and maps expand into one
 * entry per element, and unknown fields are printed last under their field numbers. toSnakeCase
 * turns the derived camel-case names into the printed names.
 */
package app.ads2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import strings.StringDecoder;

public final class TextPrinter {
    public static final void appendField(StringBuilder sb, int indent, String name, Object value) {
        // A list prints as repeated fields with the same name, one per element; an empty list
        // prints nothing.
        if (value instanceof List) {
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                appendField(sb, indent, name, it.next());
            }
            return;
        }
        // Each map entry is printed as a nested block by the Map.Entry branch below.
        if (value instanceof Map) {
            Iterator it2 = ((Map) value).entrySet().iterator();
            while (it2.hasNext()) {
                appendField(sb, indent, name, (Map.Entry) it2.next());
            }
            return;
        }
        // Every scalar or block starts on a new line, indented by the given count of spaces.
        sb.append('\n');
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
        sb.append(name);
        String quotedPrefix = StringDecoder.StringDecryptor("ScKit-ebf656452a1b69ad2db63fd143f3d25a", "ScKit-83b8bdf59d5ec5ae");
        // A String is turned into bytes and escaped by the same routine as a ByteString, then
        // closed with a double quote.
        if (value instanceof String) {
            sb.append(quotedPrefix);
            sb.append(ChannelLoader.escapeBytes(ByteString.copyFromString((String) value)));
            sb.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            sb.append(quotedPrefix);
            sb.append(ChannelLoader.escapeBytes((ByteString) value));
            sb.append('\"');
            return;
        }
        String nestedClose = StringDecoder.StringDecryptor("ScKit-bcff80d22207a95f28ecbddc9082de0d", "ScKit-83b8bdf59d5ec5ae");
        String nestedEnd = StringDecoder.StringDecryptor("ScKit-ebbd8dce74ed2b4bc88b60fd94a81906", "ScKit-83b8bdf59d5ec5ae");
        String nestedOpen = StringDecoder.StringDecryptor("ScKit-9b3a3aae4d3edc7da4a0951282826ded", "ScKit-83b8bdf59d5ec5ae");
        // A nested message's fields go two spaces deeper, and its closing text is indented back to
        // the outer level.
        if (value instanceof GeneratedMessage) {
            sb.append(nestedOpen);
            appendFields((GeneratedMessage) value, sb, indent + 2);
            sb.append(nestedEnd);
            for (int i2 = 0; i2 < indent; i2++) {
                sb.append(' ');
            }
            sb.append(nestedClose);
            return;
        }
        // A map entry becomes a nested block holding its key and its value as two fields at the
        // deeper indent.
        if (value instanceof Map.Entry) {
            sb.append(nestedOpen);
            Map.Entry entry = (Map.Entry) value;
            int i3 = indent + 2;
            appendField(sb, i3, StringDecoder.StringDecryptor("ScKit-ff685bda4f0692f1d0941e230518fc30", "ScKit-83b8bdf59d5ec5ae"), entry.getKey());
            appendField(sb, i3, StringDecoder.StringDecryptor("ScKit-2a59a0700ee3e15d992fb6b391598fc1", "ScKit-62dc636079baaf00"), entry.getValue());
            sb.append(nestedEnd);
            for (int i4 = 0; i4 < indent; i4++) {
                sb.append(' ');
            }
            sb.append(nestedClose);
            return;
        }
        // Any other value, such as a number, enum or boolean, is printed with toString; the value
        // must be non-null here, since null matches no branch and toString would throw.
        sb.append(StringDecoder.StringDecryptor("ScKit-93fcc503cbf9012f93f3aaad19ab4eda", "ScKit-62dc636079baaf00"));
        sb.append(value.toString());
    }

    public static void appendFields(Key key, StringBuilder sb, int i) {
        // getters holds only zero-argument methods, while allMethods holds every method name; a
        // later method with the same name replaces an earlier one in either map.
        HashMap getters = new HashMap();
        HashMap allMethods = new HashMap();
        // A sorted set, so fields print in sorted order of getter name, not in declaration order.
        TreeSet getterNames = new TreeSet();
        Method[] declaredMethods = key.getClass().getDeclaredMethods();
        int length = declaredMethods.length;
        String getterPrefix = StringDecoder.StringDecryptor("ScKit-589ac59d40ef6bf727f25f732c88942d", "ScKit-62dc636079baaf00");
        for (int i2 = 0; i2 < length; i2++) {
            Method method = declaredMethods[i2];
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith(getterPrefix)) {
                    getterNames.add(method.getName());
                }
            }
        }
        Iterator it = getterNames.iterator();
        while (it.hasNext()) {
            String methodName = (String) it.next();
            // Drops the first three characters, the length taken as the getter prefix.
            String property = methodName.startsWith(getterPrefix) ? methodName.substring(3) : methodName;
            String listGetterSuffix = StringDecoder.StringDecryptor("ScKit-03cecca4170e75246e8ea0ffb264bc5a", "ScKit-62dc636079baaf00");
            // List getters: the property ends with the list suffix, does not end with the excluded
            // suffix and is not the suffix alone. The last four characters are cut and the first
            // is lowercased, so a 9-character property yields a 5-character field name.
            if (property.endsWith(listGetterSuffix) && !property.endsWith(StringDecoder.StringDecryptor("ScKit-89d6a0efc8f5b8348b9b95c8a5a40fef", "ScKit-62dc636079baaf00")) && !property.equals(listGetterSuffix)) {
                String first = String.valueOf(property.substring(0, 1).toLowerCase());
                String rest = String.valueOf(property.substring(1, property.length() - 4));
                String fieldName = rest.length() != 0 ? first.concat(rest) : new String(first);
                Method listGetter = (Method) getters.get(methodName);
                // Only an exact List return type counts; otherwise the name falls through to the
                // map and scalar checks.
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(sb, i, toSnakeCase(fieldName), GeneratedMessage.invokeGetter(listGetter, key));
                    continue;
                }
            }
            String mapGetterSuffix = StringDecoder.StringDecryptor("ScKit-cb341c7d684bdace6ba1d14ae191746b", "ScKit-9935e27e6badb0d8");
            // Map getters work the same way with a three-character suffix, and the getter must
            // also be public and not marked Deprecated.
            if (property.endsWith(mapGetterSuffix) && !property.equals(mapGetterSuffix)) {
                String first = String.valueOf(property.substring(0, 1).toLowerCase());
                String rest = String.valueOf(property.substring(1, property.length() - 3));
                String fieldName = rest.length() != 0 ? first.concat(rest) : new String(first);
                Method mapGetter = (Method) getters.get(methodName);
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(sb, i, toSnakeCase(fieldName), GeneratedMessage.invokeGetter(mapGetter, key));
                    continue;
                }
            }
            String counterpartPrefix = StringDecoder.StringDecryptor("ScKit-9367204aaee475f5227bb57759f93390", "ScKit-9935e27e6badb0d8");
            // A scalar is printed only when the class also has a method named counterpartPrefix
            // plus the property, with any number of parameters.
            if ((Method) allMethods.get(property.length() != 0 ? counterpartPrefix.concat(property) : new String(counterpartPrefix)) != null) {
                // A property ending in the five-character suffix is skipped when a getter exists
                // for the name without that suffix, so the two are not both printed.
                if (property.endsWith(StringDecoder.StringDecryptor("ScKit-a10037c703557d75e366b902cb26d8c4", "ScKit-9935e27e6badb0d8"))) {
                    String base = String.valueOf(property.substring(0, property.length() - 5));
                    if (getters.containsKey(base.length() != 0 ? getterPrefix.concat(base) : new String(getterPrefix))) {
                        continue;
                    }
                }
                String first = String.valueOf(property.substring(0, 1).toLowerCase());
                String rest = String.valueOf(property.substring(1));
                String fieldName = rest.length() != 0 ? first.concat(rest) : new String(first);
                Method getter = (Method) getters.get(property.length() != 0 ? getterPrefix.concat(property) : new String(getterPrefix));
                String presencePrefix = StringDecoder.StringDecryptor("ScKit-73e5d4c1eeace9ef375750048ed5936b", "ScKit-7fb3f7ecfea8f227");
                Method presenceGetter = (Method) getters.get(property.length() != 0 ? presencePrefix.concat(property) : new String(presencePrefix));
                // If the zero-argument getter is missing, the field is skipped even though the
                // counterpart method exists.
                if (getter != null) {
                    Object fieldValue = GeneratedMessage.invokeGetter(getter, key);
                    if (presenceGetter == null) {
                        // Without a presence check, fields holding their default value are skipped.
                        if (fieldValue instanceof Boolean) {
                            if (!((Boolean) fieldValue).booleanValue()) {
                                continue;
                            }
                        } else if (fieldValue instanceof Integer) {
                            if (((Integer) fieldValue).intValue() == 0) {
                                continue;
                            }
                        } else if (fieldValue instanceof Float) {
                            // The == test treats -0.0f as zero, so it is skipped too, while NaN
                            // never compares equal and is printed.
                            if (((Float) fieldValue).floatValue() == 0.0f) {
                                continue;
                            }
                        } else if (fieldValue instanceof Double) {
                            if (((Double) fieldValue).doubleValue() == 0.0d) {
                                continue;
                            }
                        } else if (fieldValue instanceof String) {
                            if (fieldValue.equals("")) {
                                continue;
                            }
                        } else if (fieldValue instanceof ByteString) {
                            if (fieldValue.equals(ByteString.EMPTY)) {
                                continue;
                            }
                        } else if (fieldValue instanceof Key) {
                            // Message values are compared by identity with their own default
                            // instance.
                            if (fieldValue == ((Key) fieldValue).defaultValue()) {
                                continue;
                            }
                        } else if (fieldValue instanceof Enum) {
                            // An enum at ordinal 0 counts as the default value.
                            if (((Enum) fieldValue).ordinal() == 0) {
                                continue;
                            }
                        }
                    } else if (!((Boolean) GeneratedMessage.invokeGetter(presenceGetter, key)).booleanValue()) {
                        // With a presence getter, its result alone decides printing, so a present
                        // field holding a default value still prints; that getter must return a
                        // Boolean or the cast fails.
                        continue;
                    }
                    appendField(sb, i, toSnakeCase(fieldName), fieldValue);
                }
            }
        }
        if (key instanceof ExtendableMessage) {
            ExtendableMessage extendableMessage = (ExtendableMessage) key;
            throw null;
        }
        // Unknown fields are held as parallel tag and value arrays with count entries; key must be
        // a GeneratedMessage for this cast to succeed.
        UnknownFieldSet unknownFieldSet = ((GeneratedMessage) key).unknownFields;
        if (unknownFieldSet != null) {
            for (int i3 = 0; i3 < unknownFieldSet.count; i3++) {
                // Shifting off the low three wire-type bits of a protobuf tag leaves the field
                // number, so tag 42 prints as field 5.
                appendField(sb, i, Integer.toString(unknownFieldSet.tags[i3] >>> 3), unknownFieldSet.values[i3]);
            }
        }
    }

    /**
     * Adds the decoded separator before each uppercase letter and lowercases that letter, so
     * sampleRate becomes sample, separator, rate. A leading uppercase letter would also get a
     * separator, which callers avoid by lowercasing the first character.
     */
    public static final String toSnakeCase(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                stringBuilder.append(StringDecoder.StringDecryptor("ScKit-3f08dc185bf45ba7de05a8742d994eb4", "ScKit-653fb33a7c028d36"));
            }
            stringBuilder.append(Character.toLowerCase(charAt));
        }
        return stringBuilder.toString();
    }
}
