package cn.jiguang.verifysdk.carrier;

import android.os.SystemClock;

/**
 * Holds one value for a fixed time after it was set. An expired value stays readable through
 * get(), so callers can tell an expired entry from a missing one.
 */
class TimedCache<T> {
    private final long lifetimeMs;
    private T value;
    private long setAt;

    TimedCache(long lifetimeMs) {
        this.lifetimeMs = lifetimeMs;
    }

    synchronized void set(T value) {
        this.value = value;
        setAt = SystemClock.elapsedRealtime();
    }

    synchronized T get() {
        return value;
    }

    synchronized boolean isValid() {
        return value != null && SystemClock.elapsedRealtime() - setAt < lifetimeMs;
    }
}
