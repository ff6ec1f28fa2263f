/*
 * Forwards each click on a view to a data-binding object, passing along the callback id fixed at
 * construction so that one binding can tell its click sources apart.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingClickListener implements View.OnClickListener {
    public final int callbackId;
    public final ViewDataBinding binding;

    public interface BindingClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }

    public BindingClickListener(BindingClickCallback bindingClickCallback, int callbackId) {
        // The callback must itself be a ViewDataBinding, or this cast throws ClassCastException.
        binding = (ViewDataBinding)bindingClickCallback;
        this.callbackId = callbackId;
    }

    @Override
    public final void onClick(View view) {
        ((BindingClickCallback) binding)._internalCallbackOnClick(callbackId, view);
    }
}
