package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONException;

import app.ads2.ConsentManager;
import app.ads2.RefreshTimer;
import app.ads2.RequestClient;
import app.ads2.RequestEngineConfig;
import app.ads2.SdkVersionInfo;
import app.ads2.VersionInfo;
import app.binder.RemoteService;
import app.overlay.LaunchIntentInfo;
import app.overlay.LoadParams;
import app.task.LogSink;

/** Stands in for a part of the ads SDK that the project does not hold. */
// The services of the SDK's container whose work lies in the ad service; each holds nothing.
public final class ContainerServices {
    private ContainerServices() {
    }

    public static class RemoteFetcher {
        public Object fetch(Object request) {
            return null;
        }
    }

    public static class DeviceIds {
        public String getIdentifier(Context context) {
            return null;
        }
    }

    public static class EventRegistry {
        public void addListener(Object listener) {
        }
    }

    public static class Utilities {
        public void prepare(Context context, String version) {
        }
    }

    /** Keeps the one consent listener it was last given. */
    public static class ConsentState {
        public ConsentManager listener;

        public boolean isGranted() {
            return false;
        }
    }

    public static class ViewRegistry {
        public void remove(View view) {
        }
    }

    public static class ContextGate {
        public boolean isEnabled(Context context) {
            return false;
        }
    }

    public static class RequestInfoFactory {
        public RequestEngineConfig create(Context context, SdkVersionInfo versionInfo) {
            return null;
        }
    }

    public static class FeatureChecker {
        public boolean isSupported(Context context) {
            return false;
        }
    }

    public static class SettingsProvider {
        public Object current() {
            return null;
        }
    }

    public static class Logging {
        public LogSink createLogSink() {
            return null;
        }
    }

    public static class RequestFactory {
        public RequestClient buildRequestInfo(Context context, VersionInfo appInfo) {
            return null;
        }
    }

    public static class Metric {
        public Object getValue() {
            return null;
        }
    }

    public static class Config {
        public final Metric metrics = new Metric();
    }

    public static class Checker {
        public boolean check(Context context, String name, String settings, Object providerConfig) {
            return false;
        }
    }

    public static class Resolver {
        public String value(Context context, String key) {
            return null;
        }
    }

    public static class RuntimeInfo {
        public String getPrefix() {
            return null;
        }
    }

    public static class AdPipeline {
        public void attachOverlay(RemoteService content, FrameLayout overlay) {
        }
    }

    public static class Converters {
        public org.json.JSONObject toJson(Map<?, ?> map) throws JSONException {
            return null;
        }
    }

    public static class ViewUtil {
        public ViewGroup.LayoutParams layoutParams() {
            return null;
        }
    }

    public static class Timers {
        public void remove(RefreshTimer timer) {
        }
    }

    public static class RequestIds {
        public long nextId() {
            return 0L;
        }
    }

    public static class FailureReporter {
        public void reportFailure(Throwable error, String tag) {
        }
    }

    public static class OverlayModule {
        public boolean checkOverlay(Activity activity, LaunchIntentInfo intentInfo, LoadParams params, boolean flags) {
            return false;
        }
    }

    /** The environment the SDK runs in; none is held, so current() gives null. */
    public static class Environment {
        public Object current() {
            return null;
        }
    }
}
