/*
 * Each get call builds a client wrapper from the module, a data object and a config object, the
 * last two drawn from injected providers. The config is wrapped in a one-element list and passed
 * with the data to mb.i_2.a. That result goes into api.ServiceClient.Wrapper with a fixed second
 * value and a null third argument.
 */
package app.inject;

import java.util.Arrays;
import java.util.Objects;

import mb.p0_2;

public final class ClientFactory implements javax.inject.Provider {
  public final javax.inject.Provider<mb.d_2> dataProvider;

  public final javax.inject.Provider<p0_2> configProvider;

  public final ErrorDialogFragmentV4 module;

  public ClientFactory(ErrorDialogFragmentV4 module,
      javax.inject.Provider<mb.d_2> dataProvider, javax.inject.Provider<p0_2> configProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    ErrorDialogFragmentV4 instance = module;
    mb.d_2 data = dataProvider.get();
    p0_2 config = configProvider.get();
    // The module is only null-checked here, after both providers have already been called.
    Objects.requireNonNull(instance);
    mb.d_2 wrapped = mb.i_2.a(data, Arrays.asList(new mb.g_2[]{new sb.d_2(config)}));
    mb.c_2 wrappedConfig = mb.c_2.k.e(sb.c_2.b, sb.c_2.d_2.a);
    return new api.ServiceClient.Wrapper(wrapped, wrappedConfig, null);
  }
}
