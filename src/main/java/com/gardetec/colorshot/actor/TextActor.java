/*
 * A text actor that draws its StringBuffer with its BitmapFont at the rectangle's position, tinted
 * by the actor colour; the public font and text fields must be set before the first visible draw.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.physics.box2d.Body;
import com.gardetec.colorshot.enums.UserData;

public class TextActor extends GameActor {

    public BitmapFont font;
    public StringBuffer text;

    public TextActor(Body body) {
        super(body);
    }

    @Override
    public UserData getUserData() {
        return this.userData;
    }

    public void setAlpha(float newAlpha) {
        this.getColor().a = newAlpha;

    }

    @Override public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (this.isVisible()) {
            font.setColor(this.getColor());
            font.draw(batch, text.toString(), screenRectangle.x, screenRectangle.y);
        }
    }

}
