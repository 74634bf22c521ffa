package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for the Play services build annotation of the same name (no artifact carries it). */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
