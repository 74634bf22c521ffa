/*
 * Implements a javax.inject Provider whose get() result depends on which constructor built it:
 * each constructor stores a module object, an upstream provider and a fixed kind code. On every
 * call, get() casts the module back, only null-checks it, and pulls a fresh value from the
 * upstream provider. Kind 0 returns the source held by a ServiceHolder, and kind 1 wraps a
 * SensorTask in a ScrollTask. Kind 2 picks the highest-priority available TimingTask from a lazily
 * built, process-wide ProviderRegistry and builds a TouchTask for the upstream string. Any other
 * kind builds a NetworkTask from an Application.
 */
package app.inject;

import android.app.Application;

import tasks.NetworkTask;
import tasks.ScrollTask;
import tasks.SensorTask;
import tasks.ServiceHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import channels.PriorityComparator;
import channels.ProviderLoader;
import channels.ProviderRegistry;
import channels.TimingTask;
import channels.TouchTask;
import checks.Conditions;
import javax.inject.Provider;
import modules.TaskModule;
import ads.overlay.OverlayModule;
import zb.StringSource;

import strings.runtime.core.codec.text.util.StringDecoder;

public final class ProviderFactory implements Provider {
    public final Object dependency;
    public final Provider provider;
    // Selects which dependency type this factory builds from
    public final int kind;

