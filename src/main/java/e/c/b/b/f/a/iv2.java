/*
 * Rebuilds an ev2 from a parcel in safe-parcel form. Fields 1 and 2 are read as strings into the
 * first and second constructor arguments, and any other field is skipped. ensureAtEnd then checks
 * that reading stopped at the object's end.
 */
package e.c.b.b.f.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class iv2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        // Both values start as null, so a field absent from the parcel reaches ev2 as null.
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                second = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ev2(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ev2[i];
    }
}
