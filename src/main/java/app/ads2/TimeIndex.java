/*
 * Holds either key data parsed from a KeysetReader or parallel per-entry arrays, and finds flagged
 * entries near a time. The reader constructor picks one of three message formats by key type and
 * fills a different field for each, taking size from the parsed message; the array constructor
 * checks that all arrays share one length. findPrevious and findNext search the times field, which
 * the array constructor fills from its durationsUs argument, and test bit 0 of the matching flags.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import app.media.util.MediaCodecHelper;
import secured.runtime.support.text.codec.strings.StringDecoder;

public final class TimeIndex {
    public final Object keyType;
    public Object times;
    public final int size;
    public Object keyMaterial;
    public int version;
    public Object flags;

    // Nearest index at or before the given time whose flag has bit 0 set, or -1.
    public int findPrevious(long l) {
        // Walks backward from the search result; a result of -1 skips the loop.
        int idx = DeviceInfo.binarySearchFloor((long[])times, l, true, false);
        while(idx >= 0) {
            if((((int[])flags)[idx] & 1) != 0) {
                return idx;
            }
            --idx;
        }
        return -1;
    }

    // Nearest index at or after the given time whose flag has bit 0 set, or -1.
    public int findNext(long l) {
        // Walks forward to the end of the array; a start index equal to the length yields -1 at
        // once.
        int idx = DeviceInfo.binarySearchCeil((long[])times, l, true, false);
        int n = ((long[])times).length;
        while(idx < n) {
            if((((int[])flags)[idx] & 1) != 0) {
                return idx;
            }
            ++idx;
        }
        return -1;
    }

    public TimeIndex(KeysetReader data) throws GeneralSecurityException {
        keyType = data.getKeyType();
        if(((String)keyType).equals(KeyTypeNames.singleKeyType)) {
            try {
                if (false) {
                    throw (AdException) null;
                }
                // Size is the single int value of the parsed message.
                IntValueMessage blockSize = IntValueMessage.parseFrom(data.getValue(),
                        ExtensionRegistry.primary());
                times = KeyDataParser.parse(data);
                size = blockSize.getValue();
            } catch (AdException e) {
                throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-01f5431efd555371deb5f48e02abe9f0e29ecb7c3337ad951161bdb0009d841d80b7b64bb1ed458970d88e15e512b4ce6ded12a97aab9c701db6b72d0e76f124", "ScKit-034312121f503fed"), e);
            }
        } else if(((String)keyType).equals(KeyTypeNames.compositeKeyType)) {
            try {
                if (false) {
                    throw (AdException) null;
                }
                KeyTemplateProto sts  = KeyTemplateProto.parseFrom(data.getValue(),
                        ExtensionRegistry.primary());
                keyMaterial = KeyDataParser.parse(data);
                // Size is the key size plus the template size, with the key size also kept in
                // version.
                version = sts.getKeyData().getKeySize();
                size = version + sts.getKeyTemplate().getTemplateSize();
            } catch (AdException e) {
                throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-01f5431efd555371deb5f48e02abe9f0e29ecb7c3337ad951161bdb0009d841d42d4c30acd5973f875759de9826e4133e0477c47a1540da3d522cea30a251aa0", "ScKit-034312121f503fed"), e);
            }
        } else if(((String)keyType).equals(ProviderInit.TAG)) {
            try {
                if (false) {
                    throw (AdException) null;
                }
                LimitMessage pvt = LimitMessage.parseFrom(data.getValue(),
                        ExtensionRegistry.primary());
                flags = KeyDataParser.parse(data);
                // Size is the limit read from the parsed message.
                size = pvt.getLimit();
            } catch (AdException e) {
                throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-01f5431efd555371deb5f48e02abe9f0e29ecb7c3337ad951161bdb0009d841d42d4c30acd5973f875759de9826e4133e0477c47a1540da3d522cea30a251aa0", "ScKit-034312121f503fed"), e);
            }
        }else {
            // An unknown type fails with a decoded message followed by the type name; an empty
            // name leaves the message alone.
            String a = String.valueOf(keyType);
            throw new GeneralSecurityException(a.length() != 0 ? StringDecoder.StringDecryptor("ScKit-368dd01493983213c95188eb1544f2294f75914a151d4820d498325feaaaf5c3", "ScKit-034312121f503fed").concat(a):
                    new String(StringDecoder.StringDecryptor("ScKit-368dd01493983213c95188eb1544f2294f75914a151d4820d498325feaaaf5c3", "ScKit-034312121f503fed")));
        }
    }

    /**
     * All four arrays must have durationsUs's length; with three entries each, size is 3.
     * Arguments land in differently named fields: timesUs in keyType, sizes in keyMaterial,
     * durationsUs in times.
     */
    public TimeIndex(long[] timesUs, int[] sizes, int version, long[] durationsUs, int[] flags) {
        int chunkCount = durationsUs.length;
        MediaCodecHelper.checkArgument(sizes.length == chunkCount);
        int size = timesUs.length;
        MediaCodecHelper.checkArgument(size == chunkCount);
        MediaCodecHelper.checkArgument(flags.length == chunkCount);
        this.keyType = timesUs;
        this.keyMaterial = sizes;
        this.version    = version;
        this.times     = durationsUs;
        this.flags           = flags;
        this.size      = size;
    }
}
