/*
 * Declares the Dagger component tree for the app, with SingletonC as the root @Component. Each
 * child subcomponent is attached by a builder module that names it in @Module(subcomponents =
 * ...). The chain runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * Each parent installs its child's builder module and also implements the matching Hilt builder
 * entry point, so the builder can be fetched from the parent and the child built from it. Bindings
 * in a parent are visible to all of its descendants.
 */
package ro.elsalin.kopilot.app;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ro.elsalin.kopilot.di.AppModules;
import ro.elsalin.kopilot.di.RepositoryModule;
import ro.elsalin.kopilot.presentation.activity.KopilotActivity_GeneratedInjector;
import ro.elsalin.kopilot.presentation.connection_check.view.ConnectionCheckFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.credentials.view.CredentialsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.credentials.viewmodel.CredentialsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.dispatcher_stations.DispatcherStationsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.dispatcher_stations.DispatcherViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.language.view.LanguageFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.language.viewmodel.LanguageViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.location_access.view.LocationAccessFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.map.view.MapFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.map.viewmodel.MapViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.map_navigation.view.MapNavigationFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.map_navigation.viewmodel.MapNavigationViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.offline_maps.view.OfflineMapsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.offline_maps.viewmodel.OfflineMapsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.ride_details.view.RideDetailsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.ride_details.viewmodel.RideDetailsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.rides.view.RidesFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.rides.viewmodel.RidesViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.route_details.view.RouteDetailsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.route_details.viewmodel.RouteDetailsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.routes.view.RoutesFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.routes.viewmodel.RoutesViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings.view.SettingsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings.viewmodel.SettingsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings_account.view.AccountSettingsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings_account.viewmodel.AccountSettingsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings_change_password.view.ChangePasswordFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings_change_password.viewmodel.ChangePasswordViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings_general.view.GeneralSettingsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings_general.viewmodel.GeneralSettingsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings_offline_maps.view.OfflineMapsSettingsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings_offline_maps.viewmodel.OfflineMapsSettingsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings_reset_password.view.ResetPasswordFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings_reset_password.viewmodel.ResetPasswordViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings_route.view.RouteSettingsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings_route.viewmodel.RouteSettingsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.settings_vehicle.view.VehicleSettingsFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.settings_vehicle.viewmodel.VehicleSettingsViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.splash.view.SplashFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.splash.viewmodel.SplashViewModel_HiltModules;
import ro.elsalin.kopilot.presentation.support.view.SupportFragment_GeneratedInjector;
import ro.elsalin.kopilot.presentation.support.viewmodel.SupportViewModel_HiltModules;

/**
 * The Hilt components of the application and the modules that bind their builders.
 */
public final class Kopilot_HiltComponents {
  /**
   * Private and empty so no instance can be made; the class only groups the nested components and
   * modules under one name.
   */
  private Kopilot_HiltComponents() {
  }

