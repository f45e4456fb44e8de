// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served).
package androidx.databinding;

/** Marker for the binding adapters a layout may use; this app's layouts use none. */
public interface DataBindingComponent {
}
