package com.torremex.star;

/**
 * Animation resource ids; the private constructor keeps the class from being instantiated.
 */
public final class R$anim {
  public static int anim_bottom_hidden = 2132148236;
  
  public static int anim_bottom_show = 2132148237;
  
  private R$anim() {}
}
