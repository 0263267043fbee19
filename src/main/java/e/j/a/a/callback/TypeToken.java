/*
 * Marker interface with no methods; BaseRequest creates an anonymous instance of it.
 */
package e.j.a.a.callback;

public interface TypeToken<T> {
}
