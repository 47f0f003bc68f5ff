// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** A downloadable region from regions.json; a region without its own size has its children's total. */
public final class Region {
    private final String name;
    private final RegionId regionId;
    private final List<Region> childRegions;
    private final long sizeOnDiskInBytes;
    final int version;

    private Region(JSONObject json) {
        name = json.optString("name");
        regionId = new RegionId(json.optLong("id"));
        version = json.optInt("version", 1);
        JSONArray children = json.optJSONArray("childRegions");
        childRegions = children == null ? null : new ArrayList<>();
        long childrenSize = 0;
        for (int i = 0; children != null && i < children.length(); i++) {
            Region child = new Region(children.optJSONObject(i));
            childRegions.add(child);
            childrenSize += child.sizeOnDiskInBytes;
        }
        sizeOnDiskInBytes = json.optLong("sizeOnDiskInBytes", childrenSize);
    }

    public String getName() { return name; }

    public RegionId getRegionId() { return regionId; }

    public List<Region> getChildRegions() { return childRegions; }

    public long getSizeOnDiskInBytes() { return sizeOnDiskInBytes; }

    @Override
    public String toString() { return "Region(" + name + ", " + regionId.getId() + ")"; }

    /**
     * Unlike the SDK, which gets its region list from the map service, this stub parses
     * regions.json from the class path on every call, so each call builds new Region objects.
     */
    static List<Region> readAll() {
        JSONArray regions = RegionsFile.read().optJSONArray("regions");
        List<Region> list = new ArrayList<>();
        for (int i = 0; regions != null && i < regions.length(); i++) list.add(new Region(regions.optJSONObject(i)));
        return list;
    }

    static Region find(List<Region> regions, RegionId regionId) {
        for (Region region : regions) {
            if (region.regionId.equals(regionId)) return region;
            Region child = region.childRegions == null ? null : find(region.childRegions, regionId);
            if (child != null) return child;
        }
        return null;
    }
}
