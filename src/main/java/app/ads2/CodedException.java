/*
 * An exception whose message is a decoded text joined with the given numeric code by
 * CsdKeyBuilder.concat.
 */
package app.ads2;

import app.di.CsdKeyBuilder;
import strings.StringDecoder;

public final class CodedException extends Exception {
 public CodedException(int code) {
  super(CsdKeyBuilder.concat(36, StringDecoder.StringDecryptor("ScKit-c2fd03f751fe831530aea375e3fb62905584a8817cf74e44b128fb5cb7e629d3", "ScKit-962f6c8a102f32b6"), code));
 }
}
