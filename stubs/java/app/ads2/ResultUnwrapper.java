package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ResultUnwrapper implements ErrorMapper {
    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
