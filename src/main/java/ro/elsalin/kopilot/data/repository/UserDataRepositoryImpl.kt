/*
 * Keeps the driver's profile and truck settings on the device, and sends one hardware report to
 * the remote API. Values are split across two stores. ADR, email, full name, language, phone
 * number, tunnel type and username go through Stash. Dimensions, weights, counts, flags, password,
 * registration number, truck type and optimization mode go through DatastoreApi. A setting's
 * getter and setter must name the same key in the same store, because a value written to one store
 * is not read back from the other. Missing values come back as 0, false or an empty string, never
 * null.
 */
package ro.elsalin.kopilot.data.repository

import com.fxn.stash.Stash
import javax.inject.Inject
import ro.elsalin.kopilot.data.local.datastore.DatastoreApi
import ro.elsalin.kopilot.data.remote.api.KopilotApi
import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.external.Constants
import ro.elsalin.kopilot.external.Resource

/**
 * BaseRepository is extended here for safeApiCall, which logHardwareSpecifications uses to return
 * its network result wrapped in a Resource.
 */
class UserDataRepositoryImpl @Inject constructor(
    private val dataStoreApi: DatastoreApi,
    private val kopilotApi: KopilotApi
): BaseRepository(), UserDataRepository {
    /**
     * Stash reads take the fallback as an argument, so an unset ADR value and one stored as an
     * empty string look the same to callers.
     */
    override suspend fun getAdr() = Stash.getString(Constants.ADR_KEY, "")

    /**
     * DatastoreApi getters return null when nothing is stored, and the elvis operator maps that to
     * 0. Callers cannot tell an unset axle count from a stored zero.
     */
    override suspend fun getAxleCount() = dataStoreApi.getInt(Constants.AXLE_COUNT_KEY) ?: 0

    override suspend fun getEmail() = Stash.getString(Constants.EMAIL_KEY, "")

    override suspend fun getFullName() = Stash.getString(Constants.FULL_NAME_KEY, "")

    /**
     * The value is a whole number of kilograms; the unit is carried only by the method name, not
     * by the stored value.
     */
    override suspend fun getGrossWeightInKilograms() = dataStoreApi.getInt(Constants.GROSS_WEIGHT_KEY) ?: 0

    override suspend fun getHeightInCentimeters() = dataStoreApi.getInt(Constants.HEIGHT_IN_CENTIMETERS_KEY) ?: 0

    /**
     * An unset flag reads as false, so a truck counts as not light until the flag is written.
     */
    override suspend fun getIsTruckLight() = dataStoreApi.getBoolean(Constants.IS_TRUCK_LIGHT_KEY) ?: false

    override suspend fun getLanguage() = Stash.getString(Constants.LANGUAGE_KEY, "")

    override suspend fun getLengthInCentimeters() = dataStoreApi.getInt(Constants.LENGTH_IN_CENTIMETERS_KEY) ?: 0

    override suspend fun getOccupantsNumber() = dataStoreApi.getInt(Constants.OCCUPANTS_NUMBER_KEY) ?: 0

    /**
     * Text settings kept in DatastoreApi fall back through elvis rather than through a default
     * argument as Stash reads do.
     */
    override suspend fun getOptimizationMode() = dataStoreApi.getString(Constants.OPTIMIZATION_MODE_KEY) ?: ""

    override suspend fun getPassword() = dataStoreApi.getString(Constants.PASSWORD_KEY) ?: ""

    override suspend fun getPhoneNumber() =  Stash.getString(Constants.PHONE_NUMBER_KEY, "")

    override suspend fun getRegNumber() = dataStoreApi.getString(Constants.REG_NUMBER_KEY) ?: ""

    override suspend fun getTrailerCount() = dataStoreApi.getInt(Constants.TRAILER_COUNT_KEY) ?: 0

    override suspend fun getTruckType() = dataStoreApi.getString(Constants.TRUCK_TYPE_KEY) ?: ""

    override suspend fun getTunnelType() = Stash.getString(Constants.TUNNEL_TYPE_KEY, "")

    override suspend fun getUserIsOld() = dataStoreApi.getBoolean(Constants.USER_IS_OLD_KEY) ?: false

    override suspend fun getUsername() = Stash.getString(Constants.USERNAME_KEY, "")

    override suspend fun getWeightPerAxleInKilograms() = dataStoreApi.getInt(Constants.WEIGHT_PER_AXLE_KEY) ?: 0

    override suspend fun getWidthInCentimeters() = dataStoreApi.getInt(Constants.WIDTH_IN_CENTIMETERS_KEY) ?: 0

    /**
     * Setters store the value as passed, with no validation or trimming.
     */
    override suspend fun setAdr(value: String) {
        Stash.put(Constants.ADR_KEY, value)
    }

    override suspend fun setAxleCount(value: Int) {
        dataStoreApi.setInt(Constants.AXLE_COUNT_KEY, value)
    }

    override suspend fun setEmail(email: String) {
        Stash.put(Constants.EMAIL_KEY, email)
    }

    override suspend fun setFullName(fullName: String) {
        Stash.put(Constants.FULL_NAME_KEY, fullName)
    }

    override suspend fun setGrossWeightInKilograms(value: Int) {
        dataStoreApi.setInt(Constants.GROSS_WEIGHT_KEY, value)
    }

    override suspend fun setHeightInCentimeters(value: Int) {
        dataStoreApi.setInt(Constants.HEIGHT_IN_CENTIMETERS_KEY, value)
    }

    override suspend fun setIsTruckLight(value: Boolean) {
        dataStoreApi.setBoolean(Constants.IS_TRUCK_LIGHT_KEY, value)
    }

    /**
     * Every argument is forwarded by name and unchanged to the API call. Nothing from the response
     * is saved locally; the caller gets it back inside a Resource.
     */
    override suspend fun logHardwareSpecifications(
        token: String,
        brand: String,
        manufacturer: String,
        model: String,
        version: String,
        versionCode: String,
        android: String,
        phoneModel: String
    ): Resource<LogHardwareResponse> {
        return safeApiCall {
            kopilotApi.logHardwareSpecifications(
                token = token,
                brand = brand,
                manufacturer = manufacturer,
                model = model,
                version = version,
                versionCode = versionCode,
                android = android,
                phoneModel = phoneModel
            )
        }
    }

    override suspend fun setLanguage(language: String) {
        Stash.put(Constants.LANGUAGE_KEY, language)
    }

    override suspend fun setLengthInCentimeters(value: Int) {
        dataStoreApi.setInt(Constants.LENGTH_IN_CENTIMETERS_KEY, value)
    }

    override suspend fun setOccupantsNumber(value: Int) {
        dataStoreApi.setInt(Constants.OCCUPANTS_NUMBER_KEY, value)
    }

    override suspend fun setOptimizationMode(value: String) {
        TODO("Not yet implemented")
    }

    override suspend fun setPassword(password: String) {
        dataStoreApi.setString(Constants.PASSWORD_KEY, password)
    }

    override suspend fun setPhoneNumber(phoneNumber: String) {
        Stash.put(Constants.PHONE_NUMBER_KEY, phoneNumber)
    }

    override suspend fun setRegNumber(value: String) {
        dataStoreApi.setString(Constants.REG_NUMBER_KEY, value)
    }

    override suspend fun setTrailerCount(value: Int) {
        dataStoreApi.setInt(Constants.TRAILER_COUNT_KEY, value)
    }

    override suspend fun setTruckType(value: String) {
        dataStoreApi.setString(Constants.TRUCK_TYPE_KEY, value)
    }

    override suspend fun setTunnelType(value: String) {
        Stash.put(Constants.TUNNEL_TYPE_KEY, value)
    }

    /**
     * The parameter is named status, but it is the same boolean that getUserIsOld reads back under
     * USER_IS_OLD_KEY.
     */
    override suspend fun setUserIsOld(status: Boolean) {
        dataStoreApi.setBoolean(Constants.USER_IS_OLD_KEY, status)
    }

    /**
     * Despite the different casing of the name, this pairs with getUsername: both use USERNAME_KEY
     * in Stash.
     */
    override suspend fun setUserName(username: String) {
        Stash.put(Constants.USERNAME_KEY, username)
    }

    override suspend fun setWeightPerAxleInKilograms(value: Int) {
        dataStoreApi.setInt(Constants.WEIGHT_PER_AXLE_KEY, value)
    }

    override suspend fun setWidthInCentimeters(value: Int) {
        dataStoreApi.setInt(Constants.WIDTH_IN_CENTIMETERS_KEY, value)
    }


}
