/*
 * Holds every argument of one ComposeHelpers.buttonContent call so Compose can replay that call
 * when the scope restarts. invoke treats its first argument as the Composer and ignores the
 * changed value passed in, using the stored flags instead.
 */
package app.ui.calendar;

import buttons.ButtonAppearance;
import buttons.ButtonBorder;

import app.widget.CipherFactory;

import measure.Measurable;

import kotlin.Unit;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

public final class ButtonContentLambda implements Function2 {
    public final Measurable measurable;

    public final ButtonAppearance appearance;

    public final Modifier modifier;

    public final ButtonBorder border;

    public final int height;

    public final PaddingValues contentPadding;

    public final CipherFactory cipherFactory;

    public final Function3 content;

    /**
     * Changed flags captured from the original call; they are read only in invoke.
     */
    public final int port;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // port | 1 sets the lowest bit of the stored flags before updateChangedFlags, so 4 becomes
        // 5.
        app.widget2.ComposeHelpers.buttonContent(this.measurable, this.appearance, this.modifier, this.border, this.height, this.contentPadding, this.cipherFactory, this.content, composer, ComposeSetter.updateChangedFlags(this.port | 1));
        return Unit.INSTANCE;
    }

    public ButtonContentLambda(Measurable measurable, ButtonAppearance appearance, Modifier modifier, ButtonBorder border, int height, PaddingValues contentPadding, CipherFactory cipherFactory, Function3 content, int port) {
        this.measurable = measurable;
        this.appearance = appearance;
        this.modifier = modifier;
        this.border = border;
        this.height = height;
        this.contentPadding = contentPadding;
        this.cipherFactory = cipherFactory;
        this.content = content;
        this.port = port;
    }
}
