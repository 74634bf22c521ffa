/*
 * A message type with one int and six string fields whose operations are chosen through
 * dispatchMethod by an integer code. A static block creates the single default instance and
 * registers it with GeneratedMessage when the class initializes. The field-info path hands that
 * instance, an encoded layout string and the field names to DynamicMessageInfo.
 */
package app.ads2;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

public final class SessionInfoMessage extends GeneratedMessage<SessionInfoMessage, SessionInfoBuilder> implements MessageOrBuilder {
    private static final SessionInfoMessage DEFAULT_INSTANCE;
    // Field names are kept as they are read by name through the message info
    private int zzb;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";

    @Override
    public final Object dispatchMethod(int methodToCall, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 builds the field info, 4 a new
        // message, 5 a builder and 6 the default instance. Code 2 and anything above 6 reach
        // default and return null.
        switch (methodToCall - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The array has seven entries, matching the seven instance fields declared above.
                Object[] objects = new Object[]{StringDecoder.StringDecryptor("ScKit-c1841c403981c0378638a8d618b444c4", "ScKit-a0a13f1205e3df20"), StringDecoder.StringDecryptor("ScKit-689126d3d0d48c23bfac3fbe5dbaf55f", "ScKit-a0a13f1205e3df20"), StringDecoder.StringDecryptor("ScKit-539ab2e361a546de85596c36f64f855e", "ScKit-a0a13f1205e3df20"), StringDecoder.StringDecryptor("ScKit-833fe154392bb28f927e1470a24c01f2", "ScKit-a0a13f1205e3df20"), StringDecoder.StringDecryptor("ScKit-d61f32de3683f2bca8b2a8727587a6b8", "ScKit-a0a13f1205e3df20"), StringDecoder.StringDecryptor("ScKit-6817c52f1dd14474a41d38b90dfc0f4f", "ScKit-a0a13f1205e3df20"), StringDecoder.StringDecryptor("ScKit-9abc201159229c11888c66793e1122cf", "ScKit-a0a13f1205e3df20")};
                SessionInfoMessage defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-47b094d7be51f2c99f7f1dff07cc240394d922432fce1b247a99c28d810202c7c84d5d2834e246c0ce597de7db1b0bdd","ScKit-a0a13f1205e3df20"), objects);
            }
            case 3: {
                return new SessionInfoMessage();
            }
            case 4: {
                return new SessionInfoBuilder(2);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static SessionInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Each new SessionInfoMessage starts with zzb at 0 and every string empty. The one made
        // here becomes DEFAULT_INSTANCE for both getDefaultInstance and dispatch code 6.
        SessionInfoMessage instance = new SessionInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SessionInfoMessage.class, instance);
    }
}
