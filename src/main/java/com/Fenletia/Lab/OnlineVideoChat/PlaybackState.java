/*
 * The four playback phases. Declaration order fixes each constant's ordinal.
 */
package com.Fenletia.Lab.OnlineVideoChat;

enum PlaybackState {

    Stopped,

    Preparing,

    Playing,

    Paused
}
