package app.ads2;

/*GEN*/
public class KitServiceHolder {
    public Object service;

    public Object adapter;

    public KitServiceHolder(MediationAdapter a0) {
    }

    public void init() {
    }

    public void setEnabled(boolean a0) {
    }

    public boolean isInitialized() {
        return false;
    }
}
