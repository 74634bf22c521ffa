/*
 * Stores byte payloads with HTTP-style metadata as one file per key under a root directory. An
 * in-memory index of entry headers is kept in least-recently-used order, along with a running
 * total of file sizes. initialize rebuilds the index from every file's header; put writes a header
 * and then the payload, evicting old entries once the total reaches the limit; get re-reads a
 * file, checks the stored key and pairs the payload with the indexed metadata. Integers are
 * little-endian and strings are length-prefixed byte runs; the public methods lock on the cache,
 * and putEntry relies on callers holding that lock.
 */
package app.ads2;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import strings.StringDecoder;

public final class DiskCache implements Cache {
   /**
    * Reads exactly size bytes, allowed only when size is non-negative, no larger than the bytes
    * left before the stream's known length, and fits in an int; otherwise it throws an IOException
    * naming both numbers. With length 100 and count 30, 70 bytes remain, so size 80 is rejected
    * before any allocation.
    */
   public static byte[] readBytes(CountingInputStream stream, long size) throws IOException {
      long remaining = stream.length - stream.count;

      if (size >= 0L && size <= remaining) {
         int bytesNeeded = (int)size;

         if ((long)bytesNeeded == size) {
            byte[] bytes = new byte[bytesNeeded];
            (new DataInputStream(stream)).readFully(bytes);
            return bytes;
         }
      }

      throw new IOException(com.google.ads.interactivemedia.v3.internal.b0_2.a(73,
              StringDecoder.s("ScKit-f2dfc5980c5f117b75add421eb56ed9efcfd5a56ce1513f65a252a72cc82f20e", "ScKit-f98c2abfc9efa10f"), size,
              StringDecoder.s("ScKit-4bd87096212763194903ec13156cdf50", "ScKit-15690e73f41f9fcf")).append(remaining).toString());
   }

   /**
    * Writes the encoded byte count as an 8-byte little-endian long, then the bytes; readString
    * reverses this, so a corrupt length fails inside readBytes.
    */
   public static void writeString(OutputStream stream, String value) throws IOException {
      byte[] bytes = value.getBytes(StringDecoder.s("ScKit-4f0fdae7c85cba7326b096658bc88440", "ScKit-15690e73f41f9fcf"));
      long size = (long)bytes.length;
      writeLong(stream, size);
      stream.write(bytes, 0, bytes.length);
   }

   /**
    * Lowest byte first, so 0x0102 is written as 02 01 followed by six zero bytes; readLong decodes
    * the same order.
    */
   public static void writeLong(OutputStream stream, long value) throws IOException {
      stream.write((byte)((int)value));
      stream.write((byte)((int)(value >>> 8)));
      stream.write((byte)((int)(value >>> 16)));
      stream.write((byte)((int)(value >>> 24)));
      stream.write((byte)((int)(value >>> 32)));
      stream.write((byte)((int)(value >>> 40)));
      stream.write((byte)((int)(value >>> 48)));
      stream.write((byte)((int)(value >>> 56)));
   }

   /**
    * Four little-endian bytes, each masked to 0..255; readInt reverses this.
    */
   public static void writeInt(OutputStream stream, int value) throws IOException {
      stream.write(value >> 0 & 255);
      stream.write(value >> 8 & 255);
      stream.write(value >> 16 & 255);
      stream.write(value >> 24 & 255);
   }

   public static String readString(CountingInputStream stream) throws IOException {
      long size = readLong(stream);
      byte[] bytes = readBytes(stream, size);
      return new String(bytes, StringDecoder.s("ScKit-4f0fdae7c85cba7326b096658bc88440", "ScKit-15690e73f41f9fcf"));
   }

   /**
    * Access-ordered map: each get or put moves a key to the end, so iteration starts at the least
    * recently used entry, which eviction in put relies on.
    */
   public final Map<String, EntryHeader> entries = new LinkedHashMap<>(16, 0.75F, true);
   public final int maxSize;
   /**
    * Sum of the recorded entry sizes, each a whole file length including its header.
    */
   public long totalSize = 0L;
   public final CacheRoot root;

   public DiskCache(File rootDirectory, int maxCacheSizeInBytes) {
      this.root = new FileCacheRoot(rootDirectory);
      // Limit of 20971520 bytes, that is 20 MiB.
      this.maxSize = 20971520;
   }

