package app.ads2;

/** Storage component, as AdRequestProvider uses it. */
public class StorageComponent {

}
