/*
 * Concrete binding for the map page that only locates views. sViewsWithIds gives slots 1 to 5 to
 * the app bar, frame container, MapView, location icon and list, and slot 0 is the
 * CoordinatorLayout root. The constructor casts each slot into the base class fields. With no
 * variables or expressions, executeBindings only clears mDirtyFlags, and setVariable accepts any
 * id without storing anything.
 */
package com.torremex.module.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.map.widget.TorremexFrameLayout;

public class BaiduMapPageImpl extends BaiduMapPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 1);
        sViewsWithIds.put(R.id.fragment_layout, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.list_maps, 5);
    }

    public BaiduMapPageImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                6, sIncludes, sViewsWithIds));
    }

    private BaiduMapPageImpl(DataBindingComponent component, View view, Object[] objects) {
        // Each cast must agree with the view type in the layout, or construction throws
        // ClassCastException.
        super(component, view, 0, (TorremexFrameLayout) objects[2], (ImageView) objects[4], (AppBarLayout) objects[1], (RecyclerView) objects[5], (MapView) objects[3]);
        mDirtyFlags = -1L;
        mboundView0 = (CoordinatorLayout) objects[0];
        mboundView0.setTag(null);
        setRootTag(view);
        // Sets bit 1 and requests a rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the bits is the whole bind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though the value is dropped.
        return true;
    }
}
