/*
 * Empty abstract base whose only role is to make its subclasses ValueHolder implementations.
 */
package persistentmap;

import androidx.compose.runtime.ValueHolder;

public abstract class MapBuilderBase implements ValueHolder {
}
