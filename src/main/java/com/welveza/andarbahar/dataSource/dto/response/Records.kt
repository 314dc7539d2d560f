/*
 * Ledger entry that is made Parcelable by hand, so it can be written to and rebuilt from an
 * Android Parcel; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.welveza.andarbahar.dataSource.dto.response

import android.os.Parcel
import android.os.Parcelable

data class Records(
    val des: String,
    var date: String?,
    val time: String,
    val bal: String,
    val amt: String
) : Parcelable {
    /**
     * Reads the fields in the order they were written; each !! throws if a non-null field comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(des)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(bal)
        parcel.writeString(amt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Android rebuild single entries and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Records> {
        override fun createFromParcel(parcel: Parcel): Records {
            return Records(parcel)
        }

        override fun newArray(size: Int): Array<Records?> {
            return arrayOfNulls(size)
        }
    }
}
