/*
 * Wraps one of three composable calls as a Function2, so it can run later with a Composer and
 * changed flags. Each constructor fixes kind and spreads its arguments over shared slots: config,
 * onClick, onSelect, and the untyped first, second and third. invoke switches on kind, casts the
 * slots back to what that constructor stored, and calls the matching composable. The slot mapping
 * differs per kind, so a constructor and its invoke branch must change together.
 */
package ui;

import content.ContentSpec;

import kotlin.Unit;

import app.auth3.RecoveryCodeStep;

import app.locale.StringResources;

import app.screen.nav.NavGraphKt;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.Composer;

import app.ui2.ComposeUnits;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import response.ResponseParser;

/**
 * Calls a composable with pre-bound parameters:
 * <ul>
 *   <li><b>kind 0</b> — {@link ComposeUnits#DetailsSection}</li>
 *   <li><b>kind 1</b> — {@link ResponseParser#ResponseSection}</li>
 *   <li><b>kind 2</b> — {@link NavGraphKt#showTwoFactorDialog}</li>
 * </ul>
 */
public final class ContentUpdate implements Function2 {

    /**
     * These slots have no fixed type; their meaning depends on kind. A wrong type in a constructor
     * only surfaces as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final StringResources config;
    public final Function1 onSelect;
    public final Function0 onClick;
    /**
     * invoke ORs 1 into this before passing it to updateChangedFlags. For example, 6 becomes 7,
     * and 7 stays 7.
     */
    public final int changedBits;
    public final int kind;

    /**
     * Kind 0: first and second hold ContentSpec values and third holds a Function1. invoke passes
     * onSelect before third.
     */
    public ContentUpdate(StringResources initCallbackPreview, ContentSpec displayedAppVersionSummary, ContentSpec initCallbackPayload, Function1 displayedAppReleaseNotes, Function1 fcmTokenManager, Function0 initCallbackStatus, int initChainUsable) {
        this.kind = 0;
        this.config = initCallbackPreview;
        this.first = displayedAppVersionSummary;
        this.second = initCallbackPayload;
        this.onSelect = displayedAppReleaseNotes;
        this.third = fcmTokenManager;
        this.onClick = initCallbackStatus;
        this.changedBits = initChainUsable;
    }

    /**
     * Kind 1: first and third hold Strings and second holds a Function0, all handed to
     * ResponseSection in that order around the callbacks.
     */
    public ContentUpdate(String displayedApp, StringResources reportRegistry, Function0 cc6Ref, Function1 onLoadData, Function0 onChange, String onHSMReEvaluationComplete, int changedBits) {
        this.kind = 1;
        this.first = displayedApp;
        this.config = reportRegistry;
        this.onClick = cc6Ref;
        this.onSelect = onLoadData;
        this.second = onChange;
        this.third = onHSMReEvaluationComplete;
        this.changedBits = changedBits;
    }

    /**
     * Kind 2: first and second hold Function0 callbacks and third holds the RecoveryCodeStep.
     * invoke passes onClick and onSelect ahead of them.
     */
    public ContentUpdate(StringResources reportRegistry, Function0 cc6Ref, Function1 onLoadData, Function0 onChange, Function0 onHSMReEvaluationComplete, RecoveryCodeStep initPayload, int changedBits) {
        this.kind = 2;
        this.config = reportRegistry;
        this.onClick = cc6Ref;
        this.onSelect = onLoadData;
        this.first = onChange;
        this.second = onHSMReEvaluationComplete;
        this.third = initPayload;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c;
        int i;
        // Kind 1 has no case of its own; the default branch handles it, along with any kind other
        // than 0 and 2.
        switch (this.kind) {
            case 0:
                c = (Composer) composer;
                ((Integer) changed).intValue();
                i = ComposeSetter.updateChangedFlags(this.changedBits | 1);
                ComposeUnits.DetailsSection(this.config, (ContentSpec) this.first, (ContentSpec) this.second, this.onSelect, (Function1) this.third, this.onClick, c, i);
                return Unit.INSTANCE;
            case 2:
                c = (Composer) composer;
                ((Integer) changed).getClass();
                i = ComposeSetter.updateChangedFlags(this.changedBits | 1);
                NavGraphKt.showTwoFactorDialog(this.config, this.onClick, this.onSelect, (Function0) this.first, (Function0) this.second, (RecoveryCodeStep) this.third, c, i);
                return Unit.INSTANCE;
            default:
                c = (Composer) composer;
                ((Integer) changed).intValue();
                i = ComposeSetter.updateChangedFlags(this.changedBits | 1);
                ResponseParser.ResponseSection((String) this.first, this.config, this.onClick, this.onSelect, (Function0) this.second, (String) this.third, c, i);
                return Unit.INSTANCE;
        }
    }
}
