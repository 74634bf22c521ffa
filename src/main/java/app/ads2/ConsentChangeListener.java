package app.ads2;

/** Told of each change of the shown ad's state (see JsonResultSender). */
public interface ConsentChangeListener {
    void onDataReceived(ConsentChangeData data);
}
