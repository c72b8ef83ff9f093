/*
 * Records whether switch access is on as Compose state for an AccessibilityStateHolder, which
 * reads servicesEnabled only when touch exploration is off. The value starts false.
 */
package app.accessibility;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.MutableState;

import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener;

public final class ServicesStateListener implements AccessibilityServicesStateChangeListener {
    public final AccessibilityStateHolder owner;
    public final MutableState servicesEnabled;

    public ServicesStateListener(AccessibilityStateHolder owner) {
        this.owner = owner;
        servicesEnabled = ComposeSetter.mutableStateOf(Boolean.FALSE);
    }

    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        // Throws NullPointerException when no owner was supplied; each callback then recomputes
        // switch access from the manager's current service list.
        owner.getClass();
        boolean switchAccess = AccessibilityStateHolder.isSwitchAccessEnabled(manager);

        servicesEnabled.setValue(switchAccess);
    }
}
