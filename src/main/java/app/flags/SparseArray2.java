/*
 * Holds a script array as a sorted map from non-negative int index to value, plus a separate map
 * of named properties, and carries out the array's built-in script methods. The length is the
 * highest stored index plus one, so missing keys inside that range are holes that read back as
 * ScriptValue.NULL. invoke resolves each argument through the Context2 and checks argument counts
 * with MiscUtils. It then either edits this array in place or builds a new SparseArray2, handing
 * callback work to CoreUtils and names outside its list to Invoker. setElement, getElement and
 * removeElement maintain the index map that the other methods read.
 */
package app.flags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

import app.di.CoreUtils;
import app.di.CsdKeyBuilder;
import app.di.Invoker;
import app.di.MiscUtils;
import strings.StringDecoder;
import v1.Context2;

/**
 * negate places Copyable values by reference, and this class is itself Copyable, so nested arrays
 * are shared rather than duplicated when an array is copied.
 */
public final class SparseArray2 implements Iterable<ScriptValue>, ScriptValue, Copyable {
   /**
    * TreeMap keeps keys ascending, so lastKey() gives the highest index that length() builds on;
    * absent keys below it are holes.
    */
   public final SortedMap<Integer, ScriptValue> elements = new TreeMap<>();
   /**
    * Named values are kept apart from indexed elements; setProperty removes a name when given
    * null, so no stored value here is null.
    */
   public final Map<String, ScriptValue> properties = new TreeMap<>();

   public SparseArray2() {
   }

   /**
    * Stores each list entry at its own list index. A null list gives an empty array, and a null
    * entry leaves a hole because setElement treats null as removal.
    */
   public SparseArray2(List<ScriptValue> values) {
      this();
      if (values != null) {
         for (int index = 0; index < values.size(); index++) {
            this.setElement(index, values.get(index));
         }
      }
   }

   /**
    * Indices above the fixed cap raise IllegalStateException and negative ones raise
    * IndexOutOfBoundsException. A null value removes the key; if that was the last key, length()
    * falls back to the next stored index plus one. Example: keys {0,4}, then setElement(4, null)
    * leaves length 1.
    */
   @RequiresNonNull("elements")
   public void setElement(int index, ScriptValue value) {
      if (index > 32468) {
         throw new IllegalStateException(StringDecoder.decode("ScKit-1b25e52845054fe58dc4fc36488a4213", "ScKit-3ad2840de8ca115a"));
      } else if (index < 0) {
         throw new IndexOutOfBoundsException(CsdKeyBuilder.build(32, StringDecoder.decode("ScKit-c350b9d65c4d35b05ac87bf171d78dcceb19dc18871988a2689c97dd7657f5f4", "ScKit-3ad2840de8ca115a"), index));
      } else if (value == null) {
         this.elements.remove(index);
      } else {
         this.elements.put(index, value);
      }
   }

   /**
    * Returns true only when a value is stored at the index. An index below zero or past lastKey()
    * raises instead of returning false, so getElement bounds the index by length() first.
    */
   public boolean hasElement(int index) {
      if (index < 0 || index > this.elements.lastKey()) {
         throw new IndexOutOfBoundsException(CsdKeyBuilder.build(32, StringDecoder.decode("ScKit-990e2887b73c2550399dcbdf85fb6d259d0f15f20ac1a67984d4c751432b7024", "ScKit-4901cf48d822b3d4"), index));
      } else {
         return this.elements.containsKey(index);
      }
   }

   /**
    * One reserved name is reported present even with no stored entry, matching getProperty, which
    * answers that name with the current length.
    */
   @Override
   public boolean hasProperty(String name) {
      return StringDecoder.decode("ScKit-5d5731f4c33e7e241f34f8381dcb61d7", "ScKit-4901cf48d822b3d4").equals(name) || this.properties.containsKey(name);
   }

   @Override
   public void setProperty(String name, ScriptValue value) {
      if (value == null) {
         this.properties.remove(name);
      } else {
         this.properties.put(name, value);
      }
   }

   /**
    * Arrays count as true whatever they hold, including when empty.
    */
   @Override
   public Boolean asBoolean() {
      return true;
   }

