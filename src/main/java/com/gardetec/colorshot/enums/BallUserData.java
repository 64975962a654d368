/*
 * Carries the data for one ball body: its color and launch impulse, plus the start position and
 * side it sets on the inherited fields, tagged as BALL.
 */
package com.gardetec.colorshot.enums;

import com.badlogic.gdx.math.Vector2;

public class BallUserData extends UserData {

    private Vector2 movingLinearImpulse;

    public ColorEnum ballColor;

    public ColorEnum getBallColor() {
        return ballColor;
    }

    public void setBallColor(ColorEnum ballColor) {
        this.ballColor = ballColor;
    }



    public BallUserData(float width, float height, Vector2 pos, PositionType posType,Vector2 linearImpulse, ColorEnum ballColor) {
        super(width,height);
        // The vector is stored by reference, so later changes the caller makes to it show through
        // getMovingLinearImpulse.
        movingLinearImpulse = linearImpulse;
        userDataType = UserDataType.BALL;
        position = pos;
        positionType = posType;
        this.ballColor = ballColor;
    }




    public Vector2 getMovingLinearImpulse() {
        return movingLinearImpulse;
    }

    public void setMovingLinearImpulse(Vector2 movingLinearImpulse) {
        this.movingLinearImpulse = movingLinearImpulse;
    }


}
