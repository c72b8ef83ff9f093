package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class SubmitAction implements Function0 {

    public final Function5 onSave;
    public final ScreenState draft;
    public final Long timestamp;
    public final String title;
    public final List items;
    public final MutableState selected;

    public SubmitAction(Function5 onSave, ScreenState draft, Long timestamp, String title, List items, MutableState selected) {
        this.onSave = onSave;
        this.draft = draft;
        this.timestamp = timestamp;
        this.title = title;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        Object selected = this.selected.getValue();
        onSave.invoke(this.draft, this.timestamp, this.title, this.items, selected);
        return Unit.INSTANCE;
    }
}
