package com.norvetor;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
