package com.Fenletia.Lab.OnlineVideoChat;

/**
 * Marker subtype that adds no methods to ClassNamesProvider.
 */
public abstract interface ContextClassNamesProvider extends ClassNamesProvider
{
}
