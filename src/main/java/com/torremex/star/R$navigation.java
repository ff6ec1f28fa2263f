package com.torremex.star;

/**
 * Id of the reward navigation graph.
 */
public final class R$navigation {
  public static int star_nav_reward = 2131689480;
  
  private R$navigation() {}
}
