package ads;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class JsonUtils {
    public static Object DEFAULT;
}
