package app.ads2;

import strings.StringDecoder;

public final class ValueResolver implements AdTask {
    public final AdFuture source;
    public final int mode;

    /**
     * Every branch stores the same source. Mode is kept only to pick the check in resolve, and
     * mode 0 takes the default branch here.
     */
    public ValueResolver(AdFuture source, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                break;
            case 2:
                this.source = source;
                break;
            case 3:
                this.source = source;
                break;
            default:
                this.source = source;
                break;
        }
    }

    @Override
    public final AdFuture apply(Object obj) throws FetchException {
        switch (this.mode) {
            case 0:
                AdFuture future0 = this.source;
                if (((AdResponse) obj) == null) {
                    throw new FetchException(1, StringDecoder.StringDecryptor("ScKit-6fe1895bab62b47ed5b5a25c376bcf1ce9fe8227faf05f1b21298f076001445b3d712bd1423a04ce5d5eb6f7f4c0e912eb0d8b6a082802e81ac09f2b3e41cc44", "ScKit-4ae277fd9c8a0a10"));
                }
                return future0;
            case 1:
                AdFuture future1 = this.source;
                AdResponse response0 = (AdResponse) obj;
                // Mode 1 also rejects a web view without a video controller, with the same error code
                // 1.
                if (response0 == null || response0.getRenderCallback() == null) {
                    throw new FetchException(1, StringDecoder.StringDecryptor("ScKit-ce058b4300cc5bc22e706bcb450044561e213d851ed8d2e8ffcd11dfe2127de33d712bd1423a04ce5d5eb6f7f4c0e912eb0d8b6a082802e81ac09f2b3e41cc44", "ScKit-4ae277fd9c8a0a10"));
                }
                return future1;
            case 2:
                AdFuture future2 = this.source;
                // Unlike modes 0 and 1, a null here does not throw. The error is returned as a
                // failed future, so callers see it through the future rather than as a thrown
                // exception.
                if (obj == null) {
                    FetchException fetchException = new FetchException(1, StringDecoder.StringDecryptor("ScKit-442f2af6986b70907f1cd92864098e163dd35f152cfdddea164ee3901d280e7f145923deaa894036c561c9f39ceb00b06b9dea8b7f0a3c4418758fcd87ee7de3", "ScKit-4ae277fd9c8a0a10"));
                    future2 = new com.google.android.gms.internal.ads.r0_2<>(fetchException);
                }
                return future2;
            default:
                return this.source;
        }
    }
}
