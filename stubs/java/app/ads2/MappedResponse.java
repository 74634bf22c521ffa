package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class MappedResponse {
    public final ResponseInfo info;
    public final ResponseWrapper wrapper;

    public MappedResponse(ResponseInfo info, ResponseWrapper wrapper) {
        this.info = info;
        this.wrapper = wrapper;
    }
}
