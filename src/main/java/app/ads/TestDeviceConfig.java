/*
 * Carries a caller-supplied list of test device identifiers, next to a public constant list of
 * four predefined entries.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public class TestDeviceConfig {

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    @RecentlyNonNull
    public static final List <String> TEST_DEVICE_IDS = Arrays.asList(StringDecoder.StringDecryptor("ScKit-7dec34b7063fbcb493820ef424543194", "ScKit-fb624934a6d43fe7"), StringDecoder.StringDecryptor("ScKit-d6be0de859fa7f93756e9fbcc187698e", "ScKit-fb624934a6d43fe7"), StringDecoder.StringDecryptor("ScKit-2b28d5c2eb9d2917f47490e1e1775f9c", "ScKit-fb624934a6d43fe7"), StringDecoder.StringDecryptor("ScKit-419b1ed16cd9ca1f250cbc8a2667eeeb", "ScKit-b5a1f0f76363c49c"));
    public final List <String> testDeviceIds;

    /**
     * Only testDeviceIds is stored; code, option and label are accepted and discarded, and the
     * list reference is kept as passed.
     */
    public TestDeviceConfig(int code, int option, String label, List <String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
