package com.torremex.star;

/**
 * Theme and dialog style ids. These are style resources, not colors or layouts.
 */
public final class R$style {
  public static int Base_Theme_BrushApp40 = 2131951701;
  
  public static int Theme_BrushApp40 = 2131952202;
  
  public static int star_bottom_dialog = 2131952757;
  
  private R$style() {}
}
