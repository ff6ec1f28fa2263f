/*
 * Maps data-binding layout ids and view tags to binding classes for this module, in the form the
 * androidx data-binding library consults. The only layout it knows is widget_expand_text.
 * layoutIds turns that layout's resource id into the local code 1, and LayoutTagMap maps its view
 * tag back to the resource id. collectDependencies chains the base-adapters mapper as a
 * dependency.
 */
package com.torremex.library.widget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.databinding.WidgetExpandTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local code 0 means unknown, because SparseIntArray.get returns 0 for a missing key, so known
     * layouts are numbered from 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.widget_expand_text, 1);
    }    

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }    

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout, the root view must carry its generated tag. A missing tag throws
        // RuntimeException, a wrong tag throws IllegalArgumentException, and an unknown layout id
        // returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if(localizedLayoutId == 1) {
                if("layout/widget_expand_text_0".equals(tag)) {
                    return new WidgetExpandTextBindingImpl(component, view);
                }

                throw new IllegalArgumentException("The tag for widget_expand_text is invalid. Received: " + tag);
            }
        }

        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view variant only checks that the first view of a known layout has a tag, and
        // it returns null on every path.
        if(views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        int code;
        // A null or unregistered tag yields 0.
        if(tag == null) {
            code = 0;
        } else {
            Integer tmpCode = LayoutTagMap.layoutIdByTag.get(tag);
            code = tmpCode != null?tmpCode.intValue():0;
        }

        return code;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The module's only BR id is _all (0).
        return localId == 0 ? "_all" : null;
    }

    public static final class LayoutTagMap {

        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(1);

        static {
            layoutIdByTag.put("layout/widget_expand_text_0", Integer.valueOf(R.layout.widget_expand_text));
        }
    }
}
