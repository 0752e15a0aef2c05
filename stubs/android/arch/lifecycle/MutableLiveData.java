/* Stand-in for android.arch.lifecycle's MutableLiveData (lifecycle livedata, not served): a LiveData anyone may set. */
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
