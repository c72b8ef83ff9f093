package app.ui.callbacks;

/** The composition-local map as a java.util.Map of locals to their value holders (as Compose Runtime's persistent map is one). */
public interface CompositionLocalMap extends java.util.Map {
}
