package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.gardetec.colorshot.enums.BarUserData;
import com.gardetec.colorshot.enums.ColorEnum;

public class Bar extends GameActor {

	private TextureRegion yellowTexture;
	private TextureRegion pinkTexture;

	private float x;
	private float y;

	private float barWidth;
	private float barHeight;

	/**
	 * Position and size are computed once here from the position type. A later change of position
	 * type does not move or resize the bar. The body's user data must be a BarUserData.
	 */
	public Bar(Body body) {
		super(body);
		TextureAtlas atlas = new TextureAtlas("bars.txt");
		yellowTexture = atlas.findRegion("raya-amarilla_v");
		pinkTexture = atlas.findRegion("raya-rosa_v");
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
		// Horizontal bars (UP/DOWN) are 350x12 and vertical ones (LEFT/RIGHT) 12x670; any other
		// type falls back to 50.
		float tempBarHeight = 12;
		switch (this.getUserData().getPositionType()) {
		case UP:
			tempBarHeight = 12;
			break;
		case DOWN:
			tempBarHeight = 12;
			break;
		case RIGHT:
			tempBarHeight = 670;
			break;
		case LEFT:
			tempBarHeight = 670;
			break;
		default:
			tempBarHeight = 50;
			break;
		}
		return tempBarHeight;
	}

	private float getBarWidth() {
		float tempBarWidth = 350;
		switch (this.getUserData().getPositionType()) {
		case UP:
			tempBarWidth = 350;
			break;
		case DOWN:
			tempBarWidth = 350;
			break;
		case RIGHT:
			tempBarWidth = 12;
			break;
		case LEFT:
			tempBarWidth = 12;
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
		// UP and DOWN keep x = 65, and so does any type not listed.
		float x = 65;
		switch (this.getUserData().getPositionType()) {
		case UP:
			break;
		case DOWN:
			break;
		case RIGHT:
			x = 450;
			break;
		case LEFT:
			x = 18;
			break;
		}
		return x;
	}

	/*
	 * Obtiene la posicion Y de la barra segun su posicion
	 */
	private float getPosY() {
		// LEFT and RIGHT keep y = 65, while any other type falls back to 50.
		float y = 65;
		switch (this.getUserData().getPositionType()) {
		case UP:
			y = 780;
			break;
		case DOWN:
			y = 28;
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
		// The regions are vertical strips. For UP and DOWN the width and height are passed swapped
		// (12 wide, 350 tall) and rotated 270 degrees about the lower-left corner, so the bar lies
		// horizontally. It spans x to x+350 and y-12 to y.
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
		// Vertical bars are drawn unrotated in their own orientation, pivoting on their centre.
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
