/*
 * Pairs two int arrays with index fields that point into them. nurse_expand_textview has six
 * entries and nurse_ratingbar has seven. Each index field gives the slot whose entry equals the
 * R$attr value with the same suffix. The static block sets everything on first use.
 */
package com.torremex.module.nurse;

public final class R$styleable {
  public static int[] nurse_expand_textview;
  public static int nurse_expand_textview_nurse_content_textColor;
  public static int nurse_expand_textview_nurse_content_textSize;
  public static int nurse_expand_textview_nurse_show_lines;
  public static int nurse_expand_textview_nurse_state__background_color;
  public static int nurse_expand_textview_nurse_state_textColor;
  public static int nurse_expand_textview_nurse_state_textSize;

  public static int[] nurse_ratingbar;
  public static int nurse_ratingbar_nurse_clickable;
  public static int nurse_ratingbar_nurse_itemPadding;
  public static int nurse_ratingbar_nurse_starCount;
  public static int nurse_ratingbar_nurse_starEmpty;
  public static int nurse_ratingbar_nurse_starFill;
  public static int nurse_ratingbar_nurse_starHalf;
  public static int nurse_ratingbar_nurse_starImageSize;
  static {
      // The ratingbar indices 0 to 6 follow the array order below. For example, index 3,
      // nurse_starEmpty, selects 2130969590, which is the value of R$attr.nurse_starEmpty.
      R$styleable.nurse_ratingbar_nurse_clickable = 0;
      R$styleable.nurse_ratingbar_nurse_itemPadding = 1;
      R$styleable.nurse_ratingbar_nurse_starCount = 2;
      R$styleable.nurse_ratingbar_nurse_starEmpty = 3;
      R$styleable.nurse_ratingbar_nurse_starFill = 4;
      R$styleable.nurse_ratingbar_nurse_starHalf = 5;
      R$styleable.nurse_ratingbar_nurse_starImageSize = 6;
      // The expand-textview indices are 0 to 5. Index 2, nurse_show_lines, selects 2130969588; it
      // skips 2130969587 because that value is nurse_itemPadding, which is in the ratingbar array.
      R$styleable.nurse_expand_textview_nurse_content_textColor = 0;
      R$styleable.nurse_expand_textview_nurse_content_textSize = 1;
      R$styleable.nurse_expand_textview_nurse_show_lines = 2;
      R$styleable.nurse_expand_textview_nurse_state__background_color = 3;
      R$styleable.nurse_expand_textview_nurse_state_textColor = 4;
      R$styleable.nurse_expand_textview_nurse_state_textSize = 5;
      // The entries are literals in ascending order, not reads of R$attr fields, so editing an
      // R$attr value leaves these arrays unchanged. Inserting an entry would shift every later
      // slot, and the index fields above would need the same shift.
      R$styleable.nurse_expand_textview = new int[] {2130969585, 2130969586, 2130969588, 2130969594, 2130969595, 2130969596};
      R$styleable.nurse_ratingbar = new int[] {2130969584, 2130969587, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593};
  }

  /**
   * Private, so no instances are made.
   */
  private R$styleable() {
  }
}
