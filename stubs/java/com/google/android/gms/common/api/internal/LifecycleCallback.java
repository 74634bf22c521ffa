// Stands in for the Play-services LifecycleCallback (no Play services here).
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.tasks.LifecycleHost;

/** A callback kept by a lifecycle fragment; it hears the host activity's lifecycle. */
public class LifecycleCallback {
    public final LifecycleHost mLifecycleFragment;

    public LifecycleCallback(LifecycleHost host) {
        this.mLifecycleFragment = host;
    }

    public Activity getActivity() {
        return mLifecycleFragment.getLifecycleActivity();
    }

    public void onCreate(Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStop() {
    }
}
