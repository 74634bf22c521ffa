package app.ads2;

/** The ad request a native ad's lifecycle controller was made for, as the component graph provides it. */
public interface RequestBase {
}
