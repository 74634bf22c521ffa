/*
 * Translates between text names and small positive integer codes, with 0 kept as the "no value"
 * result. Two lookup chains, suiteCode for codes 1 to 96 and methodCode for codes 1 to 16, compare
 * a name against texts that StringDecoder.StringDecryptor produces on each call. They return the
 * number of the first match or throw IllegalArgumentException. The reverse methods, suiteName for
 * 1 to 96 and keyName for 1 to 4, switch on the code and decode one text, throwing
 * NullPointerException for any other code. parseOrZero wraps the method lookup so null or unknown
 * names become 0, while sameCode and decrement reject that 0 before comparing or shifting a code.
 * The class declares no fields, and every method is static and works only from its arguments and
 * the decoder's output.
 */
package q;

import java.util.Objects;

import stringkit.runtime.core.text.decode.support.StringDecoder;

// Maps names to 1-based codes and back; 0 stands for "no value".
public class SuiteCodes {

    /**
     * Turns a method name into its code in 1 to 16, or 0 when there is none, so callers can test
     * for absence with an int comparison instead of catching exceptions. For example, a name equal
     * to the fifth text checked in methodCode yields 5, and a name equal to none of the sixteen
     * texts yields 0.
     */
    public static int parseOrZero(String name) {
        // Null is screened here because methodCode's requireNonNull would raise
        // NullPointerException, which the catch below does not handle. This test is what makes
        // null map to 0 like an unknown name instead of escaping as an exception.
        if (name == null) return 0;
        // The try covers only the lookup call, so the null test above never reaches the catch.
        try {
            // Goes through methodValueOf rather than methodCode. The result is the same because
            // methodValueOf only forwards its argument and returns what methodCode returns.
            return methodValueOf(name);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException, the type methodCode throws for a name outside its
            // table, becomes 0. Any other runtime exception raised during the lookup still
            // propagates to the caller unchanged.
            return 0;
        }
    }

    /**
     * Public alias of methodCode with the same contract: 1 to 16 for a known name,
     * NullPointerException on null and IllegalArgumentException on an unknown name. It has none of
     * parseOrZero's fallback to 0.
     */
    public static int methodValueOf(String name) {
        // Pure delegation: no extra checks or conversion happen here, so any change to
        // methodCode's numbering shows through this method and parseOrZero alike.
        return methodCode(name);
    }

    /**
     * Public alias of suiteCode: it returns 1 to 96 for a known name and throws for null or
     * unknown names. No method here maps suite names to 0 on failure the way parseOrZero does for
     * methods.
     */
    public static int cipherSuiteValueOf(String name) {
        // Pure delegation, so callers of either name get identical results and identical
        // exceptions.
        return suiteCode(name);
    }

