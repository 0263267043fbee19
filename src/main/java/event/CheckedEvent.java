/*
 * Immutable event value carrying a single checked flag.
 */
package event;

public final class CheckedEvent {
    public final boolean checked;

    public CheckedEvent(boolean checked) {
        this.checked = checked;
    }
}
