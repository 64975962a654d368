/*
 * Two-state marker, INIT or FINISH, held in GameManager's screenHelp field.
 */
package com.gardetec.colorshot.enums;

public enum ScreenHelpEnum {
    INIT, FINISH
}
