/*
 * Maps an index to a value from the item at that position in a list. kind picks which of six item
 * types the list holds and which property is returned. The index comes in as a Number and is
 * unboxed before List.get, so an index outside the list throws IndexOutOfBoundsException.
 */
package app.ui.dashboard;

import app.bill.BillItemUiState;
import app.store.TransferItemUiState;
import app.auth3.LoginEntry;
import app.dashboard.SubAccountTableItem;
import app.observer.WatcherTableItem;
import java.util.List;

public final class ListElementSelector implements kotlin.jvm.functions.Function1 {

    // selects which item type the list holds
    public final int kind;
    public final List field$items;

    public ListElementSelector(List list, int i) {
        this.kind = i;
        this.field$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((WorkerTableItemUi) this.field$items.get(((Number) obj).intValue())).getWorker();
            case 1:
                int intValue = ((Number) obj).intValue();
                // Joins getTime() and the index with +. Two rows with the same time at different
                // positions, for example index 0 and index 1, still yield different values.
                return ((BillItemUiState) this.field$items.get(intValue)).getTime() + intValue;
            case 2:
                int intValue2 = ((Number) obj).intValue();
                return ((LoginEntry) this.field$items.get(intValue2)).getTimestamp() + intValue2;
            case 3:
                // Returns the id as stored, so duplicate ids in the list give duplicate results.
                return ((SubAccountTableItem) this.field$items.get(((Number) obj).intValue())).getId();
            case 4:
                int intValue3 = ((Number) obj).intValue();
                return ((TransferItemUiState) this.field$items.get(intValue3)).getTime() + intValue3;
            default:
                // Any kind other than 0 to 4 reads the list as WatcherTableItem.
                return ((WatcherTableItem) this.field$items.get(((Number) obj).intValue())).getId();
        }
    }
}
