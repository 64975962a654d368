/*
 * A two-state button image: buttonActive picks between the active and inactive regions, and
 * switchActive flips it, so successive calls toggle between the two, starting from active. The
 * actor colour is applied to the batch for this draw only, and the region is rotated and scaled
 * about a fixed 64,64 origin.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.gardetec.colorshot.enums.UserData;

public class DoubleButtonActor extends GameActor {

	private TextureRegion activeTexture;
	private TextureRegion inactiveTexture;
	public boolean buttonActive = true;

	public DoubleButtonActor(Body body, TextureAtlas atlas, String textureName, String textureName2) {
		super(body);
		activeTexture = atlas.findRegion(textureName);
		inactiveTexture = atlas.findRegion(textureName2);
		screenRectangle.x = 0;
		screenRectangle.y = 0;
	}
	
	public void switchActive(){
		buttonActive = !buttonActive;
	}

	@Override
	public UserData getUserData() {
		return this.userData;
	}

	public void setAlpha(float newAlpha) {
		this.getColor().a = newAlpha;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (this.isVisible()) {
			// The batch colour is copied first and restored at the end so that this button's tint
			// and alpha do not carry over to later draws.
			Color tmpColor = batch.getColor().cpy();
			batch.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);

			if (isVisible()) {
				if (buttonActive) {
					batch.draw(activeTexture, screenRectangle.x, screenRectangle.y, 64f, 64f,
							activeTexture.getRegionWidth(), activeTexture.getRegionHeight(), getScaleX(), getScaleY(),
							getRotation());
				} else {
					batch.draw(inactiveTexture, screenRectangle.x, screenRectangle.y, 64f, 64f,
							activeTexture.getRegionWidth(), activeTexture.getRegionHeight(), getScaleX(), getScaleY(),
							getRotation());
				}
			}
			batch.setColor(tmpColor);
		}
	}

}
