/*
 * Holds six int string ids, which the static block sets when the class is first used.
 */
package com.torremex.module.nurse;

public final class R$string {
  public static int device_connect_device_dialog_cancel_info;

  public static int device_connect_device_dialog_msg_info;

  public static int device_connect_device_dialog_open_info;
  public static int nurse_app_name;
  public static int nurse_done_detail;
  public static int nurse_plan_title;
  private R$string() {
  }

  static {
      // The three device_ values are not adjacent (2131886450, 2131886452, 2131886455), while the
      // three nurse_ values below run from 2131887235 to 2131887237.
      R$string.device_connect_device_dialog_cancel_info = 2131886450;
      R$string.device_connect_device_dialog_msg_info = 2131886452;
      R$string.device_connect_device_dialog_open_info = 2131886455;
      R$string.nurse_app_name = 2131887235;
      R$string.nurse_done_detail = 2131887236;
      R$string.nurse_plan_title = 2131887237;
  }
}
