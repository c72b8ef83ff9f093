/*
 * Receiver for the all-accounts widget: createDefinition gives WidgetReceiverBase a new
 * AllAccountWidget on every call.
 */
package com.lorrinex.app.widget.allaccounts;

import widgetbase.WidgetDefinition;
import widgetbase.WidgetReceiverBase;

import app.allaccounts.AllAccountWidget;

public final class AllAccountReceiver extends WidgetReceiverBase {

    @Override
    public final WidgetDefinition createDefinition() {
        return new AllAccountWidget();
    }
}
