/*
 * Tags a UserData instance as belonging to a ball or to a bar.
 */
package com.gardetec.colorshot.enums;

public enum UserDataType {
    BALL, BAR
}
