/*
 * Collects the settings screen's reads and writes, each forwarding to one of three repositories
 * without transforming the value. Profile, auth token, auth type, sign-out, the language update
 * and the logged-in flag go to CredentialsRepository. Truck records for four weight classes go to
 * VehicleSettingsRepository, and personal fields, language and vehicle dimensions go to
 * UserDataRepository. The class holds no state of its own, so nothing here ties sign-out,
 * setAuthTypeToNone and setUserIsLoggedIn together; a caller must invoke each one it needs.
 */
package ro.elsalin.kopilot.domain.use_case.settings_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.local.room.model.Truck18Tone
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.data.local.room.model.Truck7Tone
import ro.elsalin.kopilot.data.remote.dto.user.sign_out.SignOutResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.domain.repository.VehicleSettingsRepository
import ro.elsalin.kopilot.external.Resource

/**
 * Two constructor parameters, repository and credentialsRepository, both have type
 * CredentialsRepository. Profile, token, auth type and sign-out calls use the first, while the
 * language update and the logged-in flag use the second.
 */
class SettingsUseCase @Inject constructor(
    private val repository: CredentialsRepository,
    private val userDataRepository: UserDataRepository,
    private val credentialsRepository: CredentialsRepository,
    private val vehicleSettingsRepository: VehicleSettingsRepository,
    ) {

    /**
     * Sends the language with the token through CredentialsRepository and leaves the locally
     * stored language alone; setLanguage below is the separate local write.
     */
    suspend fun updateUserLanguage(userToken: String, language: String) = credentialsRepository.updateUserLanguage(userToken, language)

    /**
     * There is one upsert per truck class, and each passes its object to the matching repository
     * method, so a Truck7Tone can only reach upsertTruck7Tone.
     */
    suspend fun upsert3ToneTruck(truck: Truck3Tone) { vehicleSettingsRepository.upsertTruck3Tone(truck) }
    suspend fun upsert7ToneTruck(truck: Truck7Tone) { vehicleSettingsRepository.upsertTruck7Tone(truck) }
    suspend fun upsert18ToneTruck(truck: Truck18Tone) { vehicleSettingsRepository.upsertTruck18Tone(truck) }
    suspend fun upsert40ToneTruck(truck: Truck40Tone) { vehicleSettingsRepository.upsertTruck40Tone(truck) }

    /**
     * Return types are inferred from the repository getters, so a change there changes these
     * signatures too.
     */
    suspend fun get3ToneTruck() = vehicleSettingsRepository.getTruck3Tone()
    suspend fun get7ToneTruck() = vehicleSettingsRepository.getTruck7Tone()
    suspend fun get18ToneTruck() = vehicleSettingsRepository.getTruck18Tone()
    suspend fun get40ToneTruck() = vehicleSettingsRepository.getTruck40Tone()

    suspend fun getProfile(token: String): Resource<UserResponse> { return repository.getProfile(token) }
    suspend fun getAuthToken() = repository.getAuthToken()
    suspend fun getAuthType() = repository.getAuthType()
    suspend fun signOutWithUsername(token: String): Resource<SignOutResponse> { return repository.signOutWithUsername(token) }
    /**
     * Stores the literal string "none" as the auth type. getAuthType returns whatever was last
     * stored, so any check against it must use the same spelling.
     */
    suspend fun setAuthTypeToNone() { repository.setAuthType("none") }

    suspend fun setFullName(value: String) { userDataRepository.setFullName(value)}
    /**
     * getFullName and getEmail are declared non-null, while the username, phone and password
     * getters return String?, so callers of those three must handle null.
     */
    suspend fun getFullName(): String { return userDataRepository.getFullName()}
    suspend fun setUserName(value: String) { userDataRepository.setUserName(value)}
    suspend fun getUsername(): String? { return userDataRepository.getUsername() }
    suspend fun setPhoneNumber(value: String) { userDataRepository.setPhoneNumber(value) }
    suspend fun getPhoneNumber(): String? { return userDataRepository.getPhoneNumber()}
    suspend fun setPassword(value: String) { userDataRepository.setPassword(value)}
    suspend fun getPassword(): String? { return userDataRepository.getPassword()}
    suspend fun setEmail(value: String) { userDataRepository.setEmail(value)}
    suspend fun getEmail(): String { return userDataRepository.getEmail()}
    suspend fun getLanguage() = userDataRepository.getLanguage()
    suspend fun setLanguage(value: String) { userDataRepository.setLanguage(value) }
    suspend fun getUserIsLoggedIn() = credentialsRepository.getUserIsLoggedIn()
    suspend fun setUserIsLoggedIn(value: Boolean) { credentialsRepository.setUserIsLoggedIn(value) }

    suspend fun setTunnelType(value: String) { userDataRepository.setTunnelType(value) }
    suspend fun getTunnelType() = userDataRepository.getTunnelType()

    suspend fun setAdr(value: String) { userDataRepository.setAdr(value) }
    suspend fun getAdr() = userDataRepository.getAdr()

    /**
     * Forwards to setRegNumber, whose name differs from this method's.
     */
    suspend fun setRegistrationNumber(value: String) {userDataRepository.setRegNumber(value)}
    suspend fun getRegistrationNumber() = userDataRepository.getRegNumber()

    suspend fun getTruckType(): String = userDataRepository.getTruckType()
    suspend fun setTruckType(value: String) { userDataRepository.setTruckType(value) }

    /**
     * These Int pairs forward unchanged. setWeight and setWeightPerAxle go to the InKilograms
     * repository methods and the size setters go to the InCentimeters ones, so setHeight(400)
     * becomes setHeightInCentimeters(400) with no unit conversion here.
     */
    suspend fun getAxleCount(): Int { return userDataRepository.getAxleCount() }
    suspend fun setAxleCount(value: Int) { userDataRepository.setAxleCount(value) }
    suspend fun getWeight(): Int { return userDataRepository.getGrossWeightInKilograms() }
    suspend fun setWeight(value: Int) { userDataRepository.setGrossWeightInKilograms(value) }
    suspend fun getHeight(): Int { return userDataRepository.getHeightInCentimeters() }
    suspend fun setHeight(value: Int) { userDataRepository.setHeightInCentimeters(value) }
    suspend fun getLength(): Int { return userDataRepository.getLengthInCentimeters() }
    suspend fun setLength(value: Int) { userDataRepository.setLengthInCentimeters(value) }
    suspend fun getWidth(): Int { return userDataRepository.getWidthInCentimeters() }
    suspend fun setWidth(value: Int) { userDataRepository.setWidthInCentimeters(value) }
    suspend fun getWeightPerAxle(): Int { return userDataRepository.getWeightPerAxleInKilograms() }
    suspend fun setWeightPerAxle(value: Int) { userDataRepository.setWeightPerAxleInKilograms(value) }
    suspend fun getTrailerCount(): Int { return userDataRepository.getTrailerCount() }
    suspend fun setTrailerCount(value: Int) { userDataRepository.setTrailerCount(value) }

    /**
     * Persons maps to the repository's occupants number under a different name.
     */
    suspend fun getPersons(): Int{ return userDataRepository.getOccupantsNumber() }
    suspend fun setPersons(value: Int) { userDataRepository.setOccupantsNumber(value) }
}
