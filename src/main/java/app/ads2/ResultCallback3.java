/*
 * Callback for an asynchronous database result. On success it casts the value to SQLiteDatabase
 * and runs the DatabaseAction on it. On failure, or when the action throws, it logs an error with
 * SafeLogger. Kind 0 and every other kind follow the same steps and differ only in which fixed log
 * message they use.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

import app.task.SafeLogger;
import strings.kit.runtime.core.crypto.decoder.StringDecoder;

public final class ResultCallback3 implements Callback2 {
    public final int kind;
    public final DatabaseAction target;

    public ResultCallback3(DatabaseAction action, int i) {
        this.kind = i;
        // Both branches store the same target; kind is read only in the two callbacks.
        if (i != 1) {
            this.target = action;
        } else {
            this.target = action;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null message into the text "null", so the concat branch
                // runs then too. The bare-message branch covers only an empty message.
                String strValueOf = String.valueOf(th.getMessage());
                int length = strValueOf.length();
                String message = StringDecoder.StringDecryptor("ScKit-cf22d136a0f4b8f49d21fa29759d6bf43653c5639b151f3dc615a0112c0a9b49f62bac7a25776152c877334370080b12", "ScKit-070f9bc97904c947");
                SafeLogger.logError(length != 0 ? message.concat(strValueOf) : new String(message));
                return;
            default:
                String strValueOf2 = String.valueOf(th.getMessage());
                int length2 = strValueOf2.length();
                String message2 = StringDecoder.StringDecryptor("ScKit-cf22d136a0f4b8f49d21fa29759d6bf4c420c6e3fa140868f0b05e13d0a16e7718d50c39da8309b900c4521dde246b06", "ScKit-070f9bc97904c947");
                SafeLogger.logError(length2 != 0 ? message2.concat(strValueOf2) : new String(message2));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast sits outside the try, so a success value that is not an SQLiteDatabase
                // throws ClassCastException to the caller instead of being logged.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                try {
                    // Exceptions from the action are caught and logged, so they never reach the
                    // caller of onSuccess; Errors are not caught.
                    this.target.execute(sQLiteDatabase);
                } catch (Exception e) {
                    String strValueOf = String.valueOf(e.getMessage());
                    String message = StringDecoder.StringDecryptor("ScKit-9fce718d581488622ced18d22a126a77824dfe8497078ab0e65908bf14653f2dd29502f40c1a5dd500706dafea2ac11151ce9c6f30b260298863293e433d8ee1", "ScKit-070f9bc97904c947");
                    SafeLogger.logError(strValueOf.length() != 0 ? message.concat(strValueOf) : new String(message));
                }
                return;
            default:
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                try {
                    this.target.execute(sQLiteDatabase2);
                } catch (Exception e2) {
                    String strValueOf2 = String.valueOf(e2.getMessage());
                    String message2 = StringDecoder.StringDecryptor("ScKit-9fce718d581488622ced18d22a126a77824dfe8497078ab0e65908bf14653f2d13827a6db5ab9e7f30b656d02281eb95982af72bfafa409339273d2719d4d49e", "ScKit-070f9bc97904c947");
                    SafeLogger.logError(strValueOf2.length() != 0 ? message2.concat(strValueOf2) : new String(message2));
                }
                return;
        }
    }
}
