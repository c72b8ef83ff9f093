/*
 * Replays one of four composable calls from stored arguments when Compose restarts a scope. Each
 * constructor sets the branch once: the one taking a Month always picks branch 0, and the general
 * one takes any kind. invoke casts its first argument to Composer, checks that the second is
 * non-null, and passes flags along with changed with its lowest bit set.
 */
package app.ui.calendar;

import kotlin.Unit;

import app.ui.callbacks.ComposeSetter;
import androidx.compose.runtime.Composer;

import app.ui2.ComposeScreensKt;
import app.ui2.QueryEncoder;
import app.ui2.ComposeUnits;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import month.MonthHeader;

import java.time.Month;
import java.util.List;

/**
 * Four composables share this class. verticalPadding selects the branch and fixes the type of
 * value: 0 is Month, 1 is String, 2 is List, and anything else is Function0.
 */
public final class MonthContentLambda implements Function2 {


    public final Object value;

    /**
     * Passed unchanged to the target composable; it is the first argument in the text, list and
     * action branches and the second in the header branch.
     */
    public final int flags;

    /**
     * Changed flags from the original call; invoke ORs in 1, so 2 becomes 3.
     */
    public final int changed;


    public final int verticalPadding;



    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer headerComposer, textComposer, contentComposer;
        Month month;

        switch (this.verticalPadding) {
            case 0:
                headerComposer = (Composer) obj1;
                ((Integer) obj2).intValue();
                month = (Month) this.value;
                int headerFlags;
                headerFlags = ComposeSetter.updateChangedFlags(this.changed | 1);
                MonthHeader.render(month, this.flags, headerComposer, headerFlags);
                return Unit.INSTANCE;
            case 1:
                textComposer = (Composer) obj1;
                ((Integer) obj2).getClass();
                int textFlags;
                textFlags = ComposeSetter.updateChangedFlags(this.changed | 1);
                ComposeScreensKt.BulletedText(this.flags, (String) this.value, textComposer, textFlags);
                return Unit.INSTANCE;
            case 2:
                contentComposer = (Composer) obj1;
                ((Integer) obj2).intValue();
                // Same flag handling as the other branches; only the target and the cast of value
                // differ.
                int listFlags = ComposeSetter.updateChangedFlags(this.changed | 1);
                QueryEncoder.listContent(this.flags, (List) this.value, contentComposer, listFlags);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, so value must then be a Function0.
            default:
                contentComposer = (Composer) obj1;
                ((Integer) obj2).getClass();
                int actionFlags = ComposeSetter.updateChangedFlags(this.changed | 1);
                ComposeUnits.actionContent(this.flags, (Function0) this.value, contentComposer, actionFlags);
                return Unit.INSTANCE;
        }
    }

    public MonthContentLambda(int flags, int changed, Month month) {
        this.verticalPadding = 0;

        this.value = month;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Nothing here ties obj to kind, so a mismatch shows up as a ClassCastException only when
     * invoke runs.
     */
    public MonthContentLambda(Object obj, int flags, int changed, int kind) {
        this.verticalPadding = kind;



        this.flags = flags;
        value = obj;
        this.changed = changed;
    }


}
