/*
 * Mirrors the platform touch exploration flag into Compose state that AccessibilityStateHolder
 * reads. The value starts false, and each callback overwrites it with the reported flag.
 */
package app.accessibility;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.MutableState;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState touchExploration;

    public TouchExplorationListener() {
        touchExploration = ComposeSetter.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        touchExploration.setValue(enabled);
    }
}
