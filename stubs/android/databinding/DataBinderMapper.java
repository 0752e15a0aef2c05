/* Stand-in for the DataBinderMapper the data binding compiler makes (the served 1.3.1 runtime has none): hands each call on to the app's DataBinderMapperImpl. */
package android.databinding;

import android.view.View;

public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;
    private DataBinderMapper impl;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }

    // made on first use: DataBinderMapperImpl extends this class, so making it in the constructor would recurse
    private DataBinderMapper impl() {
        if (impl == null) {
            if (getClass() != DataBinderMapper.class) {
                throw new UnsupportedOperationException(getClass().getName() + " must override this method");
            }
            try {
                impl = (DataBinderMapper) Class.forName("android.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return impl;
    }
}
