/*
 * Replays one of three composable calls from stored arguments when Compose restarts a scope. Each
 * constructor fixes verticalPadding and fills the four Object fields with that branch's types: 0
 * for a day dialog, 1 for a title and value row, and 2 for drawer content. invoke casts the fields
 * back, so their types must match the branch. The two int fields swap roles: in branch 0, port
 * carries the changed flags and hostName the defaults, while in branches 1 and 2, hostName carries
 * the changed flags and port is an ordinary argument.
 */
package app.ui.calendar;

import dialogs.AlertDialogs;

import androidx.compose.runtime.Composer;

import app.ui.callbacks.ComposeSetter;

import app.observer.WatcherItemActions;

import app.locale.StringResources;

import app.screen.nav.ListItem;

import app.ui2.ComposeScreensKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import model.DayState;

import kotlin.Unit;

import java.util.List;

public final class PreviewContentLambda implements Function2 {

    public final Object item;

    public final Object width;

    public final Object height;

    public final Object cacheHostName;

    public final int hostName;

    public final int port;

    /**
     * Branch selector, set only by the constructors, to 0, 1 or 2.
     */
    public final int verticalPadding;


    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.verticalPadding) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A port of 8 becomes 9 here, while hostName is passed through untouched as
                // defaults.
                int flags = ComposeSetter.updateChangedFlags(this.port | 1);
                Modifier modifier = (Modifier) this.cacheHostName;
                int defaults = this.hostName;
                AlertDialogs.dayDialog((DayState) this.item, (MutableInteractionSource) this.width, (Function0) this.height, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            case 1:
                Composer rowComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeSetter.updateChangedFlags(this.hostName | 1);
                Alignment.Horizontal fontStyle = (Alignment.Horizontal) this.height;
                // In this branch port is a plain argument of the row, not a set of flags.
                int portValue = this.port;
                Modifier rowModifier = (Modifier) this.cacheHostName;
                ComposeScreensKt.TitleValueRow((String) this.item, (String) this.width, fontStyle, portValue, rowModifier, rowComposer, changed);
                return Unit.INSTANCE;
            default:
                Composer drawerComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposeSetter.updateChangedFlags(this.hostName | 1);
                // The drawer takes port as its first argument and hostName, with its lowest bit
                // set, as the changed flags.
                ListItem.drawerContent(this.port, (String) this.item, (List) this.width, (WatcherItemActions) this.height, (StringResources) this.cacheHostName, drawerComposer, updated);
                return Unit.INSTANCE;

        }


    }

    public PreviewContentLambda(DayState dayState, MutableInteractionSource interactionState, Function0 callback, Modifier modifier, int port, int hostName) {
        this.verticalPadding = 0;
        this.item = dayState;
        this.width = interactionState;
        this.height = callback;
        this.cacheHostName = modifier;
        this.port = port;
        this.hostName = hostName;
    }

    /**
     * The alignment is stored in height and the modifier in cacheHostName, matching the casts in
     * branch 1.
     */
    public PreviewContentLambda(String str, String str2, Alignment.Horizontal fontStyle, int port, Modifier modifier, int hostName) {
        this.verticalPadding = 1;
        this.item = str;
        this.width = str2;
        this.height = fontStyle;
        this.port = port;
        this.cacheHostName = modifier;
        this.hostName = hostName;
    }

    public PreviewContentLambda(int port, String str, List list, WatcherItemActions watcherItemActions, StringResources stringResources, int hostName) {
        this.verticalPadding = 2;
        this.port = port;
        this.item = str;
        this.width = list;
        this.height = watcherItemActions;
        this.cacheHostName = stringResources;
        this.hostName = hostName;
    }
}
