package com.obronor.disneyreferral;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
