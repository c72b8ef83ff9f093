package tools;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A class of several library parts under one name; the member app.ui.ClickAction (kind 12) calls is kotlin's listOf(element). */
public final class BtcPriceUpdater {
    private BtcPriceUpdater() {
    }

    /** CollectionsKt.listOf: a one-element list. */
    public static <T> List<T> parseList(T element) {
        return CollectionsKt.listOf(element);
    }
}
