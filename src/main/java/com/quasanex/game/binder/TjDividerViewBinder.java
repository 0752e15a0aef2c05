/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.quasanex.game.binder;

public class TjDividerViewBinder {
}
