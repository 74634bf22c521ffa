package app.ads2;

/** Ad topic, as ServiceFactory4 uses it. */
public class AdTopic {

}
