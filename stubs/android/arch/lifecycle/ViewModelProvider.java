/* Stand-in for android.arch.lifecycle's ViewModelProvider (lifecycle extensions, not served): one owner's store of view models, one instance per class. */
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelProvider {
    private final Map<Class<?>, ViewModel> models = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel model = models.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            models.put(modelClass, model);
        }
        return (T) model;
    }

    void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
