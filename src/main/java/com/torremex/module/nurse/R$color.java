/*
 * Holds forty int color ids as public static fields, and the static block gives each its value
 * once. The first read of any field runs that block, so outside code sees the assigned numbers and
 * not the int default of zero. The fields are not final, so code elsewhere in the program can
 * overwrite them, and later readers see the new value.
 */
package com.torremex.module.nurse;

public final class R$color {
  public static int nurse_bg_disable;
  public static int nurse_bg_f2;
  public static int nurse_btn_text_color_disable;
  public static int nurse_color5;
  public static int nurse_color6;
  public static int nurse_color7;
  public static int nurse_color_2AD4AF;
  public static int nurse_color_3D8BFA;
  public static int nurse_color_AFAFAF;
  public static int nurse_color_FB9763;
  public static int nurse_color_FF6666;
  public static int nurse_color_FFB94B;
  public static int nurse_color_card0;
  public static int nurse_color_card1;
  public static int nurse_color_card2;
  public static int nurse_color_card3;
  public static int nurse_color_card4;
  public static int nurse_color_card5;
  public static int nurse_color_card6;
  public static int nurse_color_card7;
  public static int nurse_color_expand_bg_color;
  public static int nurse_color_expand_text_color;
  public static int nurse_color_flow0;
  public static int nurse_color_flow1;
  public static int nurse_color_flow2;
  public static int nurse_color_flow3;
  public static int nurse_color_flow4;
  public static int nurse_horizontal_progressbar_bg;
  public static int nurse_redF85252;
  public static int nurse_redFB9595;
  public static int nurse_redFF6666;
  public static int nurse_selector_btn_bg_color;
  public static int nurse_selector_btn_bg_color2;
  public static int nurse_selector_text_color;
  public static int nurse_tooth_skin_bg1;
  public static int nurse_tooth_skin_bg2;
  public static int nurse_tooth_skin_bg3;
  public static int nurse_tooth_skin_bg4;
  public static int nurse_tooth_skin_bg5;
  public static int nurse_tooth_skin_bg6;
  /**
   * Private, so no instances are made. Every member is static.
   */
  private R$color() {
  }

  static {
      // Values rise by one in declaration order, from 2131100451 here to 2131100490 for
      // nurse_tooth_skin_bg6, forty in all.
      R$color.nurse_bg_disable = 2131100451;
      R$color.nurse_bg_f2 = 2131100452;
      R$color.nurse_btn_text_color_disable = 2131100453;
      R$color.nurse_color5 = 2131100454;
      R$color.nurse_color6 = 2131100455;
      R$color.nurse_color7 = 2131100456;
      R$color.nurse_color_2AD4AF = 2131100457;
      R$color.nurse_color_3D8BFA = 2131100458;
      R$color.nurse_color_AFAFAF = 2131100459;
      R$color.nurse_color_FB9763 = 2131100460;
      R$color.nurse_color_FF6666 = 2131100461;
      R$color.nurse_color_FFB94B = 2131100462;
      // card0 to card7 are eight separate fields, 2131100463 to 2131100470. The class offers no
      // array or lookup, so code that picks one by number must map that number to a field itself.
      R$color.nurse_color_card0 = 2131100463;
      R$color.nurse_color_card1 = 2131100464;
      R$color.nurse_color_card2 = 2131100465;
      R$color.nurse_color_card3 = 2131100466;
      R$color.nurse_color_card4 = 2131100467;
      R$color.nurse_color_card5 = 2131100468;
      R$color.nurse_color_card6 = 2131100469;
      R$color.nurse_color_card7 = 2131100470;
      R$color.nurse_color_expand_bg_color = 2131100471;
      R$color.nurse_color_expand_text_color = 2131100472;
      // flow0 to flow4 follow the same pattern: five fields, 2131100473 to 2131100477.
      R$color.nurse_color_flow0 = 2131100473;
      R$color.nurse_color_flow1 = 2131100474;
      R$color.nurse_color_flow2 = 2131100475;
      R$color.nurse_color_flow3 = 2131100476;
      R$color.nurse_color_flow4 = 2131100477;
      R$color.nurse_horizontal_progressbar_bg = 2131100478;
      R$color.nurse_redF85252 = 2131100479;
      R$color.nurse_redFB9595 = 2131100480;
      R$color.nurse_redFF6666 = 2131100481;
      R$color.nurse_selector_btn_bg_color = 2131100482;
      R$color.nurse_selector_btn_bg_color2 = 2131100483;
      R$color.nurse_selector_text_color = 2131100484;
      // tooth_skin_bg1 to tooth_skin_bg6 end the run at 2131100485 to 2131100490. They are
      // numbered from one, while the card and flow groups start at zero.
      R$color.nurse_tooth_skin_bg1 = 2131100485;
      R$color.nurse_tooth_skin_bg2 = 2131100486;
      R$color.nurse_tooth_skin_bg3 = 2131100487;
      R$color.nurse_tooth_skin_bg4 = 2131100488;
      R$color.nurse_tooth_skin_bg5 = 2131100489;
      R$color.nurse_tooth_skin_bg6 = 2131100490;
  }
}
