package com.torremex.star;

/**
 * Id of the app name string.
 */
public final class R$string {
  public static int app_name = 2131886138;
  
  private R$string() {}
}
