/*
 * Declares stored user profile and vehicle settings as one suspend getter and setter pair per
 * value, covering account details, dimensions, weights, counts and routing options. Units are
 * fixed by the names: centimeters for length, width and height, kilograms for weights. The single
 * remote call is logHardwareSpecifications, the only member returning a Resource.
 */
package ro.elsalin.kopilot.domain.repository

import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.external.Resource

interface UserDataRepository {
    /**
     * ADR, tunnel type, truck type and optimization mode are kept as Strings, not enums.
     */
    suspend fun getAdr(): String
    suspend fun getAxleCount(): Int
    suspend fun getEmail(): String
    suspend fun getFullName(): String
    suspend fun getGrossWeightInKilograms(): Int
    suspend fun getHeightInCentimeters(): Int
    /**
     * Pairs with setIsTruckLight; a Boolean with no nullable state.
     */
    suspend fun getIsTruckLight(): Boolean
    suspend fun getLanguage(): String
    suspend fun getLengthInCentimeters() : Int
    suspend fun getOccupantsNumber(): Int
    suspend fun getOptimizationMode(): String
    suspend fun getPassword(): String
    suspend fun getPhoneNumber(): String
    suspend fun getRegNumber(): String
    suspend fun getTrailerCount(): Int
    /**
     * A String, whereas UserRouteSettings holds a HERE TruckType, so a conversion is needed
     * between them.
     */
    suspend fun getTruckType(): String
    suspend fun getTunnelType(): String
    suspend fun getUserIsOld(): Boolean
    suspend fun getUsername(): String
    suspend fun getWeightPerAxleInKilograms(): Int
    suspend fun getWidthInCentimeters() : Int
    /**
     * Takes the token first, then seven device description values, all Strings.
     */
    suspend fun logHardwareSpecifications(
        token:String,
        brand: String,
        manufacturer: String,
        model: String,
        version: String,
        versionCode: String,
        android: String,
        phoneModel: String
    ): Resource<LogHardwareResponse>
    suspend fun setAdr(value: String)
    suspend fun setAxleCount(value: Int)
    suspend fun setEmail(email: String)
    suspend fun setFullName(fullName: String)
    suspend fun setGrossWeightInKilograms(value: Int)
    suspend fun setHeightInCentimeters(value: Int)
    suspend fun setIsTruckLight(value: Boolean)
    suspend fun setLanguage(language: String)
    suspend fun setLengthInCentimeters(value: Int)
    suspend fun setOccupantsNumber(value: Int)
    suspend fun setOptimizationMode(value: String)
    suspend fun setPassword(password: String)
    suspend fun setPhoneNumber(phoneNumber: String)
    suspend fun setRegNumber(value: String)
    suspend fun setTrailerCount(value: Int)
    suspend fun setTruckType(value: String)
    suspend fun setTunnelType(value: String)
    suspend fun setUserIsOld(status : Boolean)
    /**
     * Named setUserName, while its getter is getUsername.
     */
    suspend fun setUserName(username: String)
    suspend fun setWeightPerAxleInKilograms(value: Int)
    suspend fun setWidthInCentimeters(value: Int)
}
