// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import java.util.ArrayList;
import java.util.List;

public final class RoadSignWarningOptions {
    private List<RoadSignVehicleType> vehicleTypesFilter = new ArrayList<>();

    public List<RoadSignVehicleType> getVehicleTypesFilter() { return vehicleTypesFilter; }

    public void setVehicleTypesFilter(List<RoadSignVehicleType> vehicleTypesFilter) { this.vehicleTypesFilter = vehicleTypesFilter; }
}
