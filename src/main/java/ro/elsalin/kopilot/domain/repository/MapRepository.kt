/*
 * Declares map point-of-interest lookups: available types overall or within a radius, and the
 * points of given service types within a radius.
 */
package ro.elsalin.kopilot.domain.repository

import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.external.Resource

interface MapRepository {
    /**
     * Radius and coordinates are Strings, with longitude placed before latitude.
     */
    suspend fun getInRadiusPoiAvailableTypes(token: String, radius: String, longitude: String , latitude:String): Resource<UserResponse>
    suspend fun getPoiAvailableTypes(token: String): Resource<UserResponse>
    /**
     * ids is a single String, and lon again comes before lat.
     */
    suspend fun getRadiusPoiByServiceType(token: String, ids: String, radius: String, lon: String , lat:String): Resource<AvailablePoisResponse>
}
