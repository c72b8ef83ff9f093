/*
 * Parcelable holding an int status plus optional error details and a result payload. It writes
 * them as fields 1, 2 and 3 between a begin/finish object header. It is rebuilt through the
 * ParcelCreatorImpl built with selector 25.
 */
package parcel;

import parcelcreators.ParcelCreatorImpl;

import shared.BottomSheetDefaults;

import status.ErrorDetails;

import payload.ResultPayload;

import safeparcel.SafeParcelBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedResultParcel extends SafeParcelBase {
    public static final Parcelable.Creator<TypedResultParcel> CREATOR = new ParcelCreatorImpl(25);

    public final ErrorDetails error;

    public final ResultPayload payload;
    public final int status;

    public TypedResultParcel(int status, ErrorDetails error, ResultPayload resultPayload) {
        this.status = status;
        this.error = error;
        this.payload = resultPayload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = BottomSheetDefaults.beginObjectHeader(parcel, 20293);
        // The status header declares size 4 to match the single writeInt that follows.
        BottomSheetDefaults.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.status);
        BottomSheetDefaults.writeParcelable(parcel, 2, this.error, flags);
        BottomSheetDefaults.writeParcelable(parcel, 3, this.payload, flags);
        BottomSheetDefaults.finishObjectHeader(parcel, headerStart);
    }
}
