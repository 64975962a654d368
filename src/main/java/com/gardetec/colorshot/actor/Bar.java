/*
 * A coloured bar actor whose place and size are fixed at construction from its BarUserData
 * position type. The constructor calls four lookup helpers once and stores x, y, width and height
 * in fields that are not recomputed later. draw then picks the yellow or pink region by bar colour
 * and renders it at those stored values rather than at the physics-driven screen rectangle. The
 * helpers call getUserData, so the body must carry BarUserData before the constructor runs.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.gardetec.colorshot.enums.BarUserData;
import com.gardetec.colorshot.enums.ColorEnum;
import com.gardetec.colorshot.util.GameConstants;

public class Bar extends GameActor {

	private TextureRegion yellowTexture;
	private TextureRegion pinkTexture;

	private float x;
	private float y;

	private float barWidth;
	private float barHeight;

	public Bar(Body body) {
		super(body);
		TextureAtlas atlas = new TextureAtlas(GameConstants.BARS_ATLAS_PATH);
		yellowTexture = atlas.findRegion(GameConstants.YELLOW_BAR_REGION_NAME);
		pinkTexture = atlas.findRegion(GameConstants.PINK_BAR_REGION_NAME);
		screenRectangle.x = 176f;
		screenRectangle.y = 336f;
		x = getPosX();
		y = getPosY();
		barWidth = getBarWidth();
		barHeight = getBarHeight();
	}

	@Override
	public BarUserData getUserData() {
		return (BarUserData) userData;
	}

	/*
	 * obtiene el ancho/largo de la barra segun la posicion de la barra
	 */
	private float getBarHeight() {
		// The initial value is overwritten by every branch, so a position type outside the four
		// cases gets the default 50, not the up height.
		float tempBarHeight = GameConstants.BAR_UP_HEIGHT;
		switch (this.getUserData().getPositionType()) {
		case UP:
			tempBarHeight = GameConstants.BAR_UP_HEIGHT;
			break;
		case DOWN:
			tempBarHeight = GameConstants.BAR_DOWN_HEIGHT;
			break;
		case RIGHT:
			tempBarHeight = GameConstants.BAR_RIGHT_HEIGHT;
			break;
		case LEFT:
			tempBarHeight = GameConstants.BAR_LEFT_HEIGHT;
			break;
		default:
			tempBarHeight = 50;
			break;
		}
		return tempBarHeight;
	}

	/**
	 * Mirrors getBarHeight for the width: UP, DOWN, RIGHT and LEFT each map to their own constant,
	 * and any other type gets 50.
	 */
	private float getBarWidth() {
		float tempBarWidth = GameConstants.BAR_UP_WIDTH;
		switch (this.getUserData().getPositionType()) {
		case UP:
			tempBarWidth = GameConstants.BAR_UP_WIDTH;
			break;
		case DOWN:
			tempBarWidth = GameConstants.BAR_DOWN_WIDTH;
			break;
		case RIGHT:
			tempBarWidth = GameConstants.BAR_RIGHT_WIDTH;
			break;
		case LEFT:
			tempBarWidth = GameConstants.BAR_LEFT_WIDTH;
			break;
		default:
			tempBarWidth = 50;
			break;
		}
		return tempBarWidth;
	}

	/*
	 * obtiene la posicion x
	 */
	private float getPosX() {
		// Starts from the up x position, which UP and DOWN both keep, so those two bars share one
		// x; only RIGHT and LEFT replace it, and there is no default branch.
		float x = GameConstants.BAR_UP_X_POS;
		switch (this.getUserData().getPositionType()) {
		case UP:
			break;
		case DOWN:
			break;
		case RIGHT:
			x = GameConstants.BAR_RIGHT_X_POS;
			break;
		case LEFT:
			x = GameConstants.BAR_LEFT_X_POS;
			break;
		}
		return x;
	}

	/*
	 * Obtiene la posicion Y de la barra segun su posicion
	 */
	private float getPosY() {
		// Starts from the left y position, which RIGHT and LEFT both keep, so those two bars share
		// one y; UP and DOWN take their own constants, and other types get 50.
		float y = GameConstants.BAR_LEFT_Y_POS;
		switch (this.getUserData().getPositionType()) {
		case UP:
			y = GameConstants.BAR_UP_Y_POS;
			break;
		case DOWN:
			y = GameConstants.BAR_DOWN_Y_POS;
			break;
		case RIGHT:
			break;
		case LEFT:
			break;
		default:
			y = 50;
			break;
		}
		return y;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// UP and DOWN bars are drawn with height and width swapped and a fixed 270 degree rotation
		// about the lower-left corner; RIGHT and LEFT are drawn unswapped and rotated about their
		// centre by the actor's own rotation.
		switch (this.getUserData().getPositionType()) {
		case UP:
			if (this.getUserData().getBarColor() == ColorEnum.YELLOW)
				batch.draw(yellowTexture, x, y, 0, 0, barHeight, barWidth, getScaleX(), getScaleY(), 270f);
			else
				batch.draw(pinkTexture, x, y, 0, 0, barHeight, barWidth, getScaleX(), getScaleY(), 270f);
			break;
		case DOWN:
			if (this.getUserData().getBarColor() == ColorEnum.YELLOW)
				batch.draw(yellowTexture, x, y, 0, 0, barHeight, barWidth, getScaleX(), getScaleY(), 270f);
			else
				batch.draw(pinkTexture, x, y, 0, 0, barHeight, barWidth, getScaleX(), getScaleY(), 270f);
			break;
		case RIGHT:
			if (this.getUserData().getBarColor() == ColorEnum.YELLOW)
				batch.draw(yellowTexture, x, y, barWidth / 2f, barHeight / 2f, barWidth, barHeight, getScaleX(),
						getScaleY(), getRotation());
			else
				batch.draw(pinkTexture, x, y, barWidth / 2f, barHeight / 2f, barWidth, barHeight, getScaleX(),
						getScaleY(), getRotation());
			break;
		case LEFT:
			if (this.getUserData().getBarColor() == ColorEnum.YELLOW)
				batch.draw(yellowTexture, x, y, barWidth / 2f, barHeight / 2f, barWidth, barHeight, getScaleX(),
						getScaleY(), getRotation());
			else
				batch.draw(pinkTexture, x, y, barWidth / 2f, barHeight / 2f, barWidth, barHeight, getScaleX(),
						getScaleY(), getRotation());
			break;
		default:
			break;
		}
	}

}