   /**
    * Returns the length as a NumberValue for the reserved name, the stored value for other present
    * names, and ScriptValue.NULL for anything absent.
    */
   @Override
   public ScriptValue getProperty(String name) {
      if (StringDecoder.decode("ScKit-5d5731f4c33e7e241f34f8381dcb61d7", "ScKit-4901cf48d822b3d4").equals(name)) {
         return new NumberValue((double)this.length());
      } else {
         return this.hasProperty(name) && this.properties.get(name) != null ? this.properties.get(name) : ScriptValue.NULL;
      }
   }

   /**
    * Compares indexed elements only, never properties. Lengths must match; then each index from
    * this array's first stored key to its last is read through getElement on both sides, so a hole
    * equals a slot that reads back as ScriptValue.NULL. Two empty arrays are equal.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SparseArray2)) {
         return false;
      } else {
         SparseArray2 array = (SparseArray2)other;
         if (this.length() != array.length()) {
            return false;
         } else if (!this.elements.isEmpty()) {
            for (int i = this.elements.firstKey(); i <= this.elements.lastKey(); i++) {
               ScriptValue l = this.getElement(i);
               ScriptValue r = array.getElement(i);
               if (!l.equals(r)) {
                  return false;
               }
            }

            return true;
         } else {
            return array.elements.isEmpty();
         }
      }
   }

   /**
    * The text form is the elements joined by join with a fixed separator, so AppComponent and
    * undefined elements contribute empty text.
    */
   @Override
   public String asString() {
      return this.join(StringDecoder.decode("ScKit-b7325735d9250b3c6921db987c3fb3e2", "ScKit-4901cf48d822b3d4"));
   }

   /**
    * Hashes the element map only; properties take no part.
    */
   @Override
   public int hashCode() {
      return 31 * this.elements.hashCode();
   }