    /**
     * Reverse lookup for suite codes. The code selects one case, and that case's text is decoded
     * at call time. Nothing is cached, so repeated calls with the same code run the decoder again
     * each time.
     */
    public static String suiteName(int code) {
        // Arrow-form switch expression: exactly one case runs, there is no fall-through, and the
        // decoded text of that case is the return value.
        return switch (code) {
            // Each case hands the decoder two strings. The second string is shared by a run of
            // neighbouring cases, cases 1 to 7 here, so each case's pair goes to the decoder
            // together.
            case 1 -> StringDecoder.StringDecryptor("ScKit-eda98876299fcb78e6a75687b000ec8daebb919cc413d98bf9440a0b330fc527","ScKit-2f192e2e42e206b1");
            case 2 -> StringDecoder.StringDecryptor("ScKit-eda98876299fcb78e6a75687b000ec8d6995fe8cb38334044b281243925e993b","ScKit-2f192e2e42e206b1");
            case 3 -> StringDecoder.StringDecryptor("ScKit-5fa833adc626809e4f5bd47b3d563ffd539a9a39cee386be38df9a03ac2ffa61","ScKit-2f192e2e42e206b1");
            case 4 -> StringDecoder.StringDecryptor("ScKit-0a848b35198dd9a6aba8e715f508c1dde364ce30aa314816bbcd1ebf263992a5","ScKit-2f192e2e42e206b1");
            case 5 -> StringDecoder.StringDecryptor("ScKit-0a848b35198dd9a6aba8e715f508c1ddfd8d31718397e18e00cfd39caffddddf","ScKit-2f192e2e42e206b1");
            case 6 -> StringDecoder.StringDecryptor("ScKit-5fa833adc626809e4f5bd47b3d563ffd36db583eba499b9188f7351171a18b56bc33ddfff3e049acceae84a0bae4f514","ScKit-2f192e2e42e206b1");
            case 7 -> StringDecoder.StringDecryptor("ScKit-f50e6b4809ece9e8757640cff2ed0baabe1ee5d595fdb5b38ca5e2c4a73cc1a9","ScKit-2f192e2e42e206b1");
            // From case 8 the second argument changes. It changes again at cases 14, 20, 26, 32,
            // 37, 42, 47, 52, 56, 61, 65, 69, 74, 78, 82, 85, 89, 93 and 96, and the cases within
            // one run share it.
            case 8 -> StringDecoder.StringDecryptor("ScKit-80c025efd57566965ecf3ee8ef2cec014bfaa17d4c92eb03f3b1da9617fb9191","ScKit-49600075151c04c8");
            case 9 -> StringDecoder.StringDecryptor("ScKit-4782699b3edec5e7f186ba1a1103696c3c19b605cfe31966f23759fea28732cf058d0c678136e46db021e53f50a4ebe0","ScKit-49600075151c04c8");
            case 10 -> StringDecoder.StringDecryptor("ScKit-21d26908887bce6587cd454f77b22f35f4cba5b333c4166f1342992654bfe45d","ScKit-49600075151c04c8");
            case 11 -> StringDecoder.StringDecryptor("ScKit-21d26908887bce6587cd454f77b22f351a36ffc3d143770d539951353102d7e23225126f0fd08e0768eb422f163383b7","ScKit-49600075151c04c8");
            case 12 -> StringDecoder.StringDecryptor("ScKit-3aa5c12915dc247fdb519219ca1e6b583c19b605cfe31966f23759fea28732cf058d0c678136e46db021e53f50a4ebe0","ScKit-49600075151c04c8");
            case 13 -> StringDecoder.StringDecryptor("ScKit-76fb61abbe38fb5ee707e921e70fb1fdf4cba5b333c4166f1342992654bfe45d","ScKit-49600075151c04c8");
            case 14 -> StringDecoder.StringDecryptor("ScKit-af9f825cd3ea4269c888ad8d7b75732bf179dfb29c47887705db501ae3c2585aa531644d6bd5f32ff877dddd6af20431","ScKit-6a8fdbef969c8afa");
            case 15 -> StringDecoder.StringDecryptor("ScKit-2520fa5db4be0cf3436984ee283eb71cc5248f52e4fbdf6123b688814db191cb1ac476510df486b24ffb27cb7e71cf47","ScKit-6a8fdbef969c8afa");
            case 16 -> StringDecoder.StringDecryptor("ScKit-9c18916b7f832e49e5f05b85328e4be8857374e86dc5a5f8d2255651f0f65686","ScKit-6a8fdbef969c8afa");
            case 17 -> StringDecoder.StringDecryptor("ScKit-2520fa5db4be0cf3436984ee283eb71ca065019a214880dd6cc33909f66e4d7da9ca0941440b83e5466dab6de3574e56","ScKit-6a8fdbef969c8afa");
            case 18 -> StringDecoder.StringDecryptor("ScKit-9c18916b7f832e49e5f05b85328e4be836c2288ebd8aaa325a0fc8f9826891bb","ScKit-6a8fdbef969c8afa");
            case 19 -> StringDecoder.StringDecryptor("ScKit-9c18916b7f832e49e5f05b85328e4be8f179dfb29c47887705db501ae3c2585aa531644d6bd5f32ff877dddd6af20431","ScKit-6a8fdbef969c8afa");
            case 20 -> StringDecoder.StringDecryptor("ScKit-1a797699c96c67054b8f076b3204be2f46914dd8c1c05c81eba475aaa20fc968","ScKit-3ae07ae34e5be5c6");
            case 21 -> StringDecoder.StringDecryptor("ScKit-4a0ccebd3d377a1d84837042396617bc6a582d020474ba0c0d5fe2179286cc12","ScKit-3ae07ae34e5be5c6");
            case 22 -> StringDecoder.StringDecryptor("ScKit-15dad16a99f6261e02ab6b878525759c63d4d79d7f9a0c0c89f677a6aee5e9e8","ScKit-3ae07ae34e5be5c6");
            case 23 -> StringDecoder.StringDecryptor("ScKit-1a797699c96c67054b8f076b3204be2f611af78771f5877ba907979f071601ea","ScKit-3ae07ae34e5be5c6");
            case 24 -> StringDecoder.StringDecryptor("ScKit-4a0ccebd3d377a1d84837042396617bc2528410a24e1c7b8d2348293f2e13072","ScKit-3ae07ae34e5be5c6");
            case 25 -> StringDecoder.StringDecryptor("ScKit-15dad16a99f6261e02ab6b878525759cfaee60ca81085654565c96630dec33d4","ScKit-3ae07ae34e5be5c6");
            case 26 -> StringDecoder.StringDecryptor("ScKit-9a5775441e80639e417f0ab6f3d0bd2a332f09b5034c8046aec93a3ee3d991be2af2cb1c8aea7f7d2ff3ff46fc2b2652","ScKit-13d6dd716f6ac797");
            case 27 -> StringDecoder.StringDecryptor("ScKit-9a5775441e80639e417f0ab6f3d0bd2aa103c27b969c816c8366971c2938b1ec","ScKit-13d6dd716f6ac797");
            case 28 -> StringDecoder.StringDecryptor("ScKit-9a5775441e80639e417f0ab6f3d0bd2a332f09b5034c8046aec93a3ee3d991befa8f0625b858f01f5bffcaaabe035954","ScKit-13d6dd716f6ac797");
            case 29 -> StringDecoder.StringDecryptor("ScKit-9a5775441e80639e417f0ab6f3d0bd2ad9d99359293621e84e9828d4f436de13","ScKit-13d6dd716f6ac797");
            case 30 -> StringDecoder.StringDecryptor("ScKit-6069e12dafb9c527638f69540df8943edc03b7bd0ad595993537e3d7109437ea","ScKit-13d6dd716f6ac797");
            case 31 -> StringDecoder.StringDecryptor("ScKit-e473d0be7495d823141e307648c2c5c3152922fe2466b0356a202e343057868aed92869668d498e82f452240f9cde449","ScKit-13d6dd716f6ac797");
            case 32 -> StringDecoder.StringDecryptor("ScKit-9ea05e8c72a79a0359d022a87558c049dfad602a058327ea7c9174c57e3f6327a4f9f68221f669b1e0264be88bc7d78b","ScKit-ad6737aec09fd60e");
            case 33 -> StringDecoder.StringDecryptor("ScKit-370b8f6a5a36038f913e02ea28df9abadfad602a058327ea7c9174c57e3f6327a4f9f68221f669b1e0264be88bc7d78b","ScKit-ad6737aec09fd60e");
            case 34 -> StringDecoder.StringDecryptor("ScKit-fc50d155fb586f428618e65e79f6e37624cbce9a84cabdaeff599e7af5363740","ScKit-ad6737aec09fd60e");
            case 35 -> StringDecoder.StringDecryptor("ScKit-3fb7d08d2cfc6258a39fdc611f1b9d09c36e5cf5ec56e2083df1f0b9eef5bce2a4f9f68221f669b1e0264be88bc7d78b","ScKit-ad6737aec09fd60e");
            case 36 -> StringDecoder.StringDecryptor("ScKit-9ea05e8c72a79a0359d022a87558c049c36e5cf5ec56e2083df1f0b9eef5bce2a4f9f68221f669b1e0264be88bc7d78b","ScKit-ad6737aec09fd60e");
            case 37 -> StringDecoder.StringDecryptor("ScKit-7d45499840b6b72ddc0225eec9dbb58747a343faf8f250876fd78a65620088be46cfa7b704d34d0c4bcdef7f270cb939","ScKit-6528742deb8a464a");
            case 38 -> StringDecoder.StringDecryptor("ScKit-b1740932b33a4a866b9ca779234dab825186604840ce3ad3b70e49081e3bbf48","ScKit-6528742deb8a464a");
            case 39 -> StringDecoder.StringDecryptor("ScKit-dcc275a809b2796b3649245995fd5b060f658e007f940520fe1064d2e50e5fba","ScKit-6528742deb8a464a");
            case 40 -> StringDecoder.StringDecryptor("ScKit-dcc275a809b2796b3649245995fd5b062c391468ca3765c7bf3c0208ef16c59d","ScKit-6528742deb8a464a");
            case 41 -> StringDecoder.StringDecryptor("ScKit-c6862c08a09e497fd4f5880369f7ad24f785499d3db689e2965587086787b56b6a9fc2b6bcf7230deb207f8eb6879f71","ScKit-6528742deb8a464a");
            case 42 -> StringDecoder.StringDecryptor("ScKit-046ac81d43196f3cdb9d3c8fe61bd6a189a244c33167d19fc9a737215f9b8d36863dde0aab2cf2f028f2bc218783d9e2","ScKit-b2d66472481f2094");
            case 43 -> StringDecoder.StringDecryptor("ScKit-3dedaaa15ce9a828bc2ecd763b8e726da476c35743b10483b187e02f30d6613e863dde0aab2cf2f028f2bc218783d9e2","ScKit-b2d66472481f2094");
            case 44 -> StringDecoder.StringDecryptor("ScKit-046ac81d43196f3cdb9d3c8fe61bd6a1a476c35743b10483b187e02f30d6613e863dde0aab2cf2f028f2bc218783d9e2","ScKit-b2d66472481f2094");
            case 45 -> StringDecoder.StringDecryptor("ScKit-d4ea0aade42f7372b8c846c8a0b6473489a244c33167d19fc9a737215f9b8d36863dde0aab2cf2f028f2bc218783d9e2","ScKit-b2d66472481f2094");
            case 46 -> StringDecoder.StringDecryptor("ScKit-d4ea0aade42f7372b8c846c8a0b64734a476c35743b10483b187e02f30d6613e863dde0aab2cf2f028f2bc218783d9e2","ScKit-b2d66472481f2094");
            case 47 -> StringDecoder.StringDecryptor("ScKit-3e480b43885979a8a705da96388b2ff90ed11c693348f00b3ae8d791550ee26f","ScKit-e9132656a28edc83");
            case 48 -> StringDecoder.StringDecryptor("ScKit-3e480b43885979a8a705da96388b2ff9a17aeecc4c0ed12c60d87479813be5ab","ScKit-e9132656a28edc83");
            case 49 -> StringDecoder.StringDecryptor("ScKit-a6e3acef5d9ab108c718841d9d332acefcc01aaa178c38ab9c11d94fa1e99f56d086117babc409568c77a27c10d54f3c","ScKit-e9132656a28edc83");
            case 50 -> StringDecoder.StringDecryptor("ScKit-a6e3acef5d9ab108c718841d9d332ace848f47189abb3c4b80968233b40cfe51ef6eddcc228e61220e18b42ccfb375e4","ScKit-e9132656a28edc83");
            case 51 -> StringDecoder.StringDecryptor("ScKit-d04447f19f5b5d6c892392c1f30b0188fcc01aaa178c38ab9c11d94fa1e99f56d086117babc409568c77a27c10d54f3c","ScKit-e9132656a28edc83");
            case 52 -> StringDecoder.StringDecryptor("ScKit-08cccf9ce5c5731a2e447302b0dab43d9d4f4d3490d79f2bb55cf3e57d30586aadd5f2f7fff7b7f5d1d9f1f093ac1316","ScKit-7650e9981cbcc55a");
            case 53 -> StringDecoder.StringDecryptor("ScKit-922bbbf2919b6c66c236fb4bef9b95256ae78c5b0f3bd42d5d35751408f4e4b8f27ac3a9623e9aa6e9842fb13c2af6ef","ScKit-7650e9981cbcc55a");
            case 54 -> StringDecoder.StringDecryptor("ScKit-922bbbf2919b6c66c236fb4bef9b95259d4f4d3490d79f2bb55cf3e57d30586aadd5f2f7fff7b7f5d1d9f1f093ac1316","ScKit-7650e9981cbcc55a");
            case 55 -> StringDecoder.StringDecryptor("ScKit-9bee648445e47b62480264d68d0b3513e2998fc6b9b3f7c1a0d34cd8f9b5c68cf82fc45672753b7848bc01216c53b484","ScKit-7650e9981cbcc55a");
            case 56 -> StringDecoder.StringDecryptor("ScKit-a62b4331421b940046bd97efa49e6beecd655bcdf648d5e2832e9fe153d7de74","ScKit-da9fa516ed3d81e2");
            case 57 -> StringDecoder.StringDecryptor("ScKit-a62b4331421b940046bd97efa49e6beeec60e4b5f14794dd94b8ee121bc0e717","ScKit-da9fa516ed3d81e2");
            case 58 -> StringDecoder.StringDecryptor("ScKit-a62b4331421b940046bd97efa49e6bee2818fc53637f90eca6a2f77ae07e94934051190d78991943cfaeec2625b7637c","ScKit-da9fa516ed3d81e2");
            case 59 -> StringDecoder.StringDecryptor("ScKit-a62b4331421b940046bd97efa49e6beef5159c229172ebe17746bed92b335ba4eacaab0f89d459fdc079624e0831b917","ScKit-da9fa516ed3d81e2");
            case 60 -> StringDecoder.StringDecryptor("ScKit-a62b4331421b940046bd97efa49e6beee083dde91edba22bc2656c3f59a257d9eacaab0f89d459fdc079624e0831b917","ScKit-da9fa516ed3d81e2");
            case 61 -> StringDecoder.StringDecryptor("ScKit-4d4f40cbe538a6caebd35155138842b357a763a5ae2d384a0269f95438d2f9e9","ScKit-d4479123cbca4d15");
            case 62 -> StringDecoder.StringDecryptor("ScKit-4d4f40cbe538a6caebd35155138842b3bd60417d7c713cb456e2e301deb7458a0cf05fe44721b35a073ff828f5d2df4f","ScKit-d4479123cbca4d15");
            case 63 -> StringDecoder.StringDecryptor("ScKit-4d4f40cbe538a6caebd35155138842b37fcf437af652ddd2153ac7b2fcbb6ffa9e5df8bfdf50b258edc6238e6701e4c5","ScKit-d4479123cbca4d15");
            case 64 -> StringDecoder.StringDecryptor("ScKit-4d4f40cbe538a6caebd35155138842b3fee1561e36c15e7a7fd2c05b85256e0fc90edcedb2d13ebeee14a2d7945e0b54","ScKit-d4479123cbca4d15");
            case 65 -> StringDecoder.StringDecryptor("ScKit-5622a4ed02f1eaad39d3737b19cf7d67900b8f70faa69ab0d1bc8682145c9e33f4f3634831e646e6f22cf9ce5602854c","ScKit-4e25d6ba8fef0849");
            case 66 -> StringDecoder.StringDecryptor("ScKit-7bdc5bb83b5e8bc0632400b3820ae2b6f2fc43630649569074cbf11798579231","ScKit-4e25d6ba8fef0849");
            case 67 -> StringDecoder.StringDecryptor("ScKit-7bdc5bb83b5e8bc0632400b3820ae2b6b2b225aad88ecaf5cbd0a4da6317e7bc","ScKit-4e25d6ba8fef0849");
            case 68 -> StringDecoder.StringDecryptor("ScKit-7bdc5bb83b5e8bc0632400b3820ae2b639103840afd2b1c4f5c19516f8c362414cecaafb2ee45d439250c5adabe094da","ScKit-4e25d6ba8fef0849");
            case 69 -> StringDecoder.StringDecryptor("ScKit-47121d26cd97f3f793b4dad05e77ce043d14cb35d2455c6c5a82fa45db14ea75f1e13349e9a9659cff973e19399b88c8","ScKit-576690ba916e77c8");
            case 70 -> StringDecoder.StringDecryptor("ScKit-47121d26cd97f3f793b4dad05e77ce0407d8c3fce3ad1d99ab7ec8d20fbf37a9f1e13349e9a9659cff973e19399b88c8","ScKit-576690ba916e77c8");
            case 71 -> StringDecoder.StringDecryptor("ScKit-c7ac4f07de67c1f3b9749e751dc3f79e8200643232f5365cd99924e2320b86c9","ScKit-576690ba916e77c8");
            case 72 -> StringDecoder.StringDecryptor("ScKit-c7ac4f07de67c1f3b9749e751dc3f79e34ab4ddc76e3740de28cc944b163330f","ScKit-576690ba916e77c8");
            case 73 -> StringDecoder.StringDecryptor("ScKit-c7ac4f07de67c1f3b9749e751dc3f79e7c5bc6b71cf85f13b952a69b0e03baa2eabf71ac4f72672a36f95c9d9cbb842b","ScKit-576690ba916e77c8");
            case 74 -> StringDecoder.StringDecryptor("ScKit-385ee9a5c85ab8c31c68c0634cfdceef2d54642e544f0b1e7414dfe5f846f39c3a4d76b02691361b739660d3855a9e6d","ScKit-1f5ce4b89387e539");
            case 75 -> StringDecoder.StringDecryptor("ScKit-385ee9a5c85ab8c31c68c0634cfdceef849ccbf5fb9f4591168b6f261319a8b73a4d76b02691361b739660d3855a9e6d","ScKit-1f5ce4b89387e539");
            case 76 -> StringDecoder.StringDecryptor("ScKit-a156655fff1038201e0ccf92ece5f1b4f046bb67e459d9d97f89e91df1dc015d","ScKit-1f5ce4b89387e539");
            case 77 -> StringDecoder.StringDecryptor("ScKit-a156655fff1038201e0ccf92ece5f1b4c7eb4fe46fdb1ee939d3f52b8f5ed11b","ScKit-1f5ce4b89387e539");
            case 78 -> StringDecoder.StringDecryptor("ScKit-c85567f1f350040160968764b76de630221fffba62f870f67c8e6ad535c4936418bbeda0d6ef69e1d0059a6238b4206d","ScKit-b228c0a0c1b31e95");
            case 79 -> StringDecoder.StringDecryptor("ScKit-c85567f1f350040160968764b76de63017115a7335e23a10d9dde1d6932f1c20466f467dc81edfb6284646a8adc1be79","ScKit-b228c0a0c1b31e95");
            case 80 -> StringDecoder.StringDecryptor("ScKit-c85567f1f350040160968764b76de630f07e8b299aff4cf8cfe84c861f7f6487466f467dc81edfb6284646a8adc1be79","ScKit-b228c0a0c1b31e95");
            case 81 -> StringDecoder.StringDecryptor("ScKit-0c291e3343ae15c68a7a53a8066a0f36c3ace35085c967eeb1ea3607a99e7163c5c4c857b0cfc5b7fd4fc5d6c51e8804","ScKit-b228c0a0c1b31e95");
            case 82 -> StringDecoder.StringDecryptor("ScKit-1fad7b8bc76b54bf91b1bbc70090b83883197f52ef3c87ba2d475f4bbb82633cd1bab4a9a4a31616373cf9b04cd664e2","ScKit-8634ff326cb37399");
            case 83 -> StringDecoder.StringDecryptor("ScKit-5266df62b0f620d930abeab0be6a346ee2fa5cd1a61869cac5c942927f30c6e10e8cb06e75f2326a63f4b2859ca16cb1","ScKit-8634ff326cb37399");
            case 84 -> StringDecoder.StringDecryptor("ScKit-5266df62b0f620d930abeab0be6a346e5bf5891f0c0dd8aa679fea352699e840d3b47555341544c4155bef5c5974c9e2","ScKit-8634ff326cb37399");
            case 85 -> StringDecoder.StringDecryptor("ScKit-eb48b600f987951e6252bba92610dd096ec6a83f20d67020a1f60a26b8600efcb336ae7a18732b750452e6325d0728d2","ScKit-834127edbf613707");
            case 86 -> StringDecoder.StringDecryptor("ScKit-eb48b600f987951e6252bba92610dd0900ff30baab8cdb6bd6eab3c29b9d308df85951744b88e4fa0b4bfc79de6af249","ScKit-834127edbf613707");
            case 87 -> StringDecoder.StringDecryptor("ScKit-f69a0e105744833ebd235625e9b52e39712161b12f356917753590585986f2c6ec9347ba82a2d5b1a4f647a2922399c8","ScKit-834127edbf613707");
            case 88 -> StringDecoder.StringDecryptor("ScKit-f69a0e105744833ebd235625e9b52e3949e8aba901a7b58485c6624c25feba3cb2bbd0885a0510b7d6fc1ce20e6fffde","ScKit-834127edbf613707");
            case 89 -> StringDecoder.StringDecryptor("ScKit-027e11d85a585cda6be8a79b68f56da6ccedfe1c89bca17a22a03beaa7fd7fd2a740dc19d841d771f3c70c4a68129cac","ScKit-b872f2394c38a847");
            case 90 -> StringDecoder.StringDecryptor("ScKit-027e11d85a585cda6be8a79b68f56da64112005a9d0d1ae1d201ea7a6bb9140eaa92f26b4da692f34fc8472b34d0d1d3","ScKit-b872f2394c38a847");
            case 91 -> StringDecoder.StringDecryptor("ScKit-1d02441615c530a5cd8e12c35dc44b96b2247d867451f6ee581d82a67a95c5fbab9554f14028bab47053ef38f84cdb10","ScKit-b872f2394c38a847");
            case 92 -> StringDecoder.StringDecryptor("ScKit-1d02441615c530a5cd8e12c35dc44b96e2fa639dadc4a16b75f349e2f12c19669bc775f202ab708201923f36f3ecefdb","ScKit-b872f2394c38a847");
            case 93 -> StringDecoder.StringDecryptor("ScKit-7934061e063d82fd216a190f53cfee8225a6319ee5ba11faedf3e6b8f508da8261ea8f87f0ce1a32516c8825406e5940","ScKit-6783b42e750494fc");
            case 94 -> StringDecoder.StringDecryptor("ScKit-7934061e063d82fd216a190f53cfee82e12e64f833c5172500a2b01949296a9187bd0b853538a9112bcc230b1113788c","ScKit-6783b42e750494fc");
            case 95 -> StringDecoder.StringDecryptor("ScKit-878979245ae71f5c364e03297fef003989e6db9cef641d96aceb01f0a8978ed7eb5f730ef7ebb65112ca17b19a81794d","ScKit-6783b42e750494fc");
            // Case 96 is the highest code this switch accepts, the same upper bound suiteCode can
            // return. It is also the only case that uses its second argument.
            case 96 -> StringDecoder.StringDecryptor("ScKit-6e6b432eb238533f74bf51cc13190b0e80d1ad68dc1c3dac2c24d34f791c4c91ffb9a274a088f5f736217de4b40d97fc","ScKit-49f46a2bfa1137f6");
            // throw null raises a NullPointerException, so 0, negative codes and anything above 96
            // fail here instead of returning a name. Callers holding 0 for "no value" must test
            // for it before asking for a name.
            default -> throw null;
        };
    }

