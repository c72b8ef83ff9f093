/*
 * Defers one of two composable calls behind Function2. Each constructor fixes kind and fills
 * shared slots. invoke casts those slots back and calls either ComposeUnits.MonthView or
 * FontCompat.HashrateChart with flags from updateChangedFlags. The two int fields swap roles
 * between kinds, so edits must keep the constructor and the invoke branch in step.
 */
package ui;

import core.FunctionMarker;

import kotlin.Unit;

import app.font.FontCompat;

import app.locale.StringResources;

import app.mining2.HashrateChartData;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.Composer;

import app.ui2.ComposeUnits;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.Month;

/**
 * Calls a composable with pre-bound parameters; kind 0 shows a month,
 * kind 1 shows the hashrate chart.
 */
public final class DeferredComposable implements Function2 {

    /**
     * Slots with no fixed type; invoke casts each one according to kind. For kind 0 every callback
     * slot holds a Function0. For kind 1, action holds a Function1 and onChange a Function2.
     */
    public final Object subject;
    public final FunctionMarker action;
    public final StringResources config;
    public final Object label;
    public final FunctionMarker onChange;
    public final Object state;
    /**
     * For kind 0 this is a plain argument to MonthView. For kind 1 it holds the changed bits that
     * invoke feeds to updateChangedFlags.
     */
    public final int index;
    /**
     * For kind 0 these are the changed bits. For kind 1 the value is passed unchanged as the last
     * argument of HashrateChart.
     */
    public final int changedBits;
    public final int kind;

    /**
     * Kind 0: stores the Month and its int, four Function0 callbacks, and the strings.
     */
    public DeferredComposable(Month initPayload, int initCallbackHash, Function0 cc6Ref, Function0 roomVersion, Function0 displayedApp, Function0 fcmTokenManager, StringResources reportRegistry, int initChainUsable) {
        this.kind = 0;
        this.subject = initPayload;
        this.index = initCallbackHash;
        this.action = cc6Ref;
        this.label = roomVersion;
        this.onChange = displayedApp;
        this.state = fcmTokenManager;
        this.config = reportRegistry;
        this.changedBits = initChainUsable;
    }

    /**
     * Kind 1: stores chart data, a Function1, strings, a label String, a Function2 and a Modifier.
     * index and changedBits keep the order they had in the call.
     */
    public DeferredComposable(HashrateChartData thumbnailDataPayload, Function1 initWithAction, StringResources onActionResend, String kiwiResponseProgressComposable, Function2 thumbnailOnHSMReEvaluationComplete, Modifier countdownMasterPhaseComposable, int index, int changedBits) {
        this.kind = 1;
        this.subject = thumbnailDataPayload;
        this.action = initWithAction;
        this.config = onActionResend;
        this.label = kiwiResponseProgressComposable;
        this.onChange = thumbnailOnHSMReEvaluationComplete;
        this.state = countdownMasterPhaseComposable;
        this.index = index;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c;
        int i;
        // The default branch serves kind 1 and any kind other than 0.
        switch (this.kind) {
            case 0:
                c = (Composer) composer;
                ((Integer) changed).intValue();
                i = ComposeSetter.updateChangedFlags(this.changedBits | 1);
                ComposeUnits.MonthView((Month) this.subject, this.index, (Function0) this.action, (Function0) this.label, (Function0) this.onChange, (Function0) this.state, this.config, c, i);
                return Unit.INSTANCE;
            default:
                c = (Composer) composer;
                ((Integer) changed).getClass();
                // Kind 1 builds its flags from index, not changedBits; for example, index 4 gives
                // 5.
                i = ComposeSetter.updateChangedFlags(this.index | 1);
                FontCompat.HashrateChart((HashrateChartData) this.subject, (Function1) this.action, this.config, (String) this.label, (Function2) this.onChange, (Modifier) this.state, c, i, changedBits);
                return Unit.INSTANCE;
        }
    }
}
