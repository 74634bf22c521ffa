/*
 * Holds media sample bytes in a chain of allocation nodes that can be written to and read from.
 * preAppend attaches a pooled or new 64 KiB allocation to the write node, and advanceReadPosition
 * moves on to the next node once the current one is full. The static copy helpers walk the chain
 * to pull any byte range into an array or ByteBuffer. readEncryptionData uses them to parse a
 * sample header into crypto info and then copy the payload. discardTo hands fully consumed
 * allocations back to the shared allocator.
 */
package app.ads2;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.b_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import app.media.DefaultAllocator;

public final class SampleDataQueue {

	/**
	 * Shared pool of allocations; every take and return in this class locks on it.
	 */
	public final DefaultAllocator allocator;
	public final ByteReader scratch;

	public AllocationNode readNode;
	public AllocationNode lastReadNode;
	public AllocationNode writeNode;
	/**
	 * Absolute byte offset compared against writeNode.endOffset to decide how much fits and when
	 * to move to the next node.
	 */
	public long readPosition;

	public SampleDataQueue(DefaultAllocator allocator) {
		this.allocator = allocator;
		scratch = new ByteReader(32, 0);
		// All three node pointers start at the same node, so the chain begins as a single empty
		// node.
		readNode = new AllocationNode(0, 2);
		lastReadNode = readNode;
		writeNode = readNode;
	}

	/**
	 * Reads from sample.startNanos and moves it forward past each consumed header, while reducing
	 * sample.state by the same amount. Returns the node where copying stopped, so a later read can
	 * start there instead of at the head of the chain.
	 */
	public static AllocationNode readEncryptionData(AllocationNode node, b_2 buffer, WebViewReporter sample, ByteReader scratch) {
		// Encrypted sample: a signal byte, the IV and the subsample layout precede the data.
		if(buffer.d(1073741824)) {
			long offset = sample.startNanos;
			int subSampleCount = 1;
			scratch.reserve(1);
			AllocationNode node1 = copyToArray(node, offset, scratch.data, 1);
			offset++;
			byte signalByte = scratch.data[0];
			// Example: signal byte 0x88 gives subsample encryption on and an 8-byte IV.
			boolean subSampleEncryption = (signalByte & 0x80) != 0;
			int ivSize = signalByte & 0x7F;
			CheckResult cryptoInfo = buffer.b;
			if(cryptoInfo.iv == null) {
				cryptoInfo.iv = new byte[16];
			} else {
				// Zero-filling the 16-byte IV means a shorter IV, such as 8 bytes, ends up padded
				// with zeros at the end.
				Arrays.fill(cryptoInfo.iv, (byte) 0);
			}
			node = copyToArray(node1, offset, cryptoInfo.iv, ivSize);
			offset += ivSize;
			if(subSampleEncryption) {
				scratch.reserve(2);
				node = copyToArray(node, offset, scratch.data, 2);
				offset += 2;
				subSampleCount = scratch.readUnsignedShort();
			}
			int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
			// Existing arrays are reused when they are large enough for the subsample count.
			if(clearDataSizes == null || clearDataSizes.length < subSampleCount) {
				clearDataSizes = new int[subSampleCount];
			}
			int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
			if(encryptedDataSizes == null || encryptedDataSizes.length < subSampleCount) {
				encryptedDataSizes = new int[subSampleCount];
			}
			if(subSampleEncryption) {
				// Each entry is a 2-byte clear size plus a 4-byte encrypted size, so 3 subsamples
				// take 18 bytes.
				int subSampleDataLength = 6 * subSampleCount;
				scratch.reserve(subSampleDataLength);
				node = copyToArray(node, offset, scratch.data, subSampleDataLength);
				offset += subSampleDataLength;
				scratch.setPosition(0);
				for(int i = 0; i < subSampleCount; i++) {
					clearDataSizes[i] = scratch.readUnsignedShort();
					encryptedDataSizes[i] = scratch.readInt();
				}
			} else {
				clearDataSizes[0] = 0;
				// With no subsample table, everything after the header is encrypted. Example:
				// state 1000 with a 9-byte header gives 991.
				encryptedDataSizes[0] = sample.state - (int) (offset - sample.startNanos);
			}
			SampleEncryptionInfo encryptionInfo = (SampleEncryptionInfo) sample.webViewRef;
			int i = AdFormatUtil.sdkInt;
			byte[] encryptionKey = encryptionInfo.key;
			byte[] iv = cryptoInfo.iv;
			int pattern_mode = encryptionInfo.mode;
			int pattern_encrypt_blocks = encryptionInfo.encryptedBlocks;
			int pattern_skip_blocks = encryptionInfo.clearBlocks;
			cryptoInfo.numBytesOfClearData = clearDataSizes;
			cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
			cryptoInfo.iv = iv;
			final MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkInfo;
			frameworkCryptoInfo.numSubSamples = subSampleCount;
			frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
			frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
			frameworkCryptoInfo.key = encryptionKey;
			frameworkCryptoInfo.iv = iv;
			frameworkCryptoInfo.mode = pattern_mode;
			// The block pattern is only set when sdkInt is 24 or higher.
			if(i >= 24) {
				final PatternHolder2 patternHolder = cryptoInfo.patternHolder;
				Objects.requireNonNull(patternHolder);
				patternHolder.pattern.set(pattern_encrypt_blocks, pattern_skip_blocks);
				patternHolder.frameworkInfo.setPattern(patternHolder.pattern);
			}
			// Header bytes consumed so far, removed from the sample so later reads start at its
			// payload.
			int bytesRead = (int) (offset - sample.startNanos);
			sample.startNanos += bytesRead;
			sample.state -= bytesRead;
		}
		// Length-prefixed main data followed by extra data filling the rest of the sample.
		if(buffer.d(268435456)) {
			scratch.reserve(4);
			node = copyToArray(node, sample.startNanos, scratch.data, 4);
			int sampleSize = scratch.readInt();
			sample.startNanos += 4;
			sample.state -= 4;
			buffer.e(sampleSize);
			node = copyToBuffer(node, sample.startNanos, buffer.c, sampleSize);
			sample.startNanos += sampleSize;
			sample.state -= sampleSize;
			// A new buffer is allocated only when there is none or it is too small; otherwise the
			// existing one is cleared and reused.
			if(buffer.f == null || buffer.f.capacity() < sample.state) {
				buffer.f = ByteBuffer.allocate(sample.state);
			} else {
				((Buffer) buffer.f).clear();
			}
			node = copyToBuffer(node, sample.startNanos, buffer.f, sample.state);
		} else {
			buffer.e(sample.state);
			node = copyToBuffer(node, sample.startNanos, buffer.c, sample.state);
		}
		return node;
	}

