/*
 * An immutable pairing of a name with a ScriptValue. negate delegates to the wrapped value and
 * pairs the result with the same name. equals and hashCode combine both fields, so two instances
 * match only when both the name and the value match.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

/**
 * A name paired with a wrapped ScriptValue. It is not a boolean, number or string itself, so those
 * conversions and invoke always throw.
 */
public final class ExpressionValue implements ScriptValue {
   public final String name;
   public final ScriptValue value;

   public ExpressionValue() {
      throw null;
   }

   /**
    * The one-argument form pairs the name with ScriptValue.NULL.
    */
   public ExpressionValue(String name) {
      this(name, ScriptValue.NULL);
   }

   /**
    * Neither argument is checked. A null name or value makes equals, hashCode and negate throw
    * NullPointerException.
    */
   public ExpressionValue(String name, ScriptValue value) {
      this.value = value;
      this.name = name;
   }

   @Override
   public final Iterator<ScriptValue> elements() {
      // Returns null rather than an empty iterator, so callers must check before iterating.
      return null;
   }

   @Override
   public final Boolean asBoolean() {
      throw new IllegalStateException(
         StringDecoder.StringDecryptor(
            "ScKit-a359e4b4571c2e2925340a8d77da7000f9929da8a1bc822f0fa7e5191ca6407d", "ScKit-27bf19239d87d4b8"
         )
      );
   }

   @Override
   public final Double asNumber() {
      throw new IllegalStateException(
         StringDecoder.StringDecryptor(
            "ScKit-a359e4b4571c2e2925340a8d77da70008a06f9fa436c09b53b6968843862e783", "ScKit-27bf19239d87d4b8"
         )
      );
   }

   @Override
   public final String asString() {
      throw new IllegalStateException(
         StringDecoder.StringDecryptor(
            "ScKit-a359e4b4571c2e2925340a8d77da7000ac8e5c421dd6728dc01bad612f5df890", "ScKit-27bf19239d87d4b8"
         )
      );
   }

   @Override
   public final ScriptValue invoke(String functionName, v1.Context2 context, List<ScriptValue> args) {
      throw new IllegalStateException(
         StringDecoder.StringDecryptor(
            "ScKit-e1c9f124a2a0c47e0e062048a89bd80b79fb86b35015d2d5b850e305f9b804b3", "ScKit-27bf19239d87d4b8"
         )
      );
   }

   @Override
   public final ScriptValue negate() {
      // Builds a new instance and leaves this one unchanged.
      return new ExpressionValue(this.name, this.value.negate());
   }

   @Override
   public final boolean equals(Object obj2) {
      // Identity returns true before any field comparison.
      if (obj2 == this) {
         return true;
      } else {
         if (obj2 instanceof ExpressionValue) {
            String name = this.name;
            ExpressionValue other = (ExpressionValue) obj2;
            // ExpressionValue is final, so instanceof gives symmetric equality with no subclass
            // cases to handle.
            if (name.equals(other.name) && this.value.equals(other.value)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes with the usual multiplier of 31. For example, a name hash of 2 and a
      // value hash of 5 give 31*2+5 = 67. Overflow simply wraps in int arithmetic.
      int nameHash = this.name.hashCode();
      int scaled = 31 * nameHash;
      int valueHash = this.value.hashCode();
      return scaled + valueHash;
   }
}
