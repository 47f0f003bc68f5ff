/*
 * Interface that Hilt's component implements to inject dependencies into a LanguageFragment.
 */
package ro.elsalin.kopilot.presentation.language.view;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
