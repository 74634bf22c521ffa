package app.providers;

import android.app.Application;

import ha.HandlerHolder;
import ha.HolderHandle;
import ha.RegistryHolder;
import ha.ResultHolder;
import ha.ServiceHolder;
import ha.SettingsHolder;
import ha.TokenHolder;
import ka.ControllerHandle;
import l9.ActivityHandle;
import la.ManagerHandle;
import mb.DispatcherHandle;
import u9.ConfigHandle;
import zb.StringSource;

/**
 * The in-app messaging dependency graph as its providers see it: one accessor per value, each
 * provider in this package asking for exactly one.
 */
public interface AppComponent {
    Application application();

    ActivityHandle activityHandle();

    ConfigHandle configHandle();

    ControllerHandle controllerHandle();

    DispatcherHandle dispatcherHandle();

    HandlerHolder handlerHolder();

    HolderHandle holderHandle();

    com.google.firebase.inappmessaging.internal.a_2 inAppMessaging();

    ManagerHandle managerHandle();

    StringSource<String> nameString();

    RegistryHolder registryHolder();

    ResultHolder resultHolder();

    ServiceHolder serviceHolder();

    SettingsHolder settingsHolder();

    StringSource<String> stringSource();

    TokenHolder tokenHolder();
}
