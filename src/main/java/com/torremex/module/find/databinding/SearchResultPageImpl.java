/*
 * Binds the search result screen layout to a SearchResultViewModel. It mirrors searchText into the
 * search EditText and shows the tvSearch icon only while that text is non-empty. setViewModel and
 * changes on the observed searchText field set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and updates the views. Taps on ivBack and tvSearch go
 * through FindDataClickListener objects back into _internalCallbackOnClick as source ids 1 and 2.
 */
package com.torremex.module.find.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.find.R;

import searchresult.SearchResultViewModel;

import callback.FindDataClickListener;

import o0.b_2;

public class SearchResultPageImpl extends SearchResultPage implements FindDataClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 10. Slots 0 to 3 come from binding tags and are read as root,
     * ivBack, editSearch and tvSearch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.indicator_title, 6);
        sViewsWithIds.put(R.id.group_new, 7);
        sViewsWithIds.put(R.id.radio_video, 8);
        sViewsWithIds.put(R.id.radio_image, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1 viewModel.searchText, 0x2 viewModel, 0x4 initial bind,
    // 0x8 / 0x10 search text not empty / empty
    private long mDirtyFlags = -1L;

    public SearchResultPageImpl(DataBindingComponent DataBindingComponent, View root) {
        // 11 is the bindings array size, covering indices 0 through 10.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchResultPageImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, viewModel.searchText, in local slot 0. The casts
        // follow the parameter order of SearchResultPage's constructor.
        super(DataBindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (com.torremex.library.widget.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.editSearch.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvSearch has its tag cleared too, because it is one of the tag-found views in slot 3.
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new FindDataClickListener(this, 1);
        // Id 1 is attached to ivBack and id 2 to tvSearch on the first executeBindings.
        mCallback2 = new FindDataClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which passes the 0x7 mask, so the text, the visibility and the
                // listeners are all redone.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 32 is the accepted viewModel id; any other id returns false.
            if (32 == variableId) {
                setViewModel((SearchResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        // The flag is set before the rebind request, so the next pass re-reads searchText from the
        // new model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered; other ids return false.
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        // fieldId 0 marks the text dirty, which redoes both the EditText value and the icon
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchResultViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // null check
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // null check
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Sets searchText to "" and then calls finish. While still bound, the field
                    // change flags a rebind that hides tvSearch.
                    viewModel.searchText.set("");
                    viewModel.finish();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so updates arriving mid-pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        int viewModelSearchTextStringEmpty = 0;
        java.lang.String viewModelSearchTextGet = null;
        boolean viewModelSearchTextStringEmpty1 = false;
        ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchResultViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Re-points listener slot 0 at the current searchText field, or clears it when the
                // model or the field is null.
                updateRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }


                // read viewModel.searchText.get().empty
                viewModelSearchTextStringEmpty1 = TextUtils.isEmpty(viewModelSearchTextGet);
            // The 0x10 bit is set when the text is empty and 0x8 otherwise; both go only into the
            // local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchTextStringEmpty1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // viewModel.searchText.get().empty ? View.GONE : View.VISIBLE
            viewModelSearchTextStringEmpty = ((viewModelSearchTextStringEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // TextUtils.isEmpty treats null and "" alike. A null model or "" gives View.GONE, while
        // "cats" gives View.VISIBLE, and the text is passed to b_2.a.
        if ((dirtyFlags & 0x7L) != 0) {

            b_2.a(this.editSearch, viewModelSearchTextGet);
            this.tvSearch.setVisibility(viewModelSearchTextStringEmpty);
        }
        // Listeners are attached once on the initial bind, because they read mViewModel only when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
        }
    }
}
