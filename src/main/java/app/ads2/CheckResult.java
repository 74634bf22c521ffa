package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class CheckResult<T, U> {
    public MediaCodec.CryptoInfo frameworkInfo;
    public Object iv;
    public Object numBytesOfClearData;
    public Object numBytesOfEncryptedData;
    public PatternHolder2 patternHolder;
}
