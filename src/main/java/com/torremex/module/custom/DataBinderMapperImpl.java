/*
 * Turns a layout id, checked against its root view's tag, into the matching binding object of the
 * custom-plan module. The static TAGS table links each layout root's tag to its layout id:
 * getDataBinder reads it to check the view before picking a binding class by id, and getLayoutId
 * reads it from tag to id. collectDependencies names the mappers of the libraries this module
 * builds on, so their layouts are bound there.
 */
package com.torremex.module.custom;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.custom.databinding.AddCustomPlanActivityBindingImpl;
import com.torremex.module.custom.databinding.AddCustomStep2ActivityBindingImpl;
import com.torremex.module.custom.databinding.AddCustomStep3ActivityBindingImpl;
import com.torremex.module.custom.databinding.AddCustomStep4ActivityBindingImpl;
import com.torremex.module.custom.databinding.AddCustomStepActivityBindingImpl;
import com.torremex.module.custom.databinding.AddStepDurationItemBindingImpl;
import com.torremex.module.custom.databinding.AddStepModeItemBindingImpl;
import com.torremex.module.custom.databinding.AllPlanActivityBindingImpl;
import com.torremex.module.custom.databinding.ChooseModeLevelTimeLongDialogBindingImpl;
import com.torremex.module.custom.databinding.ChooseTimeLongDialogBindingImpl;
import com.torremex.module.custom.databinding.PrivatePlanFragmentBindingImpl;
import com.torremex.module.custom.databinding.SystemPlanFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the custom-plan module's data-bound layouts to their binding classes, as the data-binding
 * compiler writes it for a module. A layout of another module gives null, so the next mapper is
 * asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Root tag of each layout ("layout/<name>_0") to its layout id. */
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        // The "_0" suffix marks the layout's first root. A layout added to the module needs both
        // an entry here and a branch in getDataBinder, since the check and the class choice are
        // made separately.
        TAGS.put("layout/add_custom_plan_activity_0", R$layout.add_custom_plan_activity);
        TAGS.put("layout/add_custom_step2_activity_0", R$layout.add_custom_step2_activity);
        TAGS.put("layout/add_custom_step3_activity_0", R$layout.add_custom_step3_activity);
        TAGS.put("layout/add_custom_step4_activity_0", R$layout.add_custom_step4_activity);
        TAGS.put("layout/add_custom_step_activity_0", R$layout.add_custom_step_activity);
        TAGS.put("layout/add_step_duration_item_0", R$layout.add_step_duration_item);
        TAGS.put("layout/add_step_mode_item_0", R$layout.add_step_mode_item);
        TAGS.put("layout/all_plan_activity_0", R$layout.all_plan_activity);
        TAGS.put("layout/choose_mode_level_time_long_dialog_0", R$layout.choose_mode_level_time_long_dialog);
        TAGS.put("layout/choose_time_long_dialog_0", R$layout.choose_time_long_dialog);
        TAGS.put("layout/private_plan_fragment_0", R$layout.private_plan_fragment);
        TAGS.put("layout/system_plan_fragment_0", R$layout.system_plan_fragment);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the three mappers added below; each one answers for its own library's layouts.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torremex.library.base.DataBinderMapperImpl());
        result.add(new com.torremex.library.widget.DataBinderMapperImpl());
        return result;
    }

    /** A known layout whose root has another tag throws, as the generated mappers do. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // containsValue scans the whole table; an id outside this module returns null before the
        // view's tag is read, so a mapper for another module can still take that layout.
        if (!TAGS.containsValue(layoutId)) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // Example: a view tagged "layout/choose_time_long_dialog_0", passed with the id of
        // add_step_mode_item, finds the dialog's id here, which differs, so the next line throws
        // rather than building the wrong binding.
        Integer tagged = TAGS.get(tag);
        if (tagged == null || tagged != layoutId) throw new IllegalArgumentException("The tag of the layout is invalid. Received: " + tag);
        // Each branch builds the binding over the checked view, using the component passed by the
        // caller.
        if (layoutId == R$layout.add_custom_plan_activity) return new AddCustomPlanActivityBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.add_custom_step2_activity) return new AddCustomStep2ActivityBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.add_custom_step3_activity) return new AddCustomStep3ActivityBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.add_custom_step4_activity) return new AddCustomStep4ActivityBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.add_custom_step_activity) return new AddCustomStepActivityBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.add_step_duration_item) return new AddStepDurationItemBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.add_step_mode_item) return new AddStepModeItemBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.all_plan_activity) return new AllPlanActivityBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.choose_mode_level_time_long_dialog) return new ChooseModeLevelTimeLongDialogBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.choose_time_long_dialog) return new ChooseTimeLongDialogBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.private_plan_fragment) return new PrivatePlanFragmentBindingImpl(bindingComponent, view);
        if (layoutId == R$layout.system_plan_fragment) return new SystemPlanFragmentBindingImpl(bindingComponent, view);
        // Reached only when the table holds an id that has no branch above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of this module is bound across several root views, so any id gives null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/all_plan_activity_0" gives the id of all_plan_activity; a null tag or
        // one not in the table gives 0.
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no binding-variable ids, so every localId gives null.
        return null;
    }
}
