package d2;

import com.android.volley.toolbox.HurlStack;

/** Stands in for Volley's HurlStack under its shrunk name. */
public class g_2 extends HurlStack {
}
