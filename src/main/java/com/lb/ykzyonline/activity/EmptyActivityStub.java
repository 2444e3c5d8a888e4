/*
 * Final class with no members, constructors or behaviour of its own.
 */
package com.lb.ykzyonline.activity;

public final class EmptyActivityStub {
}