   /**
    * Dispatches a built-in array method by name. Each branch resolves its raw arguments with
    * context.get before use. Some branches mutate this array and return it or a count; others
    * leave it unchanged and return a new SparseArray2 or a scalar.
    */
   @Override
   public ScriptValue invoke(String name, Context2 context, List<ScriptValue> args) {
      // Names not handled here go to the generic invoker.
      if (!StringDecoder.decode("ScKit-a1b599954867cca90378f1087b5a1998", "ScKit-b4621c13736ce893").equals(name)
         && !StringDecoder.decode("ScKit-336e8667e9498ed2ffdf4ecd811631d1", "ScKit-8d6807110f184ab5").equals(name)
         && !StringDecoder.decode("ScKit-12a28af74c62320e4bec25215567e76f", "ScKit-b656f4271924ff33").equals(name)
         && !StringDecoder.decode("ScKit-40f7a6d9e36f9327eb5361e2d32b917e", "ScKit-0a6f543522275e63").equals(name)
         && !StringDecoder.decode("ScKit-abaaf1f190b64d872df77ad60863f524", "ScKit-6096a2c2b835f63e").equals(name)
         && !StringDecoder.decode("ScKit-d2f0a6bc6d53ed4b50bec94404c4cdbb", "ScKit-959a004e5cc42120").equals(name)
         && !StringDecoder.decode("ScKit-bc0e8b4716399df6a842745a797391ff", "ScKit-0a6f543522275e63").equals(name)
         && !StringDecoder.decode("ScKit-45f1f7df373f557f1ae428ebfcd30b28", "ScKit-959a004e5cc42120").equals(name)
         && !StringDecoder.decode("ScKit-a6c0f53caedadb85072058aef410bc24", "ScKit-959a004e5cc42120").equals(name)
         && !StringDecoder.decode("ScKit-0793f028a24096571b61fd532021ab1c", "ScKit-6096a2c2b835f63e").equals(name)
         && !StringDecoder.decode("ScKit-c2f17edb39ba23d21dce61c46982081c", "ScKit-b656f4271924ff33").equals(name)
         && !StringDecoder.decode("ScKit-9dd92efac6955d11818d3484a0dfda30", "ScKit-d1fa9aee9f0af36c").equals(name)
         && !StringDecoder.decode("ScKit-45dce7a555d519692354a71a711e3b6e", "ScKit-6096a2c2b835f63e").equals(name)
         && !StringDecoder.decode("ScKit-7f77e2929c3bb03186cc22e39faed15a", "ScKit-5026ea78521537c2").equals(name)
         && !StringDecoder.decode("ScKit-93f226e575acf6f98d67f6e48612cdbf", "ScKit-5026ea78521537c2").equals(name)
         && !StringDecoder.decode("ScKit-a95140bc13de46cc024e9190b569b31d", "ScKit-8d6807110f184ab5").equals(name)
         && !StringDecoder.decode("ScKit-e9028ab7d7beb9ceaf3da6ccbcb02e87", "ScKit-8d6807110f184ab5").equals(name)
         && !StringDecoder.decode("ScKit-05df53e1d2b89c501ed703da047ed103", "ScKit-b4621c13736ce893").equals(name)
         && !StringDecoder.decode("ScKit-b2bd810be509945496fe1f055cc11037", "ScKit-b656f4271924ff33").equals(name)
         && !StringDecoder.decode("ScKit-425feff483609b0bd6cbbafc9076abad", "ScKit-d1fa9aee9f0af36c").equals(name)) {
         return Invoker.invoke(this, new StringValue(name), context, args);
      }

      // The copy comes from negate, so nested Copyable values are shared with this array. Example:
      // [a,b] with arguments [c,,d] and e gives [a,b,c,,d,e]; the array argument's stored indices
      // 0 and 2 land at offset 2, and its hole is kept.
      if (StringDecoder.decode("ScKit-a1b599954867cca90378f1087b5a1998", "ScKit-b4621c13736ce893").equals(name)) {
         // Copy of this array with every argument appended; array arguments are flattened.
         ScriptValue result = this.negate();
         if (!args.isEmpty()) {
            for (ScriptValue arg : args) {
               // An expression value aborts the whole call, and whatever was already appended to
               // the copy is discarded with it.
               ScriptValue value = context.get(arg);
               if (value instanceof ExpressionValue) {
                  throw new IllegalStateException(StringDecoder.decode("ScKit-9521f2ea8bfdf391bf0d11aabc1dece63c50f5534a8e4e40e97199195cfd4a79", "ScKit-159a31ca0c476929"));
               }

               SparseArray2 array = (SparseArray2)result;
               // offset is re-read for each argument, so each one lands after everything appended
               // so far.
               int offset = array.length();
               if (value instanceof SparseArray2) {
                  SparseArray2 other = (SparseArray2)value;
                  Iterator<Integer> iterator = other.indexIterator();
                  while (iterator.hasNext()) {
                     Integer index = iterator.next();
                     array.setElement(index + offset, other.getElement(index));
                  }
                  continue;
               }

               array.setElement(offset, value);
            }
         }

         return result;
      } else if (StringDecoder.decode("ScKit-336e8667e9498ed2ffdf4ecd811631d1", "ScKit-8d6807110f184ab5").equals(name)) {
         MiscUtils.checkSizeEquals(name, 1, args);
         ScriptValue callback = context.get(args.get(0));
         if (!(callback instanceof ScriptArrayLike)) {
            throw new IllegalArgumentException(
               StringDecoder.decode("ScKit-7e48a5b260e4703343a47cbf601d8c11bef54823aa2cb3e38add8998cad58d2e", "ScKit-639fe9ee575e319c")
            );
         }

         if (this.length() == 0) {
            return ScriptValue.TRUE_VALUE;
         }

         if (CoreUtils.mapElements(this, context, (ScriptArrayLike)callback, Boolean.FALSE, Boolean.TRUE).length() != this.length()) {
            return ScriptValue.FALSE_VALUE;
         }

         return ScriptValue.TRUE_VALUE;
      } else if (StringDecoder.decode("ScKit-12a28af74c62320e4bec25215567e76f", "ScKit-b656f4271924ff33").equals(name)) {
         MiscUtils.checkSizeEquals(name, 1, args);
         ScriptValue callback = context.get(args.get(0));
         if (!(callback instanceof ScriptArrayLike)) {
            throw new IllegalArgumentException(
               StringDecoder.decode("ScKit-7e48a5b260e4703343a47cbf601d8c11bef54823aa2cb3e38add8998cad58d2e", "ScKit-639fe9ee575e319c")
            );
         }

         if (this.elements.size() == 0) {
            return new SparseArray2();
         }

         ScriptValue copy = this.negate();
         SparseArray2 matches = CoreUtils.mapElements(this, context, (ScriptArrayLike)callback, null, Boolean.TRUE);
         SparseArray2 filtered = new SparseArray2();
         Iterator<Integer> iterator = matches.indexIterator();
         while (iterator.hasNext()) {
            int index = iterator.next();
            ScriptValue element = ((SparseArray2)copy).getElement(index);
            filtered.setElement(filtered.length(), element);
         }

         return filtered;
      } else if (StringDecoder.decode("ScKit-40f7a6d9e36f9327eb5361e2d32b917e", "ScKit-0a6f543522275e63").equals(name)) {
         MiscUtils.checkSizeEquals(name, 1, args);
         ScriptValue callback = context.get(args.get(0));
         if (!(callback instanceof ScriptArrayLike)) {
            throw new IllegalArgumentException(
               StringDecoder.decode("ScKit-7e48a5b260e4703343a47cbf601d8c11bef54823aa2cb3e38add8998cad58d2e", "ScKit-639fe9ee575e319c")
            );
         }

         if (this.elements.size() == 0) {
            return ScriptValue.NULL;
         }

         CoreUtils.mapElements(this, context, (ScriptArrayLike)callback, null, null);
         return ScriptValue.NULL;
      } else if (StringDecoder.decode("ScKit-abaaf1f190b64d872df77ad60863f524", "ScKit-6096a2c2b835f63e").equals(name)) {
         MiscUtils.checkSizeAtMost(name, 2, args);
         ScriptValue search = ScriptValue.NULL;
         if (!args.isEmpty()) {
            search = context.get(args.get(0));
         }

         double from;
         // A start at or past the length returns -1 at once, and a negative start counts from the
         // end. Example: at length 5, start -2 becomes 3, while start -9 becomes -4 and then acts
         // like 0, since every position is at least that.
         if (args.size() > 1) {
            from = MiscUtils.truncateDouble(context.get(args.get(1)).asNumber());
            if (from >= this.length()) {
               return new NumberValue(-1.0);
            }

            if (from < 0.0) {
               from += (double)this.length();
            }
         } else {
            from = 0.0;
         }

         Iterator<Integer> iterator = this.indexIterator();
         while (iterator.hasNext()) {
            int index = iterator.next();
            double position = index;
            if (position >= from && MiscUtils.isEqualValue(this.getElement(index), search)) {
               return new NumberValue(position);
            }
         }

         return new NumberValue(-1.0);
      } else if (StringDecoder.decode("ScKit-d2f0a6bc6d53ed4b50bec94404c4cdbb", "ScKit-959a004e5cc42120").equals(name)) {
         MiscUtils.checkSizeAtMost(name, 1, args);
         if (this.length() == 0) {
            return ScriptValue.EMPTY_STRING;
         }

         String separator;
         if (args.size() > 0) {
            ScriptValue value = context.get(args.get(0));
            separator = !(value instanceof UndefinedValue2) && !(value instanceof AppComponent) ? value.asString() : "";
         } else {
            separator = StringDecoder.decode("ScKit-11ece15589b34192d7b1e8f13239f00e", "ScKit-7ce9e737ddb16913");
         }

         return new StringValue(this.join(separator));
      } else if (StringDecoder.decode("ScKit-bc0e8b4716399df6a842745a797391ff", "ScKit-0a6f543522275e63").equals(name)) {
         MiscUtils.checkSizeAtMost(name, 2, args);
         ScriptValue search = ScriptValue.NULL;
         if (!args.isEmpty()) {
            search = context.get(args.get(0));
         }

         double from = this.length() - 1;
         if (args.size() > 1) {
            ScriptValue fromIndex = context.get(args.get(1));
            from = Double.isNaN(fromIndex.asNumber().doubleValue()) ? this.length() - 1 : MiscUtils.truncateDouble(fromIndex.asNumber().doubleValue());
            if (from < 0.0) {
               from += (double)this.length();
            }
         }

         if (from < 0.0) {
            return new NumberValue(-1.0);
         }

         // The scan begins at the smaller of the last index and the start, so a start past the end
         // scans the whole array; hasElement skips holes.
         for (int j = (int)Math.min(this.length() - 1, from); j >= 0; j--) {
            if (this.hasElement(j) && MiscUtils.isEqualValue(this.getElement(j), search)) {
               return new NumberValue((double)j);
            }
         }

         return new NumberValue(-1.0);
      } else if (StringDecoder.decode("ScKit-45f1f7df373f557f1ae428ebfcd30b28", "ScKit-959a004e5cc42120").equals(name)) {
         MiscUtils.checkSizeEquals(name, 1, args);
         ScriptValue callback = context.get(args.get(0));
         if (!(callback instanceof ScriptArrayLike)) {
            throw new IllegalArgumentException(
               StringDecoder.decode("ScKit-7e48a5b260e4703343a47cbf601d8c11bef54823aa2cb3e38add8998cad58d2e", "ScKit-639fe9ee575e319c")
            );
         }

         return this.length() == 0 ? new SparseArray2() : CoreUtils.mapElements(this, context, (ScriptArrayLike)callback, null, null);
      } else if (StringDecoder.decode("ScKit-a6c0f53caedadb85072058aef410bc24", "ScKit-959a004e5cc42120").equals(name)) {
         MiscUtils.checkSizeEquals(name, 0, args);
         int size = this.length();
         if (size == 0) {
            return ScriptValue.NULL;
         }

         ScriptValue last = this.getElement(--size);
         this.removeElement(size);
         return last;
      } else if (StringDecoder.decode("ScKit-0139825768711c58a585097a516dd598", "ScKit-00526bf87268c1ad").equals(name)) {
         if (!args.isEmpty()) {
            for (ScriptValue arg : args) {
               ScriptValue value = context.get(arg);
               this.setElement(this.length(), value);
            }
         }

         return new NumberValue((double)this.length());
      } else if (StringDecoder.decode("ScKit-c2f17edb39ba23d21dce61c46982081c", "ScKit-b656f4271924ff33").equals(name)) {
         return CoreUtils.reduce(this, context, args, true);
      } else if (StringDecoder.decode("ScKit-847ab415639da48dd217f61a5913d1ea", "ScKit-648d501df5901f15").equals(name)) {
         return CoreUtils.reduce(this, context, args, false);
      } else if (StringDecoder.decode("ScKit-45dce7a555d519692354a71a711e3b6e", "ScKit-6096a2c2b835f63e").equals(name)) {
         MiscUtils.checkSizeEquals(name, 0, args);
         int size = this.length();
         if (size != 0) {
            for (int index = 0; index < size / 2; index++) {
               if (this.hasElement(index)) {
                  ScriptValue value = this.getElement(index);
                  this.setElement(index, null);
                  int reversed = size - 1 - index;
                  if (this.hasElement(reversed)) {
                     this.setElement(index, this.getElement(reversed));
                  }

                  this.setElement(reversed, value);
               }
            }
         }

         return this;
      } else if (StringDecoder.decode("ScKit-7f77e2929c3bb03186cc22e39faed15a", "ScKit-5026ea78521537c2").equals(name)) {
         MiscUtils.checkSizeEquals(name, 0, args);
         if (this.length() == 0) {
            return ScriptValue.NULL;
         }

         ScriptValue first = this.getElement(0);
         this.removeElement(0);
         return first;
      } else if (StringDecoder.decode("ScKit-93f226e575acf6f98d67f6e48612cdbf", "ScKit-5026ea78521537c2").equals(name)) {
         MiscUtils.checkSizeAtMost(name, 2, args);
         if (args.isEmpty()) {
            return this.negate();
         }

         double end = this.length();
         double startArg = MiscUtils.truncateDouble(context.get(args.get(0)).asNumber());
         double start = startArg < 0.0 ? Math.max(startArg + end, 0.0) : Math.min(startArg, end);
         if (args.size() == 2) {
            double endArg = MiscUtils.truncateDouble(context.get(args.get(1)).asNumber());
            if (endArg < 0.0) {
               end = Math.max(end + endArg, 0.0);
            } else {
               end = Math.min(end, endArg);
            }
         }

         SparseArray2 slice = new SparseArray2();
         // getElement turns holes into ScriptValue.NULL, so the slice is dense; a start at or
         // beyond end copies nothing.
         for (int index = (int)start; index < end; index++) {
            ScriptValue sliceValue = this.getElement(index);
            slice.setElement(slice.length(), sliceValue);
         }

         return slice;
      } else if (StringDecoder.decode("ScKit-a95140bc13de46cc024e9190b569b31d", "ScKit-8d6807110f184ab5").equals(name)) {
         MiscUtils.checkSizeEquals(name, 1, args);
         ScriptValue arg = context.get(args.get(0));
         if (!(arg instanceof MapValue)) {
            throw new IllegalArgumentException(
               StringDecoder.decode("ScKit-7e48a5b260e4703343a47cbf601d8c11bef54823aa2cb3e38add8998cad58d2e", "ScKit-639fe9ee575e319c")
            );
         }

         if (this.length() == 0) {
            return ScriptValue.FALSE_VALUE;
         }

         MapValue callback = (MapValue)arg;
         Iterator<Integer> iterator = this.indexIterator();
         while (iterator.hasNext()) {
            int index = iterator.next();
            if (this.hasElement(index)) {
               List<ScriptValue> callArgs = Arrays.asList(new ScriptValue[]{this.getElement(index), new NumberValue((double)index), this});
               ScriptValue resultValue = callback.callFunction(context, callArgs);
               if (resultValue.asBoolean()) {
                  return ScriptValue.TRUE_VALUE;
               }
            }
         }

         return ScriptValue.FALSE_VALUE;
      } else if (StringDecoder.decode("ScKit-e9028ab7d7beb9ceaf3da6ccbcb02e87", "ScKit-8d6807110f184ab5").equals(name)) {
         MiscUtils.checkSizeAtMost(name, 1, args);
         if (this.length() < 2) {
            return this;
         }

         List<ScriptValue> list = this.toList();
         MapValue comparatorFunction = null;
         if (!args.isEmpty()) {
            ScriptValue arg = context.get(args.get(0));
            if (!(arg instanceof MapValue)) {
               throw new IllegalArgumentException(StringDecoder.decode("ScKit-dc88cfe85c9fbe7123a7ddde5387d680f099342c9a1095bd36450a1b5764528e", "ScKit-713efcd9c546de4d"));
            }

            comparatorFunction = (MapValue)arg;
         }

         Collections.sort(list, new ElementComparator(comparatorFunction, context));
         this.elements.clear();
         int index = 0;

         for (ScriptValue item : list) {
            this.setElement(index, item);
            index++;
         }

         return this;
      } else if (StringDecoder.decode("ScKit-05df53e1d2b89c501ed703da047ed103", "ScKit-b4621c13736ce893").equals(name)) {
         if (args.isEmpty()) {
            return new SparseArray2();
         }

         int start = (int)MiscUtils.truncateDouble(context.get(args.get(0)).asNumber());
         if (start < 0) {
            start = Math.max(0, this.length() + start);
         } else if (start > this.length()) {
            start = this.length();
         }

         int oldLength = this.length();
         SparseArray2 removed = new SparseArray2();
         if (args.size() > 1) {
            // Negative delete counts become 0. Each pass reads and removes at start, because
            // removeElement shifts the rest down, and the passes stop at the old length. Example:
            // [a,b,c,d] with start 1 and count 2 removes b then c, leaving [a,d] and returning
            // [b,c].
            int deleteCount = Math.max(0, (int)MiscUtils.truncateDouble(context.get(args.get(1)).asNumber().doubleValue()));
            if (deleteCount > 0) {
               for (int i = start; i < Math.min(oldLength, start + deleteCount); i++) {
                  ScriptValue element = this.getElement(start);
                  removed.setElement(removed.length(), element);
                  this.removeElement(start);
               }
            }

            if (args.size() > 2) {
               for (int i = 2; i < args.size(); i++) {
                  ScriptValue item = context.get(args.get(i));
                  if (item instanceof ExpressionValue) {
                     throw new IllegalArgumentException(StringDecoder.decode("ScKit-d0d709abb9658c8f0e3a427ea0dd99755eecdfb399c31d9d76150271e2b7cf3f", "ScKit-65abee4164a13124"));
                  }

                  // Items go to consecutive indices from start. An index at or past the length is
                  // written directly; otherwise stored keys are walked from highest down, so each
                  // value moves to j+1 before its lower neighbour can overwrite it. Example:
                  // inserting x at 1 in [a,b,c] gives [a,x,b,c].
                  int index = start + i - 2;
                  if (index < 0) {
                     throw new IllegalArgumentException(CsdKeyBuilder.build(32, StringDecoder.decode("ScKit-11db5b6c97dc078b9a7c8aa4df4e2c5c623dc705e8324260e62130630409b3a7", "ScKit-65abee4164a13124"), index));
                  }

                  if (index >= this.length()) {
                     this.setElement(index, item);
                  } else {
                     // Shift the tail up by one to make room for the inserted item.
                     for (int j = this.elements.lastKey(); j >= index; j--) {
                        Integer key = j;
                        ScriptValue value = this.elements.get(key);
                        if (value != null) {
                           this.setElement(j + 1, value);
                           this.elements.remove(key);
                        }
                     }

                     this.setElement(index, item);
                  }
               }
            }
         } else {
            // With only a start, each slot from start to the old end is copied into the result,
            // with holes as ScriptValue.NULL, and then cleared. The array shrinks to its last
            // stored index below start plus one.
            for (int i = start; i < oldLength; i++) {
               ScriptValue element = this.getElement(i);
               removed.setElement(removed.length(), element);
               this.setElement(i, null);
            }
         }

         return removed;
      } else if (StringDecoder.decode("ScKit-b2bd810be509945496fe1f055cc11037", "ScKit-b656f4271924ff33").equals(name)) {
         MiscUtils.checkSizeEquals(name, 0, args);
         return new StringValue(this.join(StringDecoder.decode("ScKit-7805e9ba79982ddc6914c055b1422aa4", "ScKit-15892648bee77d9d")));
      } else if (StringDecoder.decode("ScKit-e2ad6439983852fea1fd7b529fab99b8", "ScKit-00526bf87268c1ad").equals(name)) {
         // Puts the arguments in front of the existing elements.
         if (!args.isEmpty()) {
            SparseArray2 temp = new SparseArray2();

            for (ScriptValue arg : args) {
               ScriptValue value = context.get(arg);
               // The check runs while only the temporary array holds data, so a rejected argument
               // leaves this array unchanged.
               if (value instanceof ExpressionValue) {
                  throw new IllegalStateException(StringDecoder.decode("ScKit-0bbe6cfe34a08415962b4cb84b6c1f1498764e6ab4982ecfc76dcba87ab41791", "ScKit-6ab26678083e7f7c"));
               }

               temp.setElement(temp.length(), value);
            }

            int offset = temp.length();
            Iterator<Integer> iterator = this.indexIterator();

            while (iterator.hasNext()) {
               Integer index = iterator.next();
               temp.setElement(index + offset, this.getElement(index));
            }

            this.elements.clear();
            Iterator<Integer> tempIterator = temp.indexIterator();

            while (tempIterator.hasNext()) {
               Integer index = tempIterator.next();
               this.setElement(index, temp.getElement(index));
            }
         }

         return new NumberValue((double)this.length());
      } else {
         throw new IllegalArgumentException(StringDecoder.decode("ScKit-e51ecd1b891bb26c3d7593d35bfc16997d58721a6bbe685f54c328587428a3a7", "ScKit-639fe9ee575e319c"));
      }
   }

