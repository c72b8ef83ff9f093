/*
 * Holds every argument of one BottomSheetDefaults.settingsContent call so Compose can replay it
 * when the scope restarts. The twelve content arguments are passed in constructor order. invoke
 * casts its first argument to Composer and ignores the changed value passed in, using the stored
 * flag fields instead.
 */
package app.ui.calendar;

import kotlin.Unit;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import model.DateSelection;
import model.MonthState;

import pricing.BtcPriceUpdater;

public final class SettingsContentLambda implements Function2 {


    public final int port;

    public final MutableState longHostName;

    public final int hostName;

    public final int height;

    public final int width;

    public final Function3 item;

    public final DateSelection cacheHostName;

    public final MonthState verticalPadding;

    public final BtcPriceUpdater bottom;

    public final Function1 top;

    public final Function1 left;

    public final Function3 right;

    /**
     * First set of changed flags; invoke sets its lowest bit, so 0 becomes 1.
     */
    public final int bitField0;

    /**
     * Second set of flags, passed through updateChangedFlags without the extra bit.
     */
    public final int recompositionHandler;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        app.util.BottomSheetDefaults.settingsContent(this.port, this.longHostName, this.hostName, this.height, this.width, this.item, this.cacheHostName, this.verticalPadding, this.bottom, this.top, this.left, this.right, composer, ComposeSetter.updateChangedFlags(this.bitField0 | 1), ComposeSetter.updateChangedFlags(this.recompositionHandler));
        return Unit.INSTANCE;
    }


    public SettingsContentLambda(int port, MutableState longHostName, int hostName, int height, int width, Function3 item, DateSelection cacheHostName, MonthState verticalPadding, BtcPriceUpdater bottom, Function1 top, Function1 left, Function3 right, int bitField0, int recompositionHandler) {
        this.port = port;
        this.longHostName = longHostName;
        this.hostName = hostName;
        this.height = height;
        this.width = width;
        this.item = item;
        this.cacheHostName = cacheHostName;
        this.verticalPadding = verticalPadding;
        this.bottom = bottom;
        this.top = top;
        this.left = left;
        this.right = right;
        this.bitField0 = bitField0;
        this.recompositionHandler = recompositionHandler;
    }
}
