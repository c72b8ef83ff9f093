/*
 * Exposes one Compose-readable flag built from three pieces of accessibility state: the global
 * enabled switch held here, touch exploration held by an optional TouchExplorationListener, and
 * switch access held by an optional ServicesStateListener. Each piece lives in its own
 * MutableState, so a read of getValue during composition tracks whichever of them it touches. The
 * holder and its listeners only store what the callbacks report, and every flag starts false until
 * its callback fires.
 */
package app.accessibility;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

import text.StringUtils;

public final class AccessibilityStateHolder implements AccessibilityManager.AccessibilityStateChangeListener, State {
    /**
     * Starts false and changes only through onAccessibilityStateChanged.
     */
    public final MutableState enabled;
    public final TouchExplorationListener touchListener;
    /**
     * Stays null unless requested and the device runs API 33 or later, where services-state
     * callbacks exist; a null listener counts as switch access off.
     */
    public final ServicesStateListener servicesListener;

    public AccessibilityStateHolder(boolean listenTouchExploration, boolean listenServices) {
        enabled = ComposeSetter.mutableStateOf(Boolean.FALSE);
        TouchExplorationListener touch;
        if (listenTouchExploration) {
            touch = new TouchExplorationListener();
        } else {
            touch = null;
        }

        touchListener = touch;
        ServicesStateListener services;
        if (listenServices && Build.VERSION.SDK_INT >= 33) {
            services = new ServicesStateListener(this);
        } else {
            services = null;
        }

        servicesListener = services;
    }

    /**
     * Scans the enabled services with feedback type 16 (FEEDBACK_GENERIC) and stops at the first
     * whose settings activity name contains "SwitchAccess"; an empty list, or one with only null
     * names, yields false.
     */
    public static final boolean isSwitchAccessEnabled(AccessibilityManager manager) {
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(16);
        boolean found = false;
        int size = services.size();

        for (int index = 0; index < size; index++) {
            String settingsActivityName = services.get(index).getSettingsActivityName();
            if (settingsActivityName != null && StringUtils.contains(settingsActivityName, "SwitchAccess", false)) {
                found = true;
                break;
            }
        }

        return found;
    }

    // True when accessibility is on and either touch exploration is active or switch access is enabled.
    @Override
    public final Object getValue() {
        boolean isEnabled = (Boolean)enabled.getValue();
        boolean result = false;
        boolean touchOff;
        if (isEnabled) {
            TouchExplorationListener touch = touchListener;
            if (touch != null) {
                // Touch exploration being on is enough, so the switch-access state is read only
                // when touch exploration is off or not tracked.
                touchOff = !(Boolean)touch.touchExploration.getValue();
            } else {
                touchOff = true;
            }

            if (touchOff) {
                ServicesStateListener services = servicesListener;
                boolean servicesOn = false;
                if (services != null) {
                    servicesOn = (Boolean)services.servicesEnabled.getValue();
                }

                if (servicesOn) {
                    result = true;
                }
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean isEnabled) {
        enabled.setValue(isEnabled);
    }
}