   @Override
   public Iterator<ScriptValue> elements() {
      Iterator<Integer> elementIt = this.elements.keySet().iterator();
      Iterator<String> propIt = this.properties.keySet().iterator();
      return new EntryIterator(elementIt, propIt);
   }

   /**
    * Holes count toward the length. Example: keys {0,5} give 6, and an empty map gives 0.
    */
   public int length() {
      if (this.elements.isEmpty()) {
         return 0;
      } else {
         return this.elements.lastKey() + 1;
      }
   }

   /**
    * Indices at or beyond the length raise IndexOutOfBoundsException. Inside the range, a hole
    * reads as ScriptValue.NULL, and a negative index reaches hasElement, which raises.
    */
   public ScriptValue getElement(int index) {
      if (index >= this.length()) {
         throw new IndexOutOfBoundsException(
            StringDecoder.decode(
               "ScKit-fd0a4a7bd48eeba919cb7d2af1d4cda45af18401453e8a164cb25c7e52fcc23629fce00d3c87db2cdc974f5a840eff3de8c56b29fd5612db90e90cb6cf8bac09", "ScKit-28a7eee265700bd4"
            )
         );
      } else {
         return this.hasElement(index) && this.elements.get(index) != null ? this.elements.get(index) : ScriptValue.NULL;
      }
   }

