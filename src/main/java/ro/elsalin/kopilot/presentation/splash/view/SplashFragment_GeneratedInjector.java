/*
 * Declares one method that supplies a given SplashFragment's injected dependencies.
 */
package ro.elsalin.kopilot.presentation.splash.view;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
