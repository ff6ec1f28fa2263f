/*
 * Application subclass whose onCreate only runs BaseApplication's start-up.
 */
package com.torremex.module.health;

import com.torremex.library.base.BaseApplication;

public class HealthApplication extends BaseApplication {

  @Override
  public final void onCreate() {
    super.onCreate();
  }
}
