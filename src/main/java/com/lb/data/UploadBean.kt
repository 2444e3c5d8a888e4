/*
 * Carries two file paths and a request id across Android Parcel boundaries; each field may be
 * null, and only ori_file_path can be reassigned.
 */
package com.lb.data

import android.os.Parcel
import android.os.Parcelable

data class UploadBean(
    val new_file_path:String?,
    var ori_file_path:String?,
    val requestId:String?
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them, so reordering either side
     * would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(new_file_path)
        parcel.writeString(ori_file_path)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the name CREATOR, and newArray gives back a null-filled
     * array.
     */
    companion object CREATOR : Parcelable.Creator<UploadBean> {
        override fun createFromParcel(parcel: Parcel): UploadBean {
            return UploadBean(parcel)
        }

        override fun newArray(size: Int): Array<UploadBean?> {
            return arrayOfNulls(size)
        }
    }

}
