/*
 * Only code in this package can create an instance, through the byte constructor, which ignores
 * its argument.
 */
package com.Fenletia.Lab.OnlineVideoChat;

public final class Sentinel {

    private Sentinel() {}

    Sentinel(byte b) {
        this();
    }
}
