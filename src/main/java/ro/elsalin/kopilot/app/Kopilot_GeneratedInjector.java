/*
 * Declares injectKopilot, which SingletonC implements to inject a Kopilot instance.
 */
package ro.elsalin.kopilot.app;

public interface Kopilot_GeneratedInjector {
  void injectKopilot(Kopilot kopilot);
}
