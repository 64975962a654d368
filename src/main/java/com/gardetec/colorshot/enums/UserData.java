package com.gardetec.colorshot.enums;

import com.badlogic.gdx.math.Vector2;

/**
 * Data that a physics body carries: its size in world units, start position, side and kind.
 */
public abstract class UserData {

    protected float width;
    protected float height;

    protected Vector2 position;
    protected PositionType positionType;
    protected UserDataType userDataType;

    public UserData() {
    }

    public UserData(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public Vector2 getPosition() {
        return position;
    }

    public PositionType getPositionType() {
        return positionType;
    }

    public UserDataType getUserDataType() {
        return userDataType;
    }

}
