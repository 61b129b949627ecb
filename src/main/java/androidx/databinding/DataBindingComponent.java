package androidx.databinding;

/**
 * Data-binding component of the app, written here as the data-binding processor would write it.
 * The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
