package app.ads2;

import java.security.interfaces.ECPublicKey;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class HybridEncrypter {
    public ECPublicKey eCPublicKey;
    public byte[] value;
    public String string;
    public int value2;
    public TimeIndex timeIndex;

    public HybridEncrypter(ECPublicKey eCPublicKey, byte[] value, String string, int value2, TimeIndex timeIndex) {
        this.eCPublicKey = eCPublicKey;
        this.value = value;
        this.string = string;
        this.value2 = value2;
        this.timeIndex = timeIndex;
    }
}
