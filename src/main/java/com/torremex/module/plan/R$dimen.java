/*
 * Integer dimension IDs for this module, held as static non-final int fields in a class whose
 * private constructor prevents instances.
 */
package com.torremex.module.plan;

public final class R$dimen {
  public static int plan_indicator_height = 2131165792;

  public static int plan_indicator_width = 2131165793;

  public static int plan_space_y = 2131165794;

  public static int plan_viewpager_margin = 2131165795;

  private R$dimen() {}
}
