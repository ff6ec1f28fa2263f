/*
 * Binds the find-search screen layout to a FindSearchViewModel. It keeps the view model's
 * searchText shown in the search EditText and turns taps on the back and delete icons into
 * view-model actions. A change arrives through setViewModel or through a change on the observed
 * searchText field; each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and pushes the current values to the views. Clicks go through
 * two FindDataClickListener objects that call back into _internalCallbackOnClick with source id 1
 * or 2.
 */
package com.torremex.module.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.mvvm.PreferenceHelper;
import com.torremex.library.db.UserDatabase;
import com.torremex.module.find.R;
import com.torremex.module.find.activity.search.FindSearchModel;

import search.FindSearchViewModel;

import callback.FindDataClickListener;

import o0.b_2;

public class FindSearchPageImpl extends FindSearchPage implements FindDataClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 9 of the bindings array. Slots 0 to 3 are filled from views
     * found by their binding tags, and the private constructor reads them as root, ivBack,
     * editSearch and ivDelete.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.layout_autoflow, 7);
        sViewsWithIds.put(R.id.tv_hot_search, 8);
        sViewsWithIds.put(R.id.list_top_search, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags: 0x1 viewModel.searchText, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public FindSearchPageImpl(DataBindingComponent DataBindingComponent, View root) {
        // 10 is the size of the bindings array, one slot for each index 0 through 9 read by the
        // private constructor.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FindSearchPageImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is viewModel.searchText, registered
        // in executeBindings. Each cast must match the slot mapped for that view, or a
        // ClassCastException follows.
        super(DataBindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.torremex.library.widget.autoflow.AutoFlowLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.editSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new FindDataClickListener(this, 1);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on. The first
        // executeBindings attaches id 1 to ivBack and id 2 to ivDelete.
        mCallback4 = new FindDataClickListener(this, 2);
        // Sets the initial-bind flag, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone still passes the 0x7 mask, so every
                // binding is redone.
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
            // 32 is the id this binding accepts for viewModel. Any other id is left unhandled and
            // reported as false.
            if (32 == variableId) {
                setViewModel((FindSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before the rebind request, so the pending executeBindings sees the
            // new model and re-reads searchText from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the searchText registration, is observed. Any other id
                // returns false and requests no rebind.
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other property id on the field is ignored.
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
        FindSearchViewModel viewModel = mViewModel;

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
                    // clear the stored search keywords
                    FindSearchModel model = (FindSearchModel) viewModel.model;
                    // Empties the stored keywords in the database for the model's context and
                    // userId, then writes null under "find_search_keyword", so both stores are
                    // cleared in one tap. Nothing runs when the view model is null.
                    UserDatabase.getInstance(model.context, model.userId).searchKeywordDao().deleteAll();
                    PreferenceHelper.put("find_search_keyword", null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that lands during binding
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FindSearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Points listener slot 0 at the current searchText field, or drops it when the
                // model or the field is null. This way, later changes on the field come back
                // through onFieldChange.
                updateRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field, null is passed here for the text.
            b_2.a(this.editSearch, viewModelSearchTextGet);
        }
        // Listeners are attached only on the initial bind; they read mViewModel at click time, so
        // a new model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            this.ivDelete.setOnClickListener(mCallback4);
        }
    }
}
