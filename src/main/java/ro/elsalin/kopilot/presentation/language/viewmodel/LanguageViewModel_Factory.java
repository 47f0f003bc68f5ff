/*
 * Builds LanguageViewModel instances for Dagger from a provider of LanguageUseCase. The get method
 * takes a use case from the provider on each call and hands it to newInstance, so every call
 * yields a new view model. The static create and newInstance methods let other Dagger code build
 * the factory or the view model without a Provider.
 */
package ro.elsalin.kopilot.presentation.language.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.language_screen.LanguageUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LanguageUseCase> languageUseCaseProvider;

  public LanguageViewModel_Factory(Provider<LanguageUseCase> languageUseCaseProvider) {
    this.languageUseCaseProvider = languageUseCaseProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The provider is asked again on each call, so whether view models share one use case depends
    // on how the provider is scoped.
    return newInstance(languageUseCaseProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<LanguageUseCase> languageUseCaseProvider) {
    return new LanguageViewModel_Factory(languageUseCaseProvider);
  }

  public static LanguageViewModel newInstance(LanguageUseCase languageUseCase) {
    return new LanguageViewModel(languageUseCase);
  }
}
