/*
 * Holds every argument of one BottomSheetDefaults.listContent call so Compose can replay it when
 * the scope restarts. invoke takes its first argument as the Composer and passes the stored flag
 * values, not the changed value passed in, to the call.
 */
package app.ui.calendar;

import kotlin.Unit;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import layout.LayoutConfig;
import layout.LayoutOptions;

import pricing.BtcPriceUpdater;

public final class ListContentLambda implements Function2 {
    public final MutableState state;

    public final LayoutConfig layoutConfig;

    public final LayoutOptions layoutOptions;

    public final Function1 startProvider;

    public final Function3 headerContent;

    public final Function4 itemContent;

    public final Function3 footerContent;

    public final BtcPriceUpdater priceUpdater;

    public final Function1 endProvider;

    public final Modifier modifier;

    /**
     * First set of changed flags; invoke sets its lowest bit, so 6 becomes 7.
     */
    public final int port;

    /**
     * Second set of flags, passed through updateChangedFlags without the extra bit.
     */
    public final int hostName;

    /**
     * Passed unchanged as the final argument, without going through updateChangedFlags.
     */
    public final int height;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        app.util.BottomSheetDefaults.listContent(this.state, this.layoutConfig, this.layoutOptions, this.startProvider, this.headerContent, this.itemContent, this.footerContent, this.priceUpdater, this.endProvider, this.modifier, composer, ComposeSetter.updateChangedFlags(this.port | 1), ComposeSetter.updateChangedFlags(this.hostName), this.height);
        return Unit.INSTANCE;
    }

    public ListContentLambda(MutableState state, LayoutConfig layoutConfig, LayoutOptions layoutOptions, Function1 startProvider, Function3 headerContent, Function4 itemContent, Function3 footerContent, BtcPriceUpdater priceUpdater, Function1 endProvider, Modifier modifier, int port, int hostName, int height) {
        this.state = state;
        this.layoutConfig = layoutConfig;
        this.layoutOptions = layoutOptions;
        this.startProvider = startProvider;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
        this.priceUpdater = priceUpdater;
        this.endProvider = endProvider;
        this.modifier = modifier;
        this.port = port;
        this.hostName = hostName;
        this.height = height;
    }
}
