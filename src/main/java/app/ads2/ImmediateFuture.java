/*
 * A ListenableFuture that is complete from construction with a fixed value. It cannot be
 * cancelled, and both get methods return the value at once without blocking. addListener passes
 * the listener straight to the given executor. EMPTY_FUTURE is one shared instance holding null.
 * If the executor throws a RuntimeException, it is logged at SEVERE through LOG instead of
 * reaching the caller.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.checks.Preconditions;
import app.text.TextConcat;
import strings.StringDecoder;

public final class ImmediateFuture<V> implements ListenableFuture<V> {
  public static final ListenableFuture<?> EMPTY_FUTURE = new ImmediateFuture<>(null);
  public static final Logger LOG = Logger.getLogger(ImmediateFuture.class.getName());
  public final V value;

  public ImmediateFuture(V value) {
    this.value = value;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Cancellation always fails because the result already exists and isDone is always true.
    return false;
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final boolean isDone() {
    return true;
  }

  @Override
  public final V get() {
    return value;
  }

  @Override
  public final V get(long timeout, TimeUnit unit) {
    // The timeout is ignored; only a null unit fails, with NullPointerException.
    Objects.requireNonNull(unit);
    return value;
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    Preconditions.checkNotNull(listener, StringDecoder.StringDecryptor("ScKit-227cd392cee2697773111a0d6f1db176b7d0888dd1440fe5bd1d74a96249e5cd", "ScKit-0c8a60493112953e"));
    Preconditions.checkNotNull(executor, StringDecoder.StringDecryptor("ScKit-c44f77d42286ca435fba218ac007b104b7d0888dd1440fe5bd1d74a96249e5cd", "ScKit-0c8a60493112953e"));

    try {
      // The listener is submitted immediately; with a direct executor it runs on the calling
      // thread before addListener returns.
      executor.execute(listener);
    } catch (RuntimeException e) {
      String listenerText = String.valueOf(listener);
      String executorText = String.valueOf(executor);
      // The builder is presized from both texts' lengths plus 57 fixed characters for the
      // surrounding message.
      String message = TextConcat.concat(new StringBuilder(listenerText.length() + 57 + executorText.length()),
          StringDecoder.StringDecryptor("ScKit-75dfae265292e388e66e9c36c728889bca8eee7b0cc68bb8ca702c804df0f164d72d1da1007fc906a66126985bdcdd40", "ScKit-0c8a60493112953e"), listenerText,
          StringDecoder.StringDecryptor("ScKit-ee791ed056ca9b794cb45ef6128ee41f", "ScKit-0c8a60493112953e"), executorText);
      // Source class and method are passed explicitly to logp; the exception is swallowed after
      // logging, so a rejecting executor never fails the caller.
      LOG.logp(Level.SEVERE,
          StringDecoder.StringDecryptor("ScKit-db8b74b8b9f008a8b9a1f395cf92f5705a2034253605d0d72a4dc54633c3690c9eb67596fe31b8ae820a662b1637f25461289d9754d27fb79bdf61a97191b8c2", "ScKit-0c8a60493112953e"),
          StringDecoder.StringDecryptor("ScKit-730b8e4a38cb85370c881d73c95e83b6", "ScKit-c4a6a828104215c8"), message, e);
    }

  }

  @Override
  public final String toString() {
    String base = super.toString();
    String valueText = String.valueOf(value);
    // Appends the value's text to Object's default form, with the builder presized from both
    // lengths plus 27.
    return TextConcat.concat(new StringBuilder(String.valueOf(base).length() + 27 + valueText.length()), base,
        StringDecoder.StringDecryptor("ScKit-7d7bb0887d5f2b409871d64aac914a84a1a585e131ca27df265424d6b06484e0", "ScKit-c4a6a828104215c8"), valueText,
        StringDecoder.StringDecryptor("ScKit-bd0573299f96fa1bacec5c28e3e1b25f", "ScKit-c4a6a828104215c8"));
  }
}
