package com.Fenletia.Lab.OnlineVideoChat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable with no state: it writes nothing, and AudioItemCreator reads nothing.
 */
public final class AudioItem implements Parcelable {

    /**
     * Parcels find this creator by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    private AudioItem() {}

    /**
     * The byte only selects this constructor; its value is never used.
     */
    AudioItem(byte b) {
        this();
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {}
}
