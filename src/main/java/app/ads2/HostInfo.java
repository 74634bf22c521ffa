package app.ads2;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/** What the host app tells the SDK: its metadata, its package and a list of values. */
public class HostInfo {
    public Bundle data;
    public PackageInfo packageInfo;
    public List<String> values;
}
