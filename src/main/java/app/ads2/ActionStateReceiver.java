/*
 * Keeps a boolean flag that follows two broadcast actions: the constructor registers this receiver
 * for both actions with the given context, and onReceive sets state to true for the first action
 * and false for the second. Other code reads the public state field.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import strings.StringDecoder;

public final class ActionStateReceiver extends BroadcastReceiver {
 /**
  * Starts true, so the value for the first action holds until the second action arrives.
  */
 public boolean state = true;

 public ActionStateReceiver(Context context) {
  IntentFilter intentFilter = new IntentFilter();
  intentFilter.addAction(
    StringDecoder.StringDecryptor("ScKit-6f3098b84780e9ed55153062d5e8c094203f448a961dd523a972204111eeef04a1ea93a0352acfcca6f6d0f085155871", "ScKit-2c04ffac495cc6e4"));
  intentFilter.addAction(
    StringDecoder.StringDecryptor("ScKit-6f3098b84780e9ed55153062d5e8c0944b0af00feab403411635f67910ed25dfdec8d4a3bc7bb7e3e92e895f8517e9e9", "ScKit-2c04ffac495cc6e4"));
  context.registerReceiver(this, intentFilter);
 }

 @Override
 public final void onReceive(Context context, Intent intent) {
  // An action that matches neither decoded string leaves state unchanged.
  if (StringDecoder.StringDecryptor(
    "ScKit-6f3098b84780e9ed55153062d5e8c094203f448a961dd523a972204111eeef04a1ea93a0352acfcca6f6d0f085155871",
    "ScKit-2c04ffac495cc6e4")
    .equals(intent.getAction())) {
   state = true;
  } else if (StringDecoder.StringDecryptor(
    "ScKit-6f3098b84780e9ed55153062d5e8c0944b0af00feab403411635f67910ed25dfdec8d4a3bc7bb7e3e92e895f8517e9e9",
    "ScKit-2c04ffac495cc6e4")
    .equals(intent.getAction())) {
   state = false;
  }
 }
}
