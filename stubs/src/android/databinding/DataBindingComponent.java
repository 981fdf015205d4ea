/*
 * Stand-in for the data-binding runtime (com.android.databinding:library 3.x is not served here).
 * The app declares no binding adapters, so its component has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
