/*
 * Holds the app's custom push message permission name as a constant.
 */
package com.example.zhsq;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.example.zhsq.permission.JPUSH_MESSAGE";
  }
}
