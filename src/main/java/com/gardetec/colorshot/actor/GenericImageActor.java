/*
 * An image actor that draws one atlas region at its own pixel size, rotated and scaled about the
 * region's centre and tinted by the actor colour, whose alpha setAlpha changes. Its rectangle
 * starts as zero at the origin, and only act moves it, when a body is present.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.gardetec.colorshot.enums.UserData;

public class GenericImageActor extends GameActor {

	private TextureRegion texture;

	public GenericImageActor(Body body, TextureAtlas atlas, String textureName) {
		super(body);
		texture = atlas.findRegion(textureName);
		screenRectangle.x = 0;
		screenRectangle.y = 0;
		screenRectangle.width = 0;
		screenRectangle.height = 0;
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
			// The batch colour is saved and set back so the actor's alpha applies only
			// to this region.
			Color tmpColor = batch.getColor().cpy();
			batch.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);
			// The origin is half the region size in integer arithmetic, so an odd width of 65
			// gives 32 rather than 32.5.
			batch.draw(texture, screenRectangle.x, screenRectangle.y, texture.getRegionWidth() / 2,
					texture.getRegionHeight() / 2,
					texture.getRegionWidth(), texture.getRegionHeight(), getScaleX(), getScaleY(),
					getRotation());
			batch.setColor(tmpColor);
		}
	}

}
