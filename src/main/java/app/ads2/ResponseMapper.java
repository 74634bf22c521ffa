/*
 * Maps a load outcome to a MappedResponse stored on the owner. Kind 0 treats the input as an
 * AdLoadException, logs it, and builds a response with no info from the owner's snapshot. Any
 * other kind wraps a ResponseInfo and its payload. Both paths store the result in owner.extra and
 * return it.
 */
package app.ads2;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class ResponseMapper implements ErrorMapper {
   public final int kind;
   public final MultiTypeHolder owner;

   public ResponseMapper(MultiTypeHolder owner, int kind) {
      this.kind = kind;
      // Both branches assign the same owner, so kind has no effect on construction.
      if (kind != 1) {
         this.owner = owner;
         return;
      }
      this.owner = owner;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.kind) {
         case 0:
            SafeLogger.logErrorWithCause("", (AdLoadException)input);
            SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-1782c0099ec9b86be7508d7fa548267d5535bbcc5ecf44849a47843a69154ed076e3dd51710e68f121f568fc55f2d0319fc4d87fd86db99874ee99157058dd55", "ScKit-e873d3aeb5b6d328"));
            MultiTypeHolder holder = this.owner;
            holder.extra = new MappedResponse(null, holder.buildSnapshot());
            return (MappedResponse)this.owner.extra;
         default:
            ResponseInfo info = (ResponseInfo)input;
            return this.owner.extra = new MappedResponse(info, new ResponseWrapper(info.payload));
      }
   }
}
