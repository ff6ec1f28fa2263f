package com.torremex.library.resource;

/**
 * Holds array resource ids. The fields are static but not final, so they cannot serve as switch
 * case labels.
 */
public final class R$array {
    public static int data_health_tab = 0x7f030007;
    public static int data_report_tab = 0x7f030008;
    public static int device_bind_btn = 0x7f030009;
    public static int device_connect_array = 0x7f03000a;
    public static int main_find_tab = 0x7f03001a;
    public static int plan_number_string = 0x7f03001d;
    public static int plan_power_num = 0x7f03001e;
    public static int shop_week_string = 0x7f030022;
    public static int task_state = 0x7f030028;
    public static int week_data_title = 0x7f03002f;
    public static int week_string = 0x7f030030;

    private R$array() {
    }
}
