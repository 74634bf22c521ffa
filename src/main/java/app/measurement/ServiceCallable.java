/*
 * Callable that builds one of two function objects for an owner FetchFragment and a name. Mode 0
 * yields a LookupFunction holding fixed text and an n_2 built from them; any other mode yields a
 * ScriptFunction around a MultiTaskCallable.
 */
package app.measurement;

import java.util.concurrent.Callable;

import app.ads2.MultiTaskCallable;
import app.flags.LookupFunction;
import app.flags.ScriptFunction;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class ServiceCallable implements Callable {
   public final int mode;
   public final String name;
   public final FetchFragment owner;

   public ServiceCallable(FetchFragment owner, String name, int mode) {
      this.mode = mode;
      // Both branches store the same fields, so mode 1 and every other value are treated alike
      // here; only call tells 0 from the rest.
      switch(mode) {
      case 1:
         this.owner = owner;
         this.name = name;
         break;
      default:
         this.owner = owner;
         this.name = name;
      }

   }

   @Override
   public final Object call() {
      switch(this.mode) {
      case 0: {
         FetchFragment cache = this.owner;
         String key = this.name;
         // Each call makes new objects; nothing is reused between calls.
         androidx.appcompat.widget.n_2 lookup = new androidx.appcompat.widget.n_2(cache, key);
         String text = StringDecoder.StringDecryptor("ScKit-47456a2057fb29b1e65d615f6738a92020b6d5e604282038bf8c941af77758bd", "ScKit-0b87c0aac8a4150d");
         return new LookupFunction(text, lookup);
      }
      default: {
         FetchFragment cache = this.owner;
         String key = this.name;
         MultiTaskCallable callable = new MultiTaskCallable(cache, key);
         return new ScriptFunction(callable);
      }
      }
   }
}
