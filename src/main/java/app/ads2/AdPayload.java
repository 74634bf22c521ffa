package app.ads2;

/** Ad payload, as SwitchMapper and SearchTask use it. */
public class AdPayload {

}
