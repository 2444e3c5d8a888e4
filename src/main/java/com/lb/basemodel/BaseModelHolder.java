/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lb.basemodel;

public final class BaseModelHolder {
}
