package app.ads2;

/** Holds the views an ad load session renders into. */
public interface ViewHolder {

}
