/*
 * Concrete binding for the logistics-info layout. It shows five strings from the view model's
 * observable recipient entity and passes the title view model to the included title binding. Four
 * dirty bits drive rebinding: 0x1 when the title binding changes, 0x2 when the recipient field
 * changes, 0x4 when the view model is replaced, and 0x8 on a full invalidation. executeBindings
 * re-registers the recipient field and reads the entity's strings for any of 0x2, 0x4 or 0x8. It
 * updates the title view model only for 0x4 or 0x8, and finishes by running the title binding's
 * own pending work.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.module.mine.BR;
import com.norbetro.noopsychebrush.R;

import logistics.LogisticsInfoViewModel;

import o0.b_2;

public class LogisticsInfoPageImpl extends LogisticsInfoPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. Slot 0 is the root, 1 to 5 are the unnamed text views that carry
        // expressions, 6 holds the included title binding, and 7 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {6}, new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_phone, 8);
        sViewsWithIds.put(R.id.tv_user_address, 9);
        sViewsWithIds.put(R.id.btn_after_application, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LogisticsInfoPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LogisticsInfoPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: id 0 for the title binding and id 1 for the view model's
        // recipient field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // These five views were found through their binding tags rather than by id, which is why
        // they have no entry in sViewsWithIds. The tags are cleared once the views are found.
        this.tvBody.setTag(null);
        this.tvHint.setTag(null);
        this.userAddress.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks, 0xe and 0xc, so a full invalidation refreshes the
                // recipient text and the toolbar view model.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((LogisticsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogisticsInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers both blocks in executeBindings, because a replaced view model
            // brings its own recipient field and title view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 1 :
                // Id 1 is the slot under which executeBindings registers the recipient field
                // through updateRegistration(1, ...).
                return onChangeViewModelRecipient((androidx.databinding.ObservableField<com.torremex.library.db.entity.publicc.RecipientEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipient(androidx.databinding.ObservableField<com.torremex.library.db.entity.publicc.RecipientEntity> ViewModelRecipient, int fieldId) {
        // A whole-value change of the recipient field sets 0x2, which hits the 0xe mask but not
        // 0xc, so only the five strings are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // queue a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecipientRecipientNumber = null;
        java.lang.String viewModelRecipientExplainTitle = null;
        java.lang.String viewModelRecipientExplainBody = null;
        java.lang.String viewModelRecipientRecipientAddress = null;
        LogisticsInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelRecipientRecipients = null;
        com.torremex.library.db.entity.publicc.RecipientEntity viewModelRecipientGet = null;
        com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitleViewModel = null;
        androidx.databinding.ObservableField<com.torremex.library.db.entity.publicc.RecipientEntity> viewModelRecipient = null;

        // 0xe is 0x2 | 0x4 | 0x8. Example: a recipient update alone gives 0x2, and 0x2 & 0xe is 2,
        // so this block runs. A toolbar-only change gives 0x1, which it skips.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.recipient
                    viewModelRecipient = viewModel.recipient;
                }
                // Registering on every pass switches observation to the current view model's
                // field. With no view model, null is registered and no recipient field is
                // observed.
                updateRegistration(1, viewModelRecipient);

                if (viewModelRecipient != null) {
                    // read viewModel.recipient.get()
                    viewModelRecipientGet = viewModelRecipient.get();
                }

                // If the view model, its field or the field's value is null, all five strings stay
                // null and are still passed on below.
                if (viewModelRecipientGet != null) {
                    // read viewModel.recipient.get().explainBody
                    viewModelRecipientExplainBody = viewModelRecipientGet.getExplainBody();
                    // read viewModel.recipient.get().recipientNumber
                    viewModelRecipientRecipientNumber = viewModelRecipientGet.getRecipientNumber();
                    // read viewModel.recipient.get().explainTitle
                    viewModelRecipientExplainTitle = viewModelRecipientGet.getExplainTitle();
                    // read viewModel.recipient.get().recipients
                    viewModelRecipientRecipients = viewModelRecipientGet.getRecipients();
                    // read viewModel.recipient.get().recipientAddress
                    viewModelRecipientRecipientAddress = viewModelRecipientGet.getRecipientAddress();
                }
        }
        // 0xc is 0x4 | 0x8, so a recipient or toolbar change on its own leaves the title view
        // model untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The mapping is explainBody to tvBody, explainTitle to tvHint, recipientAddress to
            // userAddress, recipients to userName and recipientNumber to userPhone. Each string is
            // handed to b_2.a with its view.
            b_2.a(this.tvBody, viewModelRecipientExplainBody);
            b_2.a(this.tvHint, viewModelRecipientExplainTitle);
            b_2.a(this.userAddress, viewModelRecipientRecipientAddress);
            b_2.a(this.userName, viewModelRecipientRecipients);
            b_2.a(this.userPhone, viewModelRecipientRecipientNumber);
        }
        // Runs after the title view model is set, so the title binding applies it in this same
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
