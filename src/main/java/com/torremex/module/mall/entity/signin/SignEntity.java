/*
 * Plain holder of public sign-in counters and flags, with no behavior or validation.
 */
package com.torremex.module.mall.entity.signin;

public class SignEntity {

  public int extraPoints;
  public int signed;
  public int getPoints;
  public int remainingtimes;
  public int needDays;
  public int signDays;
  public boolean isFillCheck;
  public int needCountersign;
  public int continueDays;
}
