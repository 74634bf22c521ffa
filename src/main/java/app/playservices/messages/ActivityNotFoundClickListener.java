package app.playservices.messages;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import strings.StringDecoder;

/**
 * Dialog button handler that runs launchIntent and always dismisses the dialog, including when no
 * activity can handle the intent.
 */
public abstract class ActivityNotFoundClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        try{
            launchIntent();
        }

        catch(ActivityNotFoundException exception){
            String str=StringDecoder.StringDecryptor(
                    "ScKit-5c3273c48932b334fe2df61ddf215f6ae26a87a6a786d82a185d9512ec8bbc90b660fe47a7cb5812414538f61f4bde95",
                    "ScKit-cbf8c99c2b897095");
            // Builds whose fingerprint contains a specific marker log a longer message instead.
            if(true == Build.FINGERPRINT.contains(StringDecoder.StringDecryptor(
                    "ScKit-63a8aeeab93626a9e49e4103461a862c",
                    "ScKit-cbf8c99c2b897095"))){
                str = StringDecoder.StringDecryptor(
                        "ScKit-5c3273c48932b334fe2df61ddf215f6ae26a87a6a786d82a185d9512ec8bbc909562ffc97f7c0efc470570008a4568a509c478c9c4f1b17a782edc5ed0a3c8db252621803ff9eef181afca8a1d38a90a528f49de7ecb08fbd3d0f9badc994440cc0bba0624b9e9cae4973c166ec6376783287876b0d5ebb0acd04f88233fd786132e30464f55aefbc504d8566b1cfaa22517d4df2282bac0c50f267aee09f5d8311adcf5d35dcc2a7c6a6da2d82ff7c0",
                        "ScKit-cbf8c99c2b897095");
            }
            Log.e(StringDecoder.StringDecryptor("ScKit-4181b82681282a0bc86071a764d038d5","ScKit-cbf8c99c2b897095"),str,exception);
        }

        finally{
            // Runs on success, after the logged ActivityNotFoundException, and also when
            // launchIntent throws anything else, which still propagates.
            dialog.dismiss();
        }
    }

    public abstract void launchIntent();
}
