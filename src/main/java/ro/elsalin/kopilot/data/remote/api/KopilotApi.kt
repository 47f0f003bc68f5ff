/*
 * Declares the app's backend calls as a Retrofit interface covering accounts, rides and waypoints,
 * predefined routes, points of interest, fuel station prices and support requests. Every call is a
 * suspend POST: all but two send a URL-encoded form, one sends nothing and one is a multipart
 * upload. Most calls carry the session token as a userToken form field rather than a header, so
 * callers pass it on each call. A suspend call throws instead of returning when the request fails
 * or the reply status is not 2xx.
 */
package ro.elsalin.kopilot.data.remote.api

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

import ro.elsalin.kopilot.data.remote.dto.available_countries_response.AvailableCountriesResponse
import ro.elsalin.kopilot.data.remote.dto.available_networks_response.AvailableNetworksResponse
import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse
import ro.elsalin.kopilot.data.remote.dto.rides_extended.ExtendedRideResponse
import ro.elsalin.kopilot.data.remote.dto.rides_waypoints.RideWaypointsResponse
import ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse
import ro.elsalin.kopilot.data.remote.dto.routes_extended.ExtendedRouteResponse
import ro.elsalin.kopilot.data.remote.dto.routes_waypoints.RouteWaypointsResponse
import ro.elsalin.kopilot.data.remote.dto.save_location.SaveLocationResponse
import ro.elsalin.kopilot.data.remote.dto.send_support_response.SendSupportResponse
import ro.elsalin.kopilot.data.remote.dto.send_waypoint_file.SendWaypointFileResponse
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.data.remote.dto.update_password.UpdatePasswordResponse
import ro.elsalin.kopilot.data.remote.dto.user.register.RegisterResponse
import ro.elsalin.kopilot.data.remote.dto.user.reset_password.ResetPasswordResponse
import ro.elsalin.kopilot.data.remote.dto.user.sign_out.SignOutResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_mileage.WaypointMileageResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_status.WaypointStatusResponse

/**
 * Paths begin with a slash, so Retrofit resolves each against the host of the base URL and drops
 * any path the base URL carries.
 */
interface KopilotApi {

    /**
     * Sent as a URL-encoded body, so a password with an ampersand goes out escaped, as in
     * user=driver&pass=x%26y.
     */
    @FormUrlEncoded
    @POST("/v3/users/login")
    suspend fun login(
        @Field("user") username: String,
        @Field("pass") password: String
    ): UserResponse

    /**
     * Every token-bearing call in this interface uses the same userToken field name.
     */
    @FormUrlEncoded
    @POST("/v3/users/logout")
    suspend fun logout(@Field("userToken") token: String): SignOutResponse

    @FormUrlEncoded
    @POST("/v3/users/checkLoginToken")
    suspend fun checkLogInToken(@Field("userToken") token: String): UserResponse

    @FormUrlEncoded
    @POST("/v3/users/getProfile")
    suspend fun getProfile(@Field("userToken") token: String): UserResponse

    /**
     * All eight fields are plain strings, so the gdpr and news flags and lang must already be in
     * the text form the server expects.
     */
    @FormUrlEncoded
    @POST("/v3/users/register")
    suspend fun register(
        @Field("user") username: String,
        @Field("email") email: String,
        @Field("pass") password: String,
        @Field("fullname") fullname: String,
        @Field("phone") phone: String,
        @Field("gdpr") gdpr: String,
        @Field("news") news: String,
        @Field("lang") lang: String
    ): RegisterResponse

    /**
     * Not form-encoded because it sends no fields, and Retrofit rejects a form-encoded method that
     * declares none; the POST goes out with an empty body.
     */
    @POST("/v3/users/anonymousAccount")
    suspend fun loginAnonymously(): UserResponse

    @FormUrlEncoded
    @POST("/v3/users/updatePassword")
    suspend fun updatePassword(
        @Field("userToken") token: String,
        @Field("password") password: String
    ): UpdatePasswordResponse

