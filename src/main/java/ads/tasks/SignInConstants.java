package ads.tasks;

import com.google.android.gms.common.api.a_2;

/** The sign-in API's shared client builder. */
public final class SignInConstants {
    public static final Builder BUILDER = new Builder();

    private SignInConstants() {
    }

    /** The sign-in API's client builder type; the shared instance is what SignInCallbacks hands on. */
    public static final class Builder extends a_2.a_3<SignInClientImpl, SignInOptions> {
    }
}
