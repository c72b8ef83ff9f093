/*
 * Static helpers that attach and detach an AccessibilityServicesStateChangeListener on a given
 * AccessibilityManager. Each forwards straight to the platform method, which exists from API level
 * 33. Removal needs the same listener instance that was added.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener;

public abstract class AccessibilityListeners
{
    public static final void addServicesListener(AccessibilityManager manager, AccessibilityServicesStateChangeListener listener)
    {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }

    public static final void removeServicesListener(AccessibilityManager manager, AccessibilityServicesStateChangeListener listener)
    {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}
