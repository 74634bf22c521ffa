package app.flags;

import app.ads2.ParcelUtil;

/** The SDK's parcel helpers under the name the analytics binder code uses. */
public class ParcelHelper extends ParcelUtil {
}
