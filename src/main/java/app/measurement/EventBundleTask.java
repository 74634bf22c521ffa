/*
 * A Runnable whose type selects one of two jobs on a MeasurementService using a Bundle. Type 0
 * merges the bundle into the persisted bundle, keeping String, Long and Double values and deleting
 * keys mapped to null. It caps the result at a configured size, saves it, then queues an upload
 * for when the service is connected. Any other type builds a ConditionalProperty from fields in
 * the bundle and sends it through the upload manager, after checking the thread and start state.
 */
package app.measurement;

import android.os.Bundle;

import app.task.TaskRunnable;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.measurement.internal.f_2;
import strings.StringDecoder;

import java.util.Objects;
import java.util.TreeSet;

public final class EventBundleTask implements Runnable {
    public final int type;
    public final MeasurementService service;
    public final Bundle params;

    /**
     * Both branches store the same values; the type only decides which branch run() takes, and
     * every non-zero type takes the default branch.
     */
    public EventBundleTask(MeasurementService service, Bundle params, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.service = service;
                this.params = params;
                return;
            default:
                this.service = service;
                this.params = params;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                String timestampKey = StringDecoder.StringDecryptor("ScKit-85787e527435fc39c797bf310ebf181f56916550a45832d9d7a844e7581228ad", "ScKit-7d163a9d134b1eaa");
                String nameKey = StringDecoder.StringDecryptor("ScKit-b405dfebbdbe3b3d4e62e8e7a33b7d4c", "ScKit-cceccc975e3087aa");
                MeasurementService measurementService = this.service;
                Bundle bundle = this.params;
                // The thread and start checks run before the bundle is read, so the event is built
                // only in the expected state.
                measurementService.checkThread();
                measurementService.ensureStarted();
                Objects.requireNonNull(bundle, StringDecoder.StringDecryptor("ScKit-5b6b276fc23536019a4779d4b039d190", "ScKit-cceccc975e3087aa"));
                Bundle bundle2 = bundle;
                EventRecord2 parse = null;
                String string = bundle2.getString(StringDecoder.StringDecryptor("ScKit-e2a28b738eef0e72a04b928db088a79e", "ScKit-cceccc975e3087aa"));
                a_2.e(string);
                // When appContext.e() returns false, a message is logged and nothing is sent.
                if (!measurementService.appContext.e()) {
                    measurementService.appContext.x().n.logMessage(StringDecoder.StringDecryptor("ScKit-6f16c47f723334aee5db3bcca7bab8fb176fe66f74f4bc9e35a601b7710dcb3e810bbe25b807c6b2664af4ea77fb4b705609eee0311c4a784025d178bcb0d1ee683dfdc403188baf1a3d4a47eba683df", "ScKit-cceccc975e3087aa"));
                    return;
                }
                // The attribute takes its name from the bundle, with a zero time and an empty
                // string value.
                UserAttribute userAttribute = new UserAttribute(string, 0L, null, "");
                try {
                    f_2 packageHelper = measurementService.appContext.z();
                    // If building the event throws IllegalArgumentException, the task returns
                    // silently and no property is sent.
                    parse = packageHelper.t0(bundle2.getString(nameKey), bundle2.getString(StringDecoder.StringDecryptor("ScKit-d13cf869728b6a33a9ce00a03a0eb8abae2ca28e2ef244a8b9d76322cfdb2681", "ScKit-cceccc975e3087aa")), bundle2.getBundle(StringDecoder.StringDecryptor("ScKit-5524676de492c67931b9cfa27d5ac3fefe3b05ef4df30d456890f68b1becd010", "ScKit-cceccc975e3087aa")), "", bundle2.getLong(timestampKey), true, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The same timestamp key is read again here, so the property and the parsed event
                // share one time value.
                ConditionalProperty conditionalProperty = new ConditionalProperty(
                        bundle2.getString(nameKey),
                        "",
                        userAttribute,
                        bundle2.getLong(timestampKey),
                        bundle2.getBoolean(StringDecoder.StringDecryptor("ScKit-68e55c8de327ab5bc20e283d73bb9a99", "ScKit-cceccc975e3087aa")),
                        bundle2.getString(StringDecoder.StringDecryptor("ScKit-0a2103fb1f74d55b006d097631e1b2eaae2ca28e2ef244a8b9d76322cfdb2681", "ScKit-cceccc975e3087aa")),
                        null,
                        bundle2.getLong(StringDecoder.StringDecryptor("ScKit-fa9f8447162c4731741b60c78e713bea", "ScKit-be8b6e357ad2dd0d")),
                        null,
                        bundle2.getLong(StringDecoder.StringDecryptor("ScKit-526e087aeef3fe1ae0a7a1d2ec1f938d", "ScKit-be8b6e357ad2dd0d")),
                        parse);
                measurementService.appContext.w().sendEvent(conditionalProperty);
                return;
            }
            case 0: {
                MeasurementService measurementService = this.service;
                Bundle bundle = this.params;
                // A null bundle replaces the stored bundle with an empty one, which clears all
                // saved keys.
                if (bundle == null) {
                    measurementService.appContext.r().v.saveBundle(new Bundle());
                    return;
                }
                Bundle bundle3 = measurementService.appContext.r().v.loadBundle();
                for (String str : bundle.keySet()) {
                    Object obj = bundle.get(str);
                    // Non-null values that are not String, Long or Double are rejected and logged.
                    // Error code 27 is also reported when z().T(obj) returns true.
                    if (obj != null && !(obj instanceof String) && !(obj instanceof Long) && !(obj instanceof Double)) {
                        if (measurementService.appContext.z().T(obj)) {
                            measurementService.appContext.z().z(measurementService.sessionListener, null, 27, null, null, 0);
                        }
                        measurementService.appContext.x().k.logWithArgs(StringDecoder.StringDecryptor("ScKit-e0fc4c21d9dd795f823902e6f1c6c27dc81d69231613c82267ccbcd80e32d2f107d9332b9dc41610421ef7f1bada529b03b4ba3415b5b7c7b425d426239a24c5", "ScKit-7d163a9d134b1eaa"), str, obj);
                    } else if (f_2.V(str)) {
                        measurementService.appContext.x().k.logWithArg(StringDecoder.StringDecryptor("ScKit-e0fc4c21d9dd795f823902e6f1c6c27dc81d69231613c82267ccbcd80e32d2f1304e07714f61164b89cd0d5fa26edb31", "ScKit-7d163a9d134b1eaa"), str);
                    } else if (obj == null) {
                        bundle3.remove(str);
                    } else {
                        f_2 z = measurementService.appContext.z();
                        Objects.requireNonNull(measurementService.appContext);
                        // Only values that pass the N check with the limit 100 are copied into the
                        // stored bundle.
                        if (z.N(StringDecoder.StringDecryptor("ScKit-f6d76bcdac5578356374e59d18b2efe2", "ScKit-7d163a9d134b1eaa"), str, 100, obj)) {
                            measurementService.appContext.z().A(bundle3, str, obj);
                        }
                    }
                }

                measurementService.appContext.z();
                int l = measurementService.appContext.g.l();
                if (bundle3.size() > l) {
                    int i = 0;
                    // Keys are walked in sorted order over a copy, so removing from bundle3 does
                    // not disturb the loop. Only the first l keys survive: with l=2 and keys c, a,
                    // b, the keys a and b are kept and c is removed. Error code 26 is then
                    // reported.
                    for (String str2 : new TreeSet<>(bundle3.keySet())) {
                        i++;
                        if (i > l) {
                            bundle3.remove(str2);
                        }
                    }
                    measurementService.appContext.z().z(measurementService.sessionListener, null, 26, null, null, 0);
                    measurementService.appContext.x().k.logMessage(StringDecoder.StringDecryptor("ScKit-83b6ce88da2929c87ed36e88ff7cc08898cfddf18f9183c5e2e39393f74f728bc948e38fd10750eaced7b9cbcddbee715b49155648a99285cc59f71e2d656e77c94dab5bb4b535d683ddd44922e08428", "ScKit-7d163a9d134b1eaa"));
                }
                // The bundle is saved after trimming, so the stored copy never exceeds the cap.
                measurementService.appContext.r().v.saveBundle(bundle3);
                ServiceConnectionOwner uploadManager = measurementService.appContext.w();
                uploadManager.checkThread();
                uploadManager.ensureStarted();
                // The metadata is built on the checked thread, and the upload runs once the
                // service is connected, carrying the merged bundle.
                UploadRequest uploadRequest = uploadManager.buildMetadata(false);
                uploadManager.runWhenConnected(new TaskRunnable(uploadManager, uploadRequest, bundle3));
                return;
            }
        }
    }
}
