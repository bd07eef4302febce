package com.zalrazo.android_petsvetdoctor;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * The permission name is built from the application ID, not this Java package.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="net.beautysalongames.magic_double_lifefive.permission.C2D_MESSAGE";
  }
}
