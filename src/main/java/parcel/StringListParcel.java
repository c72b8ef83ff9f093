/*
 * Parcelable pairing an optional list of strings with a title. They are written as fields 1 and 2
 * inside one object header. It is read back through the ParcelCreatorImpl built with selector 24.
 */
package parcel;

import parcelcreators.ParcelCreatorImpl;

import shared.BottomSheetDefaults;

import safeparcel.SafeParcelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcel extends SafeParcelBase {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new ParcelCreatorImpl(24);

    public final String title;

    public final ArrayList items;

    public StringListParcel(ArrayList items, String title) {
        this.items = items;
        this.title = title;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = BottomSheetDefaults.beginObjectHeader(parcel, 20293);
        ArrayList items = this.items;
        // A null list is skipped, so field 1 is missing from the parcel. An empty list is still
        // written.
        if (items != null) {
            // The list gets its own header pair under field id 1. That pair is closed before the
            // title field starts.
            int listHeaderStart = BottomSheetDefaults.beginObjectHeader(parcel, 1);
            parcel.writeStringList(items);
            BottomSheetDefaults.finishObjectHeader(parcel, listHeaderStart);
        }
        BottomSheetDefaults.writeString(parcel, 2, this.title);
        BottomSheetDefaults.finishObjectHeader(parcel, headerStart);
    }
}
