/*
 * Receiver for the price widget: createDefinition hands WidgetReceiverBase a new PriceWidget on
 * each call.
 */
package com.lorrinex.app.widget.btcprice;

import widgetbase.WidgetDefinition;
import widgetbase.WidgetReceiverBase;

import app.pricewidget.PriceWidget;

public final class BtcPriceReceiver extends WidgetReceiverBase {

    @Override
    public final WidgetDefinition createDefinition() {
        return new PriceWidget();
    }
}
