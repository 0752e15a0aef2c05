/* Stand-in for android.arch.lifecycle's Observer (lifecycle livedata, not served): the callback LiveData hands each new value to. */
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
