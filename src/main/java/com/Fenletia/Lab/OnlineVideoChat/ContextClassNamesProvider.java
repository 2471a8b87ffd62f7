/*
 * A subtype of ClassNamesProvider that adds no members of its own.
 */
package com.Fenletia.Lab.OnlineVideoChat;

public interface ContextClassNamesProvider extends ClassNamesProvider
{
}
