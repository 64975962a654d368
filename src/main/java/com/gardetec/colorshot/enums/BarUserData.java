/*
 * Holds the data for one bar: the side it sits on and its current color, tagged as BAR.
 */
package com.gardetec.colorshot.enums;

public class BarUserData extends UserData {

    public ColorEnum barColor;

    public ColorEnum getBarColor() {
        return barColor;
    }


    public BarUserData( PositionType posType, ColorEnum barColor) {
        positionType = posType;
        userDataType = UserDataType.BAR;
        this.barColor = barColor;
    }

}
