/*
 * Binds an after-sale view model to a layout holding a title-bar include and several text views.
 * Setting the view model, a change to its observable recipient field, or a full invalidation sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and reads the recipient entity once. It writes the entity's explanation body and
 * title, recipients, number and address into the text views, and hides the hint when the title is
 * empty. The view model's selfRef goes to the toolbar binding, and lifecycle owner, invalidation
 * and pending state are passed on to that child binding so both update together.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.db.entity.publicc.RecipientEntity;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class LogisticsInfoPageImpl extends LogisticsInfoPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the toolbar is an included layout at binding index 6
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the view that holds the include, and the layout resource tells mapBindings to
        // put a child binding in slot 6 of the 11-slot array instead of a plain view.
        sIncludes.setIncludes(0,
            new String[] {"base_layout_status_title"},
            new int[] {6},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Views that have ids but no expressions take slots 7 to 10, after the bound text views in
        // 1 to 5 and the include in 6, so all 11 slots are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_phone, 8);
        sViewsWithIds.put(R.id.tv_user_address, 9);
        sViewsWithIds.put(R.id.btn_after_application, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated tree once into an 11-element array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public LogisticsInfoPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LogisticsInfoPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables tracked in onFieldChange: the
        // toolbar in slot 0 and viewModel.recipient in slot 1.
        super(bindingComponent, root, 2
            , (RoundButton) bindings[10]
            , (BaseLayoutStatusTitleBinding) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.tvBody.setTag(null);
        this.tvHint.setTag(null);
        this.userAddress.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        setRootTag(root);
        // Runs before any view model is set, so the first pass binds the views from null values.
        invalidateAll();
    }

    // beginning of observer.fieldId methods
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; other ids return false and schedule nothing. Bit
        // 0x1 lies outside the 0xe and 0xc masks used in executeBindings, so it mainly makes
        // hasPendingBindings report true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRecipient(ObservableField<RecipientEntity> ViewModelRecipient, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is inside mask 0xe, so a set() on the recipient field makes the
                        // next pass re-read all five recipient strings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // end of observer.fieldId methods

    // lifecycle methods

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the toolbar binding still has dirty bits.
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
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any bits with 0x8, which is inside both 0xe and 0xc,
                // so the next pass recomputes every expression. The toolbar is invalidated as
                // well.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slot 1 is registered in
        // executeBindings, and any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) observable, fieldId);
            case 1 :
                return onChangeViewModelRecipient((ObservableField<RecipientEntity>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the only variable this binding accepts. Any other id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel ViewModel) {
        // Bit 0x4 is inside both masks, so a new view model refreshes the text views and the
        // toolbar's view model on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecipientExplainBody = null;
        java.lang.String viewModelRecipientRecipientNumber = null;
        com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel viewModel = mViewModel;
        java.lang.String viewModelRecipientExplainTitle = null;
        java.lang.String viewModelRecipientRecipients = null;
        boolean viewModelRecipientExplainTitleEmptyViewModelRecipientExplainTitleInt8ViewModelRecipientExplainTitleIsEmpty = false;
        java.lang.String viewModelRecipientRecipientAddress = null;
        int viewModelRecipientExplainTitleEmptyViewModelRecipientExplainTitleInt8 = 0;
        RecipientEntity viewModelRecipientGet = null;
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        androidx.databinding.ObservableField<RecipientEntity> viewModelRecipient = null;

        // 0xe combines the recipient bit 0x2, the view-model bit 0x4 and the invalidate-all bit
        // 0x8.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipient
                    viewModelRecipient = viewModel.getRecipient();
                }
                // Moves the slot-1 observer to the current recipient field, or drops it when the
                // view model is null, so later set() calls reach onChangeViewModelRecipient.
                updateRegistration(1, viewModelRecipient);


                if (viewModelRecipient != null) {
                    // read viewModel.recipient.get()
                    viewModelRecipientGet = viewModelRecipient.get();
                }


                // When the entity is null, all five strings stay null and the text views are
                // cleared.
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


                // read ViewModel.recipient.get().explainTitle.empty
                viewModelRecipientExplainTitleEmptyViewModelRecipientExplainTitleInt8ViewModelRecipientExplainTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelRecipientExplainTitle);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelRecipientExplainTitleEmptyViewModelRecipientExplainTitleInt8ViewModelRecipientExplainTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.recipient.get().explainTitle.empty ? View.GONE : View.VISIBLE
                viewModelRecipientExplainTitleEmptyViewModelRecipientExplainTitleInt8 = ((viewModelRecipientExplainTitleEmptyViewModelRecipientExplainTitleInt8ViewModelRecipientExplainTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc leaves out 0x2. For example, after only a recipient change dirtyFlags is 0x2: 0x2 &
        // 0xe is non-zero, so the text is rebound, but 0x2 & 0xc is 0, so selfRef is not re-read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // selfRef is null when no view model is set, so the toolbar is unbound from any view
            // model.
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvBody, viewModelRecipientExplainBody);
            TextViewBindingAdapter.setText(this.tvHint, viewModelRecipientExplainTitle);
            // A null or "" title makes TextUtils.isEmpty true, so tvHint becomes GONE; a title
            // such as "Note" leaves it VISIBLE.
            this.tvHint.setVisibility(viewModelRecipientExplainTitleEmptyViewModelRecipientExplainTitleInt8);
            TextViewBindingAdapter.setText(this.userAddress, viewModelRecipientRecipientAddress);
            TextViewBindingAdapter.setText(this.userName, viewModelRecipientRecipients);
            TextViewBindingAdapter.setText(this.userPhone, viewModelRecipientRecipientNumber);
        }
        // Runs the toolbar's own pending bindings in the same pass, after its view model was set
        // above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.recipient
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.recipient.get().explainTitle.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.recipient.get().explainTitle.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
