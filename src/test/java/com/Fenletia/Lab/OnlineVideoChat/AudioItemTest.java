/*
 * Writes an AudioItem into a Parcel and reads it back. Because the class carries no state, the
 * check is only that its CREATOR rebuilds an AudioItem.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {

    @Test
    public void audioItemComesBackFromAParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinds to the start, so reading begins at the class name that writeParcelable wrote.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
