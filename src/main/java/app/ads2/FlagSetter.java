/*
 * Passes one boolean from a parameter map to a LogSink setter chosen by mode. Mode 0 reads one key
 * and calls setFlag, and any other mode reads another key and calls setOption.
 */
package app.ads2;

import java.util.Map;

import app.task.LogSink;
import strings.StringDecoder;

public final class FlagSetter implements ParamsListener {
 public final LogSink target;
 public final int mode;

 public FlagSetter(LogSink target, int mode) {
  this.mode = mode;
  switch (mode) {
   case 0:
    this.target = target;
    break;
   default:
    this.target = target;
  }
 }

 @Override
 public final void onParams(Map params) {
  switch (this.mode) {
   case 0:
    // A missing key gives null, and Boolean.parseBoolean(null) is false, as is any text other than
    // a case-insensitive "true".
    String value = (String) params.get(StringDecoder.StringDecryptor("ScKit-2700f04708820f772c5db6a14d373361f1afaf6da08a869a57e18a461a97f9e3", "ScKit-71b9f3d47c0ca28c"));
    target.setFlag(Boolean.parseBoolean(value));
    break;
   default:
    String optionValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-056b118cf500bab00629a933e9564022fcd33535352dfb4e98e1a1079104319b", "ScKit-71b9f3d47c0ca28c"));
    boolean option = Boolean.parseBoolean(optionValue);

    target.setOption(option);
  }
 }
}
