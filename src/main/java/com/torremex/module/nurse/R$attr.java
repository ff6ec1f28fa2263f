/*
 * Holds thirteen int ids, one for each attribute named by a field. The static block sets each one
 * once. The same numbers appear again as literals in the R$styleable arrays, so a change made in
 * one class does not carry over to the other.
 */
package com.torremex.module.nurse;

public final class R$attr {
  /**
   *是否可以用点击
   */
  public static int nurse_clickable;

  /**
   *展开内容的text_color
   */
  public static int nurse_content_textColor;

  /**
   *展开内容的 size
   */
  public static int nurse_content_textSize;

  /**
   *itemPadding
   */
  public static int nurse_itemPadding;

  /**
   *默认展开的行数
   */
  public static int nurse_show_lines;

  /**
   *最大总数
   */
  public static int nurse_starCount;

  /**
   *空星星图片
   */
  public static int nurse_starEmpty;

  /**
   *填满星星图片
   */
  public static int nurse_starFill;

  /**
   *半星图片
   */
  public static int nurse_starHalf;

  /**
   *星星图片size
   */
  public static int nurse_starImageSize;

  /**
   *收缩 展开的背景颜色
   */
  public static int nurse_state__background_color;

  /**
   *textColor
   */
  public static int nurse_state_textColor;

  /**
   *收缩 展开 状态的size
   */
  public static int nurse_state_textSize;

  /**
   * The constructor is private and empty, so the class is used only through its static fields.
   */
  private R$attr() {
  }

  static {
      // The thirteen values are one apart in field order, from 2130969584 here to 2130969596 for
      // nurse_state_textSize. Each is a separate literal, and nothing keeps that spacing if one is
      // edited.
      R$attr.nurse_clickable = 2130969584;
      R$attr.nurse_content_textColor = 2130969585;
      R$attr.nurse_content_textSize = 2130969586;
      R$attr.nurse_itemPadding = 2130969587;
      R$attr.nurse_show_lines = 2130969588;
      R$attr.nurse_starCount = 2130969589;
      R$attr.nurse_starEmpty = 2130969590;
      R$attr.nurse_starFill = 2130969591;
      R$attr.nurse_starHalf = 2130969592;
      R$attr.nurse_starImageSize = 2130969593;
      // The double underscore is part of the name. R$styleable's index field
      // nurse_expand_textview_nurse_state__background_color repeats it, and this value is at index
      // 3 of that class's nurse_expand_textview array.
      R$attr.nurse_state__background_color = 2130969594;
      R$attr.nurse_state_textColor = 2130969595;
      R$attr.nurse_state_textSize = 2130969596;
  }
}
