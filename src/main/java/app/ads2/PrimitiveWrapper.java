/*
 * Adapts either a TsExtractor (kind 0) or a PrimitiveKeyManager (kind 1) to KeyAccess. Every
 * method switches on kind: the TsExtractor case returns or checks the wrapped object, while the
 * manager case builds a new TsExtractor from the manager on each call.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

import strings.StringDecoder;

public final class PrimitiveWrapper implements KeyAccess {
  /**
   * Only the constructors set this, to 0 or 1; any nonzero value takes the manager branch.
   */
  public final int kind;
  public final Object value;


  public PrimitiveWrapper(TsExtractor primitiveSet) {
    this.kind = 0;
    value = primitiveSet;
  }

  public PrimitiveWrapper(PrimitiveKeyManager primitiveKeyManager) {
    this.kind = 1;
    value = primitiveKeyManager;
  }

  @Override
  public final Class getPrimitiveClass() {
    switch (this.kind) {
      case 0:
        // Returns the runtime class of the wrapped object itself.
        return ((TsExtractor)value).getClass();
      default:
        return ((PrimitiveKeyManager)value).getClass();
    }
  }

  @Override
  public final Class getKeyClass() {
    // Returns null for both kinds.
    return null;
  }

  @Override
  public final Set getPrimitiveClasses() {
    switch (this.kind) {
      case 0:
        return Collections.singleton((Class)((TsExtractor)value).source);
      default:
        return ((PrimitiveKeyManager)value).getPrimitiveClasses();
    }
  }

  @Override
  public final TsExtractor toPrimitive() {
    switch (this.kind) {
      case 0:
        return (TsExtractor)value;
      default:
        PrimitiveKeyManager primitiveKeyManager = (PrimitiveKeyManager)value;
        // Uses the manager's primaryPrimitiveClass as the requested type.
        return new TsExtractor(primitiveKeyManager, (Class) primitiveKeyManager.primaryPrimitiveClass);
    }
  }

  @Override
  public final TsExtractor getPrimitive(Class primitiveClass) throws GeneralSecurityException {
    switch (this.kind) {
      case 0:
        TsExtractor primitiveSet = (TsExtractor) value;

        Class tClass = (Class) primitiveSet.source;

        // Only an exact Class match is accepted; a supertype or subtype throws InternalError.
        if(tClass.equals(primitiveClass))
          return (TsExtractor) value;

        throw new InternalError(StringDecoder.decode("ScKit-a0cc21e66932b9a3544715341f215c4fb99eeea2cfe5097ee039338921f3f4cb3f2fb721e4862c37efe72489174f1eff09339a535140b5aa8f225bc9d35f4a4c2eff070c76b0ffeb4ca2de7045c18507",
            "ScKit-f486002ff64dda36"));


      default:
        try {
          // An IllegalArgumentException from the TsExtractor constructor becomes a
          // GeneralSecurityException, with the cause kept.
          return new TsExtractor((PrimitiveKeyManager) value, primitiveClass);
        } catch (IllegalArgumentException e) {

          throw new GeneralSecurityException(StringDecoder.decode("ScKit-58676d141f4240b3fc26a3779b824a7a43f7191eb7038463485c1e98326440a5",
              "ScKit-f486002ff64dda36"), e);
        }
    }
  }
}
