/*
 * Point of interest for display, keyed by its coordinates.
 */
package ro.elsalin.kopilot.domain.model

data class ViewPoi(
    val longitude: Double,
    val latitude: Double,
    val poiSquareImage: String
) {
    /**
     * Longitude comes first, so (26.1, 44.4) gives "26.1,44.4".
     */
    val id: String
        get() = "$longitude,$latitude"
}
