/*
 * Builds SupportViewModel instances for Dagger from a SupportUseCase provider. create() wraps the
 * provider, and each get() pulls a use case from it and hands it to newInstance(), which runs the
 * constructor.
 */
package ro.elsalin.kopilot.presentation.support.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.support_screen.SupportUseCase;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  /**
   * A provider rather than a use case, so the use case is looked up on each get() call and not at
   * factory creation.
   */
  private final Provider<SupportUseCase> supportUseCaseProvider;

  public SupportViewModel_Factory(Provider<SupportUseCase> supportUseCaseProvider) {
    this.supportUseCaseProvider = supportUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(supportUseCaseProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<SupportUseCase> supportUseCaseProvider) {
    return new SupportViewModel_Factory(supportUseCaseProvider);
  }

  /**
   * Static path that builds the view model straight from a use case.
   */
  public static SupportViewModel newInstance(SupportUseCase supportUseCase) {
    return new SupportViewModel(supportUseCase);
  }
}
