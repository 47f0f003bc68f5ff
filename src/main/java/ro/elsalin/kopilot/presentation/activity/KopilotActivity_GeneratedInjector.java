/*
 * Declares one method that injects dependencies into a KopilotActivity instance.
 */
package ro.elsalin.kopilot.presentation.activity;

public interface KopilotActivity_GeneratedInjector {
  void injectKopilotActivity(KopilotActivity kopilotActivity);
}
