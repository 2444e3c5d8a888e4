/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package com.lb.ykzyonline.fragment;

public final class EmptyPlaceholder {
}
