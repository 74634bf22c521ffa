/*
 * Keeps a request counter and load and seen timestamps, each paired with its own lock object. Both
 * accessors shown take the instance monitor first and then the field's lock. Any new code that
 * takes both locks should keep that order, because reversing it can deadlock against these
 * methods.
 */
package app.ads2;

public final class LoadStats {

  public final Object stateLock = new Object();
  public final Object counterLock = new Object();
  public final Object loadLock = new Object();
  public final Object seenLock = new Object();

  public int requestCount;
  public long firstLoadTime;
  public long lastLoadTime;
  public long lastSeenTime;

  public LoadStats() {
    requestCount = 0;
    firstLoadTime = 0;
    lastLoadTime = 0;
    lastSeenTime = 0;
  }

  public final long getLastLoadTime() {
    synchronized (this) {
      synchronized (loadLock) {
        return lastLoadTime;
      }
    }
  }

  public final void setLastSeenTime(long timestamp) {
    synchronized (this) {
      synchronized (seenLock) {
        lastSeenTime = timestamp;
      }
    }
  }
}