  /**
   * A component responsible for injection into a View that shares the same lifetime of the
   * Fragment (where it is used).
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component responsible for injection into a Fragment.
   */
  @Subcomponent(
      modules = Kopilot_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ConnectionCheckFragment_GeneratedInjector, CredentialsFragment_GeneratedInjector, DispatcherStationsFragment_GeneratedInjector, LanguageFragment_GeneratedInjector, LocationAccessFragment_GeneratedInjector, MapFragment_GeneratedInjector, MapNavigationFragment_GeneratedInjector, OfflineMapsFragment_GeneratedInjector, RideDetailsFragment_GeneratedInjector, RidesFragment_GeneratedInjector, RouteDetailsFragment_GeneratedInjector, RoutesFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, AccountSettingsFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, GeneralSettingsFragment_GeneratedInjector, OfflineMapsSettingsFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, RouteSettingsFragment_GeneratedInjector, VehicleSettingsFragment_GeneratedInjector, SplashFragment_GeneratedInjector, SupportFragment_GeneratedInjector {
    /**
     * FragmentC sits under ActivityC and lists the _GeneratedInjector interface of each injected
     * fragment, twenty-two in all, so one fragment component type serves every one of them. A new
     * injected fragment needs its interface added to this list. FragmentC also implements the
     * ViewWithFragmentComponentBuilder entry point and installs the module that binds that
     * builder. Both are needed for a view inside a fragment to get its own child component.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component responsible for injection into a View.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is a child of ActivityC, not of FragmentC, so a view built from it sees activity,
     * retained and singleton bindings but no fragment bindings; only ViewWithFragmentC reaches
     * fragment bindings. It installs no modules and implements no injector interfaces.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component responsible for Scoping the ViewModel-related classes to a host ViewModel.
   */
  @Subcomponent(
      modules = {
          AccountSettingsViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CredentialsViewModel_HiltModules.BindsModule.class,
          DispatcherViewModel_HiltModules.BindsModule.class,
          GeneralSettingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MapNavigationViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          OfflineMapsSettingsViewModel_HiltModules.BindsModule.class,
          OfflineMapsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RideDetailsViewModel_HiltModules.BindsModule.class,
          RidesViewModel_HiltModules.BindsModule.class,
          RouteDetailsViewModel_HiltModules.BindsModule.class,
          RouteSettingsViewModel_HiltModules.BindsModule.class,
          RoutesViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          VehicleSettingsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC installs one BindsModule per view model, and ActivityRetainedC installs the
    // KeyModule of the same twenty view models. Adding a view model means adding its module to
    // both lists. Because ViewModelC's builder is bound in ActivityRetainedC, ViewModelC is a
    // sibling of ActivityC. View model bindings therefore see retained and singleton bindings but
    // nothing activity- or fragment-scoped.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component responsible for injecting into an Activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          Kopilot_HiltComponents.FragmentCBuilderModule.class,
          Kopilot_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, KopilotActivity_GeneratedInjector {
    // ActivityC injects the activity through KopilotActivity_GeneratedInjector and is the parent
    // of FragmentC and ViewC through their builder modules. It implements the fragment and view
    // builder entry points that match those modules. It also implements the default view model
    // factory entry points that go with the two HiltWrapper activity modules installed beside
    // them.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component with the Activity-retained lifecycle.
   */
  @Subcomponent(
      modules = {
          AccountSettingsViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CredentialsViewModel_HiltModules.KeyModule.class,
          DispatcherViewModel_HiltModules.KeyModule.class,
          GeneralSettingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          Kopilot_HiltComponents.ActivityCBuilderModule.class,
          Kopilot_HiltComponents.ViewModelCBuilderModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MapNavigationViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          OfflineMapsSettingsViewModel_HiltModules.KeyModule.class,
          OfflineMapsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RideDetailsViewModel_HiltModules.KeyModule.class,
          RidesViewModel_HiltModules.KeyModule.class,
          RouteDetailsViewModel_HiltModules.KeyModule.class,
          RouteSettingsViewModel_HiltModules.KeyModule.class,
          RoutesViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          VehicleSettingsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedC sits between SingletonC and ActivityC, so each @ActivityRetainedScoped
    // binding is one instance shared by every ActivityC and ViewModelC built from the same
    // ActivityRetainedC. It installs the builder modules for both of those children, the KeyModule
    // of each view model, and the saved-state and lifecycle modules. It implements the activity
    // builder entry point and the retained lifecycle entry point.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component responsible for injecting into a service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC is a direct child of SingletonC and a sibling of the whole activity branch, so a
     * service sees only singleton bindings. It installs no modules of its own.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the same as the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModules.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          Kopilot_HiltComponents.ActivityRetainedCBuilderModule.class,
          Kopilot_HiltComponents.ServiceCBuilderModule.class,
          RepositoryModule.class
      }
  )
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, Kopilot_GeneratedInjector {
  }

  /**
   * Attaches ViewWithFragmentC as a child of whichever component installs this module; only
   * FragmentC does.
   */
  @Module(
      subcomponents = Kopilot_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets a request for the Hilt ViewWithFragmentComponentBuilder type be met by Dagger's builder
     * for ViewWithFragmentC, the type that FragmentC's view builder entry point exposes.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(Kopilot_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC its child and gives fragments the
   * activity's bindings.
   */
  @Module(
      subcomponents = Kopilot_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the Hilt fragment builder type to FragmentC.Builder, so ActivityC's fragment builder
     * entry point can supply a builder for FragmentC; each build produces a separate FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(Kopilot_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC gets activity bindings but never fragment ones.
   */
  @Module(
      subcomponents = Kopilot_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder for ActivityC's view builder entry point.
     */
    @Binds
    ViewComponentBuilder bind(Kopilot_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which places ViewModelC beside ActivityC
   * and keeps activity-scoped bindings out of reach of view models.
   */
  @Module(
      subcomponents = Kopilot_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder; because the binding lives in
     * ActivityRetainedC, ActivityC and its descendants can also see it.
     */
    @Binds
    ViewModelComponentBuilder bind(Kopilot_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, making ActivityC its child.
   */
  @Module(
      subcomponents = Kopilot_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder for ActivityRetainedC's activity builder
     * entry point.
     */
    @Binds
    ActivityComponentBuilder bind(Kopilot_HiltComponents.ActivityC.Builder builder);
  }

  @Module(
      subcomponents = Kopilot_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which SingletonC
     * exposes through its retained builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(Kopilot_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside the retained builder module, so services and activities share
   * only singleton bindings.
   */
  @Module(
      subcomponents = Kopilot_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder for SingletonC's service builder entry
     * point.
     */
    @Binds
    ServiceComponentBuilder bind(Kopilot_HiltComponents.ServiceC.Builder builder);
  }
}
