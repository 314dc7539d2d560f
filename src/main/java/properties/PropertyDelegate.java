/*
 * Declares no members; ObservableProperty implements it, raw, as a marker.
 */
package properties;

public interface PropertyDelegate<T, V> {
}
