/*
 * Binds a page layout that has a back icon, a next icon, a title text and a root container to two
 * variables: a Boolean haveShare and a ChatRobotViewModel. Each setter marks its input as changed
 * with a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. The title comes from an ObservableField held
 * in observed slot 0, so its changes set a bit through onFieldChange. Back-icon clicks reach
 * _internalCallbackOnClick and are forwarded to the view model.
 */
package com.torremex.module.web.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import bindings.BindingClickListener;

import com.torremex.library.base.mvvm.BaseViewModel;
import com.torremex.module.web.R;
import com.torremex.module.web.activity.ChatRobotViewModel;

public class WebPageImpl extends WebPage implements BindingClickListener.BindingClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.float_ai, 6);
        sViewsWithIds.put(R.id.flRobot, 7);
    }

    /**
     * The bits are 0x1 for a change inside the observed title field, 0x2 for haveShare set, 0x4
     * for viewModel set and 0x8 for a full refresh. Every read and write of this field is done
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public WebPageImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: slots 0 to 3 hold the views passed on below, and
        // slots 4 to 7 hold the views found through the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private WebPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is slot 0 in updateRegistration. The cast
        // order must match the array slots: for example, bindings[1] is ivBack and bindings[3] is
        // ivNext.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.ivNext.setTag(null);
        this.llRoot.setTag(null);
        this.tvTitle.setTag(null);
        // The root view gets this binding's tag after the inner views' tags are reset to null.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Replaces the initial -1 with 0x8, so the first executeBindings sets the click listener,
        // the next icon's visibility and the title.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // rest of this method sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveShare = mHaveShare;
        int haveShareViewINVISIBLE = 0;
        ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        com.torremex.module.web.activity.ChatRobotViewModel viewModel = mViewModel;

        // 0xa is 0x8 | 0x2, so this runs on a full refresh or after setHaveShare.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(haveShare)
            boolean haveShare_android_databinding_adaptersViewBindingAdapterGone = ViewDataBinding.safeUnbox(haveShare);
            if ((dirtyFlags & 0xaL) != 0) {
                if (haveShare_android_databinding_adaptersViewBindingAdapterGone) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read (safeUnbox(haveShare)) ? (View.VISIBLE) : (View.INVISIBLE)
            haveShareViewINVISIBLE = ((haveShare_android_databinding_adaptersViewBindingAdapterGone) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new view model, or a change inside the
        // observed title field.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getText();
                }
                // Points slot 0 at the current field, or at null when there is no view model. A
                // field belonging to an earlier view model therefore stops marking this binding
                // dirty.
                updateRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }

        // Only a full refresh carries 0x8, so the listener is set after construction or
        // invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivNext.setVisibility(haveShareViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or a null field leads to null being set as the title text.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }

    private final View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null view model makes the click do nothing. sourceId is not checked because only one
        // callback is created.
        BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits; 0x8 alone still triggers
            // every block in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other localFieldId returns false.
                return onChangeViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the binding became dirty; any other fieldId leaves the
            // flags untouched.
            return true;
        }
        return false;
    }

    @Override
    public void setHaveShare(Boolean HaveShare) {
        this.mHaveShare = HaveShare;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 15 is the same id that setVariable routes to setHaveShare.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.torremex.module.web.activity.ChatRobotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15: haveShare, 48: viewModel
        if (15 == variableId) {
            setHaveShare((Boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.torremex.module.web.activity.ChatRobotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
