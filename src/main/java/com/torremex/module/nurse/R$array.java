/*
 * Holds one int id that the static block sets when the class is first used.
 */
package com.torremex.module.nurse;

public final class R$array {
  public static int nurse_tab_plan;
  static {
    R$array.nurse_tab_plan = 2130903068;
  }

  private R$array() {
  }
}
