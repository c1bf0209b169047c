package androidx.databinding;

/**
 * The app's data-binding component; the app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
