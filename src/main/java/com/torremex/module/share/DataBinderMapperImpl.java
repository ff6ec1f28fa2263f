/*
 * Acts as the share module's data binding mapper but registers no layouts. Both lookup tables are
 * empty, so getLayoutId gives 0 for every tag and getDataBinder gives null, which leaves binding
 * to other mappers such as those listed by collectDependencies.
 */
package com.torremex.module.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty; SparseIntArray.get returns its default of 0 for any id not present.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static final class ShareLayoutKeys {
        public static final HashMap<String, Integer> KEYS = new HashMap<>(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below; the web module's mapper lists a
        // fourth, the chat module's.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.torremex.library.base.DataBinderMapperImpl());
        arrayList.add(new com.torremex.library.widget.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (index <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        int layoutId;
        // A null tag returns 0 at once, the same value an unknown tag gives.
        if (tag == null) {
            return 0;
        }
        Integer num = ShareLayoutKeys.KEYS.get(tag);
        if (num == null) {
            layoutId = 0;
        } else {
            layoutId = num.intValue();
        }
        return layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The module's only BR id is _all (0).
        return localId == 0 ? "_all" : null;
    }
}
