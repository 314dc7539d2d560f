/*
 * Account is a Parcelable record of one account's fields, all held as strings, so it can be passed
 * through a Parcel. writeToParcel writes the eleven fields in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.welveza.andarbahar.dataSource.dto.response

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val account_number: String,
    val balance: String,
    val name: String,
    val phone_number: String,
    val active: String,
    val bet_limit: String,
    val role: String,
    val mpin: String?,
    val pass: String?,
    val lastLogin: String?,
    val online: String?,
) : Parcelable {

    /**
     * Reads happen in exactly the order writeToParcel writes, so adding, removing or reordering a
     * field must change both places together. The `!!` on the first seven reads throws if the
     * Parcel holds null there, while the last four accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account_number)
        parcel.writeString(balance)
        parcel.writeString(name)
        parcel.writeString(phone_number)
        parcel.writeString(active)
        parcel.writeString(bet_limit)
        parcel.writeString(role)
        parcel.writeString(mpin)
        parcel.writeString(pass)
        parcel.writeString(lastLogin)
        parcel.writeString(online)
    }

    /**
     * The Android Parcelable contract requires this companion to be named CREATOR;
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
