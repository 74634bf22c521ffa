/*
 * Returns whatever the wrapped SdkComponents provider yields, and throws a NullPointerException
 * with a decoded message when that is null. The ContextHolder argument is not stored.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class NonNullSupplier2 implements Provider2 {
 public final Provider4<SdkComponents> provider;

 public NonNullSupplier2(ContextHolder contextHolder, Provider4<SdkComponents> provider) {
  this.provider = provider;
 }

 @Override 
 public final Object get() {
  return Objects.requireNonNull(provider.get(),
    StringDecoder.StringDecryptor("ScKit-22199ca4728b40b237a82a6d37cb75c0b8eefad7b636c8959884ade03b5f753976a4715ba76dfa63028702aeb7707d49a485bc173bc92171f08697d4f0003ba7", "ScKit-689ccbc875668426"));
 }
}
