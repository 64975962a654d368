/*
 * A single-region image actor tinted by its actor Color, whose alpha setAlpha changes for fading.
 * Its rectangle starts at the origin, and when a body is present, act moves it to the body's
 * position; the region is drawn at its own pixel size, rotated and scaled about a fixed 64,64
 * origin.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.gardetec.colorshot.enums.UserData;

public class ButtonActor extends GameActor {

    private TextureRegion texture;

    public ButtonActor(Body body, TextureAtlas atlas, String textureName) {
        super(body);
        texture = atlas.findRegion(textureName);
        screenRectangle.x = 0;
        screenRectangle.y = 0;
    }

    @Override
    public UserData getUserData() {
        return this.userData;
    }

    /**
     * Writes only the alpha channel of the actor colour; draw applies it to the batch, so 0 makes
     * the texture fully transparent and 1 fully opaque.
     */
    public void setAlpha(float newAlpha) {
        this.getColor().a = newAlpha;

    }

    @Override public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (this.isVisible()) {
            // The batch colour is saved and set back afterwards so that this actor's tint and
            // alpha do not carry over to later draws.
            Color tmpColor = batch.getColor().cpy();
            batch.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);

            if (isVisible()) {
                batch.draw(texture, screenRectangle.x, screenRectangle.y, 64f, 64f,
                        texture.getRegionWidth(), texture.getRegionHeight(), getScaleX(), getScaleY(),
                        getRotation());
            }
            batch.setColor(tmpColor);
        }
    }

}
