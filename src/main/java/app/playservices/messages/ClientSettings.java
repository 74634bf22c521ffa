package app.playservices.messages;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/** What a client connects with: the account to use (null for the default) and the scopes asked for. */
public final class ClientSettings {
    public final Account account;
    public final Set<Scope> scopes;

    public ClientSettings(Account account, Set<Scope> scopes) {
        this.account = account;
        this.scopes = scopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(scopes);
    }
}
