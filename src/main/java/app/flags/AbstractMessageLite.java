/*
 * Serializes a message into a byte array of exactly the computed size, and adds many values to a
 * list while rejecting nulls. toByteString and toByteArray follow the same steps. Each casts the
 * receiver to ProtoMessage, sizes an array with computeSize and lets writeTo fill it through an
 * ArrayEncoder. Any unused space counts as a size mismatch. An IOException from writing is
 * rethrown as a RuntimeException that names the concrete class. addAllChecked keeps the target
 * list unchanged on failure by removing whatever it had already appended before it throws.
 */
package app.flags;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import strings.StringDecoder;

/**
 * The self-referential type parameters tie each message type to its own builder type.
 */
public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends BaseBuilder<MessageType, BuilderType>>
   implements MessageLite {
   public int memoizedSize = 0;

   /**
    * Appends every element of values to list, but a null element causes a NullPointerException
    * after the elements this call added are removed again. Example: list holds 2 items and values
    * is [a, null]. a is added (size 3), the null is met, index 2 is removed, and the message
    * includes 1, the null's position among the new values.
    */
   public static <T> void addAllChecked(Iterable<T> values, List<? super T> list) {
      Charset charset = Internal.CHARSET;
      Objects.requireNonNull(values);
      String postfixErrorMessage = StringDecoder.StringDecryptor("ScKit-19b88241615e309b3bcccf66c8b4c23e", "ScKit-e8ec4c624f0e341f");
      String errorMessage = StringDecoder.StringDecryptor("ScKit-e17397ecd9f1a3b401d1c99a0165bec97019c70000c15ab3236b41ac499ac650", "ScKit-e8ec4c624f0e341f");
      // A LazyStringList source is copied from its underlying elements so that ByteString entries
      // stay ByteString via addByteString. On this path list must also be a LazyStringList, or the
      // cast throws ClassCastException.
      if (values instanceof LazyStringList) {
         List<?> lazyValues = ((LazyStringList) values).getUnderlyingElements();
         LazyStringList lazyList = (LazyStringList) list;
         int originalSize = list.size();

         for (Object o : lazyValues) {
            if (o == null) {
               // The position is read from the list size before the rollback below, because
               // removing the added elements would reset the difference to zero.
               StringBuilder stringBuilder = new StringBuilder(errorMessage.length() + 37);
               stringBuilder.append(errorMessage);
               stringBuilder.append(lazyList.size() - originalSize);
               stringBuilder.append(postfixErrorMessage);
               String indexString = stringBuilder.toString();

               // Roll back the elements added so far
               for (int i = lazyList.size() - 1; i >= originalSize; i--) {
                  // Removing from the highest index down keeps every remaining index valid as the
                  // list shrinks.
                  lazyList.remove(i);
               }

               throw new NullPointerException(indexString);
            }

            if (o instanceof ByteString) {
               lazyList.addByteString((ByteString) o);
            } else {
               lazyList.add((String) o);
            }
         }
      } else {
         // A ProtoList source goes through one addAll call, without the per-element null check.
         if (values instanceof ProtoList) {
            list.addAll((Collection) values);
            return;
         }

         // When the target is an ArrayList and the source size is known, capacity is grown once to
         // the combined size. For example, 10 existing plus 5 new reserves 15, so the loop below
         // does not resize repeatedly.
         if (list instanceof ArrayList && values instanceof Collection) {
            ArrayList<?> arrayList = (ArrayList) list;
            int currentSize = list.size();
            Collection<?> collection = (Collection) values;
            int newCollectionSize = collection.size();
            int newSize = currentSize + newCollectionSize;
            arrayList.ensureCapacity(newSize);
         }

         int originalSize = list.size();

         for (T o : values) {
            if (o == null) {
               StringBuilder stringBuilder = new StringBuilder(errorMessage.length() + 37);
               stringBuilder.append(errorMessage);
               stringBuilder.append(list.size() - originalSize);
               stringBuilder.append(postfixErrorMessage);
               String finalErrorMessage = stringBuilder.toString();

               // Roll back the elements added so far
               for (int i = list.size() - 1; i >= originalSize; i--) {
                  list.remove(i);
               }

               throw new NullPointerException(finalErrorMessage);
            }

            list.add(o);
         }
      }
   }

   @Override
   public final ByteString toByteString() {
      ServiceConnectTask serviceConnectTask;
      try {
         if (false) {
            throw new IOException();
         }
         ProtoMessage protoMessage = (ProtoMessage) this;
         int length = protoMessage.computeSize();
         ByteString byteString = ByteString.EMPTY;
         byte[] bs = new byte[length];
         Logger logger = ArrayEncoder.LOGGER;
         ArrayEncoder arrayEncoder = new ArrayEncoder(bs, 0, length);
         protoMessage.writeTo(arrayEncoder);
         // writeTo must fill the array exactly. If computeSize reported more bytes than were
         // written, spaceLeft is non-zero and an IllegalStateException is thrown instead of
         // returning a padded result.
         if (arrayEncoder.spaceLeft() != 0) {
            String document = StringDecoder.StringDecryptor(
               "ScKit-85ba28a6363d1542689d1a47792fa70cc215ea08910540bf4d16e7f5102f10553832cf3c1996ad3415490be23ba4b171", "ScKit-e8ec4c624f0e341f"
            );
            throw new IllegalStateException(document);
         }

         serviceConnectTask = new ServiceConnectTask(bs);
      } catch (IOException e) {
         // The concrete class name sits between two fixed text parts so the failure identifies the
         // message type; 72 is extra builder capacity for those parts.
         String className = this.getClass().getName();
         StringBuilder stringBuilder = new StringBuilder(className.length() + 72);
         String decrypted = StringDecoder.StringDecryptor("ScKit-56e5658842526d6987a187a7efff5303", "ScKit-e8ec4c624f0e341f");
         stringBuilder.append(decrypted);
         stringBuilder.append(className);
         decrypted = StringDecoder.StringDecryptor("ScKit-95228459d97682235ef76c0ab9c0d887a8f46631b1760beeac004a37ac2c2b09bb56be757bdebc19deb76f868c7bd2f339e6ca400eae1b6a169d0cda0caf0fab", "ScKit-e8ec4c624f0e341f");
         stringBuilder.append(decrypted);
         String message = stringBuilder.toString();
         throw new RuntimeException(message, e);
      }

      return serviceConnectTask;
   }

   /**
    * Same exact-size rule as toByteString, but returns the raw array instead of wrapping it.
    */
   public final byte[] toByteArray() {
      byte[] bs;
      try {
         if (false) {
            throw new IOException();
         }
         ProtoMessage protoMessage = (ProtoMessage) this;
         int length = protoMessage.computeSize();
         bs = new byte[length];
         Logger logger = ArrayEncoder.LOGGER;
         ArrayEncoder arrayEncoder = new ArrayEncoder(bs, 0, length);
         protoMessage.writeTo(arrayEncoder);
         if (arrayEncoder.spaceLeft() != 0) {
            String document = StringDecoder.StringDecryptor(
               "ScKit-85ba28a6363d1542689d1a47792fa70cc215ea08910540bf4d16e7f5102f10553832cf3c1996ad3415490be23ba4b171", "ScKit-e8ec4c624f0e341f"
            );
            throw new IllegalStateException(document);
         }
      } catch (IOException e) {
         String className = this.getClass().getName();
         StringBuilder stringBuilder = new StringBuilder(className.length() + 72);
         String decrypted = StringDecoder.StringDecryptor("ScKit-56e5658842526d6987a187a7efff5303", "ScKit-e8ec4c624f0e341f");
         stringBuilder.append(decrypted);
         stringBuilder.append(className);
         decrypted = StringDecoder.StringDecryptor("ScKit-cab9ac7807bb5ba334e892811b3f8de4a8f46631b1760beeac004a37ac2c2b09bb56be757bdebc19deb76f868c7bd2f339e6ca400eae1b6a169d0cda0caf0fab", "ScKit-e8ec4c624f0e341f");
         stringBuilder.append(decrypted);
         String message = stringBuilder.toString();
         throw new RuntimeException(message, e);
      }

      // The same array that writeTo filled is returned, with no extra copy made here.
      return bs;
   }

   public int getSerializedSize() {
      throw null;
   }

   public void setMemoizedSize(int size) {
      throw null;
   }
}
