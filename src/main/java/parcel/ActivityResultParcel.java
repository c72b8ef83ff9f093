/*
 * Carries an activity result: a result code, a request code and an optional Intent. It writes
 * itself through the BottomSheetDefaults parcel helpers as numbered fields 1 to 3. Reading it back
 * goes through the ParcelCreatorImpl built with selector 23.
 */
package parcel;

import parcelcreators.ParcelCreatorImpl;

import shared.BottomSheetDefaults;

import safeparcel.SafeParcelBase;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel extends SafeParcelBase {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelCreatorImpl(23);

    public final Intent data;
    public final int resultCode;
    public final int requestCode;

    public ActivityResultParcel(int resultCode, int requestCode, Intent intent) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart has to be kept and passed to finishObjectHeader only after every field is
        // written. Closing it earlier would leave later fields outside the object.
        int headerStart = BottomSheetDefaults.beginObjectHeader(parcel, 20293);
        // Each int field is preceded by a header holding its field id and size 4, which matches
        // the four bytes writeInt adds.
        BottomSheetDefaults.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        BottomSheetDefaults.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        BottomSheetDefaults.writeParcelable(parcel, 3, this.data, flags);
        BottomSheetDefaults.finishObjectHeader(parcel, headerStart);
    }
}
