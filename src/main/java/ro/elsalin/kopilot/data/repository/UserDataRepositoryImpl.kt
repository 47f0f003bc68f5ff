package ro.elsalin.kopilot.data.repository

import javax.inject.Inject
import ro.elsalin.kopilot.data.local.datastore.DatastoreApi
import ro.elsalin.kopilot.data.remote.api.KopilotApi
import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.external.Resource

class UserDataRepositoryImpl @Inject constructor(
    private val dataStoreApi: DatastoreApi,
    private val kopilotApi: KopilotApi
): BaseRepository(), UserDataRepository {
    override suspend fun getAdr() = dataStoreApi.getString("adr_type")

    override suspend fun getAxleCount() = dataStoreApi.getInt("axle_count")

    override suspend fun getEmail() = dataStoreApi.getString("email")

    override suspend fun getFullName() = dataStoreApi.getString("full_name")

    override suspend fun getGrossWeightInKilograms() = dataStoreApi.getInt("gross_weight")

    override suspend fun getHeightInCentimeters() = dataStoreApi.getInt("height_in_centimeters")

    override suspend fun getIsTruckLight() = dataStoreApi.getBoolean("is_truck_light")

    override suspend fun getLanguage() = dataStoreApi.getString("language")

    override suspend fun getLengthInCentimeters() = dataStoreApi.getInt("length_in_centimeters")

    override suspend fun getOccupantsNumber() = dataStoreApi.getInt("occupants_number")

    override suspend fun getOptimizationMode() = dataStoreApi.getString("optimization_mode")

    override suspend fun getPassword() = dataStoreApi.getString("password")

    override suspend fun getPhoneNumber() =  dataStoreApi.getString("phone_number")

    override suspend fun getRegNumber() = dataStoreApi.getString("reg_number")

    override suspend fun getTrailerCount() = dataStoreApi.getInt("trailer_count")

    override suspend fun getTruckType() = dataStoreApi.getString("truck_type")

    override suspend fun getTunnelType() = dataStoreApi.getString("tunnel_type")

    override suspend fun getUserIsOld() = dataStoreApi.getBoolean("user_is_old")

    override suspend fun getUsername() = dataStoreApi.getString("username")

    override suspend fun getWeightPerAxleInKilograms() = dataStoreApi.getInt("weight_per_axle")

    override suspend fun getWidthInCentimeters() = dataStoreApi.getInt("width_in_centimeters")

    override suspend fun setAdr(value: String) {
        dataStoreApi.setString("adr_type", value)
    }

    override suspend fun setAxleCount(value: Int) {
        dataStoreApi.setInt("axle_count", value)
    }

    override suspend fun setEmail(email: String) {
        dataStoreApi.setString("email", email)
    }

    override suspend fun setFullName(fullName: String) {
        dataStoreApi.setString("full_name", fullName)
    }

    override suspend fun setGrossWeightInKilograms(value: Int) {
        dataStoreApi.setInt("gross_weight", value)
    }

    override suspend fun setHeightInCentimeters(value: Int) {
        dataStoreApi.setInt("height_in_centimeters", value)
    }

    override suspend fun setIsTruckLight(value: Boolean) {
        dataStoreApi.setBoolean("is_truck_light", value)
    }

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
        dataStoreApi.setString("language", language)
    }

    override suspend fun setLengthInCentimeters(value: Int) {
        dataStoreApi.setInt("length_in_centimeters", value)
    }

    override suspend fun setOccupantsNumber(value: Int) {
        dataStoreApi.setInt("occupants_number", value)
    }

    override suspend fun setOptimizationMode(value: String) {
        TODO("Not yet implemented")
    }

    override suspend fun setPassword(password: String) {
        dataStoreApi.setString("password", password)
    }

    override suspend fun setPhoneNumber(phoneNumber: String) {
        dataStoreApi.setString("phone_number", phoneNumber)
    }

    override suspend fun setRegNumber(value: String) {
        dataStoreApi.setString("reg_number", value)
    }

    override suspend fun setTrailerCount(value: Int) {
        dataStoreApi.setInt("trailer_count", value)
    }

    override suspend fun setTruckType(value: String) {
        dataStoreApi.setString("truck_type", value)
    }

    override suspend fun setTunnelType(value: String) {
        dataStoreApi.setString("tunnel_type", value)
    }

    override suspend fun setUserIsOld(status: Boolean) {
        dataStoreApi.setBoolean("user_is_old", status)
    }

    override suspend fun setUserName(username: String) {
        dataStoreApi.setString("username", username)
    }

    override suspend fun setWeightPerAxleInKilograms(value: Int) {
        dataStoreApi.setInt("weight_per_axle", value)
    }

    override suspend fun setWidthInCentimeters(value: Int) {
        dataStoreApi.setInt("width_in_centimeters", value)
    }


}