    /**
     * Reverse lookup over a much shorter table: only codes 1 to 4 have a text, decoded on each
     * call. No method in this class produces these key codes from names, so callers must obtain
     * them elsewhere.
     */
    public static String keyName(int code) {
        // Same switch-expression form as suiteName. All four cases share one second decoder
        // argument.
        return switch (code) {
            case 1 -> StringDecoder.StringDecryptor("ScKit-191786fb7f37d4ef3514a5678ed8cf0b","ScKit-480e1cee7c90dfe7");
            case 2 -> StringDecoder.StringDecryptor("ScKit-aee54517e3c5e0ce6ac8b5e3782c853a","ScKit-480e1cee7c90dfe7");
            case 3 -> StringDecoder.StringDecryptor("ScKit-d0d23ca67bb05a5bc23f91e85eb73ee4","ScKit-480e1cee7c90dfe7");
            case 4 -> StringDecoder.StringDecryptor("ScKit-efd3bc65c783d5f7238cbf9f193f6704","ScKit-480e1cee7c90dfe7");
            // Codes outside 1 to 4, including 0, end in a NullPointerException from throw null.
            // For example, keyName(4) returns the last text while keyName(5) throws.
            default -> throw null;
        };
    }

    /**
     * Compares a code with an expected value after rejecting 0. For example, sameCode(5, 5) is
     * true and sameCode(5, 6) is false, while sameCode(0, 0) throws instead of reporting a match.
     */
    public static boolean sameCode(int code, int expected) {
        // 0 is not a valid code
        if (code == 0) throw null;
        // Only the first argument is screened. expected may be 0 or any other int, and an expected
        // of 0 simply never equals the non-zero code that passed the check above.
        return code == expected;
    }

