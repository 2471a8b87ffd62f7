package com.Fenletia.Lab.OnlineVideoChat;

/**
 * Where a shown panel slides out to; NONE keeps it in place.
 */
public enum SlideDirection {

    UP,

    DOWN,

    NONE
}
