/*
 * Holds six int style ids, and the static block sets each once. Their values, 2131952750 to
 * 2131952755, are one apart in field order.
 */
package com.torremex.module.nurse;

public final class R$style {
  public static int nurse_MaterialTheme;

  /**
   *底部对话框
   */
  public static int nurse_bottom_dialog;
  public static int nurse_card_view;

  /**
   *Chip appearance
   */
  public static int nurse_chipTextAppearance;

  public static int nurse_circleImageStyle;

  /**
   *切圆角
   */
  public static int nurse_roundImageStyle;
  /**
   * Private, so no instances are made.
   */
  private R$style() {
  }

  static {
      R$style.nurse_MaterialTheme = 2131952750;
      R$style.nurse_bottom_dialog = 2131952751;
      R$style.nurse_card_view = 2131952752;
      R$style.nurse_chipTextAppearance = 2131952753;
      R$style.nurse_circleImageStyle = 2131952754;
      R$style.nurse_roundImageStyle = 2131952755;
  }
}
