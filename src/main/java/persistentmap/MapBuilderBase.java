package persistentmap;

import app.ui.callbacks.ProvidedValue;

public abstract class MapBuilderBase implements ProvidedValue {
}
