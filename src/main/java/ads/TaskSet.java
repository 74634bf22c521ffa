package ads;

import app.ads2.DeviceInfo2;

/** The tasks of one request: the device they describe, the client they send through, a number and a tag set for it. */
public final class TaskSet {
    public final DeviceInfo2 deviceInfo;
    public final WebClient webClient;
    public final Long value;
    public final String tag;

    public TaskSet(DeviceInfo2 deviceInfo, WebClient webClient, Long value, String tag) {
        this.deviceInfo = deviceInfo;
        this.webClient = webClient;
        this.value = value;
        this.tag = tag;
    }
}
