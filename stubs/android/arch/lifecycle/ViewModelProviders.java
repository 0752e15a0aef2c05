/* Stand-in for android.arch.lifecycle's ViewModelProviders (lifecycle extensions, not served): one store per activity or fragment, kept until its lifecycle reaches DESTROYED. */
package android.arch.lifecycle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {
    private static final Map<LifecycleOwner, ViewModelProvider> PROVIDERS = new WeakHashMap<>();

    public static ViewModelProvider of(FragmentActivity activity) {
        return provider(activity);
    }

    public static ViewModelProvider of(Fragment fragment) {
        return provider(fragment);
    }

    private static ViewModelProvider provider(LifecycleOwner owner) {
        ViewModelProvider provider = PROVIDERS.get(owner);
        if (provider == null) {
            final ViewModelProvider created = new ViewModelProvider();
            PROVIDERS.put(owner, created);
            owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Clears on every ON_DESTROY, so models don't outlive a configuration change,
                    // unlike the real store, which keeps them across recreation.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        PROVIDERS.remove(source);
                        created.clear();
                    }
                }
            });
            provider = created;
        }
        return provider;
    }
}
