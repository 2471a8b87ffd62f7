/*
 * A Parcelable creator that reads nothing from the parcel and always returns a fresh AudioItem
 * from its byte constructor.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    @Override
    public final AudioItem createFromParcel(final Parcel parcel) { return new AudioItem((byte) 0); }
    @Override
    public final AudioItem[] newArray(final int size) { return new AudioItem[size]; }
}
