package androidx.databinding;

/**
 * Generated into every app by the data-binding compiler (the runtime AAR leaves it out); empty,
 * as no binding adapter of the app needs an instance.
 */
public interface DataBindingComponent {
}
