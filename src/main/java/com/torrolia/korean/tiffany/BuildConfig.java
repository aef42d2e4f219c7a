package com.torrolia.korean.tiffany;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
