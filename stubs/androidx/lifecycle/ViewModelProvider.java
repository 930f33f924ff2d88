// Stand-in for androidx.lifecycle.ViewModelProvider: one ViewModel of each class per owner (an activity or fragment),
// built with the Application, as AndroidViewModelFactory does.
package androidx.lifecycle;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProvider {
    /**
     * A recreated activity gets new models here; AndroidX keeps them across configuration changes.
     */
    private static final Map<Object, Map<Class<?>, ViewModel>> STORES = new WeakHashMap<>();
    private final Object owner;

    public ViewModelProvider(Object owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> type) {
        Map<Class<?>, ViewModel> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
        ViewModel model = store.get(type);
        if (model == null) {
            model = create(type);
            store.put(type, model);
        }
        return type.cast(model);
    }

    private ViewModel create(Class<? extends ViewModel> type) {
        try {
            // This needs an Application constructor; AndroidX would also build models that have
            // no-argument constructors.
            return type.getConstructor(Application.class).newInstance(application());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }

    private Application application() {
        Object context = owner instanceof android.app.Fragment ? ((android.app.Fragment) owner).getActivity() : owner;
        return (Application) ((Context) context).getApplicationContext();
    }
}
