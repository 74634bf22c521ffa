/*
 * Helpers for comparing objects and building toString text. objectsEqual treats two nulls as equal
 * and otherwise uses a.equals(b). ToStringHelper collects name and value entries through chained
 * add calls. It renders them as the instance's simple class name followed by the entries, joined
 * by a separator, inside braces.
 */
package app.playservices.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.media.util.TextCapacity;
import strings.StringDecoder;

public final class ConnectionUtils {

   public static boolean objectsEqual(Object a, Object b) {
      // Example: (null, null) gives true by identity, and (null, x) gives false without calling
      // equals.
      return a == b || a != null && a.equals(b);
   }

   public static final class ToStringHelper {
      public final Object instance;
      public final List<String> valuePairs;

      /**
       * The instance is required because toString reads its class name.
       */
      public ToStringHelper(Object instance) {
         Objects.requireNonNull(instance, StringDecoder.StringDecryptor("ScKit-9735f2a88e2853b7c9b7c39e46f8bbd1", "ScKit-98bc46ca4eaeb496"));
         this.instance = instance;
         this.valuePairs = new ArrayList<>();
      }

      public ToStringHelper add(String name, Object value) {
         List<String> pairs = this.valuePairs;
         // String.valueOf turns a null value into the text null, so a null value is recorded
         // rather than rejected.
         String valueText = String.valueOf(value);
         StringBuilder pair = new StringBuilder(TextCapacity.capacity(name, 1, valueText.length()));
         pair.append(name);
         pair.append(StringDecoder.StringDecryptor("ScKit-3b556f9abe9fb5d216d8ea5600977887", "ScKit-98bc46ca4eaeb496"));
         pair.append(valueText);
         pairs.add(pair.toString());
         return this;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder(100);
         builder.append(this.instance.getClass().getSimpleName());
         builder.append('{');

         int size = this.valuePairs.size();
         for(int i = 0; i < size; ++i) {
            builder.append(this.valuePairs.get(i));
            // The separator is written only between entries, so a helper with no entries renders
            // as the class name followed by {}.
            if (i < size - 1) {
               builder.append(StringDecoder.StringDecryptor("ScKit-3ed8b5906bc6ba9376b088ae07a4ad0b", "ScKit-98bc46ca4eaeb496"));
            }
         }
         return builder.append('}').toString();
      }
   }
}
