/*
 * Maps the web module's five layouts to their binding classes. getLayoutId turns a root view's tag
 * into a layout id through WebLayoutKeys. getDataBinder turns a layout id into an index from 1 to
 * 5 through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected string and
 * builds the matching binding. Ids not in the table give null, which leaves them to other mappers.
 * Both static tables must list the same layouts, or a layout can be found by tag but not bound.
 */
package com.torremex.module.web;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.web.databinding.WebFloatRobotAiBindingImpl;
import com.torremex.module.web.databinding.WebLayoutLoadingBindingImpl;
import com.torremex.module.web.databinding.WebLayoutWebErrorBindingImpl;
import com.torremex.module.web.databinding.WebNoTitlePageImpl;
import com.torremex.module.web.databinding.WebPageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to its case index. An absent id reads as 0, which means the layout is not
     * this module's.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    public static final class WebLayoutKeys {
        /**
         * Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
         * compares with the view's tag.
         */
        public static final HashMap<String, Integer> KEYS;

        static {
            HashMap<String, Integer> kms = new HashMap<>(5);
            KEYS = kms;
            kms.put("layout/web_ac_no_title_web_0", Integer.valueOf(R.layout.web_ac_no_title_web));
            kms.put("layout/web_ac_web_0", Integer.valueOf(R.layout.web_ac_web));
            kms.put("layout/web_float_robot_ai_0", Integer.valueOf(R.layout.web_float_robot_ai));
            kms.put("layout/web_layout_loading_0", Integer.valueOf(R.layout.web_layout_loading));
            kms.put("layout/web_layout_web_error_0", Integer.valueOf(R.layout.web_layout_web_error));
        }
    }

    static {
        // Indexes start at 1 because get returns 0 for a missing id. They must match the case
        // labels in getDataBinder; for example, web_float_robot_ai is 3 and case 3 builds
        // WebFloatRobotAiBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_ac_no_title_web, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_ac_web, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_float_robot_ai, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_layout_loading, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_layout_web_error, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.torremex.library.base.DataBinderMapperImpl());
        arrayList.add(new com.torremex.library.widget.DataBinderMapperImpl());
        // Unlike the share module's mapper, this one also lists the chat module's mapper.
        arrayList.add(new com.torremex.module.chat.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // A layout found in the table whose root view has no tag throws instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            case 1:
                // Calling equals on the literal compares a tag of any type. A wrong tag, such as
                // "layout/web_ac_web_0" under index 1, throws IllegalArgumentException naming the
                // expected layout.
                if ("layout/web_ac_no_title_web_0".equals(tag)) {
                    return new WebNoTitlePageImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_ac_no_title_web is invalid. Received: " + tag);
            case 2:
                if ("layout/web_ac_web_0".equals(tag)) {
                    return new WebPageImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_ac_web is invalid. Received: " + tag);
            case 3:
                if ("layout/web_float_robot_ai_0".equals(tag)) {
                    return new WebFloatRobotAiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_float_robot_ai is invalid. Received: " + tag);
            case 4:
                if ("layout/web_layout_loading_0".equals(tag)) {
                    return new WebLayoutLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_layout_loading is invalid. Received: " + tag);
            case 5:
                if ("layout/web_layout_web_error_0".equals(tag)) {
                    return new WebLayoutWebErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_layout_web_error is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // With several root views only views[0] is checked. An unknown layout or a tagged first
        // view gives null, and an untagged first view of a known layout throws.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        int layoutId;
        if (tag == null) {
            return 0;
        }
        Integer num = WebLayoutKeys.KEYS.get(tag);
        // An unknown tag gives 0, the same as a null tag.
        if (num == null) {
            layoutId = 0;
        } else {
            layoutId = num.intValue();
        }
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module names no BR ids, so every id gives null.
        return null;
    }
}
