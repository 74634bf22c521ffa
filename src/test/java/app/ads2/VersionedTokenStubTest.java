package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedTokenStubTest {

    /** The reward item stub answers code 1 with its name and code 2 with its amount; others are refused. */
    @Test
    public void rewardStubRepliesWithNameAndAmount() throws Exception {
        VersionedTokenStub stub = new VersionedTokenStub("coins", 5);
        assertEquals("coins", call(stub, 1).readString());
        assertEquals(5, call(stub, 2).readInt());
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        assertFalse(stub.transact(3, data, Parcel.obtain(), 0));
    }

    private static Parcel call(VersionedTokenStub stub, int code) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        stub.transact(code, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }
}
