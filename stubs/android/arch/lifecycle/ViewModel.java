/* Stand-in for android.arch.lifecycle's ViewModel (lifecycle extensions, not served for support 27): screen data kept by ViewModelProviders for its owner's life. */
package android.arch.lifecycle;

public abstract class ViewModel {

    /** Called once when the owner that keeps this model is destroyed. */
    void onCleared() {
    }
}
