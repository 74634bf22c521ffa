package app.ads2;

/** Which key a reported parameter is sent under: the primary key or the secondary one. */
public enum KeyMode {
    PRIMARY,
    SECONDARY
}
