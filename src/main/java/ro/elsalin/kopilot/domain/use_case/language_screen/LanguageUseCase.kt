/*
 * Forwards reads and writes of the stored language and of the user-is-old flag to
 * UserDataRepository. The getters return the repository's values unchanged.
 */
package ro.elsalin.kopilot.domain.use_case.language_screen

import javax.inject.Inject

import ro.elsalin.kopilot.domain.repository.UserDataRepository

class LanguageUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository
) {
    suspend fun getLanguage(): String {
        return userDataRepository.getLanguage()
    }

    suspend fun setLanguage(
        language: String
    ) {
        return userDataRepository.setLanguage(language)
    }

    suspend fun setUserIsOld(status: Boolean) {
        return userDataRepository.setUserIsOld(status)
    }
    suspend fun getUserIsOld(): Boolean {
        return userDataRepository.getUserIsOld()
    }
}
