package androidx.databinding;

/**
 * Written as the data-binding compiler would generate it: the app declares no instance binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
