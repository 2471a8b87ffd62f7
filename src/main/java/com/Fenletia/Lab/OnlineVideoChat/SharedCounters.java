/*
 * Two package-visible static int counters, starting at zero and shared across the package.
 */
package com.Fenletia.Lab.OnlineVideoChat;

public final class SharedCounters
{
    static int firstCount;
    static int secondCount;
}
