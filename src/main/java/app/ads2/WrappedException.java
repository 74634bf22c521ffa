/*
 * Checked exception that wraps any cause under one fixed message from StringDecoder.
 */
package app.ads2;

import strings.StringDecoder;

public final class WrappedException extends Exception {
   public WrappedException(Throwable cause) {
      super(StringDecoder.decode("ScKit-e4f706e771274dcc6e17c16f526d97298dba436dd0794097bcc5fdf74182b0c4", "ScKit-08176f1b65818d0a"), cause);
   }
}
