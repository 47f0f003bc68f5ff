/*
 * Route name and UUID, both nullable, in a Serializable data class.
 */
package ro.elsalin.kopilot.domain.model

import java.io.Serializable

data class RouteDetails(
        val routeName: String?,
        val routeUuid: String?
) : Serializable
