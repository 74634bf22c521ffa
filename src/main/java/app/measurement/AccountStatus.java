/*
 * Works out the device's current time-zone offset and a language-country locale key. It also
 * answers whether the device holds an account of one type that carries either of two features, and
 * caches that answer for a day. isSupported fills offsetMinutes and localeKey, and their getters
 * call assertEnabled before reading them. hasAccount and getLastCheckTime call verifyState
 * instead, and share accountChecked and lastCheckTime as the cache, where a null accountChecked
 * means there is no cached answer.
 */
package app.measurement;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import app.di.MessageFormatter;
import compat.ActivityLauncher;

import com.google.android.gms.measurement.internal.d_2;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.protect.strings.kit.codec.runtime.StringCipher;

public final class AccountStatus extends ToggleGuard {
    public Boolean accountChecked;
    public long lastCheckTime;
    public AccountManager accountManager;
    public String localeKey;
    public long offsetMinutes;

    public AccountStatus(d_2 appContext) {
        super(appContext);
    }

    @Override
    public final boolean isSupported() {
        Calendar cal = Calendar.getInstance();
        TimeUnit minutes = TimeUnit.MINUTES;
        
        // Zone offset plus daylight saving offset, in minutes
        int rawOffset = cal.get(15);
        int dstOffset = cal.get(16);
        // Both offsets arrive in milliseconds, so, for example, 3600000 plus 3600000 converts to
        // 120 minutes.
        this.offsetMinutes = minutes.convert(rawOffset + dstOffset, TimeUnit.MILLISECONDS);
        
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        
        // The builder is sized for the language, the country and one extra character, and the
        // decoded string is placed between language and country.
        this.localeKey = MessageFormatter.concat(new StringBuilder(lang.length() + 1 + country.length()), lang, StringCipher.decode("ScKit-3a8327aa7315c0d74b246315f8c9de01", "ScKit-1271ceca5e5abe87"), country);
        
        // Always reports false, after both fields have been filled.
        return false;
    }

    public final long getLastCheckTime() {
        verifyState();
        return this.lastCheckTime;
    }

    /** Other names the callers use: the start-up step, the checks, and the readers below. */
    public final void initialize() {
        enableIfSupported();
    }

    public final void j() {
        assertEnabled();
    }

    public final void verifyInitialized() {
        assertEnabled();
    }

    public final long getOffsetMinutes() {
        assertEnabled();
        return this.offsetMinutes;
    }

    public final String getLocaleKey() {
        assertEnabled();
        return this.localeKey;
    }

    public final boolean hasAccount() {
        String accountType = StringCipher.decode("ScKit-b4c2389d05227dbbc9343b5b08c6d0b1", "ScKit-1271ceca5e5abe87");
        verifyState();
        long now = runtime.n.now();
        
        // The cached result is dropped after one day
        if (now - this.lastCheckTime > 86400000) {
            this.accountChecked = null;
        }
        
        // A null value here means either that no check has run yet or that the cached answer has
        // just expired.
        if (this.accountChecked == null) {
            // A nonzero access result counts as refused, and the false answer is cached with the
            // current time, so the check is not repeated within the day.
            if (ActivityLauncher.checkAccess(runtime.a, StringCipher.decode("ScKit-3b7dae02793604dd93fd15611b2ef7f8476771fe90978c81c718c34d6ac56ff9", "ScKit-1271ceca5e5abe87")) != 0) {
                runtime.x().infoLog.log(StringCipher.decode("ScKit-d2e081edd2ef14651a8e5a63b73ee9447ce61f37e88654732ec086ff7157b211cbfcdd744a0b9b316fa8af9585d9c495b4a62e11cdbebc1a8d0d627f759afdcf", "ScKit-1271ceca5e5abe87"));
                this.lastCheckTime = now;
                this.accountChecked = Boolean.FALSE;
                return false;
            }
            
            // The manager is fetched on the first check that gets this far and reused after that.
            if (this.accountManager == null) {
                this.accountManager = AccountManager.get(runtime.a);
            }
            
            try {
                // getResult blocks until the query finishes; one account with the first feature is
                // enough, otherwise the second feature is tried.
                Account[] accounts = this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{StringCipher.decode("ScKit-5dc22dcfe6b4fdb524ecd312d88e65ae", "ScKit-dd87db2bd355be5c")}, null, null).getResult();
                if (accounts != null && accounts.length > 0) {
                    this.accountChecked = Boolean.TRUE;
                    this.lastCheckTime = now;
                    return true;
                }
                
                Account[] accounts2 = this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{StringCipher.decode("ScKit-3f718afd9db59214b514591ca2290ee8", "ScKit-dd87db2bd355be5c")}, null, null).getResult();
                if (accounts2 != null && accounts2.length > 0) {
                    this.accountChecked = Boolean.TRUE;
                    this.lastCheckTime = now;
                    return true;
                }
            } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                // Failures are only logged, then control falls through and false is cached just as
                // for two empty queries.
                runtime.x().failureLog.logValue(StringCipher.decode("ScKit-a2ac83888ff1056d38135eba1a98cb3c725e986943ef04f2b8d43e8190efc3dae032917b4225a058d8ec601f160331a0", "ScKit-dd87db2bd355be5c"), e);
            }
            
            this.lastCheckTime = now;
            this.accountChecked = Boolean.FALSE;
            return false;
        }
        // Unboxes the answer cached by an earlier call within the day.
        return this.accountChecked;
    }
}
