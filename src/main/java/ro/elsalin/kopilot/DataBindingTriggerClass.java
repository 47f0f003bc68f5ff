/*
 * Empty public class in the kopilot package, with no members.
 */
package ro.elsalin.kopilot;

public class DataBindingTriggerClass {
}
