package androidx.databinding;

/**
 * The app's binding component type. No layout uses an instance binding adapter, so it declares no
 * getters; ViewDataBinding still checks components against it at run time.
 */
public interface DataBindingComponent {
}
