/*
 * Maps each layout file name in this module to an int identifier; for example,
 * add_custom_step2_activity and add_custom_step3_activity back the AddCustomStep2ActivityBinding
 * and AddCustomStep3ActivityBinding classes that the listeners cast to.
 */
package com.torremex.module.custom;

/**
 * The fields are static and non-final, so they are read at run time, and the private constructor
 * blocks instances.
 */
public final class R$layout {
    public static int add_custom_plan_activity = 2131492922;
    public static int add_custom_step2_activity = 2131492923;
    public static int add_custom_step3_activity = 2131492924;
    public static int add_custom_step4_activity = 2131492925;
    public static int add_custom_step_activity = 2131492926;
    public static int add_step_duration_item = 2131492927;
    public static int add_step_mode_item = 2131492928;
    public static int all_plan_activity = 2131492930;
    public static int choose_mode_level_time_long_dialog = 2131492985;
    public static int choose_time_long_dialog = 2131492986;
    public static int private_plan_fragment = 2131493412;
    public static int system_plan_fragment = 2131493455;

    private R$layout() {}
}
