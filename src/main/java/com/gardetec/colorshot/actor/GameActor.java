/*
 * Base for the Box2D-backed actors: it reads the body's user data once in the constructor and, on
 * each act, rewrites screenRectangle in pixels from the body's position and the user data size.
 * With a null body, userData stays null and the rectangle keeps whatever the subclass assigns.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.gardetec.colorshot.enums.UserData;
import com.gardetec.colorshot.util.GameConstants;

public abstract class GameActor extends Actor {

    protected Body body;
    protected UserData userData;
    public Rectangle screenRectangle;

    public GameActor(Body body) {
        this.body = body;
        if (body != null) {
            this.userData = (UserData) body.getUserData();
        }
        screenRectangle = new Rectangle();

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (this.body != null) {
            updateRectangle();
        }
    }

    private void updateRectangle() {
        // The body position is its centre, so half the size is subtracted to get the lower-left
        // corner: centre x 5 with width 2 gives 4 before scaling.
        screenRectangle.x = transformToScreen(body.getPosition().x - userData.getWidth() / 2f);
        screenRectangle.y = transformToScreen(body.getPosition().y - userData.getHeight() / 2f);
        screenRectangle.width = transformToScreen(userData.getWidth());
        screenRectangle.height = transformToScreen(userData.getHeight());
    }

    // world units to screen pixels
    protected float transformToScreen(float x) {
        return GameConstants.WORLD_TO_SCREEN * x;
    }

    public abstract UserData getUserData();

    public Body getBody() {
        return this.body;
    }

}