   /**
    * Covers index 0 to length minus one; a null separator means none. AppComponent and
    * UndefinedValue2 elements add only their separator.
    */
   public String join(String separator) {
      if (separator == null) {
         separator = "";
      }

      StringBuilder builder = new StringBuilder();
      if (!this.elements.isEmpty()) {
         for (int i = 0; i < this.length(); i++) {
            ScriptValue value = this.getElement(i);
            // The separator is written before every element, skipped ones included, and the
            // leading one is cut off afterwards. Example: [a,b] with "," builds ",a,b" and returns
            // "a,b".
            builder.append(separator);
            if (value instanceof AppComponent || value instanceof UndefinedValue2) {
               continue;
            }

            builder.append(value.asString());
         }

         builder.delete(0, separator.length());
      }

      return builder.toString();
   }

   /**
    * Yields stored indices in ascending order; holes are skipped.
    */
   public Iterator<Integer> indexIterator() {
      return this.elements.keySet().iterator();
   }

   /**
    * Builds a dense list of length() entries, with holes filled by ScriptValue.NULL.
    */
   public List<ScriptValue> toList() {
      List<ScriptValue> list = new ArrayList<>(this.length());

      for (int i = 0; i < this.length(); i++) {
         list.add(this.getElement(i));
      }

      return list;
   }

