package app.ads2;

/** An action that a load dispatcher hands to its receiver. */
public interface ActionData {
}
