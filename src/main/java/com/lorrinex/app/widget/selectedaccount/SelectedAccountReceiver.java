/*
 * Receiver for the selected-account widget: createDefinition returns a new
 * SelectedAccountWidgetInitializer each time it is called.
 */
package com.lorrinex.app.widget.selectedaccount;

import widgetbase.WidgetDefinition;
import widgetbase.WidgetReceiverBase;

import widget.SelectedAccountWidgetInitializer;

public final class SelectedAccountReceiver extends WidgetReceiverBase {

    @Override
    public final WidgetDefinition createDefinition() {
        return new SelectedAccountWidgetInitializer();
    }
}
