package ads.tasks;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Reads the account a user last signed in with from the app's private preferences, per context.
 */
public final class SignInHelper {
    private static final String PREFS = SignInHelper.class.getName();
    private static final String KEY_NAME = "name";
    private static final String KEY_TYPE = "type";

    private final SharedPreferences prefs;

    private SignInHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SignInHelper forContext(Context context) {
        return new SignInHelper(context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    /** The last signed-in account, or null when nobody has signed in. */
    public GoogleSignInAccount lastAccount() {
        String name = prefs.getString(KEY_NAME, null);
        String type = prefs.getString(KEY_TYPE, null);
        if (name == null || type == null) {
            return null;
        }
        return new GoogleSignInAccount(new Account(name, type));
    }
}
