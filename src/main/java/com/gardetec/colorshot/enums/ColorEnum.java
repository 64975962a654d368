/*
 * The three colors that balls and bars can take.
 */
package com.gardetec.colorshot.enums;

public enum ColorEnum {
    PINK,
    YELLOW,
    GREEN
}
