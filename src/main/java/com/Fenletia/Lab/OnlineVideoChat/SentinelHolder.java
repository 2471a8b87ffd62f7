/*
 * Holds one shared Sentinel, created when this class is initialized.
 */
package com.Fenletia.Lab.OnlineVideoChat;

final class SentinelHolder {

    public static final Sentinel sentinel = new Sentinel((byte) 0);
}