   public DiskCache(CacheRoot root, int maxCacheSizeInBytes) {
      this.root = root;
      // Limit of 5242880 bytes, that is 5 MiB.
      this.maxSize = 5242880;
   }

   public static long readLong(InputStream stream) throws IOException {
      return 0L | (255L & (long)readUnsignedByte(stream)) << 0 | (255L & (long)readUnsignedByte(stream)) << 8 | (255L & (long)readUnsignedByte(stream)) << 16 | (255L & (long)readUnsignedByte(stream)) << 24 | (255L & (long)readUnsignedByte(stream)) << 32 | (255L & (long)readUnsignedByte(stream)) << 40 | (255L & (long)readUnsignedByte(stream)) << 48 | (255L & (long)readUnsignedByte(stream)) << 56;
   }

   /**
    * Turns end of stream into EOFException so a truncated file fails the read instead of folding
    * -1 into the value.
    */
   public static int readUnsignedByte(InputStream stream) throws IOException {
      int b = stream.read();
      if (b == -1) {
         throw new EOFException();
      } else {
         return b;
      }
   }

   public static int readInt(InputStream stream) throws IOException {
      return 0
              | (readUnsignedByte(stream) << 0)
              | (readUnsignedByte(stream) << 8)
              | (readUnsignedByte(stream) << 16)
              | (readUnsignedByte(stream) << 24);
   }

