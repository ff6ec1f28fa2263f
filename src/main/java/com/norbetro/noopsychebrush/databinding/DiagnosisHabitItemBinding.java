/*
 * Exposes one rounded text view from the diagnosis_habit_item layout, with static ways to get a
 * binding for it. The inflate overloads inflate that layout, and the bind overloads wrap a view
 * that is already inflated. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads that take no bindingComponent pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;

public abstract class DiagnosisHabitItemBinding extends ViewDataBinding {
    public final RoundTextView tvHabitName;

    public DiagnosisHabitItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundTextView tvHabitName) {
        // localFieldCount goes straight to ViewDataBinding; the implementation below passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvHabitName = tvHabitName;
    }

    @Deprecated
    public static DiagnosisHabitItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<DiagnosisHabitItemBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.diagnosis_habit_item, root, attachToRoot, bindingComponent);
    }

    public static DiagnosisHabitItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DiagnosisHabitItemBinding inflate(LayoutInflater inflater) {
        // Chains to the two-argument overload with a null component, which inflates with no parent
        // and attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DiagnosisHabitItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<DiagnosisHabitItemBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.diagnosis_habit_item, null, false, bindingComponent);
    }

    public static DiagnosisHabitItemBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DiagnosisHabitItemBinding bind(View view, Object bindingComponent) {
        // The layout id lets the library choose the binding for that layout, and the cast then
        // narrows it to this type.
        return (DiagnosisHabitItemBinding)ViewDataBinding.bind(bindingComponent, view, com.norbetro.noopsychebrush.R.layout.diagnosis_habit_item);
    }
}
