/*
 * Checked exception that wraps an underlying failure as its cause under one fixed message.
 */
package app.ads2;

import strings.StringDecoder;

public final class DecodeException extends Exception
{
    public DecodeException(final Throwable t) {
        super(StringDecoder.StringDecryptor("ScKit-2c091e0c26a91ea983b9f408229312927f75f34627ad1ba118532c9a9fa10dd66a8d8c923ade1da0747b9e07aa0b98dc", "ScKit-3b1ef2816a026f90"), t);
    }
}
