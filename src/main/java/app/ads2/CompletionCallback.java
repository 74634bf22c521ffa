/*
 * Turns load callbacks into the outcome of a DeferredResult: success completes it with null, while
 * failure or abort sets an exception.
 */
package app.ads2;

import strings.StringDecoder;

/** Completion callback. */
public final class CompletionCallback implements PageLoadListener, AbortCallback {
  public final DeferredResult completer;

  public CompletionCallback(DeferredResult completer, int k) {
    // Both branches store the same completer, so k does not change behavior.
    switch (k) {
      default:
        this.completer = completer;
        break;
      case 1:
        this.completer = completer;
        break;
    }
  }

  @Override
  public void onComplete(boolean success) {
    DeferredResult taskCompletionSource = completer;
    if (!success) {
      taskCompletionSource.setException(
          new Exception(
              StringDecoder.StringDecryptor("ScKit-e58639fe72308dd307d684c125c3db6b8ba4570aa5ae36b0da4db7ec3f4e5e1f",
                  "ScKit-778f153a5c8c976b")));
      return;
    }
    taskCompletionSource.complete(null);
  }

  @Override
  public void onAborted() {
    // An abort uses AbortException rather than a plain Exception, so it is distinguishable by type
    // from a failed completion.
    completer.setException(
        new AbortException(
            StringDecoder.StringDecryptor("ScKit-766b7f8697603c0e0eb76ca27f719c6ee57f4ab5774f9ea625cd98cbf6642f45",
                "ScKit-778f153a5c8c976b")));
  }
}
