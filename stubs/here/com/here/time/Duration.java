// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.time;

/** A length of time, kept in milliseconds. */
public final class Duration {
    private final long millis;

    private Duration(long millis) { this.millis = millis; }

    public static Duration ofMillis(long millis) { return new Duration(millis); }

    public static Duration ofSeconds(long seconds) { return new Duration(seconds * 1000L); }

    public static Duration ofMinutes(long minutes) { return new Duration(minutes * 60000L); }

    public long getSeconds() { return millis / 1000L; }

    public long toMinutes() { return millis / 60000L; }
}
