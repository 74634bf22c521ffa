package db;

import android.util.Log;

import c2.Callbacks;
import c2.Error;
import c2.RawResponse;
import net.ApiRequest;

import protection.strings.runtime.codec.text.util.StringDecoder;

public final class ResponseHandler implements Callbacks.DataCallback, Callbacks.ErrorCallback {
    public final ApiRequest owner;

    @Override
    public void onError(Error error) {
        RawResponse rawResponse;
        ApiRequest handler = owner;
        String logTag = StringDecoder.StringDecryptor("ScKit-36e2fc01611c6e8be76286d46ebe9aee", "ScKit-360a6e62b840fdde");
        try {
            rawResponse = error.response;
            if (rawResponse != null) {
                int statusCode = error.response.code;
                String body = new String(error.response.body);
                String prefix = StringDecoder.StringDecryptor("ScKit-0600a40ea143d160b12e5a3d62504381dd88d7db177f8ad308e3130a989a8d77573a979932917ce89caa7009282f4806", "ScKit-360a6e62b840fdde");
                Log.e(logTag, prefix + body);
                String message = StringDecoder.StringDecryptor("ScKit-2b1ae62800f405a3b554caaf1e939a85", "ScKit-360a6e62b840fdde");
                handler.reporter.report(statusCode, message, handler.tag);
            } else {
                Log.d(logTag, StringDecoder.StringDecryptor("ScKit-0600a40ea143d160b12e5a3d625043813569fafc87042bd2f6c901b82f2a5f1be23f45c41d0f1110110d703fb458fc5f", "ScKit-360a6e62b840fdde"));
                String message = error.getMessage();
                handler.reporter.report(0, message, handler.tag);
            }
        }
        catch (Exception exception) {
            Log.d(logTag, StringDecoder.StringDecryptor("ScKit-0600a40ea143d160b12e5a3d625043811e3975e235033094c1b866d770ce0252", "ScKit-360a6e62b840fdde"));
        }
    }

    @Override
    public void onResponse(Object object) {
        ApiRequest numberValue = owner;
        String response = (String)object;
        numberValue.reporter.show(response, numberValue.tag);
    }

    public ResponseHandler(ApiRequest numberValue, int type) {
        owner = numberValue;
    }
}
