// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

/** A region's id; equal when the ids are equal. */
public final class RegionId {
    private final long id;

    public RegionId(long id) { this.id = id; }

    public long getId() { return id; }

    @Override
    public boolean equals(Object other) { return other instanceof RegionId && ((RegionId) other).id == id; }

    @Override
    public int hashCode() { return Long.hashCode(id); }

    @Override
    public String toString() { return "RegionId(" + id + ")"; }
}
