package android.databinding;

/** Data binding's per-app component type; this app has no instance binding adapters, so it is empty. */
public interface DataBindingComponent {
}
