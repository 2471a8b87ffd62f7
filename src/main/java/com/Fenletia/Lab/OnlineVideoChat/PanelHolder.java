/*
 * Public final class with no fields or methods; it holds no state.
 */
package com.Fenletia.Lab.OnlineVideoChat;

public final class PanelHolder {

}
