/* Stand-in for android.arch.lifecycle's LiveData (lifecycle livedata, not served): a value holder that hands its latest value to observers while their owner is at least STARTED and drops them when it is DESTROYED. */
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private T data;
    private int version = -1;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        // A second observe of the same observer is ignored here even under another owner, where
        // the real LiveData throws IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    private void removeObserver(Observer<T> observer) {
        ObserverWrapper wrapper = observers.remove(observer);
        if (wrapper != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    /**
     * No main-thread check here, unlike the real setValue, which throws IllegalStateException when
     * called off the main thread.
     */
    void setValue(T value) {
        version++;
        data = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    private class ObserverWrapper implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<T> observer;
        int lastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                considerNotify();
            }
        }

        void considerNotify() {
            if (observers.get(observer) == this && lastVersion < version
                    && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lastVersion = version;
                observer.onChanged(data);
            }
        }
    }
}
