package ads.tasks;

import com.google.android.gms.common.api.a_2;

/**
 * A client of the sign-in API, as the API's client builder produces it (SignInClientImpl).
 */
public interface SignInClient extends a_2.f_2 {
}
