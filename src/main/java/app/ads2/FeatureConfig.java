package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import flags.AdFlagValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the typed settings as static fields. Every field is final and is set exactly once, in the
 * static block, in source order. The block runs in full the first time the class is initialized,
 * such as on the first call to initialize, getKeys or getAllKeys, or the first read of one of
 * these fields. If any StringDecryptor.StringDecryptor call or flag construction in the block
 * throws, class initialization fails with ExceptionInInitializerError, and every later use of the
 * class throws NoClassDefFoundError.
 */
public final class FeatureConfig {
    public static final Flag<String> textSetting1;
    public static final Flag<String> textSetting2;
    public static final Flag<Integer> countSetting3;
    public static final Flag<Integer> countSetting4;
    public static final Flag<Integer> countSetting5;
    public static final Flag<Integer> countSetting6;
    public static final Flag<Integer> countSetting7;
    public static final Flag<Integer> countSetting8;
    public static final Flag<Integer> countSetting9;
    public static final Flag<Boolean> flagSetting10;
    public static final Flag<Boolean> flagSetting11;
    public static final Flag<Boolean> flagSetting12;
    public static final Flag<Integer> countSetting13;
    public static final Flag<Integer> countSetting14;
    public static final Flag<Integer> countSetting15;
    public static final Flag<Long> longSetting16;
    public static final Flag<Long> longSetting17;
    public static final Flag<Integer> countSetting18;
    public static final Flag<String> textSetting19;
    public static final Flag<Long> longSetting20;
    public static final Flag<Boolean> flagSetting21;
    public static final Flag<Long> longSetting22;
    public static final Flag<Boolean> flagSetting23;
    public static final Flag<Boolean> flagSetting24;
    public static final Flag<Integer> countSetting25;
    public static final Flag<Long> longSetting26;
    public static final Flag<Boolean> flagSetting27;
    public static final Flag<Boolean> flagSetting28;
    public static final Flag<String> textSetting29;
    public static final Flag<Integer> countSetting30;
    public static final Flag<String> textSetting31;
    public static final Flag<String> textSetting32;
    public static final Flag<String> textSetting33;
    public static final Flag<String> textSetting34;
    public static final Flag<Boolean> flagSetting35;
    public static final Flag<Boolean> flagSetting36;
    public static final Flag<Integer> countSetting37;
    public static final Flag<Integer> countSetting38;
    public static final Flag<Integer> countSetting39;
    public static final Flag<String> textSetting40;
    public static final Flag<String> textSetting41;
    public static final Flag<Boolean> flagSetting42;
    public static final Flag<Boolean> flagSetting43;
    public static final Flag<Boolean> flagSetting44;
    public static final Flag<Boolean> flagSetting45;
    public static final Flag<String> textSetting46;
    public static final Flag<String> textSetting47;
    public static final Flag<Boolean> flagSetting48;
    public static final Flag<String> textSetting49;
    public static final Flag<Long> longSetting50;
    public static final Flag<Integer> countSetting51;
    public static final Flag<Boolean> flagSetting52;
    public static final Flag<Integer> countSetting53;
    public static final Flag<Boolean> flagSetting54;
    public static final Flag<Boolean> flagSetting55;
    public static final Flag<Boolean> flagSetting56;
    public static final Flag<Boolean> flagSetting57;
    public static final Flag<Boolean> flagSetting58;
    public static final Flag<Boolean> flagSetting59;
    public static final Flag<Boolean> flagSetting60;
    public static final Flag<Boolean> flagSetting61;
    public static final Flag<String> textSetting62;
    public static final Flag<Boolean> flagSetting63;
    public static final Flag<Boolean> flagSetting64;
    public static final Flag<String> textSetting65;
    public static final Flag<Boolean> flagSetting66;
    public static final Flag<Boolean> flagSetting67;
    public static final Flag<Boolean> flagSetting68;
    public static final Flag<Integer> countSetting69;
    public static final Flag<Boolean> flagSetting70;
    public static final Flag<Boolean> flagSetting71;
    public static final Flag<Boolean> flagSetting72;
    public static final Flag<Boolean> flagSetting73;
    public static final Flag<String> textSetting74;
    public static final Flag<Boolean> flagSetting75;
    public static final Flag<Boolean> flagSetting76;
    public static final Flag<Long> longSetting77;
    public static final Flag<Long> longSetting78;
    public static final Flag<Boolean> flagSetting79;
    public static final Flag<Long> longSetting80;
    public static final Flag<Boolean> flagSetting81;
    public static final Flag<Long> longSetting82;
    public static final Flag<Boolean> flagSetting83;
    public static final Flag<Boolean> flagSetting84;
    public static final Flag<Boolean> flagSetting85;
    public static final Flag<Boolean> flagSetting86;
    public static final Flag<Boolean> flagSetting87;
    public static final Flag<String> textSetting88;
    public static final Flag<String> textSetting89;
    public static final Flag<Boolean> flagSetting90;
    public static final Flag<Long> longSetting91;
    public static final Flag<Long> longSetting92;
    public static final Flag<Boolean> flagSetting93;
    public static final Flag<Boolean> flagSetting94;
    public static final Flag<String> textSetting95;
    public static final Flag<Long> longSetting96;
    public static final Flag<String> textSetting97;
    public static final Flag<Boolean> flagSetting98;
    public static final Flag<Boolean> flagSetting99;
    public static final Flag<Boolean> flagSetting100;
    public static final Flag<Boolean> flagSetting101;
    public static final Flag<Integer> countSetting102;
    public static final Flag<Boolean> flagSetting103;
    public static final Flag<Boolean> flagSetting104;
    public static final Flag<Boolean> flagSetting105;
    public static final Flag<Boolean> flagSetting106;
    public static final Flag<Integer> countSetting107;
    public static final Flag<Long> longSetting108;
    public static final Flag<Long> longSetting109;
    public static final Flag<Boolean> flagSetting110;
    public static final Flag<Boolean> flagSetting111;
    public static final Flag<Boolean> flagSetting112;
    public static final Flag<Boolean> flagSetting113;
    public static final Flag<Boolean> flagSetting114;
    public static final Flag<Boolean> flagSetting115;
    public static final Flag<Boolean> flagSetting116;
    public static final Flag<Boolean> flagSetting117;
    public static final Flag<Boolean> flagSetting118;
    public static final Flag<Boolean> flagSetting119;
    public static final Flag<Boolean> flagSetting120;
    public static final Flag<Boolean> flagSetting121;
    public static final Flag<Boolean> flagSetting122;
    public static final Flag<Boolean> flagSetting123;
    public static final Flag<Boolean> flagSetting124;
    public static final Flag<String> textSetting125;
    public static final Flag<String> textSetting126;
    public static final Flag<Boolean> flagSetting127;
    /**
     * Unlike the fields around it, this is typed as AdFlagValue<Boolean>, not Flag. The static
     * block points it at an existing AdFlags value instead of building a new flag.
     */
    public static final AdFlagValue<Boolean> flagSetting128;
    public static final Flag<Boolean> flagSetting129;
    public static final Flag<Long> longSetting130;
    public static final Flag<Boolean> flagSetting131;
    public static final Flag<Boolean> flagSetting132;
    public static final Flag<Boolean> flagSetting133;
    public static final Flag<Boolean> flagSetting134;
    public static final Flag<Boolean> flagSetting135;
    public static final Flag<Boolean> flagSetting136;
    public static final Flag<Boolean> flagSetting137;
    public static final Flag<String> textSetting138;
    public static final Flag<Boolean> flagSetting139;
    public static final Flag<Boolean> flagSetting140;
    public static final Flag<Boolean> flagSetting141;
    public static final Flag<Boolean> flagSetting142;
    public static final Flag<Boolean> flagSetting143;
    public static final Flag<Boolean> flagSetting144;
    public static final Flag<Boolean> flagSetting145;
    public static final Flag<Boolean> flagSetting146;
    public static final Flag<Boolean> flagSetting147;
    public static final Flag<Boolean> flagSetting148;
    public static final Flag<Boolean> flagSetting149;
    public static final Flag<Integer> countSetting150;
    public static final Flag<Integer> countSetting151;
    public static final Flag<String> textSetting152;
    public static final Flag<String> textSetting153;
    public static final Flag<String> textSetting154;
    public static final Flag<Boolean> flagSetting155;
    public static final Flag<Integer> countSetting156;
    public static final Flag<String> textSetting157;
    public static final Flag<Boolean> flagSetting158;
    public static final Flag<Boolean> flagSetting159;
    public static final Flag<Boolean> flagSetting160;
    public static final Flag<Boolean> flagSetting161;
    public static final Flag<Boolean> flagSetting162;
    public static final Flag<Boolean> flagSetting163;
    public static final Flag<Boolean> flagSetting164;
    public static final Flag<Boolean> flagSetting165;
    public static final Flag<Boolean> flagSetting166;
    public static final Flag<Boolean> flagSetting167;
    public static final Flag<Long> longSetting168;
    public static final Flag<Long> longSetting169;
    public static final Flag<Boolean> flagSetting170;
    public static final Flag<Boolean> flagSetting171;
    public static final Flag<Boolean> flagSetting172;
    public static final Flag<Long> longSetting173;
    public static final Flag<Boolean> flagSetting174;
    public static final Flag<Boolean> flagSetting175;
    public static final Flag<Long> longSetting176;
    public static final Flag<Long> longSetting177;
    public static final Flag<Boolean> flagSetting178;
    public static final Flag<Boolean> flagSetting179;
    public static final Flag<Boolean> flagSetting180;
    public static final Flag<String> textSetting181;
    public static final Flag<Integer> countSetting182;
    public static final Flag<Boolean> flagSetting183;
    public static final Flag<Boolean> flagSetting184;
    public static final Flag<Boolean> flagSetting185;
    public static final Flag<Boolean> flagSetting186;
    public static final Flag<Boolean> flagSetting187;
    public static final Flag<Boolean> flagSetting188;
    public static final Flag<Boolean> flagSetting189;
    public static final Flag<String> textSetting190;
    public static final Flag<Boolean> flagSetting191;
    public static final Flag<Long> longSetting192;
    public static final Flag<String> textSetting193;
    public static final Flag<String> textSetting194;
    public static final Flag<String> textSetting195;
    public static final Flag<String> textSetting196;
    public static final Flag<Integer> countSetting197;
    public static final Flag<Integer> countSetting198;
    public static final Flag<Boolean> flagSetting199;
    public static final Flag<Boolean> flagSetting200;
    public static final Flag<Boolean> flagSetting201;
    public static final Flag<Boolean> flagSetting202;
    public static final Flag<Integer> countSetting203;
    public static final Flag<Boolean> flagSetting204;
    public static final Flag<Boolean> flagSetting205;
    public static final Flag<Boolean> flagSetting206;
    public static final Flag<String> textSetting207;
    public static final Flag<String> textSetting208;
    public static final Flag<Integer> countSetting209;
    public static final Flag<Boolean> flagSetting210;
    public static final Flag<Integer> countSetting211;
    public static final Flag<Boolean> flagSetting212;
    public static final Flag<Boolean> flagSetting213;
    public static final Flag<Integer> countSetting214;
    public static final Flag<Integer> countSetting215;
    public static final Flag<Boolean> flagSetting216;
    public static final Flag<String> textSetting217;
    public static final Flag<Boolean> flagSetting218;
    public static final Flag<Boolean> flagSetting219;
    public static final Flag<Boolean> flagSetting220;
    public static final Flag<Boolean> flagSetting221;
    public static final Flag<Boolean> flagSetting222;
    public static final Flag<Integer> countSetting223;
    public static final Flag<Boolean> flagSetting224;
    public static final Flag<Boolean> flagSetting225;
    public static final Flag<Boolean> flagSetting226;
    public static final Flag<Boolean> flagSetting227;
    public static final Flag<String> textSetting228;
    public static final Flag<Integer> countSetting229;
    public static final Flag<Boolean> flagSetting230;
    public static final Flag<Boolean> flagSetting231;
    public static final Flag<Boolean> flagSetting232;
    public static final Flag<Boolean> flagSetting233;
    public static final Flag<Boolean> flagSetting234;
    public static final Flag<Boolean> flagSetting235;
    public static final Flag<Boolean> flagSetting236;
    public static final Flag<Boolean> flagSetting237;
    public static final Flag<Boolean> flagSetting238;
    public static final Flag<Boolean> flagSetting239;
    public static final Flag<Boolean> flagSetting240;
    public static final Flag<Boolean> flagSetting241;
    public static final Flag<Long> longSetting242;
    public static final Flag<Integer> countSetting243;
    public static final Flag<Integer> countSetting244;
    public static final Flag<Integer> countSetting245;
    public static final Flag<Integer> countSetting246;
    public static final Flag<Boolean> flagSetting247;
    public static final Flag<Boolean> flagSetting248;
    public static final Flag<Boolean> flagSetting249;
    public static final Flag<String> textSetting250;
    public static final Flag<Boolean> flagSetting251;
    public static final Flag<Integer> countSetting252;
    public static final Flag<Boolean> flagSetting253;
    public static final Flag<Boolean> flagSetting254;
    public static final Flag<Integer> countSetting255;
    public static final Flag<Boolean> flagSetting256;
    public static final Flag<Boolean> flagSetting257;
    public static final Flag<Boolean> flagSetting258;
    public static final Flag<Boolean> flagSetting259;
    public static final Flag<Boolean> flagSetting260;
    public static final Flag<Boolean> flagSetting261;
    public static final Flag<Boolean> flagSetting262;
    public static final Flag<Boolean> flagSetting263;
    public static final Flag<Integer> countSetting264;
    public static final Flag<Integer> countSetting265;
    public static final Flag<String> textSetting266;
    public static final Flag<String> textSetting267;
    public static final Flag<String> textSetting268;
    public static final Flag<String> textSetting269;
    public static final Flag<Integer> countSetting270;
    public static final Flag<Integer> countSetting271;
    public static final Flag<Integer> countSetting272;
    public static final Flag<Integer> countSetting273;
    public static final Flag<String> textSetting274;
    public static final Flag<String> textSetting275;
    public static final Flag<String> textSetting276;
    public static final Flag<String> textSetting277;
    public static final Flag<Integer> countSetting278;
    public static final Flag<String> textSetting279;
    public static final Flag<Integer> countSetting280;
    public static final Flag<Integer> countSetting281;
    public static final Flag<Boolean> flagSetting282;
    public static final Flag<Boolean> flagSetting283;
    public static final Flag<Boolean> flagSetting284;
    public static final Flag<Boolean> flagSetting285;
    public static final Flag<Boolean> flagSetting286;
    public static final Flag<String> textSetting287;
    public static final Flag<Boolean> flagSetting288;
    public static final Flag<Boolean> flagSetting289;
    public static final Flag<Boolean> flagSetting290;
    public static final Flag<Boolean> flagSetting291;
    public static final Flag<Integer> countSetting292;
    public static final Flag<Long> longSetting293;
    public static final Flag<Boolean> flagSetting294;
    public static final Flag<Boolean> flagSetting295;
    public static final Flag<Boolean> flagSetting296;
    public static final Flag<Long> longSetting297;
    public static final Flag<Boolean> flagSetting298;
    public static final Flag<Boolean> flagSetting299;
    public static final Flag<Boolean> flagSetting300;
    public static final Flag<String> textSetting301;
    public static final Flag<Boolean> flagSetting302;
    public static final Flag<String> textSetting303;
    public static final Flag<String> textSetting304;
    public static final Flag<Boolean> flagSetting305;
    public static final Flag<Integer> countSetting306;
    public static final Flag<Boolean> flagSetting307;
    public static final Flag<Boolean> flagSetting308;
    public static final Flag<Boolean> flagSetting309;
    public static final Flag<Boolean> flagSetting310;
    public static final Flag<Boolean> flagSetting311;
    public static final Flag<Boolean> flagSetting312;
    public static final Flag<String> textSetting313;
    public static final Flag<Integer> countSetting314;
    public static final Flag<Boolean> flagSetting315;
    public static final Flag<Integer> countSetting316;
    public static final Flag<Integer> countSetting317;
    public static final Flag<Boolean> flagSetting318;
    public static final Flag<Boolean> flagSetting319;
    public static final Flag<Boolean> flagSetting320;
    public static final Flag<Boolean> flagSetting321;
    public static final Flag<Boolean> flagSetting322;
    public static final Flag<String> textSetting323;
    public static final Flag<Boolean> flagSetting324;
    public static final Flag<Boolean> flagSetting325;
    public static final Flag<Integer> countSetting326;
    public static final Flag<Boolean> flagSetting327;
    public static final Flag<Boolean> flagSetting328;
    public static final Flag<Boolean> flagSetting329;
    public static final Flag<Integer> countSetting330;
    public static final Flag<Integer> countSetting331;
    public static final Flag<Boolean> flagSetting332;
    public static final Flag<Boolean> flagSetting333;
    public static final Flag<Boolean> flagSetting334;
    public static final Flag<Boolean> flagSetting335;
    public static final Flag<Boolean> flagSetting336;
    public static final Flag<Boolean> flagSetting337;
    public static final Flag<Boolean> flagSetting338;
    public static final Flag<Boolean> flagSetting339;
    public static final Flag<Boolean> flagSetting340;
    public static final Flag<Boolean> flagSetting341;
    public static final Flag<Integer> countSetting342;
    public static final Flag<Integer> countSetting343;
    public static final Flag<Integer> countSetting344;
    public static final Flag<Boolean> flagSetting345;
    public static final Flag<Boolean> flagSetting346;
    public static final Flag<Boolean> flagSetting347;
    public static final Flag<String> textSetting348;
    public static final Flag<Integer> countSetting349;
    public static final Flag<Integer> countSetting350;
    public static final Flag<Boolean> flagSetting351;
    public static final Flag<Float> floatSetting352;
    public static final Flag<Integer> countSetting353;
    public static final Flag<Integer> countSetting354;
    public static final Flag<Integer> countSetting355;
    public static final Flag<Boolean> flagSetting356;
    public static final Flag<Float> floatSetting357;
    public static final Flag<Integer> countSetting358;
    public static final Flag<Integer> countSetting359;
    public static final Flag<Integer> countSetting360;
    public static final Flag<Integer> countSetting361;
    public static final Flag<Boolean> flagSetting362;
    public static final Flag<Boolean> flagSetting363;
    public static final Flag<Boolean> flagSetting364;
    public static final Flag<Boolean> flagSetting365;
    public static final Flag<Boolean> flagSetting366;
    public static final Flag<Boolean> flagSetting367;
    public static final Flag<Integer> countSetting368;
    public static final Flag<String> textSetting369;
    public static final Flag<Boolean> flagSetting370;
    public static final Flag<Boolean> flagSetting371;
    public static final Flag<Boolean> flagSetting372;
    public static final Flag<Boolean> flagSetting373;
    public static final Flag<Boolean> flagSetting374;
    public static final Flag<Integer> countSetting375;
    public static final Flag<Boolean> flagSetting376;
    public static final Flag<Boolean> flagSetting377;
    public static final Flag<Boolean> flagSetting378;
    public static final Flag<Boolean> flagSetting379;
    public static final Flag<Integer> countSetting380;
    public static final Flag<Boolean> flagSetting381;
    public static final Flag<Boolean> flagSetting382;
    public static final Flag<Boolean> flagSetting383;
    public static final Flag<Boolean> flagSetting384;