    /**
     * Shifts a 1-based code down by one to give a zero-based position, so code 1 becomes 0 and
     * code 96 becomes 95.
     */
    public static int decrement(int code) {
        // 0 is rejected with NullPointerException because it means "no value" and would otherwise
        // quietly turn into -1.
        if (code == 0) throw null;
        // Only 0 is rejected, so negative codes pass: -3 yields -4, and Integer.MIN_VALUE wraps
        // around to Integer.MAX_VALUE under int arithmetic.
        return code - 1;
    }

    /**
     * Finds the suite code for a name by testing it against each decoded text in order and
     * returning the position of the first text it equals, from 1 up to 96. A name equal to none of
     * them ends in IllegalArgumentException at the bottom.
     */
    public static int suiteCode(String name) {
        // The message argument is evaluated before requireNonNull runs, so the decoder is called
        // even when name is non-null. A null name stops here with a NullPointerException carrying
        // that decoded message.
        Objects.requireNonNull(name, StringDecoder.StringDecryptor("ScKit-6cf4ef96d4d9fa5c0efa39f14ccbb798","ScKit-3dfc1a04c4f24178"));
        // String.equals is exact and case-sensitive, and the name is not trimmed, so a name with
        // extra spaces or different letter case falls through to the error at the end. Should two
        // texts ever decode to the same value, the earlier check wins and the later code can never
        // be returned.
        if (name.equals(StringDecoder.StringDecryptor("ScKit-d2b51b2dc8299e238cc1f794d13347f3fab194824bffea219ee35781b305ac6c","ScKit-3dfc1a04c4f24178"))) return 1;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-d2b51b2dc8299e238cc1f794d13347f3a6b699714bf3226a0db53961510a929a","ScKit-3dfc1a04c4f24178"))) return 2;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-c3c9a10d95c3f655bbd975b438e4c205d6dfe5e64d097b46a838fd5e9ecf8e0a","ScKit-3dfc1a04c4f24178"))) return 3;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-4d95e19b217a01d46c5994ffc862731054cd81aac75d404d38297e0626587e25","ScKit-3dfc1a04c4f24178"))) return 4;
        // From code 5 the second decoder argument changes. It changes again at codes 10, 14, 18,
        // 22, 25, 29, 33, 37, 40, 44, 47, 50, 54, 57, 60, 63, 66, 69, 72, 74, 77, 80, 83, 85, 88,
        // 90, 93 and 95. These run boundaries differ from those in suiteName's switch.
        if (name.equals(StringDecoder.StringDecryptor("ScKit-119ab1b9acbc8f25f59213558aca7e67502a0b21fbc4dce29be3446369a8b4f0","ScKit-97be0581c84a47e7"))) return 5;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-d738f3dded676550ff33efb0b579f7b08666dd767d860493df8d19bda1182d93955301c2cf5ea49a55c1a059d9f092f0","ScKit-97be0581c84a47e7"))) return 6;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-168931718aa1ddf688a27818030747cd2ebc9e6735640e41605759d94a820593","ScKit-97be0581c84a47e7"))) return 7;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-b2344c2dffbeb4d8413358ba10664c1a0d0f72d3b1508d3f82c1f19c89b276bf","ScKit-97be0581c84a47e7"))) return 8;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-812e62b87fb0e7076a7134496502673ed73c4cc7c7c6349102b956d95db95d92b379bac4914cc21b9e82854e995eeced","ScKit-97be0581c84a47e7"))) return 9;
        // The order of these checks fixes the numbering. Moving, removing or inserting a line
        // changes the code returned for every later name, and callers such as decrement and
        // sameCode take those numbers at face value.
        if (name.equals(StringDecoder.StringDecryptor("ScKit-8dbc62b87a1d61eeaa62780656deeb37267fe71493f8b0e3efdad1ef6b092bb1","ScKit-20cc4cfb6ce23fb3"))) return 10;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-8dbc62b87a1d61eeaa62780656deeb3799ce6d85c60e5c29b52d49729477cc9a030b4cde4c983893f9f127a1b1b82655","ScKit-20cc4cfb6ce23fb3"))) return 11;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-fadaca21d6d12b4ece02756c4827349f7ee2fe948371727434ef44597ccda74ecd35eda8ceeb31553cb7888eb596598d","ScKit-20cc4cfb6ce23fb3"))) return 12;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-3a1d61c6f95a610c7b77edb8fa36825f267fe71493f8b0e3efdad1ef6b092bb1","ScKit-20cc4cfb6ce23fb3"))) return 13;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-f0ea868aa9c95084d55299c83e43cafeae68a69e67fb00b050cd7d95d8c05d9ad215147ed3faf7ace0996828f552457c","ScKit-b678daf53da9285c"))) return 14;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-7064d09ed2dd51cc54850d7582e7c4b165654b24a993405bdd309d269a2dc2a4e31fe307b7c156ced89b3cf7d16460d7","ScKit-b678daf53da9285c"))) return 15;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-aac8adf9e41d4d419464d608b40d84c5ee66550f746562cf7e941c2d0cbbfb0b","ScKit-b678daf53da9285c"))) return 16;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-7064d09ed2dd51cc54850d7582e7c4b1788dcdda3e3baab2a56ec154e3041a016c6a0c0287a45e8efa8506c48b01eb53","ScKit-b678daf53da9285c"))) return 17;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-89ddb8b65df66558ca05d8f3e817fc4bdbf4aae015c2229630112d21887872d1","ScKit-82c138824512b546"))) return 18;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-89ddb8b65df66558ca05d8f3e817fc4be2ab3d70acdbb8c65c07f5fb1d6ae11364ebb9998f38d76751d08323df437b3f","ScKit-82c138824512b546"))) return 19;
        // Every check decodes its text anew, so a name that matches code 20 costs twenty-one
        // decoder calls, counting the null message above. An unknown name costs ninety-eight: the
        // null message, all ninety-six checks and the error message.
        if (name.equals(StringDecoder.StringDecryptor("ScKit-d562e58aeada514d08301f289b0203680fd2fbe0f26171120b3dc398728d791f","ScKit-82c138824512b546"))) return 20;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-17342bbcecea254ee1ee8e3b8debd64c8b787445fb0c1b2bb3ffa1b6649d4b39","ScKit-82c138824512b546"))) return 21;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-ee732873ad86e045eefbefd2b29c922e4e0573f8327fa598dff0ef8a26c9a4df","ScKit-681943bc3b74531b"))) return 22;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-a404cccef7aaea2b03537fd3ef0f6aa8802bb17b94fc00264dd710448b47d7ca","ScKit-681943bc3b74531b"))) return 23;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-7bd5c323d0884244312ace334ffbc0ee05da37e4eec7cecd2cf35580dcb5dd82","ScKit-681943bc3b74531b"))) return 24;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-7cb4c22a83ed32a3dea1da096d05f8839a3a16eadf5c1f323fff909fae5dad69","ScKit-37a821b6abe37ab7"))) return 25;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-9ee3b2c8882827c22ec2d74a9457c39eb2c133da8e1255ce12ded48a97ddc0d220d35b7259131b6aaf8909f507aefca0","ScKit-37a821b6abe37ab7"))) return 26;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-9ee3b2c8882827c22ec2d74a9457c39e1da71a38a83b04685ced6a868d6dda2a","ScKit-37a821b6abe37ab7"))) return 27;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-9ee3b2c8882827c22ec2d74a9457c39eb2c133da8e1255ce12ded48a97ddc0d2e5c81ace86ce910c192fe138dda626e7","ScKit-37a821b6abe37ab7"))) return 28;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-7538f5475b316176baa2522b06e4d068ed93dbb3b5003acc9b6a45d002384cef","ScKit-43b6eaef01fdb9c2"))) return 29;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-595aabff89416052c3aa903111966b177cc41442d04d53daa6a22721693b1d64","ScKit-43b6eaef01fdb9c2"))) return 30;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-4a5e93a437d3f9758dc9f2103998da290cc4497c4cd69ea388bc56fdd50961ee6d2de8f3b9f001f87408cd5567bbab42","ScKit-43b6eaef01fdb9c2"))) return 31;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-e8e33ad71bd3f57cb1076884e5e2b89a0cc4497c4cd69ea388bc56fdd50961ee6d2de8f3b9f001f87408cd5567bbab42","ScKit-43b6eaef01fdb9c2"))) return 32;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-f252aa9c948edbb3c15b5a9cf865223918642087ed96bc89754741688f4376f0dd3b9a7772c42206aba0a4559a558f3d","ScKit-7caa0f3b6e11b460"))) return 33;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-561008c6a745f67efb2d0ec141997ae78985cb4a697141dad496098bd64902c0","ScKit-7caa0f3b6e11b460"))) return 34;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-245d55a4cfb40711e078406a7107865d2c36ab97485da4ad07baf36b7b37a30add3b9a7772c42206aba0a4559a558f3d","ScKit-7caa0f3b6e11b460"))) return 35;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-28c49fc599c74b4f47ab7bcf841964602c36ab97485da4ad07baf36b7b37a30add3b9a7772c42206aba0a4559a558f3d","ScKit-7caa0f3b6e11b460"))) return 36;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-3a66f54cbd0d550f59ac896b8dfebf5eff23dcb1469de19f22798bb24eba58f19152d1c4c713c5a86d623802a8885e67","ScKit-1841ec7cf3d43180"))) return 37;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-f6835f7703f30eb0e014841d35950a3ac16ed039d86ad6245931d191af93ecd7","ScKit-1841ec7cf3d43180"))) return 38;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-11e97ce5f44c2b35be8f4e0fef632ddf09a8a21c97d107492263308e10a38489","ScKit-1841ec7cf3d43180"))) return 39;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-15d28617b6f11e354a609c2140a3bfb97e29f6f0373c64e0702736bb21b07dbc","ScKit-28a61c38ab3ce4f1"))) return 40;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-4fb21722ac1b2542dd127a141fd67d43cfb098545fdf76b8b20ede039a0d017ea91e834b31994efa696fd6ef4d71fedf","ScKit-28a61c38ab3ce4f1"))) return 41;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-aba64acfc6be5edfe7edeeefe2f47c29cfb098545fdf76b8b20ede039a0d017ea91e834b31994efa696fd6ef4d71fedf","ScKit-28a61c38ab3ce4f1"))) return 42;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-4fb21722ac1b2542dd127a141fd67d431afd749b7779a1df0cbc8e6b9546aa75a91e834b31994efa696fd6ef4d71fedf","ScKit-28a61c38ab3ce4f1"))) return 43;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-07896079cf38fd8f45899f7bd23ae751f6a645c9cb468644becf0d7b3a098b4a240c399a886781e1baac424c36de7b29","ScKit-6083506b59a06b4d"))) return 44;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-0d8525cfcad167ddaeab46311d093388f6cdfb8d39177e1c7cd31fa9f4f49dbf240c399a886781e1baac424c36de7b29","ScKit-6083506b59a06b4d"))) return 45;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-0d8525cfcad167ddaeab46311d093388f6a645c9cb468644becf0d7b3a098b4a240c399a886781e1baac424c36de7b29","ScKit-6083506b59a06b4d"))) return 46;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-6984e56e5c2af618f35d590f84a6a08257ca03aa98e681fa71332c5281631e11","ScKit-f9d35c57db2fa087"))) return 47;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-6984e56e5c2af618f35d590f84a6a0822db5e32a30fbc6af662a3b2a47cf9ac3","ScKit-f9d35c57db2fa087"))) return 48;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-ecbd88b0e771ff3bf84cdad77851652f39a73eab2a60350dff25975aa0e389934c0076e7b2675ee56ce0f1b5494da291","ScKit-f9d35c57db2fa087"))) return 49;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-357dea723ee00f4dfbe234c509e59b5c880f2828f8ef4d1e83f69b8d18f616a4ff7e3f7383459b6a69238aa37d94a506","ScKit-00581bd45556a378"))) return 50;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-79258de0250911c5934a5c728f5e3986415457af371a09869efed5c5c593726294393dc85eed063ab703f876fd29497d","ScKit-00581bd45556a378"))) return 51;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-79258de0250911c5934a5c728f5e3986880f2828f8ef4d1e83f69b8d18f616a4ff7e3f7383459b6a69238aa37d94a506","ScKit-00581bd45556a378"))) return 52;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-2450f884431167c5956de91e6d742459415457af371a09869efed5c5c593726294393dc85eed063ab703f876fd29497d","ScKit-00581bd45556a378"))) return 53;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-bfd0d56868e04831db263872595d71a52295c915bdccaf9376829f83433b314b743f93c6a973125a2b5515ed5ddb2a63","ScKit-958107924b432b79"))) return 54;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-fb17c57271159f0453b7581913eb4014bc5451e4246e2a79c8f577f3d5d37ce3e1a10de2c8b01c55f81515246443878f","ScKit-958107924b432b79"))) return 55;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-9c0046e1a0ba94ad81163f918968c14dbe7ce26f2332a0961bd9bb96dd3f5318","ScKit-958107924b432b79"))) return 56;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-2b588712479b1d6300fc60238016b3c2b3f5cb9f914cee03220722a931aa4fe5","ScKit-43c720db420c022e"))) return 57;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-2b588712479b1d6300fc60238016b3c21efca145b5d2adc4c17b08b3722f31aff2d98b957327e523b604041ac033d2d3","ScKit-43c720db420c022e"))) return 58;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-2b588712479b1d6300fc60238016b3c22dd3b9b539b870c9986d921e68227f155c21950f6acdcba19f33b0c804fe107f","ScKit-43c720db420c022e"))) return 59;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-f076e8aa15fed35529b3a57b0c1affceef10f5b85d2ebd60c2730f1538e2d5e788bd39e7f0d543b05a769ea2c83104f3","ScKit-dbb129842309c33e"))) return 60;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-02583b890636b005604dd00493e9a3732743b3f29fa66353fce849a1584dc3ca","ScKit-dbb129842309c33e"))) return 61;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-02583b890636b005604dd00493e9a373d65d4343a94b4c2c594a2d5cf3aba754d9037588baec3d75b5c92657487318fd","ScKit-dbb129842309c33e"))) return 62;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-36197db8a95f3ab75685a8f7f02c498c450641cfca63ae50b040c731a5ebe640e1f7357ee0c998f7c57cb676c945125a","ScKit-2adb7ba127e4d8ca"))) return 63;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-36197db8a95f3ab75685a8f7f02c498c0c7fd43cc5f379f9529053986d1f58358ab52cd0c6184ea259b8d334a5c5368c","ScKit-2adb7ba127e4d8ca"))) return 64;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-36197db8a95f3ab75685a8f7f02c498cd1296903381f48ca14456fb570f7012c8ab52cd0c6184ea259b8d334a5c5368c","ScKit-2adb7ba127e4d8ca"))) return 65;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-e61fd40d2bb15118c5d23f873b2d698df59caa70ae1ada7d24cdc90a4d91c490","ScKit-140ac3127464458a"))) return 66;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-e61fd40d2bb15118c5d23f873b2d698da3b6a5b2350590faec716aa091efce88","ScKit-140ac3127464458a"))) return 67;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-e61fd40d2bb15118c5d23f873b2d698db372e61cd3e761783d47a830d863f3473ae346cec9ff049fb6d3be1f80bc3e60","ScKit-140ac3127464458a"))) return 68;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-6cba5b66be4fa22407efe79e4166f27388a53e7e164779f44645b69be22a70971390696fffe385bf6e836ba8c243d5b6","ScKit-a4b9a2200792e84a"))) return 69;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-6cba5b66be4fa22407efe79e4166f2732fc17d395afc9e99d18c20d76ef930781390696fffe385bf6e836ba8c243d5b6","ScKit-a4b9a2200792e84a"))) return 70;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-369aba832f24f10366eb6dc9ae4343c41ad459419fb2ea264aa70a1e2ee7dc57","ScKit-a4b9a2200792e84a"))) return 71;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-4487dcece5eac3ca10c598d5d5eb82f26bdcfd3301e0046ee0df63a9ee74a4c7","ScKit-fb262ed056e9a9d8"))) return 72;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-4487dcece5eac3ca10c598d5d5eb82f2c37a18f601c233c11d1fb66a83fba3440928ef22968bef26d3271fb03d7631a4","ScKit-fb262ed056e9a9d8"))) return 73;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-b2c13cdf19f21dafa4e42558a4d646c845fd3c2d5d847b123ac8db7b6ff7ee8e431835965bb03f313eb6fa66498f50ec","ScKit-8261637111e95a47"))) return 74;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-b2c13cdf19f21dafa4e42558a4d646c8b2aa531dc23083090d0a806eb04529c2431835965bb03f313eb6fa66498f50ec","ScKit-8261637111e95a47"))) return 75;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-df9edbc9532a50f36cf30128e58e738b3f0f1731eb6a8bd695713676613683e0","ScKit-8261637111e95a47"))) return 76;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-2dd18ab7273ba7d6220c044acc96eb03aa035acf1c6bc42d9cfa890a59a573fe","ScKit-a9f0fa7d565a58dd"))) return 77;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-2dd18ab7273ba7d6220c044acc96eb03f8e425ac818e818416c3472d80f90a21f05bd42a7bb09d05256e5decf520cc61","ScKit-a9f0fa7d565a58dd"))) return 78;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-2dd18ab7273ba7d6220c044acc96eb0339874bc080b0dd8226a04009ece1a4254e7581e54e7673b113eae528cc95fe74","ScKit-a9f0fa7d565a58dd"))) return 79;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-3aa0336811c55103e3b15cc9d7f7c88d2a5ec81f2487914309ba28dcd02dfd901308f33bf16981bde6d8f6b5899b9280","ScKit-431b3a455bb07063"))) return 80;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-1582eae05922d5dada291de800d379d8453c02f4faa231cb969ec4cae2d31830dd700a8a82c5af425b9455fee2093890","ScKit-431b3a455bb07063"))) return 81;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-1582eae05922d5dada291de800d379d8b690967940d226fed5a8d144f0f1015f7b24c30ad68c96ec9b080fb947fc5df9","ScKit-431b3a455bb07063"))) return 82;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-7c9ed97f7c2cef2b2d474a2b833e4abd06087aa1ff67cceeef45d96aee83bd0c8bb0a6750a19472ce2b74b7b712e6505","ScKit-e16e77cccb2367bd"))) return 83;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-7c9ed97f7c2cef2b2d474a2b833e4abd68353af5d2234f68f8101c30b8fc63eaafa04484719ded40047abd5fad6a0f80","ScKit-e16e77cccb2367bd"))) return 84;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-a119995890fbc0b4d23f0170c21a7933875801be27408fb2688de387edb71fb058d4b4cea87e4a6d5069f8be2bd7227e","ScKit-fbc33717b5464de5"))) return 85;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-a119995890fbc0b4d23f0170c21a7933e3e891299e734b2e1e21e97eded8becb94c7aba938d0fd94809dbe55fd23971c","ScKit-fbc33717b5464de5"))) return 86;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-8667fca9241795b1da2871b67c06f17b4cbedc762d5cecdfbdecdbfffb159a6556cec03fffeeb8ed9c354edcc2deb56c","ScKit-fbc33717b5464de5"))) return 87;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-694043abd8d5220a9d161b8097edf28655a1913bd11ecd3b566f51b3fb46a776a1912c136986aa956abbea6e17396b18","ScKit-1252f9e9ead6642f"))) return 88;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-0bd49d4f406e00fdab21733b9986e74c50bd849682194083a8118e2e8de1ba91a83ad190e8977a176d63fa5ff0498ccd","ScKit-1252f9e9ead6642f"))) return 89;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-9a88b3d90c6adde5ef5fe8ddffaeda8b9f1a3f81d4132716a0a8938a66fd0032989502a81142330d1a58337aa6f967b3","ScKit-1a0f1a4db0201819"))) return 90;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-8574d001b21044997c3f16133cbc2af16bc640c47be08375c0a4c15d7954086590c5ebfe2d0537e259c07a0e55072619","ScKit-1a0f1a4db0201819"))) return 91;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-8574d001b21044997c3f16133cbc2af15f32c313288231b4a104909eb19ddb465a1da5b9833ad863f84f05f1d3405494","ScKit-1a0f1a4db0201819"))) return 92;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-32d66161a1d8a2daede372a079b1ad257c81cabd2c3720f5752cd1022960c8aaad5f5fbb9fe42893b070f0eb6985c96d","ScKit-13535d540260d18e"))) return 93;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-32d66161a1d8a2daede372a079b1ad251b4b52608db7405219ce5ac9b85ba0a113f99cfe4040ac959d54777b70c70489","ScKit-13535d540260d18e"))) return 94;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-e7aafe83ff601ce67a3faa3de1050be65278691c41c0dcf3baa2eaf9a0cbdd2011b6e434a7e6309dd8b7e21020be976a","ScKit-56f065e3a27640e3"))) return 95;
        // The last entry is inverted: a name that differs from the 96th text throws, and a name
        // that equals it falls through to return 96. No further check follows it.
        if (!name.equals(StringDecoder.StringDecryptor("ScKit-e7aafe83ff601ce67a3faa3de1050be630e39446348919a5d89999e499b9e26ef2b2f8c709ffd269af7409807a83507a","ScKit-56f065e3a27640e3"))) {
            // The exception text is a decoded prefix with the rejected name appended by concat.
            // name is known to be non-null here because requireNonNull passed, so concat receives
            // a real string and the message shows exactly what was looked up.
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-23df37dc1b0c03bf88a3fe4d6d0fe99e1081f9742e1748ecb68c2587e4395b607c8700f632f1450e5279b7b8cafa398b92eb66eb1a390ed2f0b8fcb0739db334","ScKit-56f065e3a27640e3").concat(name));
        }
        // Reached only when name equals the 96th text, which makes 96 the largest value this
        // method returns and the same bound suiteName's switch covers.
        return 96;
    }

    /**
     * Same scheme as suiteCode over a sixteen-entry table: it returns 1 to 16 for the first
     * matching decoded text, throws NullPointerException on null and IllegalArgumentException
     * otherwise. Both methodValueOf and parseOrZero reach it.
     */
    public static int methodCode(String name) {
        // As in suiteCode, the message is decoded before the null test runs, so every call pays
        // for one decoder call here, whatever the name.
        Objects.requireNonNull(name, StringDecoder.StringDecryptor("ScKit-71ba4e2523208832b8e8094d696ee755","ScKit-336eba3271be18b5"));
        // Exact, case-sensitive matches in a fixed order. Reordering these lines renumbers the
        // later names, and a duplicate text would leave the later code unreachable.
        if (name.equals(StringDecoder.StringDecryptor("ScKit-725b2f80429a38cdddfb077d9a6b8098","ScKit-336eba3271be18b5"))) return 1;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-3c93f923d4fda4b1a57abff088bfc6b0","ScKit-336eba3271be18b5"))) return 2;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-33e503a8e1129316ded19417fcbd2fc8","ScKit-336eba3271be18b5"))) return 3;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-5d90acd16f11276ccd11fd8daca6c19e","ScKit-336eba3271be18b5"))) return 4;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-17815b7487e1dee160f47e0955bebfc7","ScKit-336eba3271be18b5"))) return 5;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-d1c80d6c6a969f2346451f067496a2b1","ScKit-336eba3271be18b5"))) return 6;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-336501e9c36fb3fdb77d64e96022d1a7","ScKit-336eba3271be18b5"))) return 7;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-12331e8871d2657a6ebd2f4d76615c5c","ScKit-336eba3271be18b5"))) return 8;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-05a5ca4000370942ce1d01edfd67178e","ScKit-336eba3271be18b5"))) return 9;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-02770b3acc2ec6a2e3b29e79d4841bc2","ScKit-336eba3271be18b5"))) return 10;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-b8a54b142b45029f01e0690d6fdd174f","ScKit-336eba3271be18b5"))) return 11;
        // From code 12 the checks pass a different second argument to the decoder than codes 1 to
        // 11 do. Each check still only compares name with the decoded result.
        if (name.equals(StringDecoder.StringDecryptor("ScKit-b9777110f602de3606f0bb6159e081cd","ScKit-9c0489d14b9b1da7"))) return 12;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-c8c662d5536513f95ebd340c51545c4e","ScKit-9c0489d14b9b1da7"))) return 13;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-5f2be9c62e6e011cbe7d75567949219a","ScKit-9c0489d14b9b1da7"))) return 14;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-6696bf7fa80fd4d23e7f5c405453d046","ScKit-9c0489d14b9b1da7"))) return 15;
        // Like the last suite check, a mismatch with the sixteenth text throws and a match falls
        // through to 16. An unknown name costs one decoder call per entry plus one for each of the
        // two messages, eighteen in all.
        if (!name.equals(StringDecoder.StringDecryptor("ScKit-cf786e724a8fb7d120930185ba169ab5","ScKit-9c0489d14b9b1da7"))) {
            // This IllegalArgumentException is the one parseOrZero catches to produce 0. If it
            // were changed to another exception type, parseOrZero would let unknown names escape
            // as exceptions instead of returning 0.
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-46621cb46f5ecfd740b235235b0e07247fbc35233d801fb6b34e0c6d3d1b36b820363fc23468e9ab52ac48e2b5d83c0cb98c0c809b9ca151666b0a8bbc4fbbcc","ScKit-9c0489d14b9b1da7").concat(name));
        }
        // 16 is the largest method code, so parseOrZero's results stay within 0 to 16, with 0
        // meaning no match.
        return 16;
    }
}
