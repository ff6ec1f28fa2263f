/*
 * Binds the text of a PointViewModel ObservableField to a text view and wires a click on the
 * rounded container to open a web url. setViewModel and changes to the watched field set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the flags and re-reads the text,
 * attaching the click listener only during a full refresh. The click handler reads mViewModel when
 * the click happens, not from the last binding pass.
 */
package com.torremex.module.mall.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torremex.module.mall.R;
import bindings.BindingClickListener;
import router.RouteNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.entity.point.TastDesSetting;

/**
 * Binds PointViewModel.howToGetPointsText to the rounded container's text view. A click on the
 * container opens the point url from tastDesSetting.
 */
public class PointTaskPageImpl extends PointTaskPage implements BindingClickListener.BindingClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index order differs from the constructor's parameter order. The super call picks
     * bindings[4], [6], [5] and [3] to match ivTanhao, listPointTask, listSignIn and
     * llSignTaskTip.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sign_task_tip, 3);
        sViewsWithIds.put(R.id.iv_tanhao, 4);
        sViewsWithIds.put(R.id.list_sign_in, 5);
        sViewsWithIds.put(R.id.list_point_task, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.torremex.library.widget.round.RoundRelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public PointTaskPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointTaskPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is watched: howToGetPointsText in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torremex.library.widget.round.RoundRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Sets only bit 0x4. That bit lies in mask 0x7 and in the listener mask, so the first pass
        // attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 48 returns false without touching the view model.
        if (48 == variableId) {
            setViewModel((com.torremex.module.mall.page.point.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.torremex.module.mall.page.point.PointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads and re-registers the text field but does not re-attach the click
            // listener. That is not needed, because the handler looks up mViewModel on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0, as sent by ObservableField.set, marks the text dirty. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.torremex.module.mall.page.point.PointViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;

        // Any of bits 0x1, 0x2 or 0x4 triggers a re-read. For example, a text change sets 0x1, and
        // 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.howToGetPointsText
                    viewModelTitle = viewModel.getHowToGetPointsText();
                }
                // Re-registering with the current field, even a null one, stops updates from a
                // previous view model's field.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // mCallback1 never changes, so it is attached only on a full refresh, as after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null field value sets the text to null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.tastDesSetting.getGetPointUrl()
        java.lang.String viewModelGetPointUrl = null;
        // viewModel
        com.torremex.module.mall.page.point.PointViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.tastDesSetting
        TastDesSetting viewModelTastDesSetting = null;


        // With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // If getTaskDescSetting() returns null, the url stays null and is still passed to
            // openWebUrlIfPresent.
            viewModelTastDesSetting = viewModel.getTaskDescSetting();

            if (viewModelTastDesSetting != null) {
                viewModelGetPointUrl = viewModelTastDesSetting.getGetPointUrl();
            }
        }
        if (viewModelJavaLangObjectNull) {

            RouteNavigator.INSTANCE.openWebUrlIfPresent(viewModelGetPointUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.howToGetPointsText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