    static {
        // The default held here is assigned inside the argument list of textSetting1, so the very
        // next StringFlag can reuse the same string. Both flags keep the same default, and
        // changing it changes both.
        String sharedDefault1;
        // The StringFlag constructor takes only a key and a default, with no leading int. The
        // factory methods and the BooleanFlag constructor take an int first.
        textSetting1 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-4c19da73222c8db8ac6215a01379e38045896102c86ad9df6209d422121c1a98a70959f60d953ca6d574d9b7ed4a1d00", "ScKit-00bfd94d506de833"),
                sharedDefault1 = StringDecryptor.StringDecryptor("ScKit-74720c1d1a3f13b3abd94feb4d9159d17f7d575271fbacbf6ba79eab62aa491dcbc7a35ab9d67ef1223f8e3f05b92f9133bcee3c8afe3037428ba16539e8736bfda111e2ab8de882dc93888c27d87185a109b36c881c8111b202492221d4deb15093fad079929bda00db6ee909ef4bb1", "ScKit-f67ec271cd14e703"));
        new StringFlag(StringDecryptor.StringDecryptor("ScKit-b2d22e9a26b963c79ac29d0021e14a1854e95645698bc6b9500eda3fe59a8a19", "ScKit-f67ec271cd14e703"), sharedDefault1);
        AdFlagValue<Boolean> featureFlag = FeatureFlags.featureThree;
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-2fe4ef48833f819036282944f0176cfc33f725c1360c69047b7f26d37570a43e00b2f36ca15c9f472d32aa87a4262d77", "ScKit-6b09a1b4b9e7a7a0"), 10000);
        textSetting2 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-9c22f7c96208c94ecabc49f1e2a87986a38b64a863c1067b679a2e7a1a8932ee", "ScKit-6b09a1b4b9e7a7a0"),
                StringDecryptor.StringDecryptor("ScKit-2afa8dddc401163d82c071fa6de6bde3", "ScKit-f7bc064998854b05"));
        countSetting3 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-e6629ca9a3a0f18e4d290601c11a1baad0f9d5df7dd05af4c77293679e24248f46a8375d08236c49b85012637e5cf2de", "ScKit-f7bc064998854b05"), 8000);
        countSetting4 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-9b57e0e4802ed20411c372982025c525a31849ba82bd896c19b5269a77e3e28cb4c2012dceb9b0d907e3bd49ac5ee0a0", "ScKit-a4ccc6439e11ccb0"), 8000);
        // 1048576 is 2^20.
        countSetting5 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-9b57e0e4802ed20411c372982025c525df560b568029f979cb46c15dc984583e832c5a4c01d0d543fa8ad33e20588c65", "ScKit-a4ccc6439e11ccb0"), 1048576);
        // The default is Integer.MAX_VALUE, so any int arithmetic that adds to this value without
        // widening to long wraps to a negative number.
        countSetting6 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-c14e187490d96886d38986faa7758f3c8da5840326ac63ddc338780e772cbe09ab2204184fc5a27346061660fcef230a", "ScKit-0c6e427cdd2e320e"), Integer.MAX_VALUE);
        // Same Integer.MAX_VALUE default as countSetting6; the same overflow rule applies.
        countSetting7 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-c14e187490d96886d38986faa7758f3cb4a27edb0a322fe82b61d9d8599387e3cd4c241178e61278dd71382b7df3d39793b1527338c9c11e838413c566527b08", "ScKit-0c6e427cdd2e320e"), Integer.MAX_VALUE);
        countSetting8 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-26014b895ec464fed3c438250ffc4b94dbbc66afb91f57b076246f7655e5e233b238d13790cce38f51133537e612189f553cdfc8601b115e77091b4b68de12a6", "ScKit-bf08c9c2bb8f08d9"), 0);
        // The default is negative, so code reading this count must handle -1 as well as
        // non-negative values.
        countSetting9 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-26014b895ec464fed3c438250ffc4b9466501c0b921e92f6c69d249940d3dcb6d31cc1200a6bd0d9e1f0829d88903f24", "ScKit-bf08c9c2bb8f08d9"), -1);
        flagSetting10 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-272c2c4e0050bd32c9bed02158c7b84391f567b6e170f65ea1594d5ca4d9f9b3300431fa41f79148bd907b1af1e548ec", "ScKit-691ffb6b5e054ca6"), true);
        flagSetting11 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-272c2c4e0050bd32c9bed02158c7b84356c9f1c8b1461dbe50529ed60d0a8c6d05137ed72316e711a32ea2e4946f8803f7ae64151050b39edc72275f63fcaa6cb44ebe431535bca7e1292331292d93b9", "ScKit-691ffb6b5e054ca6"), false);
        flagSetting12 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5efec16f834f92827b12f227b2e19c5a5bb5c9365e6978de6d1304ed2e8808c7a57c928e2314a3bc0201ae0d8e2a51fa9878007d505b929823ae85bfbcebbf39", "ScKit-9e44c86b64ce37a5"), true);
        countSetting13 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-cd8ec0942c59586d8c1449ab4d6c5d772b9f2b4e4377b019ec7e9eca90e1c3626dcf16e05e74a1df031925587879dd1b", "ScKit-9e44c86b64ce37a5"), 5);
        // 8388608 is 2^23, eight times the 1048576 default of countSetting5.
        countSetting14 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-1cbfe3d245071b63935984f7536ff2838be79cdc5aff6fea6a02e5bc5dae4cdbfc8260b1beecca217911ef8feab728bd", "ScKit-76e0e11cf344a49b"), 8388608);
        // Same 8388608 default as countSetting14. The two are separate flags, so changing one
        // leaves the other as it is.
        countSetting15 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-1cbfe3d245071b63935984f7536ff2834fbadbbcbc2d6cd87749d23c6a82afe6871775e65075e260106df9eb4262325b", "ScKit-76e0e11cf344a49b"), 8388608);
        longSetting16 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-902f03bd95d905b621a374c24257448b6f664a0c0ee4221f9576c720ed5316903745e34ef67d3de54e1fe2fb2a89ac54", "ScKit-7db6396e7adf36e0"), 300L);
        longSetting17 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-902f03bd95d905b621a374c24257448b4e4d302582dd2df1115aa4d6141050b5f19c498f2df15ee64c05f4a9cad7d0bb", "ScKit-7db6396e7adf36e0"), 125L);
        countSetting18 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-1ad2800cd42e3e00ca34ee2c74d8684f0b4039b41962973b80e7d55e07f50b8c08d2f9cfab84f1bbd11128f0a46c8322", "ScKit-619bb564195ecd26"), 10000);
        textSetting19 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-00d30b4ec63f4f780ff5ec1ecddc940474797073aff493303aaa09364d153f31c601fb221bced66c88fdb9b06f7eccd1", "ScKit-619bb564195ecd26"), "");
        longSetting20 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-e2690b073580953a86ef7c7cd68ab40d3f908ace612de5a36114f36e3f71f2e2b18617dda2127d5aa758d5cc501981dc", "ScKit-b85f36e01b7d8316"), 500L);
        flagSetting21 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-0d608d9ddd5d357e88dc126281711b1d3cdad7e28855abfb6d12e7e842c26706", "ScKit-b85f36e01b7d8316"), false);
        longSetting22 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-89e50f95868932bde305f5526bcba2e8d26e296f1b7cf891fef206078ea8504c04a7815968b40d6552107bc05b23f5f0", "ScKit-76dd9cbfc3ccda23"), 1000L);
        flagSetting23 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-c7e255261f1f6d6a24939e70772933067050e07d3d52c727bca6c8cb690cc483", "ScKit-76dd9cbfc3ccda23"), false);
        flagSetting24 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5308eb74d3fae7e49ec056964e597cec6f769c78ae4ace0f5b5dc04c3c78fc46", "ScKit-8e38888596b7598a"), false);
        countSetting25 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-834310c591007e87a21326c0e2b68b13f391a56194807fd22d92354aa665edf6", "ScKit-8e38888596b7598a"), 4);
        longSetting26 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-cbad572834dc6b8740b72ca2e4e1eaa655d6606aa65bdf02fa69df08664d35aabb90493205d9d2d17c594cd604d64300", "ScKit-2c45daeb7a1bbe84"), 50L);
        flagSetting27 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d00c92d4651635a57f6857c944e254e14fb83a71c422d32408600998f079bbd0c9d7cdff8a18d67ffd1dc69405df66d2", "ScKit-2c45daeb7a1bbe84"), false);
        flagSetting28 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-81792a0ee8497ae333569b6cf8dec2d2bdc925d4216f9b314976149651815ed6", "ScKit-a1d33a0c47fd9db1"), false);
        textSetting29 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-8794aaf83014a51fa9b8e0fef1d241bfb1812873437e107270772b98e0e2ce908b908e51ddbcb2720bb6dc73a6a48c92", "ScKit-a1d33a0c47fd9db1"), "");
        countSetting30 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-7aa317cb5bbe8d8e3ee351e85205a5d811ec4f02426b4ecd54e9f231e14373ff296b20caf96f8e848729e1542b5582a9", "ScKit-534ac3c9b9ab0a15"), 16);
        textSetting31 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-a6edfc0dffa41337bf5509229bc7687935ab85fdfb9bbde6e033c6f4533cb5ee", "ScKit-534ac3c9b9ab0a15"),
                StringDecryptor.StringDecryptor("ScKit-64de077aa416551550ecc8718bc7b97b34d7ce8f587e3f706dc5c97a7c61954219414d21f42b3e45139d623e2d0224ac04506e7117040db38f8b3ba95e3c4dbeebb7ea002178bdc323980c89233b005e719a27b72dbfdc4c1551091b2113d9c7aba3b5dec442329e1b922466a5d9be0b", "ScKit-6f16582bf76f36ea"));
        textSetting32 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-fbd347f0044f0677961a9fef0e79e978ee76f6f18d6248f053033cddcef37fbe", "ScKit-6f16582bf76f36ea"),
                StringDecryptor.StringDecryptor("ScKit-f8a3d121a922b11eed3c09566dbd9796d1addd66ba2d9dc376dbe97277298159937911b545661f8a574765c72d859b14859543d63a05396587c8a2e98250ec59f63828289d396e1ca7750fccdf21a944deec9d4bee5140d39f9e84e7c5d77609581848e5d5253459cb0d7dd2c0a15a2f", "ScKit-e7076a1eff59611a"));
        textSetting33 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-ad624bc9f7776ca3734f57add079c55a9d2ddd9f71c9af723a71d615316d4ee6", "ScKit-e7076a1eff59611a"),
                StringDecryptor.StringDecryptor("ScKit-e134d280cad3bf894b432aa8197a8fc1fc47da58450bfb589201a3703e231488d0771a345445241daa32bbc983b2672f3f071e96c09890982e0200c56e2281597fbca171685d485b8503671f2735e7959ff1e3c4e54a22b5dc62bf3ba06a4c3316788d61c8459c576ba8f78faf96ae61", "ScKit-1a32fd0aba009854"));
        textSetting34 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-e4a3b2cfce96f29774a605e933e7b9241f36af4c9f8b1ee90eed5d1510344a0d", "ScKit-1a32fd0aba009854"),
                StringDecryptor.StringDecryptor("ScKit-663bd3aa649a9b7f1d8286fa734d3159", "ScKit-ebcf57c326c466fd"));
        flagSetting35 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-52ae980ee1cfd28c00f3a898f5509ef68121b47a433e1a7070c6ec3ed9c1fbf6cf84bc30a592cf1cc8a529dbaa5ae7de", "ScKit-ebcf57c326c466fd"), false);
        flagSetting36 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5739861e18fb0ec92ce169f0d6ec97e84a724f11527d19df217c7d6e745d92a0245bec58fc50419d1b6b46374e0d1fb8", "ScKit-0dc227ca2a083547"), false);
        countSetting37 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-6dbfd3c68d7430185021c9e955dab75ef8d857f2767baf7739fe8647f09ac976d6879ef57efe0af28234c2cafb5311d3", "ScKit-0dc227ca2a083547"), 100);
        countSetting38 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-ab290d1a88ed16534631b711ba8f696f01ae68d424d1d190ca4d54c6c793393612356e20ab91e77858ca875559947a4e", "ScKit-8ba622232e76e856"), 23);
        countSetting39 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-ab290d1a88ed16534631b711ba8f696f01ae68d424d1d190ca4d54c6c7933936300db57bc7b532d44d95d44ef88c3ca8", "ScKit-8ba622232e76e856"), 3);
        textSetting40 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-3296d28d83b15da4e7e8c3653815299dcf8ad8c5cca3f413e7e91ed8cb66c803", "ScKit-b376247f6dc7ec2c"),
                StringDecryptor.StringDecryptor("ScKit-c95579ef451d0fd690d33195b56ca4ab", "ScKit-8572ac9e353854fa"));
        textSetting41 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-e50a5019996a8fec815cc2d3a5775b5fa643281b0f84b05afd333c9ed173898bc26c00b238483f8fcafd9d3e200c51aa", "ScKit-8572ac9e353854fa"),
                StringDecryptor.StringDecryptor("ScKit-703042863dda0d729273047346c080bc", "ScKit-bd84b8dd5bc22a7e"));
        flagSetting42 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-bfa89525876e8c99d0f83aea47dd4289538610babf3cb7d2e967bf2724f4683f9e31289a5fd23a3e01e30fd9cef7871e14e29697ca18f1e87ba7843c823d0f04", "ScKit-bd84b8dd5bc22a7e"), false);
        flagSetting43 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-7aa7c09b247464670877fe8393d3f3d7d1d3a0187670ea5d8f059ec31a4a85d390b87450e98259dbf1363ea4aba498ca", "ScKit-3d3b1fd367daa95d"), false);
        flagSetting44 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-7aa7c09b247464670877fe8393d3f3d79d63248632ce8dfbc770f8da346c32adf8c639af04f3c86dcd99e6b539ec3938", "ScKit-3d3b1fd367daa95d"), false);
        flagSetting45 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-7a1bdafe1bafe951af5e2a5ff64a4a5245cd7b062bc8450468fb5f4f2781b100", "ScKit-7989447d3d9bf6fd"), true);
        textSetting46 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-674f6f15a553a8febb9b8217f6e446478eb49da57548ea42fabedaefbd81ef80", "ScKit-7989447d3d9bf6fd"),
                StringDecryptor.StringDecryptor("ScKit-d0657d18998b7864409c3e87e3b13a2c7b8a30666ed8c3c6bd767a85cd0c05da", "ScKit-67ec18efc5095ed4"));
        textSetting47 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-e0bd2e717710b2199af33e64021854758758b4798845ae03761fadb876c351186e941ff9736b8eec4a6020e8fb288e69", "ScKit-67ec18efc5095ed4"),
                StringDecryptor.StringDecryptor("ScKit-e116de22c021b8e838290940874adc80f83ac06afe8dfc87dccc07dd7543915a", "ScKit-fb0d73bef7f411e3"));
        flagSetting48 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-75a42ddcc4f0e4a12455b463a04bcafdfd3370d4ea678e64fc558c9604b0d6e0", "ScKit-fb0d73bef7f411e3"), false);
        textSetting49 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-1a96631a5f14f857b0340195664d042f0007d3313da2acdc62eddc9ec35b151b", "ScKit-66d488b01d571526"),
                StringDecryptor.StringDecryptor("ScKit-a614e3c4bbc8150a2b1ab423b6aad58c", "ScKit-66d488b01d571526"));
        // Negative default; readers of this long must handle -1L.
        longSetting50 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-05a8a1d2cb1226b7d617022be667229979bf56ffc42cf1cd14b912919d8f230b", "ScKit-e8e49805f98346ce"), -1L);
        countSetting51 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-8a3ff5a740d2c3f1dd6c730891d69ab04f3b942afe68f93df33bc3adb4e218c0", "ScKit-daef19a3671508c2"), 5);
        flagSetting52 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8e02e065b2263a403a92b3b1d78bafc18f30ac1ab8e4f601c2a71f6dd66d78daf10fc13f409241c41afdbaa159096500", "ScKit-daef19a3671508c2"), false);
        countSetting53 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-608754e3ee5022b668f6c686b67b66545fb865caf6f5236b6bb7d8ff97613ed351d0cf9ec80fbd5ae077513d99a7317dabb7bf4a4ea815bec651dcf42e6a9919", "ScKit-c1d0251a69bbf5ea"), 20290);
        flagSetting54 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-54f7ca0fb708e04d149b7cf33596d8a2e1f48b80c43a47d58c3fd386ca44bd31bd86f7f6d7545ebc95979455bbca69f9", "ScKit-c1d0251a69bbf5ea"), true);
        flagSetting55 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-c2c03dfe60d30b0894ba20d1538128f91d0da52576afaf589fbd8dedc32537048242e2e90ec7c2b31cd1607853f5e104", "ScKit-9938b023ad9ebe82"), false);
        flagSetting56 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-651466d9de1c231e2863ce59ea8ab7e50bfe3bbcad208342adf35d2c099adcd2bbbeb079cdd2689631aa343cf2de4411", "ScKit-9938b023ad9ebe82"), false);
        flagSetting57 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-557df94b960c84794236abd44292ad43d456c3c95b825075b7ead8a7bd16313d01516af45a56150f5acb68f4d9a58213", "ScKit-f81e47ead1ef9aa7"), false);
        flagSetting58 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5a131c00fa0448c96c5e9b8bf94e49fa9445656a525fbfde19a6009ff9a5192534261de5a83f985c287c3842ce7f8471", "ScKit-48b4ef81a89b6c3b"), true);
        flagSetting59 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-471e6dacf9f9ac35a22d3c7ba92b845c99d23ed4fe6a854cc0c39c551040eca2948185823ac1566668b4b602d0bafe65", "ScKit-48b4ef81a89b6c3b"), true);
        flagSetting60 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b6d64deb5b8ced3f6877980163c436da605498295522ab1c1f057de0f320644c92f15f15578e11d012ccd587023e933b", "ScKit-d35a6f3b1843f31c"), false);
        flagSetting61 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b6d64deb5b8ced3f6877980163c436da003b4aab54eaefb54bffa0b51a5c9c0e7f7fa43a8dcd4d705c35340300bd4e2d", "ScKit-d35a6f3b1843f31c"), false);
        // TimeUnit.DAYS.toMillis(90) is 90 × 86,400,000 = 7,776,000,000. That exceeds
        // Integer.MAX_VALUE (2,147,483,647), so this value only fits a long flag.
        Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-7925a32af5451f92cc9548907560ac978faa902cad39d208bef85c26fdbe8f42", "ScKit-cef43c1da1065b93"), TimeUnit.DAYS.toMillis(90L));
        textSetting62 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-7925a32af5451f92cc9548907560ac97bdd8dd71211335672d15542670bb6ade31eaddd4e4de3efb2d46efb75a50def453b4bbc2a14bf01f4ea52165e4992abc", "ScKit-cef43c1da1065b93"),
                StringDecryptor.StringDecryptor("ScKit-249bc2f4161bd4defac7a5535035b02ddeb872ddd5ab6705c9fcb48a908a24b44a5cfaea74d502b8c78d00562afbfbf62ba88dd232c068fec0ef651665d0ac79638bc551bd84f1e46b2b216b13df683ed8d95b643b9243c867b5ecd70a9dbf17", "ScKit-67b534d84af9ba3e"));
        flagSetting63 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e82a39a623eb39e135706cbac191705671ce32ad159e49e0e7695d92b20c39135475c371e75c84c2d3aa3ebec4671a13", "ScKit-0abf2e235b991247"), true);
        flagSetting64 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-85759554d4c4022bb615a583ab4c0bfc3187048dff8e94f454acc02b578fcb1c151058e3ddcc9e2b09d12aca2faedb3840591ee722ff6697c11618862328f965", "ScKit-0abf2e235b991247"), true);
        textSetting65 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-ccb63eb3e951770526771de7909b7842fa4b787273b4214a7d59a6b560878ba1", "ScKit-25a5ee3b7b198eea"),
                StringDecryptor.StringDecryptor("ScKit-b80c256290d68a25fb04f366b69efa3786e9cdd5a547ccaafa553f9eb3698574f006b046baf9781d83a1247a29396d49", "ScKit-25a5ee3b7b198eea"));
        flagSetting66 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-92c8307736c9d817ed5a8b9bf63997759e07f101441c0c741866d66f46cba868b50515e82ab5e9d518cc81af24cc64a58824c93068189cf1a1ad38ff817c841c", "ScKit-4fae971e968383b9"), false);
        flagSetting67 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-92c8307736c9d817ed5a8b9bf63997755945ad51c201f7335e38dbce6f8640dcd1ff8b73d8faf3ca1d6d8cb70d8659eb", "ScKit-4fae971e968383b9"), false);
        flagSetting68 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a4b6ff20de0ccc1296931dce14e0b0fc8c1fc59ee87f32a4d378f7c074f2926a47c9955673aec51b64f0ddd463fc0e4c", "ScKit-191acf4889d7817e"), false);
        countSetting69 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-cf573b31bef9ca1051ad72e9d923813fb369d9ee953e810aa46b212c3be6288e961e9327b42e9c4856cb36987ad33d36", "ScKit-1c1062249e68aea1"), 204890000);
        flagSetting70 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-bb5cafad1977d172755b5db46139193bc773903070c74f09596991d7061b116c96d1d1535f65882abde9b9178f9bfb19", "ScKit-1c1062249e68aea1"), false);
        flagSetting71 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5cb65e0732badd959d07e69ad81fbc7f1e33be10686b5f00c5d232a0257fd1a3b0a03546d0026a2280afd1421b542999", "ScKit-bd962011aba1d7ef"), true);
        flagSetting72 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a4606ee2b22424be552357a0bc3d0dbd840bc1e802dfe07469a24fff3fff7a869940be8960f7b54ca37cb7f85a51ec32", "ScKit-bd962011aba1d7ef"), false);
        flagSetting73 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-422f281472b2b21fb38589b0dcc4ab4fb93d370f23a83c75bcdf9c56b73eb6f0636f0921f1833c095a3db8f312d5e75c", "ScKit-8e7a4afdebe68948"), false);
        textSetting74 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-6f6143791cf9c61039ebe71765410fd4795858e7e55be052e09a8e08026afd9a", "ScKit-92425df1a252bfb2"),
                StringDecryptor.StringDecryptor("ScKit-0302e9f1c9552e321b6473c30344b606004bc18963d9c11deeb0e788beeb5d35", "ScKit-92425df1a252bfb2"));
        new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-58b596960534cd5fe6e8cd22ae5728b821eaa036dca26ea8ff8ce2b45f0ab061", "ScKit-d151e8ffdc3a6880"), true);
        flagSetting75 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-fc6b689f9680eb803d6e9e6f1d90555232ca022f2d32ae7807ff6a494c38e65b9b134a519aed923ab7f6bf3c37e7e3c0", "ScKit-d151e8ffdc3a6880"), false);
        flagSetting76 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e07f4f134caf580179ba942b67955fa33d82a48124ae1c46d8a1289add5e43fccb183ffddee3d0c2729c90d93a3c9822", "ScKit-314248431cb02171"), false);
        longSetting77 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-e38f924dd6cf1f10c3a4a23e95ae074f2ee6e44e6ea467e49d99b261ae445f69ffb981ebd3bebca807eb791b857d127fd4afa0f42f04819464dcb48c663dde3f", "ScKit-c09c823a23e14c7b"), 500L);
        // TimeUnit.MINUTES.toMillis(5) evaluates to 300,000 when the class initializes.
        longSetting78 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-e38f924dd6cf1f10c3a4a23e95ae074f72623f8e9f02679c6a1590728c9d2fdd33821c78efac5dab453ce09ef699bf1e538a4ec827fdd79862c2e0193f4f303d", "ScKit-c09c823a23e14c7b"), TimeUnit.MINUTES.toMillis(5L));
        flagSetting79 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-670b24efa1fde20182a785897b546115beae23d769f777348005c04428d5c85107aed44e7043b00f98cfa2abb5eb9829", "ScKit-7db172778ae0fd17"), false);
        longSetting80 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-e97d37e00f876b6d0946b13ef5ca99441f08293c4e97288b4a5888b0674a8adfe653ff8dad7b7c105602bef5697606df", "ScKit-3df502b57f398ee6"), 2000L);
        flagSetting81 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d0fc266f255846f068e27396f5e4ab59560ee5e4d8aa806297b31291e1ec584f", "ScKit-3df502b57f398ee6"), false);
        longSetting82 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-131aae928b2bdb9b0aee76bb2f0f445702452ecc1f2afa13c666712238361ea706e6d8f8ff18bb99211d45bd3e8d61f1", "ScKit-fe50f140d159e9e9"), 5000L);
        // Same 1048576 default as countSetting5, but this is a separate flag, so each default is
        // changed on its own.
        flagSetting83 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-628720200006bfd57bd70faf60db56c77efaedafc77748dcc67658b7ffbbf398c30376f38ba59ae22e482fddbf2df183", "ScKit-ccfd1bc041b53415"), false);
        flagSetting84 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ef35e3a685ef16f33cdd981f5e85e8463c8f39f38aceb59f248ed27136b41b722ecf26a0ea575a16393deae85caa0b29", "ScKit-ccfd1bc041b53415"), false);
        flagSetting85 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-66127ca5d649783a37d9c5b45c871c51073bafdf4da7656da93baff8f814f38784f04e5aff2a1c1dfb66372a465dc943", "ScKit-efc73436766d6d3b"), false);
        flagSetting86 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-4c21074504b1507531ea35ed581559811e1ea5424fb55b835367993251e5e64c84f04e5aff2a1c1dfb66372a465dc943", "ScKit-efc73436766d6d3b"), false);
        flagSetting87 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-58ff43bef2378ee90c05247c5208426acfd90cb76c569e92c401d676a1c7179007ddc025dd1d84842199c21b7fcc1873", "ScKit-4f798af5312d5138"), false);
        textSetting88 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-f61f4a83af219961647f1b4ea2049758546373c21ef85ae22b67c34fcb5c0ccf7303ead4ce10b5dd18243554c3fcbf78", "ScKit-8430f77b54065354"), "");
        textSetting89 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-f61f4a83af219961647f1b4ea204975884f2871ca3bc1b52dcf02c4896becccda701bea058a47bcf94145f394e3d73fe", "ScKit-8430f77b54065354"), "");
        flagSetting90 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a96e16ef5a2712ce644c163c126fd4d310519ab61d857bb0685868d55d6dec3e0fe12c2f3c4e53a2d5397869e3d69918", "ScKit-cc18b211105c526f"), false);
        longSetting91 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-8c0e54a784f81e7dc9536f43c41a624890e5fbd99210b8025701c8f48541104a43fb2fc349c7627850d1223d8512754c", "ScKit-ba6a65c5db7a20ff"), 200L);
        longSetting92 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-8c0e54a784f81e7dc9536f43c41a6248fc16e1353368a803cc6d26d6a4cd312c59b3282a96f6085633b62833959dd25f", "ScKit-ba6a65c5db7a20ff"), 33L);
        flagSetting93 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-f7106e9a11495e158267ded55117eb85f0f97f1c9b4417b426095aa8b04ba1253c0385a8f7d0862fe0e0a9fe05c1d528", "ScKit-8620ea536f87b226"), false);
        flagSetting94 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-707e05d43fe76fd970a9b64170b8d33f334bc9e310e60d3b84466e5318205b47801d56b0d7fe5bcbee36bb33e322686b", "ScKit-1a1868f78e0a4601"), false);
        new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-86c0a9cdb08764bfb8d50ccaf45bb7e0bb9488edb7aea537f244eabb6c03654d", "ScKit-1a1868f78e0a4601"), false);
        textSetting95 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-abedf8103860f85226d4b01b0ed2138936c51fbf817019dc0fb6aa7877c4b30e0455c840f8c8c1d211306cf089ef4f65", "ScKit-e81d9b6fc83a21a2"), "");
        longSetting96 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-e64298c72ec73eb709fccd497df736c75d6fa8834c9f3a13260ee847ea61479b", "ScKit-48bd215be68b0835"), 1000L);
        // This default is shared by textSetting97 and by several string flags further down,
        // including textSetting217. Editing it changes the default of all of them. It must stay
        // above its first use, because locals in the static block are assigned in order.
        String sharedDefault2 = StringDecryptor.StringDecryptor("ScKit-256faf84f4f88fe1d8529b12a71e1a11", "ScKit-48bd215be68b0835");
        textSetting97 = new StringFlag(StringDecryptor.StringDecryptor("ScKit-29e81dfad6928d5a97e48e676a5fe73b7b7cc5715bbebfd56661a927ca59a876", "ScKit-80633d3acac4bca7"), sharedDefault2);
        flagSetting98 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-83c51fd89acb71d5057a265699865b55b6d877d1966bbcde44efe33a3ba41f4a824e979aba2381ae51d435eb56778efe", "ScKit-80633d3acac4bca7"), true);
        flagSetting99 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3d91389e881451c1d107627fb4fa74ec21532c118e09e9cd6737e9c3c02fed910ebeb70371d6cf5efed6b984870f978c", "ScKit-4e7ee4c76a989caf"), true);
        flagSetting100 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-c0d676e85563763a49ecc088358c177fd75165b3c0e60313c779f906f10b1d86a5d75b1a0aeece5400729a55a2c3ec74", "ScKit-4f5c3d22885f5f5d"), false);
        flagSetting101 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-c0d676e85563763a49ecc088358c177f21d9d98b47db76b6b3d4bd3a723e80a1cca49c744822de804faff1c2f9dd36a1e1a886c1deeb465f98a0406ee8fdb770", "ScKit-4f5c3d22885f5f5d"), true);
        countSetting102 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-ee5f953a925919903273eeaea48ca88be432c8664db16ec7b81f7241d8b7ffaa81c1cae11a45004b1ab03b5a919da178", "ScKit-a6a1a9218e958fde"), 204890000);
        flagSetting103 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-4d2cc8b4dafcc813d86f95e2fcc01faa899467f053e81490c9d3c5b4ed0688dc4317b77ae2d1b82b700809141acb7ead", "ScKit-14aa294c4b00ebc1"), false);
        flagSetting104 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-da5af213f4d1e0006da9f405e68b1cdcf115fe46ff1e0a6ddde004814b6c9e112e7a41ef0a0c739077f02775be0cec97", "ScKit-14aa294c4b00ebc1"), false);
        flagSetting105 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d3cca13adc1db79b7923d4b77ef713b6aceb49130a8e0cdac88905eaa8f73feacbd573a42c655e67a1293dff05657096", "ScKit-e7b6019805f485ed"), false);
        flagSetting106 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-44f7866cb266f8fbb55fab73b189816b4a906860bb016f24da47cb71e3fa6cf8", "ScKit-247fc7581b215a79"), false);
        countSetting107 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-b1ea929c9da1a3613831b0083f679493eb6a8e5ac36514d5a72ded4586e5be9ad0363fd5369b66e8ded4c061bb74dd2e", "ScKit-591a960ccf97dfaa"), 15301000);
        longSetting108 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-b1ea929c9da1a3613831b0083f679493e32abc148dca428d023f6e2b4d7b2f87ad72f803c4b003c93b38a9fdbe8c3391", "ScKit-591a960ccf97dfaa"), 30L);
        longSetting109 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-8b7c3eb2ccf39edc4bced06fabe041865babc5bad1019d3d7c079faf8f424836e52d4a09504119013719aa5afabc33cb", "ScKit-f9c2e5591abf0ef4"), 10L);
        flagSetting110 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-916c69542d0f80969f45e9bcb4f423eb874b39c3945a3cd6da721d5d25eab1546742a38181117e8122b73cd18b8e9dec", "ScKit-cb899db1926d5ff1"), false);
        flagSetting111 = new BooleanFlag(1, StringDecryptor.StringDecryptor("ScKit-22e74244487b06fb0aae4cf523dc1e5d73b439be9f2b8ba172667d55760f8c50717e453423e2ab6456d60e2bb8800eab", "ScKit-cb899db1926d5ff1"), false);
        flagSetting112 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e314c5ea6d2d1d9dad3fe21785ea7c2b4176d20a38954bf3edb6f7e61741b7c8e8a5e603c7518415e71c90b0df24e8ac", "ScKit-c1633de1a9a9600d"), false);
        flagSetting113 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-115e2703ca9656608d7966b609dc38f139044f8ce10863d9ee5b4df9fe28e593c046c84a3c30c231f50157dc14b53160599b77717a0b3e4abba1f9129bd97250", "ScKit-6dd8766d1e61f877"), false);
        flagSetting114 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3bdad559eaa8f041091a28f83fd79ff6cc24bb7ebcc0e23c41cbd4c9bb713a6e", "ScKit-6dd8766d1e61f877"), false);
        flagSetting115 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6cd298327e35948a71909a81b105436f551e076f29acfef304ccd8530c30bbe9ad5ddb3ad9de6a22c19e52d697a86715", "ScKit-ddc6e3d0f9090b5b"), false);
        flagSetting116 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b89d04ed0f16d83df1d2c084626c12ca78dc89d969a1664acacf158362d7b13d", "ScKit-bf78d306bcf44c6f"), false);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ae1c1dac0d14f72c3227bb9a6a30ec83fded3992123d1f6d545c59d851573613", "ScKit-1b4ef6cbb41f3b27"), false);
        flagSetting117 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ae1c1dac0d14f72c3227bb9a6a30ec83d36055c53e5f2c89bb72d8c814f86f9b", "ScKit-1b4ef6cbb41f3b27"), true);
        flagSetting118 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a155f7848324cf6951ef9a302b483274a4c3f4ab448ed925c81c7c3a9ac07fa5", "ScKit-22efa23dbee403b6"), true);
        flagSetting119 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-fd737b867a3df78dcaaed1a2f505c8201d6def4fc477ed70df34a8c2717010ec", "ScKit-6036aec5dcc154e1"), true);
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-249b2a276d36679ab1fed5813709fdd3f024eaea3b3c3e1dd5e0f2ad2fa2c517", "ScKit-6036aec5dcc154e1"), 0);
        flagSetting120 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e68ae77101b8f88f5df83681311d392ccd5c032b59743d0b26192dc0a42977b8", "ScKit-ccdbe821683e0419"), false);
        flagSetting121 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e9585a63b0149447f9535eac7563f6ab9c28a58975eeb05d3b0e9f0e1696978f", "ScKit-8af98ad1adad5809"), false);
        flagSetting122 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e9585a63b0149447f9535eac7563f6ab52685e11689906c3f9a8d8ea95966f7c", "ScKit-8af98ad1adad5809"), true);
        flagSetting123 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3b9c0d8ae6fda3176fd44c04a9d2b0a8736e198539cb80b052707dc4adde429a802cc4dc518e8952a96eef5f234b0ad5", "ScKit-7f8623deeedc9b90"), false);
        flagSetting124 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b0d4af772bae84dbdce74a75f7d3c383cf7723ff060730a4eae1634f0be7d2928d6b65e7facc77c1a64972baa94fb0d1", "ScKit-415db0b6e205d565"), false);
        textSetting125 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-b0d4af772bae84dbdce74a75f7d3c3835cfb2c1673ddeb8e7fcc8fc2d88ac08793ece9bc014822cbda1b903451d7a336", "ScKit-415db0b6e205d565"),
                StringDecryptor.StringDecryptor("ScKit-f17f98519aab7bd1527c421c69eeb2290f76332e13219bcae9e0006e0b3449bb31e3f41217c3b417221857e645445f73b56cd644a26583d7ed5083c708dc4b5b8a80280debe75ccc659ff36c08e42fa4110ce1b7d1526a75ec86808ed434aaf56acd6247247883801224b71ca5d00e54f8845bf5058fb95a864ea3152682acc7dbfa37a556c1e2d6776f4334b99742614d230ee458cd1fb4bca5ef15e1e6ae4d3ee949214e4061aeda05d90641785ac57490acdf34a4ac13dbaf39075f799fc9a8715872004b46ae64d998f5b45537a2fb62c14dc63eccf2b4e5aae214c9c4fc070464d01d0fd5679b281d88692aecf3acc6ac0ee2306acaa994119e4be56c38b183a7be39eff998ae895fa09c49b1552788c930381055125201ab62285dc44b76e0a6773f55a88568961e8f37f429a36f8f3b2ecdf2a2bcf8297915ae18a0f2328771fa1364c153e2443142e53f9948780c3c0dbba12af229ebfaf4099c2b98b47e07a1f185b172992ebd009955a98263bd2a61721cfcf54e385c15ae360a13cc02ed2a4d098fd3db4987004af46bed4c97ca43a1e11ee32d170044d7caa05c062b24e1a278c15b60f85c5308bf74bd6fc25522d0103207d4bee3ec3c38ede9cdd272869f0c4d57c4bdec88ccbcf5302b0838ce635287bb50628b5dda96de74a71691cb579a3a9ba6277ee8421398079cb7b9c47292ac1f47733c22581041a5f9066578cb7d9fb5f4c0f7131c85223bb45ef145ecfc7b52589496ec04b82484dce02f57edb01d613aa3d43c3098320eaec1441fda72fbdf43ac0a7a5ad384adf7d2c394e4800ea6cc8340eb9c1e95490eaa11f7ab04b516fa742a75a7f8331319cfcd18b433daee769fb8c77e2ce6b65a91f2c5a4cb6894ecde9af95c30296c56cb30fd6701bc9ac12478e84e9b4488e4475766d885fac25c8d2dff0e4710b916dcbe92dfb93077623f4ca2e1b6cd0e2f0a1c9c8e8235ce0d52f283574789f61fc2a83a0f8a90076a1cb55732c052e8f6559e0b60e05e166628ec6040821aa6458131865254482910cff90b41939fc18e484f52ba80507b47786aaa3b425ce2c46cdac47d6aa1821b85f5532be927a11d446e500a925777900a4294083b554507099c0aab9efd01b579125bd07660f9efb8c4d20605bf8607284d8a6c4dad54f81eccd13774308e244494d4827d573221b0c42034678e9e17992971cf9229137d299d4e9b2baab508ebb5c9c1492f9fcb01202078300c654b0b915fb4230bd03aa07f76eb5cba5de9fb959a45685329a67f3f81c799a43132e7268dfd4232783137caae945d29e46466ecb492c7d74d58714f86c322203c041522e76e88f07aa44894bd7daaaa12243a1572d895a6f135a6aecf458fc9bf6e58eb052339f4a36d1b25baab451c6d8134fe378dfa738e17c35f10bf49f32169a3b65d861f623bf19f1fac5454112c7f78dfcbe19bb153930453349a7db34a1ded643792de90e88fe224eb5bb092f5c41280f830171d78a87655ab16923d2064a0d0ce4a32e4ebb7d20dd9f8541d2fb6ef3891ac5487785c7481db492c175dc6ed41137d80f89196a3ac00c824f62ddf0a16d8793ccb08a68dc3a47a83dc9607c32cb4a739ea09c96aebfa630325480454f61a2b126a10bc59ddebf441f0f818703a96327b8d74994e12986876e0a79cb012bd1c564d1da714fe328dfd5c23922e68eb2630942c44c4b1fa733055d2f57752be5750cc585e5b53690667e8e91cec2645f2292f0e5cc8888df23949d6d0a3338d11b280dd712bf943741afafe11c47ecc4ad946fd3bbb05bce9c1c814f874f8122a00d9fdefb5bad125fa1d062f6b48c761a146f18a0d0e29ce951416c8efae1b175290b36d87d18436fb5fb63b024d2478d8c2ae68315048b87d7dc10f140074841e7914cdd2625e5d3c7282b819abfcad2031457094834016133d3c96f9e520e1d3f4b84ef2959a8df2df9581a809315116120e1ffa45d0b3a249732b881a5bed1c125a8849280238d78609c4d535eb9f824888ee4c8d18fd8870c488bdc2392b30db05c4f3cab7f80161788b7f6d429933921d4cbfbc3766f4e2105d869e3907d7b93f35c642acf09b06ba63f07386e13cf7aa66a5de944840efdbdc546b169d4e4eedb9c57e5676b2eff238253f7ac7c61e7158cd218a27699bbd9edd71ebd108b2328f8c539d26fd01b2e0d98d09e440363907419679f3c02b5c3d32ad4fb082c4c1365630a305b72582c7a69866d9b427963f3b0654c599e05ec27329708a9a9bee5c66f431f37b28c82184161bbe70e1bb02474c40b4ef38ae68795a8ca9027fc275bc863377d9b579ace3ce1e7849b0caa7398f1a1e5a69468b1d83306ae1d13e311039a5b9b38cb660656d8f474c53c1ac0934a32cb2eb11830e910e7fed42f3e8c793fd096e441e5c6f174020d597c31031cb189d5c4231bfbbb7a849d3a0dc2e6ba7f00ca96e60c1e914875648f779d0abb12f54c67761ab84a7114ed59b05db18e42806d8b570005b1778363779f292ff378853fda9b2bf89e556d0757107b3a5b082dbe061a8524f53cc89ba6faecb5c412d6ee5dc17e46348990ca834a5d5d3da229c358f2defafb394d842855ecd64fd5ed36cb729f1779dfcadcc24838e3f76bfa1b921b37b4966888b44e44084c09a2a3d8fe1ffc36e008e104a0faad67f3a3c64ab97fbf76c6b839601b09a6200aa946a922e567cc25bc78b771eca4c32bcbbc5e5710cb3e9c3e7bfc47762becc93834d46a628a0447a462dda4704df3365fdb61800fe94a2d3fb2616d3af801f1f0310a0065492e2ae789708fd3ad3e89c0827fb39a7386c51c177dfeb69b19bbddcdf185b7392d18bd655c756ed463be8a943b8ee78a84a471c1899436ec27f658c08363e805461957b8da0c95686695aa21fee36604bd170c961fe69ac9e61cd2891217c1492d5364c0170d6c263fa58d7baadda205a660a3e55c4d2a37a00702fba3b4da0fa986b260baf937e0dbae6c4e7385719837f13a0acbbcb31a85a2ff720d460b0b1578dcb0bd62f9dbf3a2854f714769a62f8cebdc181166e3d0f61e5df115ec3ef26703e21991e1d", "ScKit-a474fcfe8d97c2cf"));
        textSetting126 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-81fc75ef3db7ccfc32dcd98b039c2789923f4907a25a6a0f9ec5689d7039f2ff33d939bd8b588d2215b673ce7a84e24b", "ScKit-25a024aa37b2e285"),
                StringDecryptor.StringDecryptor("ScKit-b2a01466943ee8d55a8bc8a810293504c8cf6bccdb7949654bbe2d9bfb8aa3a71f3b876876b02694614653b707dd3e3b126bf7c9d6688007f3c067519c3c74e318de58ba7f6f0bed114bd22ec25ff3d16258d049a09b77eb2d7d4552083c71621d66714d8509e1b84870be0c92059e751fa4e957ca22c130d22d1745ee09be087a6d3c9bea0c37dd640c554d485235fbb4451d9911f647fd285630ff3fff1b5b348fe5caf1cb90fb1da0b009693cce0b1e74d759f0594590234cee41c47fb0fbffe5393c3e713747663b26c0765b22b67ec1426d99177140fd823c800c64dbd9c93ab65458a5c32f7654d4a04badefdbe26bafeb88382e37c8f5cc1074840aed874b3d24b24302ccffc941fca26de6b20a4f63cafebbf4144e32b39cad515df4f3f30edbef4aa640ff59a01ca5208bbcd754bef3120bf7b321528a2eb8a13a8333a3a8b924c4af3d8084dbccf3e5456418458de863369a803c21086e48783881fc54d99659c0a59439dc979e997b6cccedbb2c251cadadd4581add3a3f220f96203d9853e29aff65cc45ca720fe2a48795f50b599883f140f524d21866e7d13423654485786c252b333547b2f0445958b0cfb00c33dddf9081c7f3f4780266b9245fb5870c2c264bf9f8dfa255a9eb0a346287774552dadc543840f9f23822a15cf172ed41c7cacb3d5e32d74b859df4df22406dde90c543b47626fcd7127c22057aa98fc6debaebf62b9c9fe7c7a3a394f1bee59b47287480abec21e7bf62bd658ee771856ebfe569df11603c0f04624fddfab1426b97456530f3361e903d10181ad47b92c3f0c30f2dc9623aeff3710a6c6dea7131e3341da26f01b62f7da3c930e9bd68e6270762fdd1e9453cff1cabe2a6b2e9c18b3ba20aa2855a3185549fff2c8dbb7e4c0d05c819bc00dabbb0d3f2c34d3a71fe9e0cc97ebeaa9b906cf9a1deadc58946d5a906c9b9ae44a8c9ec3e1f56d214788772443cf0088668c59819008fe6efeacd5e9dec1375d8249ad2b24cc4ad1b11c10ff1e481f5ab67e94a1ff85086735d2bd9ea5209ed831a3d6cfad695136de1569048064e66a7a44934cbf43945aba213d21ff005ca377f695c3f8dfd5d5504f3c7a0c1bc24ed20c8e56cf8af5c197ed20516f8ba1d735cc1a04a72524d50d25893c277565fd8fe63ae8f59e26e041bbf5be337165e59e4733382c0d0d2f6350ba554a78a4909388bf8e363a5a4a13a5ae5f8eac8a376292316bbed246ff0fc693122d2e26e500d4701c5aef00373e5494c23b227114bccf175a55c753f691b6021ed72a2e30bb4f6e6e9c97c9f325a6646e524ed93e93e3850fd86d0cfe5b6765eceb187224b38280e09b9bc8c9c17cda7a7115576025066dcf097da61c378d65747bb9dbdf283552f992f244dfe03c4b6272c3a6e57f7bc93ae7e789e8f796c1ae69a75618b4344cdffd6e1b6c2378633581fb59876c807d82621da8405d90b2fdaaea31be3530c3ed82497eb1852f1b987049ed85bb3697c96518e5f35234443c052820cd99477a51ccc093405ae20aa9c790f2c027f47b128e8389d3fe8cdb35b433e5a8c8c3500fd86292d5fe49fc059e0cf358acbd6480f705dda1fa2d88e3cb50714df92733e006c9ae6e026fe5e037bd6a84612f0f25c192b135a71fa52541f6975201772a01b0fd531ca0ca69a13263c04cbc1930f082d08bdfa713196350c7f5dda4d1f88be6d872b5b07822b062389a0dbfa39a03066ef85eebf269796d4c4a459e578cd7e02dd3196a7cee4d8b69c50d87eaff767ff1bde6b752eb73aa557d0b536f75568d52e57ac0761371045ffec8cbe6a40bb1e49db5ba20ddbbf55e1992cb9a99b3e7fa51320ce1f5a11e925ad20f276d8b235eaa079aa2d77537bff296a345653a2cfcf8342258e52197bff9b9843b87130b6bd2d55910740d531cef027ca89ca76dcc242ef78f58eecee8210325f5bea599273f3ab845c75e270952a62dc4c182522b41d633c8bb9f4cd87bf438329154a65274673b5f25d90930fc984d5a68cc3480acfe49aba9e32a0c134f1a68649f2d25112bdf13663da5535706b78f1a21e388028c15620b5794834f35466713083a45685406d9949a454ce6a772675fba3035b3eca446e0aa0e265b55445ddf9913d3b98524645d5e7e237d19e6ba569241f5938569a44ab32cbaae91a45dba4fd31de7cee04dd79d444f0d9b304c4e6da153fa4ede42609fa6b6d12f0feddbdf856274d40026e84b2286aa7a4af6c1180e8b2b9824fb84ca777b55779ebdc3c159872b47d65332d87bb56446cd46eabe2a6b2e9c18b3ba20aa2855a318554828810b6e77400beed620f346bc606aad3f2c34d3a71fe9e0cc97ebeaa9b906c5d419b54d9bb83cc9e878f56e43689ad232cd4b9c67bb37e6ac169ea4abdccb01a49ee2f2de3bf0614bad0b88efc432e7465b3da9a9af0d2ba73d1cc8ddfcc867809c872d844486942934c03a4478ae675b8a978087ec7bb84a8e10b975b08f456b716dba7bccd2c4122e8d449abd19bd3c712b581c1e314f06f4c649f1fda3d3185593ee9a2f5fbc6f2a09e7cae20ab5715a1d43c7d09049a595835b20670d5126bf7c9d6688007f3c067519c3c74e3ca87b0bef0554bda812bede43412eea57dd93cf06d53ccabee84a98d6f9829ef9072b67a41813a0a8b23289c13773ed3ea8c5f3422746296794e9e1d4ccb4c26f1b547dab9f178c220ff804ff789e691c0049932b4906249c0addb72696db876ac7c42b07ecf56344b02fc75080dddec9f97b4306ed69bf39fdf18373fda53b94e96b22469acc15dbdaf5e2f71a792a7bbecd63b7d29c13d33ae45525b1304ef96a1ea547ff4b941a05a08e5412825d3ca846620909733138ebf6c2d92642f1b276adc4303c60e2728ecb34b111de2b5f1bd773abc852b708c06143afa256f7755a36b774f15e92625a0916a928f6493d1c1fce66fa317992f92c7ff9926f995c782ff9c1dec76bc47315be8c6c298cbab04c483b8b72a88c578b6be1ae8e4dd5edfc000b29bc1953b17281e33b925c48b6c95a5ca5e7a1298c25065bb7b8bf62c55c53ffca2a3b7329a7e4f8f2608588ba8203af0f9b0f1efaf4a851e8740a7aea9ead7d0c440145da069aa545552f243b97ae06af97a2f82f99e12220d8cf6f6c93665acbada82bd7298f74fcbbe281eb26162b510d771d9cde6d35e68c8f2a65f1a50253a849fb1f90281c670e7ad4d0331aa24dcc985ffa9f062492bc7ad6bc90ba96d7ddb8867eeeb9310f70c6cfa65facfbce783da586437a684eeae70b7e8f79aa45cd5f072c29f42aa4d5e6fec588dd7fc36291f36e92f477c759eba63ddfff49a844704e33f25304febc182b7031ea65d5dae1c8b4b523c28a53f64", "ScKit-759528d7d96989e2"));
        flagSetting127 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-0435aaa70903436ef2b351e22aac839dd19951b76cc0c25fe78289efb6f75eff", "ScKit-a0d06302e6ccd5d7"), false);
        // This assigns the existing AdFlags.flagVerbose object by reference. Reading
        // flagSetting128 and reading AdFlags.flagVerbose give the same object, and no separate
        // flag is built here.
        flagSetting128 = AdFlags.flagVerbose;
        flagSetting129 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-7d0e599100eb44bdc5601f429b335abd0c99fda21cee9246c6d531b74231858b29f03f37dcf140369333ffa3ec9a47bc", "ScKit-e58b7a7660a7ac78"), false);
        longSetting130 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-703b2ce960fa011d369a3850f47d6cb9800df0728bc65e30fb59be8088d7396f", "ScKit-179d68b1a620699f"), 2000L);
        flagSetting131 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8ccbfb0fb28501e352632498dd8631bbcf3fb71b0d6cf51b097d57054abc547c", "ScKit-75a7ba02f47c08e9"), false);
        flagSetting132 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-fa2bfd49f723e4dcbbabfce8599df9b7b904c775e134e0cec7a9b953b1769b34", "ScKit-07993cd92fcaa55d"), false);
        flagSetting133 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-49f08fcc7fad7d50c936b2145961d6bfce6d37f3edeb51266cef62330a9c6023", "ScKit-ef8fcb6d87b1c7ec"), false);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b3f455398662a9ab772ef5f618b13ae3cfa535077abde26b7a2c0c1a43586ee8", "ScKit-ef8fcb6d87b1c7ec"), true);
        flagSetting134 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-47e8069edbe74df27db92c92cf8dd324ca6aaabba99c0fa50e67f2b536e4b151", "ScKit-597edaee0b2b07df"), false);
        flagSetting135 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-22fa7be92efc571a7ee85bdc43a749aa8a6e63c61777b034cc309209de72c38a269daf77f255f6675811edbd4175c133", "ScKit-8be0720b64fc5d11"), false);
        flagSetting136 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6f80084b5722d5915e32bfee6f6a6d9e8feaa5c68d00f478faf475331417b26518352edb25920b46713d2a832c35debd068a30b98011c727ec56accb8c0649cc", "ScKit-c0ecba250aaa4d61"), false);
        flagSetting137 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5a19e1a4f230ee71c9d7e367c719b9d810b16caffe2b64e32b2e8e103ac07368", "ScKit-a5e39d60172d8eb5"), true);
        textSetting138 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-c6d2224e8df3a5d8ddf0a7c9afde5fd717c10d5d6cf06c261ae36fe568c41783", "ScKit-2107665b02720675"), "");
        flagSetting139 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8d3d62c335195e111211cd91e33cfb78bdca3d6326021a276ad8e0045bb7f820", "ScKit-a2ab1044ece2dbff"), true);
        flagSetting140 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-9f3218a8f838600397ce5fa8f67b8fc89f47ae6d8b0638a7c647f540fb9b7842d004becb91bc8e9d66d0baabb4a64401852c84656aff7b5b68786dacf84dce88", "ScKit-f76d46419fa64f88"), false);
        flagSetting141 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-333373caee48e4adbce4eedab88bd87a872a16de6fe7af6940ebd6020ae6630b5c36a9e62cc621b9d598b84e026564d7", "ScKit-c56cfe5b865a10e7"), true);
        flagSetting142 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-47a2f62980b43b78751e4bb4a440104027bbb6fdd65e9528de0905412c048446", "ScKit-4cd3df9e3c81257a"), true);
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-0c80d23b7ddbc9c330229686492f2818fe570c1c6ddbab63059f5777bc64e45b", "ScKit-725dc2aba242574b"), 0);
        flagSetting143 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-37905be38cd6bcf286c1f1165e39efde28efe0a481e78d6bd68a5f1933fe4793", "ScKit-725dc2aba242574b"), true);
        flagSetting144 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3a70ff45870a7bb4aa4f07ece30256b589e8b7ccf5caf6b3b833ccc772639c66", "ScKit-048048c2b6e53f44"), false);
        flagSetting145 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-738852df3dc243d4a63f886586b4cd5fb992f67390563e5f0586ee1431465c4e1b8bf036699a97348eef33f2b68fead5", "ScKit-2fe6f61f611ed2b8"), false);
        flagSetting146 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d91382c46154252c098fed154fe06889f700d66f51de5d5fdded11a058cc609751cd3432d0d854aea6ffcf42f97ca5a6", "ScKit-4f7ef07b7da304a1"), true);
        flagSetting147 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8a082714b423b7aa5baceb5dc857d572c6f03701bc375c6511242fbc606a3128", "ScKit-f9518ab996818a6e"), true);
        flagSetting148 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-296af30551a1a33e9af5e2ce733b274088b0d4b18c3620e701659d6b83528601", "ScKit-cc237b626fffe7bb"), false);
        flagSetting149 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8391617bd3f04a713dba56e2206b570708a7e4649fa7fefe89bc2a78f0f270919967ef650169d26cf296739504724190", "ScKit-e2e68489365e1971"), false);
        countSetting150 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-0cbdf980b3f65933b3b2946e06d9494dabe6b685b1375f03fdd2a76583a00a927449e294e99f942ef81292f201878fc7", "ScKit-cdff188b12a75369"), 0);
        countSetting151 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-e4f6e57f182adad02450f3411839059ea1e1fb389cc8642b5b52c018a3f1ddbc686dafc87855d91e60f5b26ec2be1b1f", "ScKit-6ac251a8b52b4b8d"), 400);
        Flag.nullFlag(1);
        textSetting152 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-49e46f4fc1c1615a29536c403c54691816deae8c3aefe4b7c262b2d454f84fb3", "ScKit-178be2d11c4f5be2"), "");
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e5454bedf92c954f3570b9df34895fe82f15c549d3da9b0d622853a443f16c17", "ScKit-f76a8e30440fe136"), false);
        textSetting153 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-adef1a50d9c7fef59d9a2cdbdd27a78790abbe42f60a1b5a189394e24dbbc758081c1819d658f0a7ef5b482e525a08de", "ScKit-7de3d72ac0915aa5"),
                StringDecryptor.StringDecryptor("ScKit-4774e7891e129cd8ffd28ff53bede6b31210ac804cccbb26dda90e94bcff3588ed93244762206a2cffbe688e0b2982279ef5fe4732de7d457cf726d8eec7a5aa0bb5b20cf89f52d9721fe36043f7dbdc", "ScKit-6a638a5971cde2ea"));
        textSetting154 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-07ecbab588a3177531f2001e66c4048230bc47c6b6ff38a5b9f1b6f41a20a4f220ce2b76b841463ff5223dbf5efc5100", "ScKit-7217cb1a5fc28e63"),
                StringDecryptor.StringDecryptor("ScKit-b85c6841c73899ab57b52412484b550a7fa0bdf7d3fdb90577c07d28d7e6230f98ee1bfbc768fb9a9f9ff33ea68219a080a476e1fc9936762e8638856a91e53c", "ScKit-7217cb1a5fc28e63"));
        flagSetting155 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5074d562740054c0e5a3c346c4c328d1ab6dcf3dc7daf7f5776ecd0c7bb3ef967d509ee5f32ebaed9678b8a5cd5c9f59", "ScKit-93486be669ba0aa7"), false);
        countSetting156 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-e989702b3fc7252692fac14d2ba7fb1c13965e89c3e8601888903771ea4ed34c", "ScKit-5e9af49d4683d360"), 10);
        textSetting157 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-817129e37dac160c02e1bc645b99de67ba1df77ce296e34ac27370c9ff56e5ec3aa46026b5986c2357f646ab0a5df6a1", "ScKit-3c1f6866780e6912"),
                StringDecryptor.StringDecryptor("ScKit-6e8f02adcdc0523963fdad1ebf0729ad", "ScKit-e435b06fcb938689"));
        flagSetting158 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6ae7291f01d266d0389487ff9ab47cb8ff3dbb1946e4427b1b0e15e0a1edb15d34548fea5c363a7b7cc5efc356556ca0", "ScKit-dcc36dd1daa02e3a"), false);
        flagSetting159 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-630638ee0ef135bed68c48dd19fcb7b31b297432f1178f6c72d1c01e4e0452d08ecf04545bc682f2313f4244aae6e269", "ScKit-b86544134988906f"), true);
        flagSetting160 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ff0eec708761e05af1500785e154244a04f6576bceeebbd3e5aa2b34a71434af8f1047120c6a7d61eb69075d62b2fe4c", "ScKit-2244fbb7bb53c280"), false);
        flagSetting161 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-56d62c214b0905b13ff975d3c9d3eea0d288ad8995eef36237c8bfa355926a429e27d74577167905747fc96c59ed7b7d", "ScKit-6dd8eb5f1aa78d68"), false);
        flagSetting162 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-bd05d3053a3cff68a98db811e2bbb35c9311e241a4732f4057658f44a155a94dd58c4a6470ce46c189448997d991862d", "ScKit-cb7d1be55db03390"), false);
        flagSetting163 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-196e7e4caf2acda91d600bf736093ecc40847a965f3c525bdcd17cfdb25cfd53fa75899b0261fae9f79f5a4da362c06c", "ScKit-2f0327e18e9c09ec"), false);
        flagSetting164 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ddd1b81071c81f051b1cf34ba9a6bd41f1a5f630b39f8994f763d23c2d02abd3cd47a707d19dadf146b2f56b1b6b0ec709ae3ca7f533cecc2805e769a29e906d", "ScKit-4d7e9f063d39e25d"), true);
        flagSetting165 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3ba141086936d8d0658cb6b57febfe219cd89fa4617a2ef7d6ebb692c18609d28aa5dfb30834f0beac7e2db173620751", "ScKit-4397c60ce523a3e1"), true);
        flagSetting166 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ef9281dcc9788d038489ac694bd1af59f25ef4099641c6417dd5441c481e5bea6c5b5cd8f8d964f458e86ed57975df04", "ScKit-d494fd8461414bf5"), true);
        flagSetting167 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-425120a3a270fe06287479553d3e9c16901784a18dd1d9120ae01646f2f4df563dd865690acdd385efa96af22d99c7ed", "ScKit-4610c53bba9e3968"), true);
        longSetting168 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-a5629902933ef1fb2ba095ea6240867d36cca4d964e59f6fa5f4418064528938742a64be4aa6ce04d5c6028acd9b9a59ada0b33c4965c3646e9767ddb8ae63e9", "ScKit-58db28799b1aef9f"), 7200000L);
        longSetting169 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-54850287f13db75d35522e9e58903a5249f5c5d44c3316aa700748849bf184e2", "ScKit-4a008f7cf09adb1e"), 2000L);
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-a8944d5167be7b9fb9a09b92896f1d944b1ba8ad2fd6d9579d151d936bfa293205377429e525a2e49d27f5682c787e5e", "ScKit-dc0e8bef485211f1"), 250);
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-c65fb890856b4ebb2941f5f143019dc14c997b49a3800161bc68153017fb376e2042d5d1cde0e962181e8d9a0319cb0f", "ScKit-dc0e8bef485211f1"), 10);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-81aeb2a7d32c8080ddcb3a95b8fd7ad25228b4be4e10afe8f1cd3edf6f6f8885c4917055f91c53e70bd6013b208bcc67", "ScKit-0c1935c3a4339252"), false);
        Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-786bfcbb9561292df27e75c5ddd2458d7e14540ebdc72ddd0558a3adaa7c5a92262784c87ce5000f8a3b0505208e01ea", "ScKit-4ddcd1a2aad15f20"), 5000L);
        flagSetting170 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-2048e59f15b39a38c4a1211cb04105658353fff7adfe4f3882b0ceba51122334", "ScKit-68c140b77b347719"), false);
        flagSetting171 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6d763c0a03018af72c8918a39d6e7213ad29176b31561750e2dd302361ca0b62", "ScKit-b7eab28df9500ba0"), false);
        flagSetting172 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-7b8579b9f7b8b08b0c836a792337a843a85215fb7af23b1b4da5c0707c3473b2", "ScKit-6998d11ad0473f84"), false);
        // TimeUnit.SECONDS.toMillis(30) evaluates to 30,000.
        longSetting173 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-bd2aefc6e12dcf6051e001cb1f83509db7e564de1f3bbb1728769a8a622fe207ad07db671476555781c3f509eb93ec0b", "ScKit-3517a16364dd67e5"), TimeUnit.SECONDS.toMillis(30L));
        flagSetting174 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-f5e81636f55d13242bea63d4cbd24687df7097108d13a4659e00544cd69e0084b814aecf6a31825b9e9ba50d87d22899", "ScKit-e36d088ecde4691d"), false);
        flagSetting175 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6bfdbc4f40b8d2ac950f9cf60609dcf68b802e5fd6e1b6ec92764ffcaf5675c4", "ScKit-59596d4b07c2c0e9"), false);
        longSetting176 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-a7a12764e029568daf6dd9e4dcec3c9c628340c4b5a4564e5a9959515ece054e", "ScKit-8bcce487e29e1730"), 5000L);
        longSetting177 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-0a61c1d53f6576fe16942afa5d937e1f2a61716f51c22b8bdbe311f8044b5bc960566442b92fef34f05cfdebe6aa7129", "ScKit-4c3faacb546ec9d9"), 5000L);
        flagSetting178 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-11e971de6ae8e926ec13ed47130b2ea991bb632772cb2121aee311e1b25712639b05b6859d29ccb2144d884a683f8455a7d9ac16a951af07a340b624fa6dd5eb", "ScKit-56ce86a7c438195d"), false);
        flagSetting179 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-383d3a34389e077929a80c5b9b8c69d38efac1bf6bf020141f857ec8a5f7692128eeb8b1b2d38a5ae7b30c45fa316d43c95cb44b3b8f66da8de36e24d7bdc07c", "ScKit-51b5efc27de2f919"), false);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6ac1e2cc9a7efd0e46a9d97686cb5b93c885d26a6f01d701c9be9e29b250b26aac6dec4f5a220fc41a556c5cc2f93729", "ScKit-f2b0f94b04197acf"), false);
        Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-29b0b448d060de9c70ba7ddf0ad0830a540674a47f8887860adc9a9008b862070b8394c88fd194e85e727d7fca035116", "ScKit-72e9f86faf4da1a9"), 5000L);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-f199ca482edd68756f411a35ae446e625ddfde09d6a110ac51ecebcbc5b3f1fc8513b0646c03fcdc652f5afb97781db0", "ScKit-7aea282e639656ed"), false);
        flagSetting180 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d097dcb8720d974488653b1692e795afff102454f9ba376a3fdf4cf4b421926b", "ScKit-4353efda8f1de366"), false);
        textSetting181 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-f667ef2b728fa01a5d031de6fa2d286601288c1f4dc269d8c0156217a7bb6b09", "ScKit-485145d4b275ca07"),
                StringDecryptor.StringDecryptor("ScKit-79dda849b14788a2a057b9afe419322f00bd5e1c72898753cc7146b7adb551bac37c28d814573e9d343ad6c6773a25accfb90f28567d17321431b12a4b7849407e8ad46e40d09d8713c8a1cc2edd4df8a7c1318371a0e7412fc8cbd9b66ddf66", "ScKit-189e564ff026cba7"));
        countSetting182 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-3caecd08a80f83ddf467ba04d212ce18f730da6a0a814ef8c9b1429bf3b6ff85", "ScKit-b15cc22c833c13f2"), 100);
        flagSetting183 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-702db57e6be28a2146e54ded4491a8151323d7e90e5603f1b797ea283204f1325804c94de103b521ea72da0cbada5ac0", "ScKit-31f01c8635b6231f"), false);
        flagSetting184 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-52313b9a9b4638f708e44db64f69434e91e59de5e9429084efb59158f398108aee3a5d022a4d6c0e79b6a4c556e78924", "ScKit-270e2eea2226881c"), false);
        flagSetting185 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8e53da3f1c0442967ef6c3d79309af02c26fe1b5747fb5cde539d73bd68064373ab4cb480d70e2e1a1db916665e4854c", "ScKit-55be8e9a091d9707"), false);
        flagSetting186 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b5e90bbda979a63b1a1e1253238360f1e9f8675a6bb3701c195aeef844c62ac0", "ScKit-3b9fd438c7203699"), false);
        flagSetting187 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-564397ba0b04608bb16d292e13d5308276c1c33663e946a71e0f1317068477379d853a48d134a5ff08d909049b589c57", "ScKit-bb811650ae1a7222"), false);
        flagSetting188 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ef24939a67dc6f1d14bb5404619c6a63df6b2bedb22758f01d11e34aac823c1c3f64fd7e249b70ddc02e7a56d692785a", "ScKit-4fd0ef0ad1d9bd5d"), false);
        flagSetting189 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-9755306c5464f584a34421f6bcae66c893f6c8d92d2e5dff553325809ef4b5df", "ScKit-efe18efa70720013"), false);
        textSetting190 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-56a9a2d8acf6ddddd9cc5178ab9ed81cc99770c2569142059b2c45a803fc17df5ed29890a0b40558b3b095b7c069c6d0", "ScKit-d2f54f4c7ba6bec3"), "");
        // The first argument is 2 here, where almost every other flag in this block passes 1. Keep
        // the 2 when moving or copying this line.
        flagSetting191 = Flag.booleanFlag(2, StringDecryptor.StringDecryptor("ScKit-1e0882a469aee8272a29c838e8405f8db343fcdf36a3d89f257b3cd497943a2d", "ScKit-820c0d1a829661b2"), false);
        longSetting192 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-fbdaabc6cc947e2107ed89cae550c67e36215537668636edf285613f5868bb4a9c1f93c9f6a620d77fe256998abbb237", "ScKit-bdd1331b81ecd722"), 2000L);
        textSetting193 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-a289eaf8364ffe7f64fc071b4bcd924fde3b48eeb5df83b3f73840927ac780b7ff3125a7f0bddd3bcee19a9cf2c963b2", "ScKit-bd460c144a7808a1"),
                StringDecryptor.StringDecryptor("ScKit-3a1445b4fe2f05a1809144a87667f92e58df1ea2146be7a4084334fe471a9a43cd443d810472d3be7c920902ffb1aabc", "ScKit-0b258bdec0e5059f"));
        textSetting194 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-de7a4823a7ad66ca1d8d7a01fabec3f77debe9368d65201a39019d3ee3f66cd2a9a0ec5b34c4445798bcaafb9f1b516c", "ScKit-258586fb7fd85014"),
                StringDecryptor.StringDecryptor("ScKit-b0ca54d95d1a51446a78342531040940ca78ffb6afd91fdc4ee9a406312a34c44efd88a13536d938341516f3ca0599b6", "ScKit-4cccd05be691ac6c"));
        textSetting195 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-b0724c4bb69a1ff5f4bf6bfdc5fdb965177153ec6f9160a1c095d36a26b1af2fc41a6bba58895c542d11ed69fc3f23fd", "ScKit-bc95c0036c402c46"),
                StringDecryptor.StringDecryptor("ScKit-45c7e4adca6b822aa958dfb11074250db2923e161e0c8de8adb3568b2a1f85843787d6a43945191148a3431c7064ae58", "ScKit-5c7255211fe3969d"));
        textSetting196 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-638ad8c6a2cb7d9fcac6a1b0bff27d5700fd742d10b1e89c2c4ac57813987fe534997ebe61fc6d1cb24bc9e9873ee1a8", "ScKit-c06ded8a01c0e717"),
                StringDecryptor.StringDecryptor("ScKit-776eeed0e75068d27b12d31ce0b05cf1934afba7c3bc30f064f44ea18c165433d82728ead58715a223fd4b6624256bc8", "ScKit-a57ea6b15efa5166"));
        countSetting197 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-ab4463c813c7f0a7d52e45550413d7dc4c279b4fd2c0f5ffc8887f314f416976", "ScKit-5ebf47d5871691ed"), 5000);
        countSetting198 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-df67c2ceafa85a19b553ac2ecc552e668a88ea363ab68f35b9b2f5b38cbc0eadbb6644b184ce612e0ad027fc824b658d", "ScKit-8a3e11fef273ff1a"), 1);
        flagSetting199 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-eb5379018caaa2d4ec0dea91b4ae6055d75012318c95d9970b3a0a3283704094954f71b38456cd2d01f3a388612d6e53", "ScKit-a1ec6e6d5433fa82"), false);
        flagSetting200 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8676656160ce446c9c8557072da08c1ddcbe4645761b203af734d94945c640696fc44abaf505f1d5215d0bc48de89f23", "ScKit-a80a6ba621541978"), false);
        flagSetting201 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5c0ee9d990e90ae32a0bab228bb58621906c688f95d5bb81eb7ecc5f3471cbb16ccafa2d3f2476f62d0720b3b949ca38", "ScKit-1bd6f08c70714f96"), false);
        flagSetting202 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-bd985a32bf61470efed213ddea0a80cf8f4fb850e410052130fad2d5a1b8eb012a764cf0dba87545947b4e8a3bea42af", "ScKit-f4522ea19f8e7b95"), false);
        countSetting203 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-d7ca44cd54b118eba84d99c7d05683b5601b6c94f3569b949f206fd46c2b687f13d3fc22e0a99b6972a8d982ba299608", "ScKit-4491283a8f97cc8f"), 0);
        flagSetting204 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e73afee0f5218533a47531010e4699328ba722eef8e55c1e634f81ae44297c5f", "ScKit-45b5d231f3c5a026"), false);
        flagSetting205 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-003fe72d9ffbf25774c8be99cf2857b08b9eafbe28fd58299d0da5058d1a26b360f96a0abbf2ef67e3a7c7fba1b1b69f", "ScKit-49818e4e97cff8db"), false);
        flagSetting206 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-f1aaa2a0210ae3ad6751cc139bdc005d2b7b10844a631df94a022dc4535262d0441d3910cf79bcccab7479f9fe110f090f0bc98ddd10a3e618f493b02efe887d", "ScKit-8e8117f1fcb2b712"), true);
        textSetting207 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-059140b28540cceec129676000e721709e7952765ee86e68f7d8a4df219c3c09bb09910877f95edf3f065cc78e2d8406a4076b7473d600a272e11c1f0e6c0757", "ScKit-f037862cb9bd16ea"), "");
        textSetting208 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-3bf0ef8f0b866cfb2cf6fe3fdad0921280f9b020c42128bea39ceb03d234ca53bde07fb027af9153c824f8e7f35d374dd92e6ce5814debb86868d9f0dcc5c007", "ScKit-56d4dbf4b3b0ace1"), "");
        countSetting209 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-f964e9dcbe6fa5992cb9d313969d11d6f9b00db55cd6bcf657e38a41e861ac447d196e209e159647133c9a00be7193d3", "ScKit-5490d213959fccb2"), 8);
        flagSetting210 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8e8f6276d1050861150d5b7f80fa789bce5da80071ee7c75d79686492db19914", "ScKit-5191c9e0e9a2d9a4"), true);
        countSetting211 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-4d11e17224a3f9ad50c10a719da1f98c77adc29e4f8ad87608184fa9d11a0b94", "ScKit-b5b1ab7e9f6def19"), 1000);
        flagSetting212 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-2afa801eee0cbd89f29d4557b9cddd4c3b138d9d6ab0220c558daa812785ce085e86923e367ffb794aab96bc64469935", "ScKit-f64a29165f9e31f5"), false);
        flagSetting213 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-0318d233f64a416f7557df79112670b4049f2fbe7545644a5bfbf404bae2b49cf9a92fe6381925f08a7c1fcb622bad7e387538b5955614b7488623cde22339b4", "ScKit-e47dccf7f09ff8bb"), false);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-820481590c42c2d29037c0531c28b2a24c9c4ba79de1f0ef725edbf2938f57e1", "ScKit-fd2a2071cc22f296"), true);
        Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-c3439ee281331c4861195360ee51b8a6d89a7d5392579e55442bf02c1fc39e8bfff7cfda99175d2f4e1f9ba899fea804", "ScKit-e486290beda516b0"), sharedDefault2);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-9a98d2ecbf8d9dad57ba884de0dc4639721ef469178854aaddff36286c4d8ae0", "ScKit-343fcb15d22a46d9"), true);
        // 999999999 is below Integer.MAX_VALUE, so it fits an int flag with room to spare.
        countSetting214 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-25df844ca4b307b62636cda9017f12a12848091f35937f70ba2ffb6c3a7c20ca", "ScKit-af82ebdf1a57b31a"), 999999999);
        countSetting215 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-2b5ba30105e347947c92131deeeaf75969b2d34b9904dab041c9c1106262fda57ddf91e2b8f78ee7accd52e255c689f0", "ScKit-c6c71c10092b33d0"), 202490999);
        flagSetting216 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-92f76a6dc7f14f48a758d6c346f78acc1ac6f2185f62845bb5072dccd6ced3cdc6921a23e4f6172fe31ed4d7eea16b1e", "ScKit-6d470af1dced0eea"), false);
        Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-6acd948ec8a2f70dff4d38a4e731f3984ce17a3b04b376ff828e80f7e5ba89e959d74106455b371643b961ae1539a078", "ScKit-702143ad933374c4"), sharedDefault2);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b6aec104da54d36faebb49e9960a733aa6517fdd0e70ffff32a5ee35900a121e7d315adf86c77822e54c07946f897758", "ScKit-cbecb501e64082a6"), true);
        Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-42e27dd73fe126606e94858f798720e03a84abd515b594bce8f3b60ca24c65f50edfc493a13141b028d39db1186a4428", "ScKit-92e57740d98b9700"), sharedDefault2);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-376c63811ebef78c257b8d0f0ccc789e3981731be0692e995ffda8a9b46d2a1c13c952146c18d9f0ed395d309bc84e52", "ScKit-2f6467d0ccc81794"), true);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-9f4ab67f86749afce8a16be8ea5e7d5db11fdefb2bb875c34da9b51a9258375a004557e5856fb8316947828b5bc22914", "ScKit-d00b12865e399372"), true);
        textSetting217 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-3af5cfdf0dae9ddedb7fb36eb632dab8c612baa750352e123babd5233123601a0594d96dc2f3e56620fee7d9b1928a04", "ScKit-fbb410a8b6862a36"), sharedDefault2);
        flagSetting218 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-013b87634b9dd2754e0938c21ef002124c05c19b0122e832397a2dba6f6a3af9f8e51be187776b5ad9b143eb25b8cb16", "ScKit-9893587010a67f25"), true);
        flagSetting219 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-191ab8e9a8fbda8c2e62cd0d779c5cadf5c6daea9ec666f39d6dbd75653bb42da3208b2a18813027683faaa94b73b05e", "ScKit-ac49ad5efb9723cd"), true);
        flagSetting220 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a1f426c99b61afc152935a847055de53c269078a282025f0e08232410fbe696468c74869a31848aeb0e2703f90ce1d61", "ScKit-0f878df5cf809e7e"), false);
        flagSetting221 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-cd37bedc024f99761130089917f7812248e4d993144ae79fd490da34362a7080e04942c1b835f5d0c0f852e0a443ede7", "ScKit-60f02df04f6aff26"), false);
        flagSetting222 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-bb4a881299125f5779c26aa416f75c9bcd558a32953311442353f8d8c849698abc2334acfae3d15fbfdb46c18e746cf9", "ScKit-fe7d6d29f9c43afc"), true);
        countSetting223 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-cfa8a7f8c42934bb7ced2f5426f30fa24d2ab021410047cd9d1f9fc4ecec0724c951ae860c6744a79fed048e9726149e", "ScKit-8ed2bb836790d89e"), 60);
        flagSetting224 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5f2bf290da7bd03e8e798131ab2c650cdffc456ecfcd5b8b922000aab284c2df5b51e0eecf794cddda7975641d3cc835", "ScKit-095c49ffa49e3e20"), false);
        flagSetting225 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d2d957640373a51e6a11d00ed82cee3f2c28ba6c46cf8ecf678f92860b8f4a5efffccd28fc0026355727f3cbbcdccbfa", "ScKit-05096a3d4e66abd5"), false);
        flagSetting226 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3f55b1d81310a3223019fe2f9307583bdc457fa1975b9e764a690094fb1340287105b81b3787d56114ec9ba4bd7bdb0e", "ScKit-f2987d0e9eae2eaf"), false);
        flagSetting227 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-c3d92a54b098a25ffca189712846df32318f5e752487c983d705ab9e84b8548234f25727642807522b4922393b6a3dc6", "ScKit-30ecd1f056b4f549"), false);
        textSetting228 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-bd7ffd8687a33b43825c137821178fc2e0cfeb1a61a8d164ab4d930d3ae8cb1080f7a044b8e39d30b196d80472ecbb1a", "ScKit-1f9a9e762592a3fd"),
                StringDecryptor.StringDecryptor("ScKit-0ae6fb3c74c5904aaa2b86494b3f901d", "ScKit-52f0b9d0af21f248"));
        countSetting229 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-cdb80d783b5befde4913c079f19fd08a5efb35391a8cacee60b918bba46aa795de37375c94acb34889371732e3a62347", "ScKit-e91a142e4771f84b"), 1000);
        flagSetting230 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-253442cd5258058a9a3243599a1c560707900451905aabf91d557b1628b10d42624d84f1921a3582f38c0346129ee3265e8b6cc3a6afd9ce4cdd6d8f2898d15e", "ScKit-630ca84190b41057"), true);
        flagSetting231 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-0add966ccb6d2f1142f1fe9814cc0b9bd270c858ea4370c355389d7a9feb53a457feed3423daa5971da663a0fbef6333", "ScKit-821abe45e7569181"), true);
        flagSetting232 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-fb70c11929d58b9ef1c742881b6f0692554445f5bb9dd563b212955f82ad011ec9503868c7bb935cab83ed78893d84627ba68e7d63bd858825c995fab0bc9316", "ScKit-266e69e6ba5f3c8d"), false);
        flagSetting233 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-f85d0419bf707aedcb3565e357d5084e26ecce35d4fe910de0a9e92597f67012", "ScKit-d636cecf4357e792"), false);
        flagSetting234 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-88984af85c8dd47937ca0f8c86959c351d1f2ffc219e2b04efe03463fb2add6b", "ScKit-c6725a0e8ce6597c"), false);
        flagSetting235 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-c75d5d3bb12221e416c67346016b3730988fc32c9c9329bd4df3062cac755b3989044bc0b568fbf3407c2215915fb2b3", "ScKit-d94aee4bf122ae78"), false);
        flagSetting236 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-34b3e8a8b0ec88949dc8da4a0146520277406f0a909140db3efd65e48cef4bb6", "ScKit-ac922fd9c221680f"), false);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b109cddee2bce1a95dc6ecbe74f3f33486f2644f3016980f7393f268f553c4d3", "ScKit-c77e3237936babe8"), false);
        flagSetting237 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-bd325a8b421ac3d8e6231193fb9e7cec055ec4b98d868199932cc3b722cc0fc3", "ScKit-3aff6be4131dbb4b"), false);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8824b4eae6804da24f2b18d0095e07d5fe3d102bd6211a828496d55409997568b0a787d38c58519cd3d22c1fe8a90730", "ScKit-15b7518e578d9016"), false);
        flagSetting238 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-2de6e2c7b8bb29cc65e14ad400320c9c373c8a437e4ee5faa2f3b1a9b9fd1ab880e21a1440efaf3c52a16c70dfa97695", "ScKit-f93a43ed9f287eee"), false);
        flagSetting239 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-5f8053ef451abf58f22bbe7b3efd21588bae66e2b9116a25be63fd27c0a59a8882201fdf1373fc7a9c58b7659a653ea6", "ScKit-e5ed8bc8a1d3d343"), false);
        flagSetting240 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-76e593b05b005845275eee651d394949851a2e39cc98f386e383ef78244053156554070245a11ab8b902d8296ad00f248129aab65e37c5294b81abcbdb1eeef2", "ScKit-46e3ca4d1b2504b5"), false);
        flagSetting241 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-c4721d6118fac05e65e3ba2feb620307dc068c807c53e3e6a396734ec3103d69cfb800a03e6fd9be6d27e47f679a28fb7a58164ec0a98f175a939d0e89bfcc6b", "ScKit-1e365575e76a76d8"), false);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-835bc987685e63694297db0bda57c58a14a62d0c77d30d2849d364785f2fd7eb", "ScKit-c4037ef50b420a58"), false);
        longSetting242 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-1fc40fe3d6a9f0e1d1fb3ef0e83e628166b17954b41ce1011f7c9ed80d047c600dbc44c69cb7a8bb4d1c09cf364d4b9b2998ebec2d6c37e568a6f76302f2ad5d", "ScKit-839bf9556352ca4d"), 3600000L);
        countSetting243 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-aeccc7bb1189cfb4d7a34654b042235673d9bfcadf3e94b718d10951e4476cf76c48e297084423827a3958a82b6677b15458ada6e3b3e240b33f875fab449781", "ScKit-e59ff30137e09e09"), 27);
        countSetting244 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-7a6c0a16b1bed36e81b19f4cd12cc211beb90317fd7d0acf8e89f7b4880cdeebc174d87706d4f6d7240004226589f15beb5f04e85b80260faa9c3086a603cdda", "ScKit-90f11573daf507b5"), 26);
        countSetting245 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-68a5bd112f08ee52f54952c618693cdaba07e4312828d0574ba581631534073dfe9b1b02f738ef8609703b7236eadaff", "ScKit-c5e845f0026dfa2f"), 27);
        countSetting246 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-712660722e7a52727275ac8878b5b39e5899d7f3fc71db17f7c96334dbbb42efb99ec49a3c07f8399dfc468c61c5d473", "ScKit-a289eb663a056cf4"), 26);
        flagSetting247 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-32cd9558028f1767cc10e1d9f816e5ea544f36ca7cc8fd606669b18dfd3ff40a2a3933a2bb8034a020c549c3bf40791e", "ScKit-3d0096f5b072d536"), true);
        flagSetting248 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-9cc807de9191a6ad14cde326972c2b76986b849d365c6d0a349fb55436d23cab34786afd07e14add94ded50323e7529e", "ScKit-3ed6b9f4dbd514dc"), true);
        flagSetting249 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3f43e3aa59457d91c1d9016353b518ccfe1618964ab13c06d8422b1e5513f31e4b6336eae5fd465ca007f10a3802489607765b41d947de6be2395e8f824965bf", "ScKit-441760d131f9094a"), true);
        textSetting250 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-2691f5282faa291088c02476aaea4dd869d1c7a8bb967f051a84ab7021556058", "ScKit-643d6da9a1e64a7a"), "");
        flagSetting251 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d0ee8f104db68eb1e28c19c7b1bde8d67d0842aa8bd60b704cf0f324038bae56c03143b1c3a396670a9f2b1c9dad5cea", "ScKit-833ae4c854bcb75a"), true);
        countSetting252 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-e17a588fa609e3060cd4a02961a7569efc0e7443b88301b4a33f29721ca65a783fb8cb8deb2d45335b1f9420ca7e783b", "ScKit-a7b72acb94ef44dd"), 1048576);
        flagSetting253 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-188dd161e57ab1df20eb2e1fbb57f7a5a289704c7364e4372fc948a1dfa687957647f9bd9eb03d7890e2f7f89c11e57a", "ScKit-2eb19613b1b886c0"), true);
        flagSetting254 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-4dd080007974ca0bbb35a20ecb5584ae84e48cffc234620206d21afc069899d7", "ScKit-5c0fe84400ea9633"), false);
        countSetting255 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-32e0ad1d84e19c4544094652889f87e7b1256ee4bdfbc59a452d0d414a2f58c670a619412fc97d03872a08df7f8693da", "ScKit-a7ab1ae07fa0d840"), 100);
        flagSetting256 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-939e888de13d8c3193f2169f9b82ba407fdee5e221f5fd1bfb6a3d563d2d1000d542858a47d37d5fda156b00e43d9a09", "ScKit-de2b2f5b5df82a82"), true);
        flagSetting257 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b9e3031164abe1f9669176e0214eddeb316a4f3823e15f37c3357acb438ab3a07cf01146043a9ba39edff91d059a01d279054358e6e2926da5b029559aa743cc", "ScKit-a72b649771112e4c"), true);
        flagSetting258 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-4cff2ed7f3083e04adbdfb4927b8a0c12831e069378a1dee4532b50bed023ff5307366e1c6046a55988d76881223095f", "ScKit-e86017650d77053d"), true);
        flagSetting259 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ecde672360bbf6e5a3137c0db2479a88a247c3aea06582762a44b6b461bb1a9aacfa7432eadc6441173c9b7ac51c6d4d", "ScKit-414a92f2705255ee"), false);
        flagSetting260 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-92f12c18729989e419e04419608d3ab38c39c3c4e181045bf70881d919eabbd91b091e2e54bb8e32ccd7d806b0bf6b3e", "ScKit-5a3811caa602631e"), false);
        flagSetting261 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-1f5ab138acbde70f86dc8d80ebb8033265a6ad5e8d18ea47a32899d0bef3f310a803163e6947e4707d31731ef22751be", "ScKit-ea8a428c1eb90d4c"), false);
        flagSetting262 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e676f99733a5f57317ac53adafdaae0fe364349edc49515e38197adc58377a25f39ad6be394046edfe0302bd6cb57284", "ScKit-42a2147fe25e7119"), false);
        flagSetting263 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b7bdba4e742daad0bb5abafb4c12df92730bae0f0bbaf21654470c9a70817a681de4b58ac39f07d32810c6936218db06", "ScKit-df8654e45da184fd"), false);
        countSetting264 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-267d13f71970dd4d0fe894583af68e3158c5f7f703a9473407696587b5c2d8446b35b6e44fbc7941f396572367fde96a", "ScKit-ffc80b97a04b7d43"), 0);
        countSetting265 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-0511e540316d361dce1bf46727fa212a3ceda17a605b297312797b85bd45609a4ada1e1d998c0359a45bbd0cac0996ea", "ScKit-388cce62bd2becc0"), 0);
        // stringKey1 is used only for textSetting266. sharedDefault3 is the default for both
        // textSetting266 and textSetting267, so changing it moves both.
        String stringKey1 = StringDecryptor.StringDecryptor("ScKit-8fcc2b3ad8df58b6d9394987b820a92054337674f85a2fcedeecf6afd172d452fefe5cca629617972bf78ee53e4c30a3", "ScKit-6f80b956d5cfd77e");
        String sharedDefault3 = StringDecryptor.StringDecryptor("ScKit-3c722a00f8f5f4020c398b2d74eebb0f", "ScKit-6bb9eba9b2b27cdc");
        textSetting266 = Flag.stringFlag(1, stringKey1, sharedDefault3);
        textSetting267 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-e1266fbdc61aea2a291781dca246762ee85eec267e15286e0e3e7f8d226fb836bf172af5afce6bc34e379e98e0948aa04e22f73cfc6f95a536b9b097f4c70dc1", "ScKit-308cd456f334daee"), sharedDefault3);
        // Shared default for textSetting268, textSetting269 and textSetting279; one edit here
        // changes all three.
        String sharedDefault4 = StringDecryptor.StringDecryptor("ScKit-a0fd0349f56f4f8492773febd4b7711f", "ScKit-0db8a6d71c17e056");
        textSetting268 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-ac99d458f547b0c9cba037e1d89a1607cd482efe8d74eac33041ad7ad70d945677d8ba92716d2b2a83256d506ee589fd", "ScKit-001fdead728431b9"), sharedDefault4);
        textSetting269 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-9b74e3a8a9784480028be0b7b0778fb3384c17c128ea4e93b6ce08b0cbf2c6013c426e826ab378d809addaa030de577ad03e463256ff16184083cffdb43280ad", "ScKit-1f222988a63cad45"), sharedDefault4);
        countSetting270 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-484e5df7db4b5b64c769ff5d4bae0ba8ef7ac97dd562026ccecc00a34fd11276a93045b6f3bb18bad50ed5cb4b672fbe", "ScKit-d634ccbe56615600"), 1);
        countSetting271 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-46689a0c0558f8c3579e198d139b1d08ac4ae8d3f8a91d713379136187f51ff8735d50e9eb5832ca50104f9ada957fbd", "ScKit-9523778188c7de0f"), 1);
        countSetting272 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-fc262f025f195f535756adbdeba488bafa10b98594ad804658b104ed3334cc08ea34b5e2185d02e169473dc032141a55", "ScKit-0bbc45b9ecc55e66"), 1200);
        countSetting273 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-3a2d0cf41652813531c8a121919175031b6f8d9913be8680285bbfa6887c39c27c6ff7ba5d38dde211ee854b860e0a83", "ScKit-11e83e93064292db"), 1200);
        // stringKey2 is used only for textSetting274. sharedDefault5 is the default for both
        // textSetting274 and textSetting275.
        String stringKey2 = StringDecryptor.StringDecryptor("ScKit-4a8c44e82c376f949ef457e3a634ae9730e75d392add24d426d17a800461a037d8a5640eee746dd897c3ef69795f2f4d", "ScKit-6cb9faa0e487ba23");
        String sharedDefault5 = StringDecryptor.StringDecryptor("ScKit-5054b65629ef4be5f0613d70665f9ca1ba9bb88fcdce3ec7c8be6b8ff3893eee7c6455762f4786e8daa9f0af63dc9abee6e22a72434055d4aaa56936b91f472a91ace2b5c5ff4812ae722a618adae0062fe766547b9c5731d2855fad8f230a04", "ScKit-e8304570a8ec2343");
        textSetting274 = Flag.stringFlag(1, stringKey2, sharedDefault5);
        textSetting275 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-5e8b3c83d4808481e6e9a8e5d542db08d5e1c662c09317382aabb91e65f67913f43566830e3edce8b317da1edad90016", "ScKit-b85f6ad0fa0772a1"), sharedDefault5);
        textSetting276 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-97045d66dece5e9dc726bb9c2cab98715a66618a570f1313b3d635c2f8ea7516db714e48fad78d248a6cd10f2fb87740", "ScKit-caa5802d8e5745b9"),
                StringDecryptor.StringDecryptor("ScKit-ebfa7b80cde0cebe66bbc4b6eab748a90b26c33393350e15583b06003929448771d9265806e6ad74bf251fc29407f9800d4cef229abdbccff20186aa9d8c42643b56e885794b38b6f582e17c05e96c07a87e02097824c545e2390e71141ca557", "ScKit-caa5802d8e5745b9"));
        textSetting277 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-eb54770abd5590ac9dd6811715008e1ea49d06f49276cd5c1982cb50b6f233b61a27e1e6beed2c880da011da7fbbf996", "ScKit-3743cde71ba476cc"),
                StringDecryptor.StringDecryptor("ScKit-46418f4a5e54f3d9a31cfc0538e49c58", "ScKit-963a3d1766ab9e90"));
        countSetting278 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-c101287750cd6334169ed0bc1168d32591f439eb7ebefc9c4ffa78db72a971668469ccad2d7d4d3011fbcb88adc13833", "ScKit-85ca6df40d77090c"), 0);
        textSetting279 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-abad999c75ccf94c476c78481cf8b688b99b0f2e0ddd82c5aa8fdf68c31039cb7f5af14d4b98fd9009cd5f6eae519e2b", "ScKit-f2d1a3a4886bb5f6"), sharedDefault4);
        countSetting280 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-21445e01f5726658274e62b1ae3495091f24d32de6dbd44d511f21bb9e69ac15e88701c0f8296ca1839f9ab4a83e929c", "ScKit-ac2ac8fd9af9a7a1"), 1);
        countSetting281 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-d28c7344423fd649d1b83778803a64ebff441f4d50c03578569399204e5602c09d9eb2c26282b01b3bd5770829c93025", "ScKit-162914d7c39eea09"), 14400);
        flagSetting282 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b099af62be3777c17fbc5c53cd4d7dbfda7f8c37ede828a2468f7ac3a2f6e611", "ScKit-3a69d223643a0a3e"), false);
        flagSetting283 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ebdceb1055b9d7a823b0ad9e607e7ec163c85493e9ad18edd542f30853defa6883c32ddeeb116d56363f81e23016737b", "ScKit-619eafcbe4eae356"), false);
        flagSetting284 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6c76afb8e5bf2cd8580802446668e224a39a6b2e5ec531d433b25610d5487e61", "ScKit-bbf329f9705a5e16"), true);
        flagSetting285 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-525fd207c6709fcf53dca85507eda83fad9db739758a0e05aba8a8177b3b474bfd6d1a2ee19d331f7177a2fd9efb6aaa", "ScKit-3d768d7d437edf06"), false);
        flagSetting286 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-51f6da8b84793371cfe215e1d486bd3607a39f749c3d115ebfce97cd508d09c1a0f59f35c4ad3276d44ebc21064c40e4", "ScKit-a1edde1cc0e92b3e"), false);
        textSetting287 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-7ae23ea0dde962ea8cfb58fc10e331e355b10095875af927e761ec181364c382", "ScKit-cf6d7b4682a6db4a"),
                StringDecryptor.StringDecryptor("ScKit-28f679f20d8a25579fe5a5467453a821", "ScKit-8ca8ab873f2386ab"));
        flagSetting288 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-01af974c9a3dcb4b23599fa76a4218c59f30caeae3f05033bff96a8a98dc66d7", "ScKit-804282e224ff12af"), false);
        flagSetting289 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-55ae266d8c8145c9eb3b2f2ae8330e18ecf0e58eea077bbc94fb218f3e235363", "ScKit-58d984dc5975c04f"), false);
        flagSetting290 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-067f73a43a140965708bab388815db328b389d22f8243c01089cd94fb49e5095", "ScKit-51fd72cadf342de8"), true);
        flagSetting291 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-7ae5c07ecf5c155833ab5513c40d2d779f20c1a62adf85cee78476027726eeb0", "ScKit-c171d485ffeca210"), true);
        countSetting292 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-e5f98b268c53f0f97e74b08e6b4fcaedcec2442e73bb6ae27a988c618d7c131b48a8232387822f1f60a4f90ac0faf034", "ScKit-300b744301cf52fc"), 200);
        longSetting293 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-29020553c3e487c44b4ab8a8fc165a881a8addc7e5f97da237e09857f9558d1dd97938916419b553382c05420caee322", "ScKit-024f16dab26c2051"), 3600000L);
        flagSetting294 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-33c37bfe3acf51378fa661d71cf15966b0a399599db8a12cd19fc5c64e5c39ad", "ScKit-7b0bd4067127cf01"), false);
        flagSetting295 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-fc54f399abcfded71f03696c26adb55255097c0f197f20361dc056c870ec20c335c3a0b287a31b1b823e683e33897c0c", "ScKit-9f9d42bc162281e2"), false);
        flagSetting296 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a9915727a6671d09729f86289e22764cc6f209fe350fcffa918d850c544b1a29589b1d757aedd8649363614589c2928c", "ScKit-b49e0fc8f3e2e4fd"), false);
        longSetting297 = Flag.longFlag(1, StringDecryptor.StringDecryptor("ScKit-3be3fd2981f56ceb2cafc4f2b6e32b9040f2aa12a44c5fdc97646e72cd581931836215698e7940880953cbb11256bd09", "ScKit-38f54f9abad173f6"), 1000L);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e264fd8b4d6da8b35d39a9ac933d0028cda0b8e62685913f1c931c615689891ed6f79e6115fe456d8788b5029358c16d", "ScKit-7e38e4902ce486f4"), false);
        flagSetting298 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d60944a5454f816e7e5bc544bfb92b96b66974fd0da1c6255cfd9536a5718aec70d9670a212ff17478416c1ed273af49", "ScKit-105cb5ffd4e78d69"), false);
        flagSetting299 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-66027da945a126b3229421376d809f94ff136f96435287d4515cee818ecf7237fdefadc47af9d46068f554e18b3e6807", "ScKit-5cdc39c89f0dabc3"), false);
        flagSetting300 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d8f30c20bc846a43f1ad2ee946f08f0c880279382f8bfd6582d9bd3e615b8da5", "ScKit-9916ea5f74e6c7eb"), false);
        textSetting301 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-e95429a347026f1da548fc2d38ebb764edb0a8f7a1d7822a74fca755afcdbbf3", "ScKit-bc9641ff45f5f610"),
                StringDecryptor.StringDecryptor("ScKit-73ac2541a97c8731d95379d056b5f83f", "ScKit-8ec9f18b817cd9f9"));
        flagSetting302 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-87e995999e2fa31466d85f9b860c7dad1d96f449fa55b9c0632b1855549b72531feb12508f707e88392c8c4a123663a6", "ScKit-755d1219f71ebd0b"), false);
        textSetting303 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-382084253e125959cac8c554ebca4e85ffd54e8f4bc84dec7363e7eb258fa7ec05da25fe43fd8969ee8162600117e5bb", "ScKit-f9cfaaa6d3b55667"),
                StringDecryptor.StringDecryptor("ScKit-761d631d29a941fc849d6de4d98e787f", "ScKit-1629b174d890f1c8"));
        textSetting304 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-678ce3ef3b5009861b76b33b170f2bad4e06bb95b23acfb8c324045e81b6ee05", "ScKit-b896a88bdb2a86dc"),
                StringDecryptor.StringDecryptor("ScKit-6f65a254de0ea975ba5e9457b2a34792", "ScKit-50c2862c39369b38"));
        flagSetting305 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-b43b7620b7bb02ccb88d2411c596f221109f60de0325d7053c4afbf126ff78db0cdceb557f34d4bc43708e3ce09a32f3ebb9467d1e62487896dc2d40bb310bf1", "ScKit-59b80f5420591c38"), true);
        countSetting306 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-edc31bfc4983f6e8d7cc9f37289ce5d76cb033e874c3a65fe1940f2082db6b7e", "ScKit-1a557acf30b6914b"), 1000);
        // Passes 2 as the first argument, like flagSetting191 and flagSetting315, where the other
        // flags pass 1.
        flagSetting307 = Flag.booleanFlag(2, StringDecryptor.StringDecryptor("ScKit-c390f4ef32920aaf33066ae7b576b15fb96b08b675baa23741ca218c174b99b0", "ScKit-6827c72ed7013923"), false);
        flagSetting308 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-244da8012e9fedeb1427bcbe9ed34e5110956305d16e3b653195dc352434dcc15fc0280850137ffab1bc5bab79ad5441", "ScKit-853483d5f7df3077"), true);
        flagSetting309 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-4700f5cfdbfcd8ffeb66e86a0d70989c5f3e5565b18ba93b0bda21bd6f71f1f0", "ScKit-c7335fb4d486bc63"), true);
        flagSetting310 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-56b884c3a5c27e2d23e81a0e7d4193c25c4381ff5ce7b2841368e2397cac1674faed3d607ea9b2f0ccc6a54a8cb571d8", "ScKit-ec4b9d7badbe19bc"), false);
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-ff3b2a09001ca3e34146821b08c8f94731643bf5afa506b64b7189db1d98afc2", "ScKit-a913daa9f23e6b5a"), 300);
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-c77b8d32c1b340f5c3bcb06e96b31224aa3257a9a76be4818d9cb15b6dd03877", "ScKit-ac3173417aa0cef1"), 250);
        flagSetting311 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-19f9405903cf19729c40f2643acd9defb7a95e16949d41ef7545a55ce2ff37b2e2870bf09e55c23e0d3993cf5f6a0709", "ScKit-085b3ecce8ffd4ce"), true);
        flagSetting312 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-4fe671dd6a5c1b021e60bfb431b78c7f8a26c00c5eafafc582cb8be9ea08ddea9050091fb3d42407310f5609d2741fe5", "ScKit-e0e423a11ee1626a"), true);
        textSetting313 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-09f1af373ecb51d644c3eda6103f96d4b55b3b6112cdd66f4ff32deb8c11d3d77fb6ea92463251fdd236ce2df716b5c3571be00ea93bde2c45e68324ae819edf", "ScKit-41a330ae4fb03abf"), "");
        countSetting314 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-15dd249397baccf2461092a967233548120954e4cffa66c1292f33118cae5f033b0e1c43bc03dce6e6ceab9979379177", "ScKit-3c1dfb49f1925c87"), 808);
        // Another flag built with a first argument of 2 instead of 1.
        flagSetting315 = Flag.booleanFlag(2, StringDecryptor.StringDecryptor("ScKit-be999a274e815eab65d81444eb3659ee539a95ed2441afe476550b369d465169", "ScKit-f1489e3f5a1ac000"), true);
        countSetting316 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-d74048cd3ae9966d5e4903c68d4edb88e38f0bb715e618fd570cf67cb238ee5f2b716ea77a12ed63085c0af6fc983b7a", "ScKit-a62f352bbdbae1bd"), 350);
        countSetting317 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-c3b72c74a265cfc9797991d6af8be02c30d33cbaf246a90d68d2d6df7ea149a4319a00c16b6b103fa68fb2097cb3ac94", "ScKit-6f33e7058bcb0d64"), 140);
        flagSetting318 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6dde5ef87a3fb139d99432ce5af19b72407f3cf800f34f46207ca4ff8963a008", "ScKit-178294d0db6b5874"), false);
        flagSetting319 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-9c5e8c8c4c3d3244ba14069cc93d74e36f5a214f7b5b11fc86f4d6bef00fa27c0d891a19878f1a5ee35bdd1c253f3759", "ScKit-7e6315bd86b66130"), false);
        flagSetting320 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8935ce18bc8a7a8211f6dcea8f95f7eb8b3722e69cfa1f62cb04ad70d194554105dd4adecde52977cca6294ff05f88d6", "ScKit-db1c22cec397fae9"), false);
        flagSetting321 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-2e3087a8b41ecdab8d5e24f884800d646bdd90bc9b88bd9aff736fa956e9e472020395a794fcd46365133358f4b2a734d3e45db8bc1886d31395c2107c841456", "ScKit-76b06810095a93d9"), false);
        flagSetting322 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d60ee9f72b47052f596f8f7166b71c97e767d1b882af007e87e1d6e4bcc80dc0a9f36c59037956bc9bff8f036be2331c2fb5b4fa5b841acc11c22f6dbaebc318", "ScKit-097ad5140ce3b844"), false);
        textSetting323 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-49c07765d2f1e821c65c9d903994c2f2d6f3b4e085e270398d62e730194276068cf30861213e96d09095e4cdfdb287a5", "ScKit-4b184063e888d8b7"),
                StringDecryptor.StringDecryptor("ScKit-4439c660d1e802477860c718f1895930", "ScKit-9ba06a77f5e745ea"));
        flagSetting324 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-85371cd52cfeffc4017c30cce983bfad9c6d8f9dae36199ccc5a71af215effb02b70ccdab9183b72f8924ba16e30f8a2", "ScKit-ee117b7a6fef7a20"), false);
        flagSetting325 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a3a755cb1b3357d11fb58ab1d78a1340131301987737826ce51adb50600344009f1d1ab07471b791a60f9467fe47b20d", "ScKit-a844ad2387bd875d"), false);
        countSetting326 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-80b64644e89515f2cbbdd83dc8bbc2238892aa1932f606186ea662f2aec90b65", "ScKit-662cc85c02382443"), 202006000);
        flagSetting327 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-24bebb7fc3a0b0e16dce8f22fb332b5245fdaad3fe2feaedeba9cefffc67e2556ce9ba2ea60c5542d3418f9b8ff0d473", "ScKit-045b4d9d6b040860"), true);
        flagSetting328 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d7bc6a75683f3e55c27122a5e66d6a4dce8235d412f7654be2dbf956176e57e3ebd753128b6d92afeda3e688c8808d6b", "ScKit-47de0cab1e7db40e"), false);
        flagSetting329 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e9b273d189a642d1179e618c9d1ade2853515a97b2f290e7a86121c6893ab13b9d9b4522c1a928232a4af9cf8ea50e92", "ScKit-c038ba551c7aa4ca"), true);
        // Same 999999999 default as countSetting214. It fits an int, and the two flags change
        // independently.
        countSetting330 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-8943a70d1f27a930e451913a95ab28439f219560f4864dd13ea074e5eef7b1dce23e56c8d9ef1e16c2969696a93b5629", "ScKit-98196dc5acbcb4b2"), 999999999);
        countSetting331 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-63824fd29c59326fcd992787be15935a5b04db4087e356726970a28f81d8b12ac2c79d4b4e318e32a3ffe7227ef6b014", "ScKit-5a66a1f26442d6c0"), 1);
        flagSetting332 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-1554140e5f68a5efe7080129ca233a9c884b3686b05e103dbb9ec5e8dd60776f471df87047c55c05c129191b6b3c8a10", "ScKit-90d18a44637dc469"), true);
        flagSetting333 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-1704c636fe6007fd7569b8612de6277270c1aa4af15fe354aae28dbc4d4a4a8b5e178db6da9e4c2fb61e262928a34a17", "ScKit-7a42dd2623bd2db1"), true);
        flagSetting334 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-0b13655a3c61117e69c58384d4d322cb33346b0f9c318b2e5dc5b5992bf6579d11452dd8e4ef6b2e91ad111a5ec295ad", "ScKit-14c7e7a4c5eb160b"), false);
        flagSetting335 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a544ceb0ea69566963422c968ee2d6153f890814c46d7ee5e6042d021a86e9b3593daa67b3bf17795feada7a1865442dee1da73d10ec7987c11c1c043f1bd057", "ScKit-cfcce5236fe524b6"), true);
        flagSetting336 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3a5c8eadcacbd7009513b8050cf99a850deeb0e5a42e5cfa214bc8b50bd4546de1fc03e03204c1834f135cd0eacc6c49", "ScKit-ee6f6512aff79c6c"), true);
        flagSetting337 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-ee193c06fa27e7879bed41eede5cc422be4399e4c273ae7c7a7bfa03be3422c6f2199c88fcfca76b75d809e0b90b4e8441df290bf7f04e8a79e363ea34a024f9", "ScKit-8270d2a1db6c8197"), true);
        flagSetting338 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-26569dd4404977b837752e44978ebbcc8ba92d063b6d420289fff0be4c177e2e631f52b1304dcd09b1b64f8a46536668", "ScKit-d78c6a11a0238810"), true);
        flagSetting339 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e306486f127c795962c27a9747d18c9ba62289bc7878b247440d7888f9edd91ec53b7b275581fe84a445d01aae9ab3f2620d4b01b7caeab528b274d9c7f3ad15", "ScKit-0e11183c4b2034fe"), true);
        flagSetting340 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-90650d87c976952c3d82b2771b364d6b5a14330ca39ab17141a08f0e211d25bd32bf99b7f08b7d7e682dc4b9508a319a", "ScKit-769bb1821605c6ea"), false);
        flagSetting341 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-644eaba3c692cb031ef0e71c02c148091f586cbbdc14c440bafb96a0d03d7b0a", "ScKit-a74cc8c6321c6b06"), false);
        countSetting342 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-2007928c89a545d437e9dd47585ec4b55216cf56fb665d52786b897b8ed39023", "ScKit-d201cf1d9e69509c"), 60000);
        countSetting343 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-3de91917c44b3fdbc8d9ba0019fb02a4498d479b9c1d5dde55fcde5668e94bb611b0c5021223085a362b0acf92a1fd3c", "ScKit-d42ad969390a2160"), 500);
        countSetting344 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-68b6182e2273257dd8252582b214d65930a4ef27c7a3d7cc0cb1b8704981317b", "ScKit-439d936997870a7f"), 20);
        flagSetting345 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6ef800f9b92648566d8fd18ea779b427a40dc1a5a60c936d72823f615374536b33d5d9ff9ccfde93b57cde948d89dcca", "ScKit-d2339195d2bf08da"), false);
        flagSetting346 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-2d1d825c8858aa34f72185125921e358439b024370ebb8583e4070b687ae5be40748b59b7298652f81134497e103899f", "ScKit-b72f70c049acf531"), true);
        flagSetting347 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-060c67ebfaec3fb9f0040ac744ce02ce8af7a8817d698c40ef1682d552a7c33e", "ScKit-46a4f0f8e2844934"), true);
        textSetting348 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-25128de1a7ecbef523a9fe9165f765e896bebcd0f2ccf9c77beb852f8244a7b1", "ScKit-c336cbe7c860c1cf"),
                StringDecryptor.StringDecryptor("ScKit-6c677a08a45fdbe5215970752b274320126133308e9385ec56d524c59c54d32d8491daf297aad293f38f59de11d0114d", "ScKit-2a5fe0c9eb3ad011"));
        countSetting349 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-2760cb35f52705717a755b348f5b61e39c0a99088291fe9fead73594bdbdfce0e521730c256414627acfe1e8fa5394a6", "ScKit-c7b9d19741b359af"), 1000);
        countSetting350 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-649246928d65ca01f4571697071ccf74a6d43820ad9fba6a475da2d4cb2e0de492581ec72b2ccd8e3e970beebec1640a", "ScKit-80d5c8dfcc42e8f9"), 2000);
        flagSetting351 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-a7d9d63fa6ad47e4472115bd7324c63fadb91233ea1fac825dac4ecc25225c4c", "ScKit-371ab2a964dcfb49"), true);
        floatSetting352 = Flag.floatFlag(1, StringDecryptor.StringDecryptor("ScKit-da1e70b9a2c617f9bb48ebee6dcbad73d024c95364b9febfb937caee9d9a42ec", "ScKit-51162ad1b9f71870"), 2.0F);
        countSetting353 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-121271694d5397a01099281511d3d5a52c8c782ad0214c71c090810128d929ea", "ScKit-c00ef1f18c313803"), 500);
        countSetting354 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-3c7456a862cf4e2d3ba5d6300697db45a13e446271af99e6e329e42ea03d234f72699315f8a055974119bb9169cbee8c", "ScKit-06b600b7ffd74191"), 3000);
        countSetting355 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-474514afe94133f5365edb373688cc927763d3a1d2213a528ef16ca9b2587190", "ScKit-00470fe05da342c2"), 3);
        flagSetting356 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-896546b0fbeb9201749ac528ed52faca2231185c7d6da14ed8600de9496db65d", "ScKit-d517e82723296610"), true);
        floatSetting357 = Flag.floatFlag(1, StringDecryptor.StringDecryptor("ScKit-5782cef21a69d2daa2cb117320cb4d1ac88dd2a5eca27736e9335b5819815d567b4db45dc2230982d48d2c6e2a58c039", "ScKit-e9e327c5a4b5fa6f"), 45.0F);
        countSetting358 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-df6cdc75a6a7597245722113ba92c21c8088718ee9f77ea6f2e40c10da2441475884a177014ae807029fd109a4948298", "ScKit-67af4c1b8377e7ba"), 3000);
        countSetting359 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-be43c51c22d63057029c40a33633d5bd7ecc492a9d22f5109a0bc3aead2bd838", "ScKit-3d49718247b217ad"), 2);
        countSetting360 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-01a335adc4ae476d58d2bfbea3d5c9af50f4890a8fdd3262b0fb7f9ac32404f6", "ScKit-5e6ee84d6f2439c2"), 256);
        countSetting361 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-aa51c8c90d8e11219da028d52dacad7d995512c252dcca5e57f85fdfba42e933", "ScKit-70b6f12af8b245ca"), 256);
        flagSetting362 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-62f8ef4875be27feaa16cbb1f357e188a33e69bcf18b9b3adf3b1ac1c41188b66e7db07ce1574e4e337bcbc3d256d2d9", "ScKit-4c18f25b0ff79b89"), true);
        flagSetting363 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-8f2b556a8109d7ec3c419404de0fa6ebdf7f2d31b3e915c143d618c58e3e78b684af611711b9f6835ee3cb786d705b60", "ScKit-fa75066d7b1f2c51"), false);
        flagSetting364 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-aa413e0e56a6e7b37f371801267614741c3a3e60094d7a739d776c14cef9858b1b308916bd42934541a4c11caec031f6", "ScKit-e8651228515e8bcf"), true);
        flagSetting365 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-41486b74ad65d0ede13858a7a07ca1c4d23e8eec0a3dcbb0d805f76b172df61aab59de6781f61e278c4165f15adf9257", "ScKit-3305aee63cb3a9e8"), true);
        flagSetting366 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-3fe501c47cb68658f31aaea2afac184a024695482d2f6f46d7e3faa15e20926fd2ba1ca544786152640621eeee1f4f33", "ScKit-363a2d7d9cc31e40"), false);
        flagSetting367 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-160d04ce9369dcc9d5698a58532d1faf62ea043e533d67e4456b9df054ba996c", "ScKit-9a8b5d42b59de9ea"), true);
        countSetting368 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-5a95a233ce7bcd02f910d23ac3e8c5fac1af9d922b0a3321f4bc00eb348b951b", "ScKit-d571666731d59d95"), 10);
        Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-9a10c6d98a984fd69a760c5ab878cf42506baa9647f13dc7efe438b2dad256ad", "ScKit-9d0d9516e3aeed1f"), 5000);
        textSetting369 = Flag.stringFlag(1, StringDecryptor.StringDecryptor("ScKit-bc1498c8487cab2843396d2e2a60894d3240d2f131429ddf26ddd3db56f68143", "ScKit-98d4b317e967c03e"),
                StringDecryptor.StringDecryptor("ScKit-deb927285515fbe6f3766bce614fd5839322b8418c2c9eb23ee251091aa8f4d5de8fa8f533800267714fee5e718c2dcb9ae51037390731a9e7a00a767c1ccccbd8a36e58330b35417779e361871efc6a7e1a65ffa1815453fdce05281a5d5cfabe600cc9432ddb96101d4f680cdd9a9df9861a41a4b7c207a68b19e72e8b79951ad02e521ea7fbb21a6b5c43cd6b8a262c1685528098ce0c1ab86df4c518ab5465fcef408df9d822c45e622295e9385a06af4a4f00de02f76f21c3afed913c61", "ScKit-4e0f766e59be72b1"));
        flagSetting370 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e1911503e6fcb7a570ab7958ba6081ebcec22ab23f07e45a3b4a7a661fde8980799c77b6fa476f44cf73011c2638f7f4", "ScKit-839a7959a96246c1"), true);
        flagSetting371 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-cdaf8cb563ea57afb8da3d1e67d9dbaaccc449b517cbc3035435c9e850bc13637b972f1d52344b113418379dc576b51a", "ScKit-895a28cae211f46f"), true);
        Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-731ba6034023a5f9d50f000f3746426b4a0c0effb2c188b3a4ec22cf98296c9d", "ScKit-abe36ca189e8fae9"), false);
        flagSetting372 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-f00ecb45930dd32a45e902a3cb26d25a68b3ee2e0389e0c15cd73212d5940578", "ScKit-3c70bf7dfc0a3357"), false);
        flagSetting373 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-cb29a7c479a8674932b42c11a53df56fd75b9e433602ef083a304fdc79f9515e", "ScKit-deab31c6376164c5"), false);
        flagSetting374 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-6c2c8c545483402c172be7fdc0f4db4b6df1f30fcba2ee569331daa80448e589", "ScKit-4dc826550b8408e0"), false);
        countSetting375 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-7d60571c5b485ded5e0eb4b222fcd3048572a8e5efed8006e6951d0c4ad22cc5", "ScKit-fc83ce26a16b5df6"), 90);
        flagSetting376 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e085604847c1ea0852156dff3ba84e11", "ScKit-6e698d0b5d52a998"), false);
        flagSetting377 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-08c52056466ed0d9f55aa43ecb5e427b32824effea5fbed1f016fbbac4376eba", "ScKit-f8de61330376c8ce"), false);
        flagSetting378 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-42602d01b128c69f6672b323d321c9be4520763376d770430c5584875d386a49fc20dcd4d8f73425bae018f049978dc3", "ScKit-85581b71c01bfcdf"), false);
        flagSetting379 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-d44ccf89e138ffc6b07b310fae4f9ef59f9f5901c956e0b5d7a3ea36196ae87bb0fc067b075754dd69a2f0b69bd971b2", "ScKit-a2e1facbb45b28e3"), false);
        countSetting380 = Flag.intFlag(1, StringDecryptor.StringDecryptor("ScKit-e1177e658a2f16bcfdb59e267a2431898620c9255d9cfec99771d68f2d3c2c2a2581d5648d7ef35a2bcbd789f8b63d3d", "ScKit-fda3bc46deb55e9b"), 3000);
        flagSetting381 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-7829a212dbef8f007655ab73dc24d00b3e68f6f7d7d0c16cdf701dfcf0bb0a2cc3df12ffb4a0eb887b5e795a9e98e0e9", "ScKit-7e2b4522cc8d4f71"), true);
        flagSetting382 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-e632b6bb6a583659cbc3386af1a45bfeddb6854d3c23a0b7f135c5c9f5cd63ba3ce619b809be4ed9d80ef4fd3202bd9e", "ScKit-7bea76cfac90e08a"), true);
        flagSetting383 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-76a5546f68606a1a50f173391d08a2c21a34c91cf11be019a1f38d72cde8a0de166765d38bed836fd3edc2cd0c73d6468feff6d4046ce0dde32d354b16a9810d", "ScKit-959d1b4a3c94d887"), true);
        flagSetting384 = Flag.booleanFlag(1, StringDecryptor.StringDecryptor("ScKit-605e0ea915d1f9a3a4cec410f4e6fac17231db567f0d244205ab87db069a8083dacc62bd83aa710c4c3118578702ab86", "ScKit-9bb2df2f6ceab87c"), true);
    }

    /**
     * Calling this static method first forces the static block to run, so every flag above exists
     * before the ConfigInitializer is built and handed to CallableRunner.call. The 0 passed
     * alongside the context is fixed here; callers cannot choose it.
     */
    public static void initialize(Context context) {
        CallableRunner.call(new ConfigInitializer(context, 0));
    }

    /**
     * Returns only the collected signals. It does not include the flag values or the defaults that
     * getAllKeys appends.
     */
    public static List<String> getKeys() {
        return ConfigRegistry.store.signals.collectSignals();
    }

    // Collected signals, then the non-empty values of the registered string flags, then the defaults.
    public static List<String> getAllKeys() {
        SignalBuilder signals = ConfigRegistry.store.signals;
        // The casts below need collectSignals to return an ArrayList, or they throw
        // ClassCastException. The list is extended in place, not copied. If collectSignals hands
        // back a list it also keeps, that list grows with every call.
        List<String> keys = signals.collectSignals();
        // Values are appended in the iteration order of signalKeys. Nothing removes duplicates, so
        // a value already among the signals, or held by two flags, appears more than once.
        for (Flag<String> flag : signals.signalKeys) {
            String value = ConfigRegistry.store.reader.read(flag);
            // TextUtils.isEmpty is true for both null and "", so a flag that reads back null or
            // empty adds nothing to the result.
            if (!TextUtils.isEmpty(value)) {
                ((ArrayList<String>) keys).add(value);
            }
        }
        // Starts empty. Whatever the next call leaves in it is appended after all the flag values,
        // so defaults always come last in the returned list.
        ArrayList<String> defaultKeys = new ArrayList<>();
        com.google.android.gms.internal.ads.d_2.m(defaultKeys, EventDefaults.defaults);
        ((ArrayList<String>) keys).addAll(defaultKeys);
        // This is the same list object that collectSignals returned, now holding the signals, the
        // non-empty flag values and the defaults, in that order.
        return keys;
    }

    // The flags below have no key, as the code holds none for them; each reads its default: off,
    // zero or empty.
    public static final Flag<Boolean> ALIGN_CLOSE_BUTTON_RIGHT = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> APP_OPEN_COMPACT_BINDINGS = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> APP_OPEN_POOL_FLAG = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> ATTACHED_VIEW = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> BACK_NAVIGATES_HISTORY = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> BRIDGE_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> CHECK_SCROLL_VIEW_PARENT = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> CLICK_TRACKING_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> CLOSE_BUTTON_SIZE = Flag.intFlag(0, null, 0);
    public static final Flag<Long> CLOSE_DELAY_MILLIS = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> CONSENT_CHANGE_LOGGING = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> HIDE_CLOSE_BUTTON_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> HIDE_CLOSE_WHILE_LOADING_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> ICON_HEIGHT = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> ICON_WIDTH = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> LOAD_REMOTE_SERVICE = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> NOTIFY_DISMISS_ON_CLOSE = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> NO_TITLE_OVERLAY = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> ORIENTATION_MAX_SDK = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> ORIENTATION_MAX_TARGET_SDK = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> ORIENTATION_MIN_SDK = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> ORIENTATION_MIN_TARGET_SDK = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> OVERLAY_LAYOUT_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> OVERLAY_WINDOW_FLAGS = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> REDIRECT_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> RENDER_VIEW_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> REPORT_KEY_VALUES = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> REPORT_PARENT_TYPE = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> SHAKE_COUNT = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> SHAKE_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> SHAKE_MIN_INTERVAL_MS = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> SHAKE_RESET_INTERVAL_MS = Flag.intFlag(0, null, 0);
    public static final Flag<Float> SHAKE_THRESHOLD = Flag.floatFlag(0, null, 0f);
    public static final Flag<Boolean> SIGNAL_CACHE_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> SIGNAL_CACHE_MAX_AGE = Flag.longFlag(0, null, 0L);
    public static final Flag<Integer> SIGNAL_CACHE_MAX_SIZE = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> SIGNAL_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> SIGNAL_GENERATION_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<String> SIGNAL_HOST = Flag.stringFlag(0, null, "");
    public static final Flag<String> SIGNAL_KEY = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> SIGNAL_QUEUE_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> SIGNAL_STORE_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<String> SIGNAL_TEMPLATE = Flag.stringFlag(0, null, "");
    public static final Flag<Long> SIGNAL_TIMEOUT_MS = Flag.longFlag(0, null, 0L);
    public static final Flag<String> SYNC_TASK_CONFIG = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> TRACKING_OVERRIDE_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> TRACKING_OVERRIDE_VALUE = Flag.booleanFlag(0, null, false);
    public static final Flag<String> TRACKING_PACKAGES = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> USE_START_STOP_LIFECYCLE = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> USE_SYSTEM_UI_FLAGS = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> VERSION_LIMIT_BYPASS = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> VERSION_LIMIT_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> VERSION_THRESHOLD = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> WEBVIEW_CHECK_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> activityFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> adapterResponsesEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> adsBridgeEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> allowEmptyBody = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> appInfoOverrideEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> appOpenCallbacksEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> appSetFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> aspectRatioEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> asyncCacheLookup = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> asyncDestroyOnFinalize = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> backgroundImageEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> base64HtmlLoading = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> bundleFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> cacheDirQueueEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> cacheEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> cacheFallback = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> cacheFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> cacheTimeoutMs = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> clickFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> clickResultReportingEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> collectFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> configCacheEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> consentConfigEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> consentEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> countSetting1 = Flag.intFlag(0, null, 0);
    public static final Flag<String> customClickAllowlist = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> customClickAllowlistEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> customClickBlocked = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> customClickEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> debugCacheTimeoutMs = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> debugLogFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> deferDestroy = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> deferredPingEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> delayedTaskEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> delegateToggle = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> demoOverrideFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<String> descriptionKey = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> enableFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> enabledByDefault = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> enabledFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> executorFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> exposeAdItems = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> extraHandlerEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> extraSettingsEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> extraStringsFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> extraTagsEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> fallbackFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> featureIFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> featureKFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> fetchResultListenerEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> fillContainer = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> flagReadEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> flagSetting1 = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> flagSetting5 = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> flagSetting6 = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> flagSettingLm1 = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> flagSettingM1 = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> flagSettingO1 = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> flushIntervalSetting = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> flushSuppressed = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> forceDefaultTextZoom = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> foregroundCheck = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> gateEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> headerCheckEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> includeResponseExtras = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> includeResponseLabel = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> initTimeoutSeconds = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> keepIntentTypeEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> launchByPackageEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> launchCallbackEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> launchCheck = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> launchEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<String> loaderKeys = Flag.stringFlag(0, null, "");
    public static final Flag<Integer> loaderLimit = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> lockFreeSettings = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> longSetting1 = Flag.longFlag(0, null, 0L);
    public static final Flag<Integer> maxEntries = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> maxQueuedSignals = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> maxRedirects = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> multiWindowEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> nestedConfigs = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> notifyParamEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> offlinePopupEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> overlayEnabledFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> overlayFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> overlayIntervalMillis = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> overrideReportingEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> prepareIntentEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<String> primaryCertificate = Flag.stringFlag(0, null, "");
    public static final Flag<Integer> queueLimitSetting = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> queueSignals = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> readPolicyParam = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> recordFailureEventsEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> remoteEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> remoteRequestTimeoutMs = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> reportFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> reportForegroundBlock = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> reportInterval = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> reportRepeatedShow = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> reporterEventsEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> reporterFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<String> requestUrlPattern = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> requireCacheFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> requireDisableFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> resetFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> resizeFilterEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> responseAccessEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> returnResponseOnError = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> sampleFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> scaleTypeFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> sdkGatedOption = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> sdkInitFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> sdkModeFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<String> secondaryCertificate = Flag.stringFlag(0, null, "");
    public static final Flag<Integer> serviceTimeoutSeconds = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> shakeCountFlag = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> shakeEnabledFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Float> shakeThresholdFlag = Flag.floatFlag(0, null, 0f);
    public static final Flag<Integer> shakeWindowFlag = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> signalBindingEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> signalFilterEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> signalTimeoutMs = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> signalsCallbacksEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> skipCacheNotFullyCached = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> skipCacheWithoutRange = Flag.booleanFlag(0, null, false);
    public static final Flag<Float> splitTolerance = Flag.floatFlag(0, null, 0f);
    public static final Flag<Boolean> suppressNetworkType = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> synchronizedSignals = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> telemetryFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> timeoutEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> timeoutSeconds = Flag.longFlag(0, null, 0L);
    public static final Flag<Integer> timeoutSetting = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> timingEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> timingSpansEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> trackerEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> transportEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useCachedIdFallback = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useClose = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useFallbackFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useFreshWebView = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useLearnedClickEnabledCheck = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useMinLimit = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useProvidedSignals = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useSystemMultiWindow = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> verifySignature = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> videoControllerEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> viewFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<String> viewTagIdName = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> viewTrackingEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> workerFlag = Flag.booleanFlag(0, null, false);
}
