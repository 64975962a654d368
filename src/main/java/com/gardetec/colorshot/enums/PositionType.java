/*
 * The four sides that a ball or a bar can be placed on.
 */
package com.gardetec.colorshot.enums;

public enum PositionType {
    UP, DOWN, RIGHT, LEFT
}
