/*
 * Resolves this module's data-binding layouts for the androidx data-binding runtime. A layout
 * resource id is first turned into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding class is built. LayoutTagMap holds the reverse mapping from tag to resource id
 * for getLayoutId, and collectDependencies names the library mappers whose layouts must resolve
 * too. The two static tables and the switch in getDataBinder must all list the same eleven
 * layouts.
 */
package com.torremex.module.dunhuang;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.dunhuang.databinding.DialogMuralPresentationBindingImpl;
import com.torremex.module.dunhuang.databinding.DialogMuralPrizelBindingImpl;
import com.torremex.module.dunhuang.databinding.DialogMuralReportBindingImpl;
import com.torremex.module.dunhuang.databinding.DialogRulerBindingImpl;
import com.torremex.module.dunhuang.databinding.DunHuangPageImpl;
import com.torremex.module.dunhuang.databinding.FragmentMuralABindingImpl;
import com.torremex.module.dunhuang.databinding.FragmentMuralBBindingImpl;
import com.torremex.module.dunhuang.databinding.FragmentMuralCPageImpl;
import com.torremex.module.dunhuang.databinding.FragmentMuralDBindingImpl;
import com.torremex.module.dunhuang.databinding.FragmnetAwardBindingImpl;
import com.torremex.module.dunhuang.databinding.FragmnetRulerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as a layout outside this module; each value must stay distinct so the
     * switch picks one case.
     */
    private static final int LAYOUT_ACTIVITYDUNHUANG = 1;

    private static final int LAYOUT_DIALOGMURALPRESENTATION = 2;

    private static final int LAYOUT_DIALOGMURALPRIZEL = 3;

    private static final int LAYOUT_DIALOGMURALREPORT = 4;

    private static final int LAYOUT_DIALOGRULER = 5;

    private static final int LAYOUT_FRAGMENTMURALA = 6;

    private static final int LAYOUT_FRAGMENTMURALB = 7;

    private static final int LAYOUT_FRAGMENTMURALC = 8;

    private static final int LAYOUT_FRAGMENTMURALD = 9;

    private static final int LAYOUT_FRAGMNETAWARD = 10;

    private static final int LAYOUT_FRAGMNETRULER = 11;

    // Maps layout resource ids to this module's internal binding indices
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Each of the eleven layout ids gets its own index; adding a layout means adding a
        // constant, a pair here, a switch case and a LayoutTagMap entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dunhuang, LAYOUT_ACTIVITYDUNHUANG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mural_presentation, LAYOUT_DIALOGMURALPRESENTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mural_prizel, LAYOUT_DIALOGMURALPRIZEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mural_report, LAYOUT_DIALOGMURALREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ruler, LAYOUT_DIALOGRULER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mural_a, LAYOUT_FRAGMENTMURALA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mural_b, LAYOUT_FRAGMENTMURALB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mural_c, LAYOUT_FRAGMENTMURALC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mural_d, LAYOUT_FRAGMENTMURALD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_award, LAYOUT_FRAGMNETAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_ruler, LAYOUT_FRAGMNETRULER);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torremex.library.base.DataBinderMapperImpl());
        result.add(new com.torremex.library.widget.DataBinderMapperImpl());
        result.add(new com.torremex.module.share.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dialog_ruler maps to 5, while an id from another module maps to 0 and
        // skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound root view carries its layout tag, so a missing tag is treated as a broken
            // view and fails loudly instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: index 5 enters the dialog_ruler case, and the tag must be exactly
            // "layout/dialog_ruler_0" for a DialogRulerBindingImpl to be built.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDUNHUANG: {
                    if ("layout/activity_dunhuang_0".equals(tag)) {
                        return new DunHuangPageImpl(component, view);
                    }
                    // A known layout with any other tag throws rather than falling through to
                    // null, so a mismatched view never gets the wrong binding.
                    throw new IllegalArgumentException("The tag for activity_dunhuang is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMURALPRESENTATION: {
                    if ("layout/dialog_mural_presentation_0".equals(tag)) {
                        return new DialogMuralPresentationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mural_presentation is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMURALPRIZEL: {
                    if ("layout/dialog_mural_prizel_0".equals(tag)) {
                        return new DialogMuralPrizelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mural_prizel is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMURALREPORT: {
                    if ("layout/dialog_mural_report_0".equals(tag)) {
                        return new DialogMuralReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mural_report is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRULER: {
                    if ("layout/dialog_ruler_0".equals(tag)) {
                        return new DialogRulerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ruler is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMURALA: {
                    if ("layout/fragment_mural_a_0".equals(tag)) {
                        return new FragmentMuralABindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mural_a is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMURALB: {
                    if ("layout/fragment_mural_b_0".equals(tag)) {
                        return new FragmentMuralBBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mural_b is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMURALC: {
                    if ("layout/fragment_mural_c_0".equals(tag)) {
                        return new FragmentMuralCPageImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mural_c is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMURALD: {
                    if ("layout/fragment_mural_d_0".equals(tag)) {
                        return new FragmentMuralDBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mural_d is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMNETAWARD: {
                    if ("layout/fragmnet_award_0".equals(tag)) {
                        return new FragmnetAwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragmnet_award is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMNETRULER: {
                    if ("layout/fragmnet_ruler_0".equals(tag)) {
                        return new FragmnetRulerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragmnet_ruler is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper does not own the layout, which lets the runtime try the other
        // registered mappers.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The null check avoids unboxing a missing map entry, which would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    // Maps layout tags to layout resource ids
    public static final class LayoutTagMap {

        /**
         * Sized for the eleven entries filled in below.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

        static {
            tagToLayoutId.put("layout/activity_dunhuang_0", R.layout.activity_dunhuang);
            tagToLayoutId.put("layout/dialog_mural_presentation_0", R.layout.dialog_mural_presentation);
            tagToLayoutId.put("layout/dialog_mural_prizel_0", R.layout.dialog_mural_prizel);
            tagToLayoutId.put("layout/dialog_mural_report_0", R.layout.dialog_mural_report);
            tagToLayoutId.put("layout/dialog_ruler_0", R.layout.dialog_ruler);
            tagToLayoutId.put("layout/fragment_mural_a_0", R.layout.fragment_mural_a);
            tagToLayoutId.put("layout/fragment_mural_b_0", R.layout.fragment_mural_b);
            tagToLayoutId.put("layout/fragment_mural_c_0", R.layout.fragment_mural_c);
            tagToLayoutId.put("layout/fragment_mural_d_0", R.layout.fragment_mural_d);
            tagToLayoutId.put("layout/fragmnet_award_0", R.layout.fragmnet_award);
            tagToLayoutId.put("layout/fragmnet_ruler_0", R.layout.fragmnet_ruler);
        }
    }
}
