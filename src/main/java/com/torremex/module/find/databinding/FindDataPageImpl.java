/*
 * Wires up the search entry on the data page. On the first full pass the search layout gets one
 * shared click listener, built around this binding as its ClickCallback, and
 * _internalCallbackOnClick starts navigation only when a RouterUtil has been set. The dirty bits
 * are 0x1 for routerUtil and 0x4 for a full refresh from invalidateAll. executeBindings checks
 * only 0x4, so setRouterUtil requests a pass that changes nothing; the click handler reads
 * mRouterUtil again on each click instead.
 */
package com.torremex.module.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.find.R;

import router.RouterUtil;
import finddata.FindDataViewModel;
import callback.FindDataClickListener;

public class FindDataPageImpl extends FindDataPage implements FindDataClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_search is not listed because it is found by its binding tag at slot 1, as the
        // setTag(null) on it in the constructor shows.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.find_indicator_title, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.layout_find_content, 5);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback5;

    public FindDataPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindDataPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.layoutSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and then reused; it is created before invalidateAll so that
        // the first pass has a listener to attach.
        mCallback5 = new FindDataClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 routes to routerUtil and 32 to viewModel; any other id returns false.
        if (22 == variableId) {
            setRouterUtil((RouterUtil) variable);
        }
        else if (32 == variableId) {
            setViewModel((FindDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRouterUtil(@Nullable RouterUtil RouterUtil) {
        this.mRouterUtil = RouterUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FindDataViewModel ViewModel) {
        // Stores the reference only; nothing in this binding reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setRouterUtil alone the flags are 0x1, and 0x1 & 0x4 is 0, so the
        // listener attached in the first pass stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutSearch.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
       boolean routerUtilMRouterUtilAndroidDatabindingObservableFieldStrArr = false;
        // routerUtil != null
        routerUtilMRouterUtilAndroidDatabindingObservableFieldStrArr = ((mRouterUtil)!= (null));



        if (routerUtilMRouterUtilAndroidDatabindingObservableFieldStrArr) {

            // opens the search page
            o2.a_2.b();
            o2.a_2.a("/module_find/search").navigation();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routerUtil
        flag 2 (0x4L): null
    flag mapping end*/
}