    /**
     * Sets kind 2, so get() takes the registry path and expects the upstream provider to yield a
     * String.
     */
    public ProviderFactory(TaskModule dependency, Provider provider) {
        kind = 2;
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each case casts dependency to the type its constructor accepted; the constructors pair
        // kind with parameter type, so the casts match.
        switch (kind) {
            case 0:
                StringSourceModule module = (StringSourceModule) dependency;
                ServiceHolder holder = (ServiceHolder) provider.get();
                Objects.requireNonNull(module);
                StringSource<String> source = holder.source;
                String errorMsg = StringDecoder.StringDecryptor("ScKit-541a6b4d5f38d51161da47fa00fa5dc76304b2cb6a8fc98387b4c488ed4199f8756eac02a6e596d19b4fb33d1d61b1b61336136cfab8439f72bd628b93c07f36", "ScKit-b7bcb6dcb0a36db1");
                // A holder without a source fails here with a NullPointerException carrying the
                // decoded message, so this case never returns null.
                Objects.requireNonNull(source, errorMsg);
                return source;

            case 1:
                ErrorDialogFragment fragment = (ErrorDialogFragment) dependency;
                SensorTask sensor = (SensorTask) provider.get();
                Objects.requireNonNull(fragment);
                return new ScrollTask(sensor);
            case 2:
                TaskModule service = (TaskModule) dependency;
                String string = (String) provider.get();
                Objects.requireNonNull(service);
                Logger logger = ProviderRegistry.logger;
                TimingTask selected;
                ProviderRegistry registry;
                // Builds the shared registry once, sorted by descending priority
                synchronized (ProviderRegistry.class) {
                    ProviderRegistry existing = ProviderRegistry.instance;
                    selected = null;
                    // The check and the build both run under the class lock, so two threads cannot
                    // both create a registry; later calls skip straight to reading the stored
                    // instance.
                    if (existing == null) {
                        // Loads TimingTask implementations from the hardcoded class list, using
                        // TimingTask's own class loader and a priority accessor for ordering.
                        List loaded = ProviderLoader.load(TimingTask.class, ProviderRegistry.hardcodedClasses(), TimingTask.class.getClassLoader(), new ProviderRegistry.PriorityAccessor(null));
                        ProviderRegistry.instance = new ProviderRegistry();
                        for (TimingTask candidate : (List<TimingTask>) loaded) {
                            ProviderRegistry.logger.fine(StringDecoder.StringDecryptor("ScKit-d12facc355fae81cb5c49db6baa9337db9084fd1f0ee34ae81f9ccdba73b88d8", "ScKit-78043e075c72207a") + candidate);
                            // Unavailable candidates are dropped here, so they never reach
                            // allProviders or the sorted list.
                            if (candidate.isAvailable()) {
                                ProviderRegistry target = ProviderRegistry.instance;
                                synchronized (target) {
                                    Conditions.require(candidate.isAvailable(), StringDecoder.StringDecryptor("ScKit-1b47777279631e1d1fdbb1a889391ae0125337bce491c347dceafa138d88729f", "ScKit-b7bcb6dcb0a36db1"));
                                    target.allProviders.add(candidate);
                                }
                            }
                        }
                        ProviderRegistry current = ProviderRegistry.instance;
                        synchronized (current) {
                            ArrayList sorted = new ArrayList<>(current.allProviders);
                            // Reversing a comparator that ranks by ascending priority puts the
                            // largest first, e.g. priorities 3, 7, 5 end up as 7, 5, 3.
                            Collections.sort(sorted, Collections.reverseOrder(new PriorityComparator(current)));
                            // The sorted list is a local copy wrapped unmodifiable, so readers get
                            // a fixed snapshot.
                            current.effectiveProviders = Collections.unmodifiableList(sorted);
                        }
                    }
                    registry = ProviderRegistry.instance;
                }
                List<TimingTask> available;
                // Read under the registry's own lock, the same lock held when the list was
                // assigned.
                synchronized (registry) {
                    available = registry.effectiveProviders;
                }
                // The first entry has the highest priority
                if (!available.isEmpty()) {
                    selected = available.get(0);
                }
                // Reached when no candidate was available; the empty registry stays stored, so
                // every later call throws the same way.
                if (selected == null) {
                    throw new TimingTask.NoProviderException(StringDecoder.StringDecryptor("ScKit-e0414347c2c972999e0a54eec64eb93b58662253a21ec8a94143dd9460600535d39bb4d803c135fefc281813673919dbafe4aa76851ebbf6e3887007ad5014bfd5ba3b1f0cebbece56dbd2d0a040fc315e988273d33d42165f6b77ba2b26dfbfe7df6d373c7a41f573362e085344f338af41b9af6065511c7b5b51e620ae3dcde5b0ec40643cd00187d993a37f8a6674", "ScKit-b7bcb6dcb0a36db1"));
                }
                // Builds the task for the upstream string; a null build result is rejected on the
                // following lines.
                TouchTask touchTask = selected.forTarget(string).build();
                String msg = StringDecoder.StringDecryptor("ScKit-541a6b4d5f38d51161da47fa00fa5dc76304b2cb6a8fc98387b4c488ed4199f8756eac02a6e596d19b4fb33d1d61b1b61336136cfab8439f72bd628b93c07f36", "ScKit-b7bcb6dcb0a36db1");
                Objects.requireNonNull(touchTask, msg);
                return touchTask;
            // Covers kind 3 and any other value; the NetworkTask gets the Application plus a fixed
            // decoded string.
            default:
                OverlayModule overlayModule = (OverlayModule) dependency;
                Application app = (Application) provider.get();
                Objects.requireNonNull(overlayModule);
                return new NetworkTask(app, StringDecoder.StringDecryptor("ScKit-8358803d5cc7e2134f269b477ae40b1791aba5e14c48fdcd1d745ea1560dfd37", "ScKit-b7bcb6dcb0a36db1"));
        }
    }

    public ProviderFactory(OverlayModule dependency, Provider provider) {
        kind = 3;
        this.dependency = dependency;
        this.provider = provider;
    }

    public ProviderFactory(StringSourceModule dependency, Provider provider) {
        kind = 0;
        this.dependency = dependency;
        this.provider = provider;
    }

    public ProviderFactory(ErrorDialogFragment dependency, Provider provider) {
        kind = 1;
        this.dependency = dependency;
        this.provider = provider;
    }
}
