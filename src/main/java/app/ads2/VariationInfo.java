package app.ads2;

/** Variation info, as ClientConfig2 uses it. */
public class VariationInfo {

}
