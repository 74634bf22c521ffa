package a7;

import com.google.android.gms.common.api.a_2;

import y6.q_2;

/** Stands in for Play services' telemetry API holder: a = the telemetry Api (none here). */
public final class c_2 {
    public static a_2<q_2> a;
}
