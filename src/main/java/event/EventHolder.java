/*
 * Empty final class with no fields or methods.
 */
package event;

public final class EventHolder {
}
