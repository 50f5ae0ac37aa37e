package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler writes it; no binding adapter of
 * this app needs an instance, so it declares none.
 */
public interface DataBindingComponent {
}
