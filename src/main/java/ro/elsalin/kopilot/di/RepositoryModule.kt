/*
 * Tells Hilt which data-layer class to supply for each domain repository interface across the
 * whole app. The abstract methods never run, because Hilt reads only their parameter and return
 * types. Each implementation class must be constructible by Hilt, for example through an @Inject
 * constructor, or the graph will not compile. These bindings add no scope, so whether one
 * repository instance is shared depends on annotations on the implementation classes.
 */
package ro.elsalin.kopilot.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ro.elsalin.kopilot.data.repository.CredentialRepositoryImpl
import ro.elsalin.kopilot.data.repository.DispatcherRepositoryImpl
import ro.elsalin.kopilot.data.repository.MapRepositoryImpl
import ro.elsalin.kopilot.data.repository.NavigationRepositoryImpl
import ro.elsalin.kopilot.data.repository.UserDataRepositoryImpl
import ro.elsalin.kopilot.data.repository.VehicleSettingsRepositoryImpl
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.DispatcherRepository
import ro.elsalin.kopilot.domain.repository.MapRepository
import ro.elsalin.kopilot.domain.repository.NavigationRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.domain.repository.VehicleSettingsRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindDispatcherRepository(
        repositoryImpl: DispatcherRepositoryImpl
    ): DispatcherRepository

    @Binds
    abstract fun bindMapRepository(
        repositoryImpl: MapRepositoryImpl
    ): MapRepository

    /**
     * The method name says settings, but the binding is keyed by the UserDataRepository return
     * type, which is the only thing Hilt uses.
     */
    @Binds
    abstract fun bindUserSettingsRepository(
        repositoryImpl: UserDataRepositoryImpl
    ): UserDataRepository

    @Binds
    abstract fun bindVehicleSettingsRepository(
        repositoryImpl: VehicleSettingsRepositoryImpl
    ): VehicleSettingsRepository

    @Binds
    abstract fun bindNavigationRepository(
        repositoryImpl: NavigationRepositoryImpl
    ): NavigationRepository

    /**
     * The interface is CredentialsRepository, plural, while the implementation is
     * CredentialRepositoryImpl, singular.
     */
    @Binds
    abstract fun bindCredentialRepository(
        repositoryImpl: CredentialRepositoryImpl
    ): CredentialsRepository

}
