package app.playservices.messages;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class BaseClient {
    public Object Binder;
    public boolean enableLocalFallback() { return false; }
    public Object failedListener;
    public Object generation;
    public static void getConnectionCallbacks(BaseClient a0) { }
    public Bundle getConnectionHint() { return null; }
    public static void getFailedListener(BaseClient a0) { }
    public static Object getLastError(BaseClient a0) { return null; }
    public static Object getLock(BaseClient a0) { return null; }
    public String getServiceDescriptor() { return null; }
    public Handler handler;
    public boolean hasRetriesRemaining(BaseClient a0) { return false; }
    public boolean isConnected() { return false; }
    public boolean isConnecting() { return false; }
    public void onConnectionFailed(StatusResult a0) { }
    public void sendConnectMessage(int a0, Object a1, int a2) { }
    public void setErrorState(BaseClient a0, int a1) { }
    public static void setLastError(BaseClient a0, StatusResult a1) { }
    public static void setServiceInterface(BaseClient a0, Object a1) { }
    public void setState(BaseClient a0, int a1, Object a2) { }
    public boolean shouldRetry(BaseClient a0) { return false; }
    public void transitionState(BaseClient a0, int a1, int a2, Object a3) { }
}
