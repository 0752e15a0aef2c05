/* Stand-in for the DataBindingComponent the data binding compiler makes (the served 1.3.1 runtime has none): this app declares no binding adapters needing one, so it is empty. */
package android.databinding;

public interface DataBindingComponent {
}
