package app.ads2;

/** Client version, as AdManagerBuilder uses it. */
public class ClientVersion {

}
