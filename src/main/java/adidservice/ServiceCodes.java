package adidservice;

/** Transaction codes of the advertising-id service. */
public final class ServiceCodes {
    public static final int TRANSACTION_CODE = 1;
    public static final int GET_ID = 1;
    public static final int IS_LIMIT_AD_TRACKING = 2;

    private ServiceCodes() {
    }
}
