/*
 * Passes a one-shot boolean result to an EventTarget: the first onResult optionally applies an
 * update, stores the result in params under a key taken from keyMap, and reports params through
 * the listener cast to Reporter; later calls return at once and onFailure does nothing.
 */
package app.ads2;

import java.util.Map;

import ads.overlay.OverlayListener;

import strings.StringDecoder;

public final class ResultCallback5 implements OverlayListener {
  public final boolean hasUpdated;

  public final EventTarget listener;

  public final Map params;

  public final Map keyMap;

  public boolean notified;

  @Override
  public final void onResult(boolean paramBoolean) {
    if (this.notified)
      return; 
    // Only a true result on an instance built with hasUpdated set applies the update; a false
    // result is still stored and reported.
    if (paramBoolean && hasUpdated)
      ((UpdateTarget)this.listener).applyUpdate(); 
    this.notified = true;
    this.params.put((String) keyMap.get(StringDecoder.StringDecryptor("ScKit-80bc854bf95e917f50e57c920a96962a", "ScKit-f573c6fc7ae3b954")), Boolean.valueOf(paramBoolean));
    Reporter reporter = (Reporter)this.listener;
    Map<String, Object> map = this.params;
    reporter.report(StringDecoder.StringDecryptor("ScKit-2e0e2550899eec8b691488bff8a2f527", "ScKit-f573c6fc7ae3b954"), map);
  }

  @Override
  public final void onFailure(int paramInt) {}

  public ResultCallback5(boolean paramBoolean, EventTarget paramListener, Map paramMap1, Map paramMap2) {
    this.notified = false;
    this.hasUpdated = paramBoolean;
    this.listener = paramListener;
    this.params = paramMap1;
    this.keyMap = paramMap2;
  }
}
