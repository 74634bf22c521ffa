package app.playservices.messages;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** What a client connects with: the account to use (null for the default) and the scopes asked for. */
public final class ClientSettings {
    public Account account;
    public Set<Scope> scopes;
}
