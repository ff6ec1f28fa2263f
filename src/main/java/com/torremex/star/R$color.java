package com.torremex.star;

/**
 * Color resource ids. Each int identifies a resource and does not hold the color value itself.
 */
public final class R$color {
  public static int star_15133C = 2131100557;
  
  public static int star_19ffffff = 2131100558;
  
  public static int star_3D37B0 = 2131100559;
  
  public static int star_66e5ff = 2131100560;
  
  public static int star_9affffff = 2131100561;
  
  public static int star_FF7FFB = 2131100562;
  
  public static int star_black = 2131100563;
  
  public static int star_boy_bg = 2131100564;
  
  public static int star_d2d2d2 = 2131100565;
  
  public static int star_e9a6ff = 2131100566;
  
  public static int star_ffced5ff = 2131100567;
  
  public static int star_girl_bg = 2131100568;
  
  private R$color() {}
}