   @Override
   public String toString() {
      return this.join(StringDecoder.decode("ScKit-6c225c5a70db47a0c94eaa47eba3acae", "ScKit-28a7eee265700bd4"));
   }

   /**
    * Copies the element map only; properties are not carried over. Copyable values, including
    * nested SparseArray2 instances, are placed by reference, and every other value is replaced by
    * its own negate() result.
    */
   @Override
   public ScriptValue negate() {
      SparseArray2 array = new SparseArray2(Arrays.asList(new ScriptValue[0]));

      for (Map.Entry<Integer, ScriptValue> entry : this.elements.entrySet()) {
         if (entry.getValue() instanceof Copyable) {
            array.elements.put(entry.getKey(), entry.getValue());
         } else {
            array.elements.put(entry.getKey(), entry.getValue().negate());
         }
      }

      return array;
   }

   @Override
   public Double asNumber() {
      if (this.elements.size() == 1) {
         return this.getElement(0).asNumber();
      } else {
         return this.elements.size() > 0 ? Double.NaN : 0.0;
      }
   }

   /**
    * Deletes one index and moves each later stored value down by one; indices outside 0..last are
    * ignored.
    */
   public void removeElement(int index) {
      int last = this.elements.lastKey();
      if (index <= last && index >= 0) {
         this.elements.remove(index);
         // When the last key is removed, ScriptValue.NULL is stored just below it if that slot was
         // a hole, so the length drops by exactly one rather than falling back to an earlier
         // stored index. Example: removing 3 from keys {0,3} leaves {0, 2=NULL} with length 3.
         if (index == last) {
            if (!this.elements.containsKey(index - 1) && index - 1 >= 0) {
               this.elements.put(index - 1, ScriptValue.NULL);
            }
         } else {
            // lastKey() is re-read on each pass as values move down; holes are skipped and stay
            // holes one position lower. Example: removing 1 from keys {0,1,4} leaves {0,3}.
            for (int i = index + 1; i <= this.elements.lastKey(); i++) {
               ScriptValue value = this.elements.get(i);
               if (value != null) {
                  this.elements.put(i - 1, value);
                  this.elements.remove(i);
               }
            }
         }
      }
   }

   @Override
   public Iterator<ScriptValue> iterator() {
      return new ElementIterator(this);
   }
}
