package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Google Mobile Ads' background executor.
 */
public final class BackgroundExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
