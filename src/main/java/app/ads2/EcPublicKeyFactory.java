/*
 * Builds a HybridEncrypter from a SessionState that holds an EC public point. The curve comes from
 * the settings state, and the x and y coordinates come from the start and end tokens. The point
 * goes to checkPointOnCurve before a key is generated. The mode bytes, hash name, point format and
 * template from the settings and metadata are passed on to the encrypter.
 */
package app.ads2;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import strings.StringDecoder;

public final class EcPublicKeyFactory extends KeyFactoryBase
{
    public EcPublicKeyFactory(final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final Object createPrimitive(final Object o) throws GeneralSecurityException {
        final SessionState sessionState = (SessionState)o;
        final KeyEnvelopeProto metadata = sessionState.getMetadata();
        final SimpleSettings settings = metadata.getSettings();
        final int n = HashTables.toCurve(settings.getState());
        final byte[] byteArray = sessionState.getStartToken().toByteArray();
        final byte[] byteArray2 = sessionState.getEndToken().toByteArray();
        final ECParameterSpec spec = AndroidFeatures.curveSpec(n);
        // Signum 1 reads the token bytes as an unsigned big-endian number, so a first byte of 0x80
        // or above still gives a positive coordinate.
        final BigInteger bigInteger = new BigInteger(1, byteArray);
        final BigInteger bigInteger2 = new BigInteger(1, byteArray2);
        final ECPoint ecPoint = new ECPoint(bigInteger, bigInteger2);
        AndroidFeatures.checkPointOnCurve(ecPoint, spec.getCurve());
        return new HybridEncrypter((ECPublicKey)EngineFactory.keyFactory.getEngine(StringDecoder.StringDecryptor("ScKit-6827315980945f29a566eea7d42060b3", "ScKit-7b984a4575968902")).generatePublic(new ECPublicKeySpec(ecPoint, spec)), settings.getMode().toByteArray(), HashTables.toHashName(settings.getPeriod()), HashTables.toPointFormat(metadata.getFormatValue()), new TimeIndex(metadata.getTemplateHolder().getTemplate()));
    }
}
