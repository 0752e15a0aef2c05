/*
 * Declares an empty final class with no fields or methods, so it can be referenced but holds
 * nothing.
 */
package com.pribetra.plugin.net;

public final class NetDefaults {
}
