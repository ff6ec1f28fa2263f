/*
 * Holds two int ids that the static block below sets when the class is first used.
 */
package com.torremex.module.nurse;

public final class R$anim {
  public static int anim_bottom_hidden;

  public static int anim_bottom_show;

  private R$anim() {
  }

  static {
      R$anim.anim_bottom_hidden = 2132148236;
      R$anim.anim_bottom_show = 2132148237;
  }
}
