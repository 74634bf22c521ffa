package app.measurement;

import protection.runtime.text.codec.internal.strings.StringDecoder;

/**
 * Two fixed tables of strings, each built once when the class is initialized. Every entry is
 * computed in a static initializer, so an exception from any call makes the first use of the class
 * throw ExceptionInInitializerError and later uses throw NoClassDefFoundError.
 */
public final class StringTables {

    /**
     * Holds 15 entries, all built with the same second argument. Code that reads entries by index
     * depends on this order, so inserting or reordering shifts every later position.
     */
    public static final String[] primaryKeys = {StringDecoder.StringDecryptor("ScKit-42908ad816727fd1a40" +
            "bb98e3db9cf8307619be9348" +
            "c693062bed8242ea60f8e",
                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-f0c4e4d" + "6fbfe" +
                "5ba1e" +
                "94c5a6e32943" +
                "d0" + "9",
                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-93798db4ffc1796" +
                "3e9c35a28" +
                "753be5a3952d911cbba6f40" +
                "babfeabaa83176ae8",

                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-1c30115ea5966" +
                "5ef938" +
                "57dd73" +
                "8a4746" +
                "e84ae" +
                "ae030df" +
                "0e8d" +
                "dfa895" +
                "01e8fd" +
                "755c8",
                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-3251fdaf419c66d" +
                "e3a31502" +
                "8690edb" +
                "05",

                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-41ba9483" +
                "8e3a66" +
                "13" +
                "6ca" +
                "3a" +
                "9a9d6efcc59a824" +
                "6beb55" +
                "4d586725" +
                "2313a14daf0" +
                "0" +
                "6b",

                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-7800938e3f81" +
                "4bf5" +
                "244885829" +
                "1e8941" +
                "7dc8f" +
                "ac884b4e850" +
                "92" +
                "6cd90" +
                "d" +
                "3eda16" +
                "e47",
                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-beccaedc1fab07" +
            "4a06c275" +
            "92f67" +
            "195e18" +
            "9f3bd" +
            "53085" +
            "d98d3d34706" +
            "12566" +
            "6eecd",
                    "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-ba05a4b5cc6d6b" +
                "62b79ca59" +
                "12c601204ed1" +
                "34e9c02" +
                "4d1d410cf" +
                "d8f0c52ba61c7",
                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-44fa25" +
            "3c7877ec" +
            "88dfc3c2" +
            "035caf" +
            "cdb6ccde" +
            "4a1f" +
            "5c8269" +
            "7c85" +
            "22cc11" +
            "8879" +
            "3e09",
                    "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-91db7b0d6073" +
                "790d5" +
                "317ede4" +
                "6bbaee4" +
                "f3dac9" +
                "b652c3" +
                "9c7a84" +
                "64772" +
                "856bf5" +
                "862f",
                "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-616d43a14c0f46" +
            "20e07e0a" +
            "093bb292" +
            "26",
                    "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-5bd0f4" +
            "dbc5a4" +
            "d24115b" +
            "6b6f2f" +
            "ac6f4b" +
            "b",
                    "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-36e628dccf3bbd22" +
            "7cb9a88" +
            "f5bedd1" +
            "02",
                    "ScKit-8b6e5999cf1e240b"

        ), StringDecoder.StringDecryptor("ScKit-aeecf35d5fd" +
            "772" +
            "9375" +
            "fa" +
            "d6a51" +
            "d3f9756",
                    "ScKit-8b6e5999cf1e240b"

        )
    };


    /**
     * Holds 15 entries. The first two use the same second argument as primaryKeys, and the rest
     * use a different one. Entries at indexes 10 and 13 are built from identical arguments, as are
     * entries at 11 and 14.
     */
    public static final String[] secondaryKeys = {StringDecoder.StringDecryptor("ScKit-" +
                    "31d05ab105e8ca9" +
                    "7c" +
                    "4b" +
                    "cd4d4" +
                    "47c4b2e1",
    "ScKit-8b6e5999cf1e240b"),

        StringDecoder.StringDecryptor("ScKit-9b0e" +
            "6b" +
            "90" +
            "4e58" +
            "1d" +
            "26" +
            "8c" +
            "92" +
            "8" +
            "25" +
            "e" +
            "7f22" +
            "f" +
            "5c3",
                    "ScKit-8b6e5999cf1e240b"),

        StringDecoder.StringDecryptor("ScKit-411263f38e817baf127caa2fa424130d",
                "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-0125142d3e00" +
            "217" +
            "8725" +
            "f83f" +
            "9e19" +
            "c0d79",
                    "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-6588fd1c2a03" +
            "7" +
            "0efc4" +
            "3a3" +
            "2b08" +
            "881f153",
                    "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-a5828e" +
            "f28d283" +
            "7703d" +
            "66c1b724" +
            "a3917c",
                    "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-2751ce12727e58a9" +
            "e2c3ba" +
            "48b7d6" +
            "31d0",
                    "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-8d15" +
            "78ba" +
            "cc6df0" +
            "49" +
            "1" +
            "b" +
            "e" +
            "2" +
            "fa" +
            "7692" +
            "246345",
                    "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-42" +
            "3aec1b9551161c4f8" +
            "69a" +
            "1d" +
            "3cb2" +
            "1b9e",
                    "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-" +
                "27cd159e88b89a8f" +
                "0" +
                "0" +
                "9f1" +
                "2b6" +
                "0" +
                "1" +
                "c1e4" +
                "3c",
                "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-60e1244673f29f91f18b0" +
                "97" +
                "797388cb9",
                "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-8e65307474324f83e7f520d789f299a8",
                "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit" +
                "-" +
            "e0" +
            "3" +
            "0" +
            "b8a" +
            "6c4" +
            "7ebcb" +
            "33" +
            "a80" +
            "f229db3e2b2f",
                    "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-60e1244673f" +
                "29f9" +
                "1f18b" +
                "097" +
                "797388cb9",
                "ScKit-b370b62c8db665bb"),

        StringDecoder.StringDecryptor("ScKit-8e65307474324f83e7f" +
                "520d789f299a8",
                "ScKit-b370b62c8db665bb")};

    /** The app id tables the config cache resolves tag app ids with; not held, so empty. */
    public static final String[] names = new String[0];
    public static final String[] aliases = new String[0];
}
