package j6;

import app.ads2.i60;

/** Stands in for the ads SDK's ad overlay: d = its ad web view, if any. */
public class l_2 {
    public i60 d;
}
