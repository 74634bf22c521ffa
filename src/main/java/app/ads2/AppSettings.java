package app.ads2;

/** Settings of the app an ad component is built for, as a component builder is given them. */
public interface AppSettings {

}
