package app.ads2;

import android.view.ViewGroup;

/*GEN*/
public class MetadataBuilder {
    public Object factory;

    public MetadataBuilder(StartupController a0) {
    }

    public MetadataBuilder(ViewGroup a0) {
    }
}
