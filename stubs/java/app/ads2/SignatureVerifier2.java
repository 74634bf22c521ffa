package app.ads2;

import java.io.File;
import java.security.GeneralSecurityException;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SignatureVerifier2 {
    public boolean verify(File file) throws GeneralSecurityException {
        return false;
    }
}
