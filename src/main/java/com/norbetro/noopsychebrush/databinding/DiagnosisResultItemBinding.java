/*
 * Exposes three views from the diagnosis_result_item layout: a rounded title, a plain title text
 * and a description text. It gives static entry points that either inflate that layout or wrap a
 * view already inflated from it. Every overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Callers that give no bindingComponent get null passed
 * on.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;

public abstract class DiagnosisResultItemBinding extends ViewDataBinding {
    public final RoundTextView diagnosisTitle;
    public final TextView tvDescribe;
    public final TextView tvTitle;

    /**
     * The views arrive in parameter order, diagnosisTitle, tvDescribe, tvTitle, and an
     * implementation must pass them in that order, not in layout order.
     */
    public DiagnosisResultItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundTextView diagnosisTitle
        , TextView tvDescribe
        , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.diagnosisTitle = diagnosisTitle;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static DiagnosisResultItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<DiagnosisResultItemBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.diagnosis_result_item, root, attachToRoot, bindingComponent);
    }

    public static DiagnosisResultItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; root and attachToRoot are passed through unchanged to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DiagnosisResultItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static DiagnosisResultItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<DiagnosisResultItemBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.diagnosis_result_item, null, false, bindingComponent);
    }

    public static DiagnosisResultItemBinding bind(View view) {
        // Wraps an existing view with a null component; the view must come from
        // diagnosis_result_item for the cast to succeed.
        return bind(view, null);
    }

    @Deprecated
    public static DiagnosisResultItemBinding bind(View view, Object bindingComponent) {
        return (DiagnosisResultItemBinding)ViewDataBinding.bind(bindingComponent, view, com.norbetro.noopsychebrush.R.layout.diagnosis_result_item);
    }
}
