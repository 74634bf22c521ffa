package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SignalBinding {
    public SignatureProvider signatureProvider;
    public Map map;

    public SignalBinding(SignatureProvider signatureProvider, Map map) {
        this.signatureProvider = signatureProvider;
        this.map = map;
    }
}
