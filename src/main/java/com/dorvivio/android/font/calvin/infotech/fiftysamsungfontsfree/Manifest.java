package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Name of the app-specific C2D_MESSAGE permission, prefixed by the package id.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree.permission.C2D_MESSAGE";
  }
}
