/*
 * Holds a name, an optional certificate and two boolean flags, and writes them out as a
 * safe-parcel object with fields numbered 1 to 4. One constructor takes a ready certificate. The
 * other takes an IBinder: it uses a local CertificateService when queryLocalInterface returns one
 * and otherwise wraps the binder in RemoteCertificateProxy, then unwraps the service's wrapper
 * into bytes for a CertificateData. Each failure on that path logs an error and leaves certificate
 * null instead of throwing, so callers must handle a null certificate.
 */
package app.errordialog;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.di.SafeParcelWriter;
import app.playservices.messages.CertificateService;
import app.playservices.messages.CertificateVersions;
import app.playservices.messages.RemoteCertificateProxy;
import safeparcel.AbstractSafeParcelable;
import protection.kit.runtime.core.decoding.strings.StringDecoder;

public final class AuthTokenInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthTokenInfo> CREATOR = new ClockSource();

    public final boolean enabled;

    public final String name;

    public final boolean persistent;

    public final ByteArrayCertificate certificate;

    /**
     * A null binder skips the lookup entirely and, unlike the failure cases below, logs nothing,
     * still leaving certificate null.
     */
    public AuthTokenInfo(String str, IBinder iBinder, boolean z, boolean z2) {
        String decryptedValue = StringDecoder.StringDecryptor("ScKit-11968d6813b07635538ee92a3007664e8414908c16342fa4640d7478e5e1d4c5", "ScKit-e8555a0ce3f5f4f3");
        String decryptedValue2 = StringDecoder.StringDecryptor("ScKit-62efdd2402ca4c6e35b22392e247d3cda86a8f16a584c51298d2050194f3be2c", "ScKit-e8555a0ce3f5f4f3");
        this.name = str;
        CertificateData certificateData = null;
        if (iBinder != null) {
            try {
                int i = CertificateVersions.version;
                IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-9c0e6dabda23f6c930cceb91828ec81cba8b89a86371d3049fb780648b3be0c85745dad9cc292c38e7bc73fc0c30acad17807efd83cff25c305b7fb812e0a569", "ScKit-e8555a0ce3f5f4f3"));
                // Use the local implementation when present, otherwise talk to the remote binder
                RemoteService remoteServiceWrapper = (queryLocalInterface instanceof CertificateService ? (CertificateService) queryLocalInterface : new RemoteCertificateProxy(iBinder)).getWrapper();
                // A null wrapper short-circuits to null bytes, so it lands in the same error
                // branch as a wrapper that unwraps to null.
                byte[] bArr = remoteServiceWrapper == null ? null : (byte[]) LocalWrapper.unwrap(remoteServiceWrapper);
                if (bArr != null) {
                    certificateData = new CertificateData(bArr);
                } else {
                    Log.e(decryptedValue2, decryptedValue);
                }
            } catch (RemoteException e) {
                // A RemoteException from the remote call is logged with its stack trace and
                // swallowed, so construction still succeeds with a null certificate.
                Log.e(decryptedValue2, decryptedValue, e);
            }
        }
        // Assigned once after the try so the final field is set on every path, including the
        // caught exception.
        this.certificate = certificateData;
        this.enabled = z;
        this.persistent = z2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value marks where the object starts and must be handed to
        // finishObjectHeader after the last field is written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        ByteArrayCertificate certificateData = certificate;
        if (certificateData == null) {
            Log.w(StringDecoder.StringDecryptor("ScKit-62efdd2402ca4c6e35b22392e247d3cda86a8f16a584c51298d2050194f3be2c", "ScKit-e8555a0ce3f5f4f3"), StringDecoder.StringDecryptor("ScKit-1468fe68a9498ed387251206d6da931127e5af6cd205de35480a392708b4ef7a", "ScKit-e8555a0ce3f5f4f3"));
            certificateData = null;
        }
        SafeParcelWriter.l(parcel, 2, certificateData, false);
        boolean z = enabled;
        // 262147 is 4 * 65536 + 3: field id 3 in the low 16 bits and a 4-byte payload size in the
        // high 16 bits, matching the single int written next; 262148 below does the same for field
        // 4.
        parcel.writeInt(262147);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = persistent;
        parcel.writeInt(262148);
        parcel.writeInt(z2 ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public AuthTokenInfo(String str, ByteArrayCertificate certificate, boolean z, boolean z2) {
        this.name = str;
        this.certificate = certificate;
        this.enabled = z;
        this.persistent = z2;
    }
}
