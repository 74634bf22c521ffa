package ads.tasks;

import com.google.android.gms.common.api.a_2;

/**
 * The options type of the sign-in API; the sign-in client is built without options of its own.
 */
public interface SignInOptions extends a_2.d_2 {
}
