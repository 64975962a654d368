/*
 * Screens the game can be on, tracked as GameManager's current screen.
 */
package com.gardetec.colorshot.enums;

public enum ScreenEnum {
        INTRO,
        MENU,
        GAME,
        TUTORIAL
}
