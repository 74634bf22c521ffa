/*
 * A protobuf-style message with private fields for two ints, a ProtoKeyInfo, a string and a list.
 * Its default instance is registered when the class loads, and dynamicMethod answers the runtime's
 * numbered requests, including schema info that names the fields and a ValueVerifier.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyTemplate extends GeneratedMessage<KeyTemplate, ProtoBuilder> implements MessageOrBuilder
{
    private static final KeyTemplate DEFAULT_INSTANCE;
    private int zzb;
    private int zzf;
    private ProtoKeyInfo zzh;
    /**
     * The string and list start as an empty string and the shared empty list. Only zzh starts as
     * null.
     */
    private String zze = "";
    private ProtoList zzg = ObjectArrayList.EMPTY_LIST;
    
    static {
        GeneratedMessage.registerDefault(KeyTemplate.class, DEFAULT_INSTANCE = new KeyTemplate());
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The code is shifted down by one. Code 1 gives byte 1, 3 the schema info, 4 a new
        // message, 5 a ProtoBuilder(0) and 6 the shared default. Any other code gives null.
        switch (n - 1) {
            case 4: {
                return new ProtoBuilder(0);
            }
            case 3: {
                return new KeyTemplate();
            }
            case 5: {
                return KeyTemplate.DEFAULT_INSTANCE;
            }
            case 2: {
                // In protobuf lite schema info, the object array is matched in order to the
                // encoded descriptor string. Adding, removing or reordering entries, including the
                // ValueVerifier, must keep the two in step.
                return new DynamicMessageInfo(KeyTemplate.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-0d4c21405adbf2d26969e915f08c50d26844a22bc97c26dacf6d768740b98750", "ScKit-390a190dfc213fb5"), new Object[] { StringDecoder.StringDecryptor("ScKit-ce0eeaa065f6d6fdf300657643c64566", "ScKit-4ce70c67634c4dc8"), StringDecoder.StringDecryptor("ScKit-14eeca3dd70de5c3efcd25d3115b0749", "ScKit-4ce70c67634c4dc8"), StringDecoder.StringDecryptor("ScKit-0ec4a44e9281c96308deb2f8b6bd082e", "ScKit-4ce70c67634c4dc8"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-2639a6fb11b0cfa4701e19fcde4923dc", "ScKit-4ce70c67634c4dc8"), StringDecoder.StringDecryptor("ScKit-a3f870c369e78ac453a3fcb03513b5d1", "ScKit-390a190dfc213fb5") });
            }
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
        }
    }
    
    public static KeyTemplate getDefaultInstance() {
        return KeyTemplate.DEFAULT_INSTANCE;
    }
}
