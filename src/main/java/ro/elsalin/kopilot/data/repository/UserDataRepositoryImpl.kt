package ro.elsalin.kopilot.data.repository

import com.fxn.stash.Stash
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
    override suspend fun getAdr() = Stash.getString("adr_type", "")

    override suspend fun getAxleCount() = dataStoreApi.getInt("axle_count") ?: 0

    override suspend fun getEmail() = Stash.getString("email", "")

    override suspend fun getFullName() = Stash.getString("full_name", "")

    override suspend fun getGrossWeightInKilograms() = dataStoreApi.getInt("gross_weight") ?: 0

    override suspend fun getHeightInCentimeters() = dataStoreApi.getInt("height_in_centimeters") ?: 0

    override suspend fun getIsTruckLight() = dataStoreApi.getBoolean("is_truck_light") ?: false

    override suspend fun getLanguage() = Stash.getString("language", "")

    override suspend fun getLengthInCentimeters() = dataStoreApi.getInt("length_in_centimeters") ?: 0

    override suspend fun getOccupantsNumber() = dataStoreApi.getInt("occupants_number") ?: 0

    override suspend fun getOptimizationMode() = dataStoreApi.getString("optimization_mode") ?: ""

    override suspend fun getPassword() = dataStoreApi.getString("password") ?: ""

    override suspend fun getPhoneNumber() =  Stash.getString("phone_number", "")

    override suspend fun getRegNumber() = dataStoreApi.getString("reg_number") ?: ""

    override suspend fun getTrailerCount() = dataStoreApi.getInt("trailer_count") ?: 0

    override suspend fun getTruckType() = dataStoreApi.getString("truck_type") ?: ""

    override suspend fun getTunnelType() = Stash.getString("tunnel_type", "")

    override suspend fun getUserIsOld() = dataStoreApi.getBoolean("user_is_old") ?: false

    override suspend fun getUsername() = Stash.getString("username", "")

    override suspend fun getWeightPerAxleInKilograms() = dataStoreApi.getInt("weight_per_axle") ?: 0

    override suspend fun getWidthInCentimeters() = dataStoreApi.getInt("width_in_centimeters") ?: 0

    override suspend fun setAdr(value: String) {
        Stash.put("adr_type", value)
    }

    override suspend fun setAxleCount(value: Int) {
        dataStoreApi.setInt("axle_count", value)
    }

    override suspend fun setEmail(email: String) {
        Stash.put("email", email)
    }

    override suspend fun setFullName(fullName: String) {
        Stash.put("full_name", fullName)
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
        Stash.put("language", language)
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
        Stash.put("phone_number", phoneNumber)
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
        Stash.put("tunnel_type", value)
    }

    override suspend fun setUserIsOld(status: Boolean) {
        dataStoreApi.setBoolean("user_is_old", status)
    }

    override suspend fun setUserName(username: String) {
        Stash.put("username", username)
    }

    override suspend fun setWeightPerAxleInKilograms(value: Int) {
        dataStoreApi.setInt("weight_per_axle", value)
    }

    override suspend fun setWidthInCentimeters(value: Int) {
        dataStoreApi.setInt("width_in_centimeters", value)
    }


}