    @FormUrlEncoded
    @POST("/v3/users/updateProfile")
    suspend fun updateUserLanguage(
        @Field("userToken") userToken: String,
        @Field("lang") lang: String
    ) : UserResponse

    /**
     * Coordinates are strings, so their precision and decimal separator are whatever the caller's
     * formatting produced.
     */
    @FormUrlEncoded
    @POST("/v3/users/saveLocation")
    suspend fun saveLocation(
        @Field("userToken") token: String,
        @Field("lat") latitude: String,
        @Field("lon") longitude: String
    ) : SaveLocationResponse

    @FormUrlEncoded
    @POST("/v3/users/resetPassword")
    suspend fun resetPassword(@Field("email") email: String): ResetPasswordResponse

    /**
     * Seven device and app descriptors are sent verbatim with the token; none is optional at this
     * layer.
     */
    @FormUrlEncoded
    @POST("/v3/debug/logHardwareSpecifications")
    suspend fun logHardwareSpecifications(
        @Field("userToken") token: String,
        @Field("brand_name") brand: String,
        @Field("manufacturer_name") manufacturer: String,
        @Field("model_name") model: String,
        @Field("version_name") version: String,
        @Field("version_code") versionCode: String,
        @Field("android_version") android: String,
        @Field("phone_model") phoneModel: String,
    ) : LogHardwareResponse

    @FormUrlEncoded
    @POST("/v3/ride/getRides")
    suspend fun getRides(@Field("userToken") token: String): RidesResponse

    @FormUrlEncoded
    @POST("/v3/ride/getRideWaypoints")
    suspend fun getExtendedRide(
        @Field("userToken") token: String,
        @Field("ride_uuid") rideId: String
    ): ExtendedRideResponse

    /**
     * The mileage is a string, so a value like 1234.5 reaches the server exactly as formatted,
     * with ride_uuid and waypoint_uuid selecting the waypoint.
     */
    @FormUrlEncoded
    @POST("/v3/ride/updateWaypointMileage")
    suspend fun updateWaypointMileage(
        @Field("userToken") token: String,
        @Field("ride_uuid") rideId: String,
        @Field("waypoint_uuid") waypointId: String,
        @Field("waypoint_mileage") waypointMileage: String
    ): WaypointMileageResponse

    @FormUrlEncoded
    @POST("/v3/ride/updateWaypointStatus")
    suspend fun updateWaypointStatus(
        @Field("userToken") token: String,
        @Field("ride_uuid") rideId: String,
        @Field("waypoint_uuid") waypointId: String,
        @Field("waypoint_status") waypointStatus: String
    ): WaypointStatusResponse

    @FormUrlEncoded
    @POST("/v3/ride/getRideWaypoints")
    suspend fun getRideWaypoints(
        @Field("userToken") token: String,
        @Field("ride_uuid") rideId: String
    ): RideWaypointsResponse

    @FormUrlEncoded
    @POST("/v3/predefined-route/getAvailableDriverRoutes")
    suspend fun getAvailableRoutes(
        @Field("userToken") token: String
    ): AvailableRoutesResponse

    @FormUrlEncoded
    @POST("/v3/predefined-route/getRouteWaypoints")
    suspend fun getRouteWaypoints(
        @Field("userToken") token: String,
        @Field("route_uuid") routeId: String
    ): RouteWaypointsResponse

    /**
     * Takes the same token and route_uuid as getRouteWaypoints but posts to the extended endpoint
     * and parses into ExtendedRouteResponse.
     */
    @FormUrlEncoded
    @POST("/v3/predefined-route/getRouteWaypointsExtended")
    suspend fun getExtendedRoute(
        @Field("userToken") token: String,
        @Field("route_uuid") routeId: String
    ): ExtendedRouteResponse

    @FormUrlEncoded
    @POST("/v3/poi/getAvailableTypes")
    suspend fun getPoiAvailableTypes(
        @Field("userToken") token: String,
    ) : UserResponse