	/**
	 * Skips nodes that end at or before the offset, then copies chunk by chunk, stepping to the
	 * next node when the offset reaches endOffset. Example: a node ending at 100 with offset 90
	 * and size 30 gives 10 bytes from that node and 20 from the next.
	 */
	public static AllocationNode copyToBuffer(AllocationNode node, long sampleOffset, ByteBuffer target, int size) {
		AllocationNode node1 = node;
		while(sampleOffset >= node1.endOffset) {
			node1 = (AllocationNode) node1.next;
		}
		int position = size;
		while(position > 0) {
			int chunkSize = Math.min(position, (int) (node1.endOffset - sampleOffset));
			target.put(((Allocation) node1.allocation).data, node1.translate(sampleOffset), chunkSize);
			position -= chunkSize;
			sampleOffset += chunkSize;
			if(sampleOffset == node1.endOffset) {
				node1 = (AllocationNode) node1.next;
			}
		}
		return node1;
	}

	public static AllocationNode copyToArray(AllocationNode node, long sampleOffset, byte[] target, int size) {
		AllocationNode node1 = node;
		while(sampleOffset >= node1.endOffset) {
			node1 = (AllocationNode) node1.next;
		}
		int position = size;
		while(position > 0) {
			int chunkSize = Math.min(position, (int) (node1.endOffset - sampleOffset));
			// size - position is the count already copied, so each chunk lands right after the
			// previous one.
			System.arraycopy(((Allocation) node1.allocation).data, node1.translate(sampleOffset), target, size - position, chunkSize);
			position -= chunkSize;
			sampleOffset += chunkSize;
			if(sampleOffset == node1.endOffset) {
				node1 = (AllocationNode) node1.next;
			}
		}
		return node1;
	}

	/**
	 * A value of -1 discards nothing. Otherwise each node whose endOffset is at or before the
	 * position goes back to the allocator through its one-slot holder, and is unlinked so it holds
	 * no references.
	 */
	public final void discardTo(long absolutePosition) {
		if(absolutePosition != -1) {
			while(absolutePosition >= readNode.endOffset) {
				Allocation allocation = (Allocation) readNode.allocation;
				synchronized(allocator) {
					Allocation[] releaseHolder = (Allocation[]) allocator.releaseHolder;
					releaseHolder[0] = allocation;
					allocator.release(releaseHolder);
				}
				AllocationNode releasedNode = readNode;
				releasedNode.allocation = null;
				AllocationNode nextNode = (AllocationNode) releasedNode.next;
				releasedNode.next = null;
				readNode = nextNode;
			}
			// Keeps lastReadNode from pointing at a node that has already been released.
			if(lastReadNode.startOffset < readNode.startOffset) {
				lastReadNode = readNode;
			}
		}
	}

	/**
	 * On an uninitialized write node, takes the last available pooled allocation or creates a new
	 * 65536-byte one. It then links a fresh node starting at this node's end and returns how much
	 * of length fits before that end.
	 */
	public final int preAppend(int length) {
		AllocationNode writePosition = writeNode;
		if(!writePosition.initialized) {
			DefaultAllocator allocator = this.allocator;
			Allocation allocation;
			synchronized(allocator) {
				allocator.totalAllocated++;
				int availableCount = allocator.availableCount;
				if(availableCount > 0) {
					Allocation[] availableAllocations = (Allocation[]) allocator.availableAllocations;
					int i = availableCount - 1;
					allocator.availableCount = i;
					allocation = availableAllocations[i];
					Objects.requireNonNull(allocation);
					availableAllocations[i] = null;
				} else {
					allocation = new Allocation(new byte[65536]);
				}
			}
			AllocationNode nextWriteNode = new AllocationNode(writeNode.endOffset, 2);
			writePosition.allocation = allocation;
			writePosition.next = nextWriteNode;
			writePosition.initialized = true;
		}
		// Example: endOffset 65536 and readPosition 65000 give at most 536.
		return Math.min(length, (int) (writeNode.endOffset - readPosition));
	}
	
	public final void advanceReadPosition(int length) {
		readPosition += length;
		// Reaching the node's end exactly moves writing on to the node linked by preAppend.
		if(readPosition == writeNode.endOffset) {
			writeNode = (AllocationNode) writeNode.next;
		}
	}
	
}