   /**
    * Returns null when the key is not indexed, when the file's stored key differs, or when reading
    * fails; the map lookup also counts as a use for LRU order.
    */
   public final CacheEntry2 get(String key) {
      synchronized(this) {
         EntryHeader entry = (EntryHeader)this.entries.get(key);
         if (entry == null) {
            return null;
         } else {
            File file = this.getFileForKey(key);
            try {
               CountingInputStream cis = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)), file.length());
               try {
                  EntryHeader entryOnDisk = EntryHeader.read(cis);
                  // Different keys can hash to the same file name, so the key stored in the file
                  // is compared; on a mismatch only the index entry is dropped and its size
                  // subtracted.
                  if (!TextUtils.equals(key, entryOnDisk.key)) {
                     Object[] args = new Object[]{file.getAbsolutePath(), key, entryOnDisk.key};
                     CacheLog.error(StringDecoder.s("ScKit-3df84b9df29eea3b8ab361f4cb66f3babf7a26c6b49622a1e95393d6ac0b1e2f", "ScKit-15690e73f41f9fcf"), args);
                     EntryHeader removed = (EntryHeader)this.entries.remove(key);
                     if (removed != null) {
                        this.totalSize -= removed.size;
                     }

                     return null;
                  }

                  // Everything after the header, up to the file length, is the payload.
                  byte[] data = readBytes(cis, cis.length - cis.count);
                  CacheEntry2 result = new CacheEntry2();
                  result.data = data;
                  // Metadata comes from the in-memory header, not from the copy just read from
                  // disk.
                  result.etag = entry.etag;
                  result.serverDate = entry.serverDate;
                  result.lastModified = entry.lastModified;
                  result.ttl = entry.ttl;
                  result.softTtl = entry.softTtl;
                  List<HeaderField> headers = entry.headers;
                  // Header names are matched without regard to case
                  Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                  // If a name repeats, the map keeps the last value while headerList keeps every
                  // pair.
                  for (HeaderField header : headers) {
                     headerMap.put(header.name, header.value);
                  }
                  result.headerMap = headerMap;
                  result.headerList = Collections.unmodifiableList(entry.headers);
                  return result;
               } finally {
                  cis.close();
               }
            } catch (IOException ex) {
               Object[] args = new Object[]{file.getAbsolutePath(), ex.toString()};
               CacheLog.error(StringDecoder.s("ScKit-4c361ea3bcddbc3cfff097a8b6c9234f", "ScKit-f57c3e1a374a29a3"), args);
               // remove deletes the unreadable file and its index entry, so later calls do not
               // retry it.
               this.remove(key);
               return null;
            }
         }
      }
   }

   public final void put(String key, CacheEntry2 entry) {
      synchronized(this) {
         // Skips the write only when it would push the total past the limit and the entry alone
         // exceeds 90% of it. With a 5242880 limit, a 5000000-byte entry is skipped when the total
         // would overflow, while a 4000000-byte one is written and triggers eviction instead.
         if (this.totalSize + (long)entry.data.length > (long)this.maxSize && (float)entry.data.length > 0.9F * (float)this.maxSize) {
            return;
         } else {
            File file = this.getFileForKey(key);

            try {
               BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
               EntryHeader entryHeader = new EntryHeader(key, entry);

               try {
                  // Header layout: this fixed int, key, etag, four longs, header count, then
                  // name/value pairs; the payload follows directly.
                  writeInt(fos, 538247942);
                  writeString(fos, key);
                  String etag = entryHeader.etag;
                  if (etag == null) {
                     etag = "";
                  }

                  writeString(fos, etag);
                  writeLong(fos, entryHeader.serverDate);
                  writeLong(fos, entryHeader.lastModified);
                  writeLong(fos, entryHeader.ttl);
                  writeLong(fos, entryHeader.softTtl);
                  List headers = entryHeader.headers;
                  if (headers != null) {
                     writeInt(fos, headers.size());
                     Iterator headerIterator = headers.iterator();

                     while(headerIterator.hasNext()) {
                        HeaderField header = (HeaderField)headerIterator.next();
                        writeString(fos, header.name);
                        writeString(fos, header.value);
                     }
                  } else {
                     writeInt(fos, 0);
                  }

                  fos.flush();
               } catch (IOException ex) {
                  Object[] args = new Object[]{ex.toString()};
                  CacheLog.error(StringDecoder.s("ScKit-6345731ccebf8fb03936c9f92402d90d", "ScKit-8485b8010c6556a1"), args);
                  fos.close();
                  CacheLog.error(StringDecoder.s("ScKit-07f9bcdfacef0071addca9e427fa0e8be5362fad0443d28bf44b1ebae6524ca0", "ScKit-8485b8010c6556a1"), new Object[]{file.getAbsolutePath()});
                  // The rethrown exception reaches the outer catch, which deletes the partial
                  // file.
                  throw new IOException();
               }

               fos.write(entry.data);
               fos.close();
               // The recorded size is the whole file, header included, so totalSize tracks disk
               // use.
               entryHeader.size = file.length();
               this.putEntry(key, entryHeader);
               if (this.totalSize >= (long)this.maxSize) {
                  if (CacheLog.verboseEnabled) {
                     CacheLog.verbose(StringDecoder.s("ScKit-2461e099d44ae492fd1bf80f344a58851fb78fa9fca8aa38605bcc47178e4938", "ScKit-f57c3e1a374a29a3"));
                  }

                  long before = this.totalSize;
                  long begin = SystemClock.elapsedRealtime();
                  int pruned = 0;
                  // Iteration starts at the least recently used entry; the entry just added sits
                  // at the end.
                  Iterator iterator = this.entries.entrySet().iterator();

                  // Evict least recently used entries until below 90% of the limit
                  while(iterator.hasNext()) {
                     Map.Entry mapEntry = (Map.Entry)iterator.next();
                     EntryHeader evicted = (EntryHeader)mapEntry.getValue();
                     boolean deleted = this.getFileForKey(evicted.key).delete();
                     // Size is subtracted only when the file was really deleted, yet the index
                     // entry is removed either way.
                     if (deleted) {
                        this.totalSize -= evicted.size;
                     } else {
                        String message = StringDecoder.s("ScKit-123409babbf4c893d27d04861b633b0266d7edfb5d35f469683045384fea4ca205796eb49154ad364944e14f4664bd8df2fab2bd8a4d083d560c88199e1008c2", "ScKit-f57c3e1a374a29a3");
                        Object[] args = new Object[]{evicted.key, hashKeyForDisk(evicted.key)};
                        CacheLog.error(message, args);
                     }

                     iterator.remove();
                     ++pruned;
                     // Stops once below 90% of the limit: with 5242880 bytes it frees space until
                     // the total is under 4718592, leaving headroom before the next prune.
                     if (this.totalSize < (long)this.maxSize * 0.9F) {
                        break;
                     }
                  }

                  if (CacheLog.verboseEnabled) {
                     Object[] args = new Object[]{pruned, this.totalSize - before, SystemClock.elapsedRealtime() - begin};
                     CacheLog.verbose(StringDecoder.s("ScKit-caf8d6b92bf1603a793c79c2307f496f977146be4d597f6aeb16b172594098be9ace4f060fea1ca80829e823ab888c7e", "ScKit-f57c3e1a374a29a3"), args);
                  }
               }
            } catch (IOException ex) {
               // Every IOException here arises before putEntry runs, so only the partial file
               // needs deleting; the index is untouched.
               if (!file.delete()) {
                  CacheLog.error(StringDecoder.s("ScKit-eeee1d67a884e32df247b9afcde9fe800de9034f9fd1cdc6efe6cdbb89abac99", "ScKit-8485b8010c6556a1"), new Object[]{file.getAbsolutePath()});
               }

               // If the whole root directory has vanished, the index no longer matches disk, so it
               // is cleared and initialize recreates the directory.
               if (!this.root.getDirectory().exists()) {
                  CacheLog.error(StringDecoder.s("ScKit-717f2e3cbdc8f5d5724459de67fbe0b95eea0c537805f42eddf706a69a9d15014c94a11bf76b682470c6f73906a680f8", "ScKit-8485b8010c6556a1"));
                  this.entries.clear();
                  this.totalSize = 0L;
                  this.initialize();
               }

            }
         }
      }
   }

   /**
    * Creates the root directory when it is missing, leaving the index empty; otherwise indexes
    * each file by the key read from its header, in listing order, and deletes any file whose
    * header cannot be read.
    */
   public final void initialize() {
      synchronized(this) {
         File rootDirectory = this.root.getDirectory();
         if (!rootDirectory.exists()) {
            if (!rootDirectory.mkdirs()) {
               Object[] args = new Object[]{rootDirectory.getAbsolutePath()};
               CacheLog.warn(StringDecoder.s("ScKit-ab3dead605f2860358919a2126c70dfecc3db957920eedf81ae8f18bb100ceb4", "ScKit-07193c405a5a05b6"), args);
            }
         } else {
            File[] files = rootDirectory.listFiles();
            if (files != null) {
               int count = files.length;

               for(int index = 0; index < count; ++index) {
                  File file = files[index];

                  try {
                     long entrySize = file.length();
                     CountingInputStream cis = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)), entrySize);

                     try {
                        EntryHeader entryHeader = EntryHeader.read(cis);
                        entryHeader.size = entrySize;
                        this.putEntry(entryHeader.key, entryHeader);
                     } finally {
                        cis.close();
                     }
                  } catch (IOException ex) {
                     file.delete();
                  }
               }
            }
         }

      }
   }

   /**
    * Deletes the file and drops the index entry together; a failed delete, for example of a file
    * already gone, is logged with the key and its file name.
    */
   public final void remove(String key) {
      synchronized(this) {
         File file = this.getFileForKey(key);
         boolean deleted = file.delete();
         EntryHeader removed = (EntryHeader)this.entries.remove(key);
         if (removed != null) {
            this.totalSize -= removed.size;
         }

         if (!deleted) {
            String message = StringDecoder.s("ScKit-f5b542d22268c395b9e90ae70f199062525c85d16d009a461d3b30bd17bf45dc2c16af2a94e8d82eb395ddf300c4b33dafccc8414932d0edd52e9b330b43e0f3", "ScKit-07193c405a5a05b6");
            Object[] args = new Object[]{key, hashKeyForDisk(key)};
            CacheLog.error(message, args);
         }

      }
   }

   public final File getFileForKey(String key) {
      return new File(this.root.getDirectory(), hashKeyForDisk(key));
   }

   /**
    * Splits the key at length/2 and joins the decimal hashCode of each half: for "abcd" that is
    * 3105 for "ab" followed by 3169 for "cd", giving 31053169. An empty key yields 00; the decimal
    * form of an int is never empty, so the concatenation branch is the one taken. Distinct keys
    * can share a name, which get guards against.
    */
   public static final String hashKeyForDisk(String key) {
      int l = key.length();
      String s1 = String.valueOf(String.valueOf(key.substring(0, l / 2).hashCode()));
      String s2 = String.valueOf(String.valueOf(key.substring(l / 2).hashCode()));
      return s2.length() != 0 ? s1.concat(s2) : new String(s1);
   }

   /**
    * Replacing an entry adds only the difference, so an old size of 100 and a new one of 250 raise
    * totalSize by 150; the put also moves the key to the most recently used end.
    */
   public final void putEntry(String key, EntryHeader entry) {
      if (!this.entries.containsKey(key)) {
         this.totalSize += entry.size;
      } else {
         EntryHeader oldEntry = (EntryHeader)this.entries.get(key);
         this.totalSize += entry.size - oldEntry.size;
      }

      this.entries.put(key, entry);
   }
}
