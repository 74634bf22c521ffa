package app.ads2;

/** Ad web settings, as SwitchMapper and AsyncCallDispatcher use it. */
public interface AdWebSettings {

}
