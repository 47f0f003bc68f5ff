// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core.engine;

/** Credentials (unused: the stand-in needs no key) and the cache folder. */
public final class SDKOptions {
    private final String accessKeyId;
    private final String accessKeySecret;
    private String cachePath;

    public SDKOptions(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public String getCachePath() { return cachePath; }

    public void setCachePath(String cachePath) { this.cachePath = cachePath; }
}
