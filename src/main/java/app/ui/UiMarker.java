package app.ui;

public interface UiMarker {
}
