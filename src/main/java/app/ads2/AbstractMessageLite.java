/*
 * Base for messages that serialize themselves into byte arrays or byte strings, plus a helper that
 * appends an iterable to a list. Both serializers follow the same path. They size a buffer from
 * getSerializedSize, have the message write into an ArrayCodedOutputStream over exactly that
 * buffer, and accept the result only if the stream ends up exactly full. An IOException from
 * writing is wrapped in a RuntimeException whose message includes the concrete class name. addAll
 * either adds every element or leaves the list as it was.
 */
package app.ads2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import app.di.MessageFormatter;
import strings.StringDecoder;

public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends MessageSchema<MessageType, BuilderType>>
        implements MessageSource {
    public int memoizedSize = 0;

    /**
     * Appends elements in iteration order; when the target is an ArrayList the iterable is cast to
     * Collection to presize it, so a non-Collection iterable then fails with ClassCastException. A
     * null element undoes everything this call added and throws a NullPointerException whose
     * message carries the null's position. Example: a list of 3 and input [a, b, null] reaches
     * size 5 at the null, reports position 2, and removes indices 4 and 3, restoring size 3.
     */
    public static <T> void addAll(Iterable<T> iterable, List<? super T> list) {
        Charset charset = ProtoUtil.defaultCharset;
        Objects.requireNonNull(iterable);
        if (list instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) list;
            int size = list.size();
            // Capacity is reserved once for old plus new elements, e.g. 3 existing and 4 incoming
            // gives 7.
            arrayList.ensureCapacity(((Collection) iterable).size() + size);
        }
        // startSize is both the base for the reported position and the lower bound of the rollback
        // loop.
        int startSize = list.size();
        for (T t : iterable) {
            if (t == null) {
                int currentSize = list.size();
                StringBuilder sb = new StringBuilder(37);
                sb.append(StringDecoder.StringDecryptor("ScKit-16b1dd2114ae5021bb5bbc93a8ede14e19bac7d6bf6eda79354be0e7f5be5d54",
                        "ScKit-d9db377e4b5061d6"));
                sb.append(currentSize - startSize);
                sb.append(StringDecoder.StringDecryptor("ScKit-e51fa1b4a8f560b4152e3325b96a38eb",
                        "ScKit-d9db377e4b5061d6"));
                String message = sb.toString();
                // drop the elements added before the null one
                for (int index = list.size() - 1; index >= startSize; index--) {
                    list.remove(index);
                }
                throw new NullPointerException(message);
            }
            list.add(t);
        }
    }

    /**
     * The cast means every subclass calling this must be a GeneratedMessage; the array is
     * allocated at exactly the predicted size, so writeTo must produce exactly that many bytes.
     */
    @Override // app.ads2.MessageSource
    public final byte[] toByteArray() {
        try {
            if (false) {
                throw (IOException) null;
            }
            GeneratedMessage message = (GeneratedMessage) this;
            int serializedSize = message.getSerializedSize();
            byte[] bytes = new byte[serializedSize];
            Logger logger = ServiceRoot.logger;
            ArrayCodedOutputStream codedOutputStream = new ArrayCodedOutputStream(bytes, 0, serializedSize);
            message.writeTo(codedOutputStream);
            // Zero space left means the written length matched getSerializedSize; any leftover
            // signals a size mismatch and throws rather than returning a partly filled array.
            if (codedOutputStream.spaceLeft() == 0) {
                return bytes;
            }
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-b3584f2af0872ac828682237eec0c15af0f32515ad452d4158d316e99e2f947257c7d1e440e9e2b4d13de6a3e3e83f87",
                    "ScKit-d9db377e4b5061d6"));
        } catch (IOException e) {
            String name = getClass().getName();
            // The builder is presized with the class name length plus 72 characters for the
            // surrounding text.
            throw new RuntimeException(MessageFormatter.format(new StringBuilder(name.length() + 72),
                    StringDecoder.StringDecryptor("ScKit-8622eb39383840295a800137faa873e8",
                            "ScKit-d9db377e4b5061d6"), name,
                    StringDecoder.StringDecryptor("ScKit-ea8622e7e6c0621ced93a37e202fa7a4f440232724918ae336ba3b33b8d9f9b8f33aca191577f94b48bb0fe2128c52ece6ec51d921fdd0bbb25f537bcf2831e6",
                            "ScKit-d9db377e4b5061d6")), e);
        }
    }

    /**
     * Same sizing, writing and exact-fill check as toByteArray; the filled array is then wrapped
     * in a LiteralByteString.
     */
    @Override // app.ads2.MessageSource
    public final ByteString toByteString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            GeneratedMessage message = (GeneratedMessage) this;
            int serializedSize = message.getSerializedSize();
            ByteString byteString = ByteString.EMPTY;
            byte[] bytes = new byte[serializedSize];
            Logger logger = ServiceRoot.logger;
            ArrayCodedOutputStream codedOutputStream = new ArrayCodedOutputStream(bytes, 0, serializedSize);
            message.writeTo(codedOutputStream);
            if (codedOutputStream.spaceLeft() == 0) {
                return new LiteralByteString(bytes);
            }
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-b3584f2af0872ac828682237eec0c15af0f32515ad452d4158d316e99e2f947257c7d1e440e9e2b4d13de6a3e3e83f87",
                    "ScKit-d9db377e4b5061d6"));
        } catch (IOException e) {
            String name = getClass().getName();
            throw new RuntimeException(MessageFormatter.format(new StringBuilder(name.length() + 72),
                    StringDecoder.StringDecryptor("ScKit-8622eb39383840295a800137faa873e8",
                            "ScKit-d9db377e4b5061d6"), name,
                    StringDecoder.StringDecryptor("ScKit-5ab32e73ed59f41f5837f8b5288d784e493d4fe02924e948091378918db691029ddae5e64a8c4c8b94d47efb9b239396b5373b7b5e77bd4f3a51814b5e2195cd",
                            "ScKit-dc180fd53ada50ca")), e);
        }
    }

    public int computeSerializedSize() {
        throw null;
    }

    public void setMemoizedSize(int size) {
        throw null;
    }
}
