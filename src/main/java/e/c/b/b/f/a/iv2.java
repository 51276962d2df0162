package e.c.b.b.f.a;

import android.os.Parcel;
import android.os.Parcelable;

import e.c.b.b.c.l.l.b_2;

public final class iv2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.s(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = b_2.m(parcel);
            int fieldId = b_2.j(header);
            if (fieldId == 1) {
                first = b_2.e(parcel, header);
            } else if (fieldId != 2) {
                b_2.r(parcel, header);
            } else {
                second = b_2.e(parcel, header);
            }
        }
        b_2.i(parcel, end);
        return new ev2(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ev2[i];
    }
}
