// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
package androidx.databinding;

/** Marker for the component that binding adapters would come from; this app passes none. */
public interface DataBindingComponent {
}
