/*
 * Empty final class in the app package, with no members.
 */
package ro.elsalin.kopilot.app;

public final class Kopilot_ComponentTreeDeps {
}
