package app.ads2;

import android.view.ViewGroup;

/** Collects metadata settings for StartupController and AdRequestBuilder. */
public class MetadataBuilder {
    public Object factory;

    public MetadataBuilder(StartupController a0) {
    }

    public MetadataBuilder(ViewGroup a0) {
    }
}
