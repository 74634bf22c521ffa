package app.ads2;

/** The SDK's parcel helpers under the second name its stubs use. */
public class ParcelHelper extends ParcelUtil {
}
