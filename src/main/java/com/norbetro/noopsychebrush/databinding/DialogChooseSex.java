/*
 * Holds the views of the mine_dialog_choose_sex layout: a close image, a rounded submit button,
 * two RelativeLayout rows and a check box for each row. These are public final fields that are set
 * once in the constructor. The static inflate and bind methods create or attach a binding for that
 * layout through ViewDataBinding. The overloads that take no bindingComponent forward null to the
 * overloads that do.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;

public abstract class DialogChooseSex extends ViewDataBinding {
    public final ImageView btnDialogClose;
    public final RoundButton btnSubmit;
    public final RelativeLayout layoutMan;
    public final RelativeLayout layoutWoman;
    /**
     * Paired with layoutMan, as radioWoman is with layoutWoman; the slot mapping in the
     * implementation follows the same pairing.
     */
    public final CheckBox radioNan;
    public final CheckBox radioWoman;

    /**
     * Six views follow localFieldCount in a fixed order, and a subclass must match it exactly,
     * since all of them share the same few types.
     */
    public DialogChooseSex(Object bindingComponent, View root, int localFieldCount
        , ImageView btnDialogClose
        , RoundButton btnSubmit
        , RelativeLayout layoutMan
        , RelativeLayout layoutWoman
        , CheckBox radioNan
        , CheckBox radioWoman) {
        super(bindingComponent, root, localFieldCount);
        this.btnDialogClose = btnDialogClose;
        this.btnSubmit = btnSubmit;
        this.layoutMan = layoutMan;
        this.layoutWoman = layoutWoman;
        this.radioNan = radioNan;
        this.radioWoman = radioWoman;
    }

    @Deprecated
    public static DialogChooseSex inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates with the caller's parent and attach flag; the result is cast to this type by
        // the generic call.
        return ViewDataBinding.<DialogChooseSex>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.mine_dialog_choose_sex, root, attachToRoot, bindingComponent);
    }

    public static DialogChooseSex inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogChooseSex inflate(LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the caller adds the returned root to a window
        // or container itself.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogChooseSex inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<DialogChooseSex>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.mine_dialog_choose_sex, null, false, bindingComponent);
    }

    public static DialogChooseSex bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogChooseSex bind(View view, Object bindingComponent) {
        // Attaches to a view already inflated from mine_dialog_choose_sex, using that layout id to
        // pick the binding.
        return (DialogChooseSex)ViewDataBinding.bind(bindingComponent, view, com.norbetro.noopsychebrush.R.layout.mine_dialog_choose_sex);
    }
}
