package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ClickUrlResolver {
    public static final AdListener<Object> viewHandler = null;
    public static final AdListener<Object> viewEventHandler = null;
    public static final AdListener<Object> responseHandler = null;
    public static final AdListener<Object> responseEventHandler = null;
    public static final AdListener<Object> genericHandler = null;
    public static final AdListener<Object> defaultHandler = null;
    public static final AdListener<Object> flaggedHandler = null;
    public static final AdListener<Object> trailingHandler = null;
}
