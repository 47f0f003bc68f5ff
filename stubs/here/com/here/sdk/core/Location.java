// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

/** A position fix; bearing and speeds are null when the source gave none. */
public final class Location {
    private final GeoCoordinates coordinates;
    private Double bearingInDegrees;
    private Double speedInMetersPerSecond;
    private Double speedAccuracyInMetersPerSecond;

    public Location(GeoCoordinates coordinates) { this.coordinates = coordinates; }

    public GeoCoordinates getCoordinates() { return coordinates; }

    public Double getBearingInDegrees() { return bearingInDegrees; }

    public void setBearingInDegrees(Double bearingInDegrees) { this.bearingInDegrees = bearingInDegrees; }

    public Double getSpeedInMetersPerSecond() { return speedInMetersPerSecond; }

    public void setSpeedInMetersPerSecond(Double speedInMetersPerSecond) { this.speedInMetersPerSecond = speedInMetersPerSecond; }

    public Double getSpeedAccuracyInMetersPerSecond() { return speedAccuracyInMetersPerSecond; }

    public void setSpeedAccuracyInMetersPerSecond(Double speedAccuracyInMetersPerSecond) {
        this.speedAccuracyInMetersPerSecond = speedAccuracyInMetersPerSecond;
    }
}
