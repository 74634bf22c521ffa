package app.ads2;

/** A value of a message enum: its number on the wire. */
public interface EnumLite {
    int getNumber();
}