    /**
     * Longitude is declared before latitude here, the reverse of saveLocation; only the field
     * names, not the order, tell the server which is which.
     */
    @FormUrlEncoded
    @POST("/v3/poi/getInRadiusAvailableTypes")
    suspend fun getInRadiusPoiAvailableTypes(
        @Field("userToken") token: String,
        @Field("radius") radius: String,
        @Field("lon") longitude: String,
        @Field("lat") latitude: String
    ): UserResponse

    /**
     * poi_types_ids is a single string, so several type ids must be joined by the caller
     * beforehand.
     */
    @FormUrlEncoded
    @POST("/v3/poi/getInRadiusPoiByServiceType")
    suspend fun getRadiusPoiByServiceType(
        @Field("userToken") token: String,
        @Field("poi_types_ids") ids: String,
        @Field("radius") radius: String,
        @Field("lon") longitude: String,
        @Field("lat") latitude: String
    ) : AvailablePoisResponse

    /**
     * Each PartMap entry becomes a form-data part named by its key, and file is added as one more
     * part that must carry its own name and filename. JvmSuppressWildcards keeps the map's value
     * type as plain RequestBody rather than a wildcard in the JVM signature Retrofit reads.
     */
    @Multipart
    @POST("/v3/ride/sendWaypointFile")
    suspend fun sendWaypointFile(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ) : SendWaypointFileResponse

    /**
     * All ten fields are strings: start and length are sent as given for paging, and the show_only
     * flags and ordering values must already be in the server's text form.
     */
    @FormUrlEncoded
    @POST("/v3/priceManager/getStationsPagination")
    suspend fun getStationsPagination(
        @Field("userToken") userToken: String,
        @Field("applied_countries") appliedCountries: String,
        @Field("applied_networks") appliedNetworks: String,
        @Field("show_only_favorites") showOnlyFavorites: String,
        @Field("show_only_stations_with_discounted_prices") showOnlyStationsWithDiscountedPrices: String,
        @Field("length") length: String,
        @Field("start") start: String,
        @Field("search_value") searchValue: String,
        @Field("order_column") orderColumn: String,
        @Field("order_dir") orderDir: String
    ) : StationsResponse

    /**
     * Retrofit sends a list-valued field once per element, so RO and HU post
     * selected_countries=RO&selected_countries=HU, and an empty list posts no such field.
     */
    @FormUrlEncoded
    @POST("/v3/priceManager/getAvailableNetworksFilter")
    suspend fun getAvailableNetworksFilter(
        @Field("userToken") userToken: String,
        @Field("selected_countries") selectedCountries: ArrayList<String>
    ) : AvailableNetworksResponse

    /**
     * Unlike the networks filter, selected_networks is one string, so several networks must be
     * joined by the caller.
     */
    @FormUrlEncoded
    @POST("/v3/priceManager/getAvailableCountriesFilter")
    suspend fun getAvailableCountriesFilter(
        @Field("userToken") userToken: String,
        @Field("selected_networks") selectedNetworks: String) : AvailableCountriesResponse

    /**
     * Each id is sent as its own poi_ids_list field, so 12 and 40 give
     * poi_ids_list=12&poi_ids_list=40, while action_type is sent once for the whole list.
     */
    @FormUrlEncoded
    @POST("/v3/priceManager/bulkStationAction")
    suspend fun bulkStationAction(
        @Field("userToken") userToken: String,
        @Field("poi_ids_list") poiIds: ArrayList<Int>,
        @Field("action_type") actionType: String) : UserResponse

    /**
     * Needs no userToken; all four values are sent as free text from the caller.
     */
    @FormUrlEncoded
    @POST("/v3/users/sendSupportRequest")
    suspend fun sendSupportRequest(
        @Field("email") email: String,
        @Field("phoneNumber") phone: String,
        @Field("message") message: String,
        @Field("title") title: String
    ) : SendSupportResponse
}
