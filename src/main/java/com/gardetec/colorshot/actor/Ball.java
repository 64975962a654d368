/*
 * A physics-backed bullet actor. move gives its body a one-off linear impulse chosen by difficulty
 * and position type. While moving is true, draw overlays the pink or yellow moving texture at the
 * rectangle that GameActor updates in act. The moving flag is the shared state: move sets it and
 * ignores later calls while it stays true, so a ball is fired only once until something clears the
 * flag.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.gardetec.colorshot.enums.BallUserData;
import com.gardetec.colorshot.enums.ColorEnum;
import com.gardetec.colorshot.util.GameConstants;

public class Ball extends GameActor {

	private TextureRegion movingTextureYellow;
	private TextureRegion movingTexturePink;

	public boolean moving;
	
	public boolean restart;

	public Ball(Body body) {
		super(body);
		TextureAtlas atlas = new TextureAtlas(GameConstants.BULLETS_ATLAS_PATH);
		movingTextureYellow = atlas.findRegion(GameConstants.BULLET_REGION_NAME_2);
		movingTexturePink = atlas.findRegion(GameConstants.BULLET_REGION_NAME);
	}

	@Override
	public BallUserData getUserData() {
		return (BallUserData) userData;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (moving) {
			if (this.getUserData().getBallColor() == ColorEnum.PINK)
				batch.draw(movingTexturePink, screenRectangle.x, screenRectangle.y, 16f, 8f, 32f, 16f, getScaleX(),
						getScaleY(), getRotation());
			else
				batch.draw(movingTextureYellow, screenRectangle.x, screenRectangle.y, 16f, 8f, 32f, 16f, getScaleX(),
						getScaleY(), getRotation());
		}

	}

	public void move(int difficulty) {
		if (!moving) {
			body.applyLinearImpulse(vectorFromDifficulty(difficulty), body.getWorldCenter(), true);
			moving = true;
		}
	}

	/**
	 * Picks the impulse table by the ball's position type and indexes it by difficulty minus one,
	 * so difficulty 1 reads element 0; a difficulty outside the table's length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Vector2 vectorFromDifficulty(int difficulty) {

		Vector2 v;
		switch (this.getUserData().getPositionType()) {
		case UP:
			v = GameConstants.UP_LINEAR_IMPULSES[difficulty - 1];
			break;
		case DOWN:
			v = GameConstants.DOWN_LINEAR_IMPULSES[difficulty - 1];
			break;
		case RIGHT:
			v = GameConstants.RIGHT_LINEAR_IMPULSES[difficulty - 1];
			break;
		case LEFT:
			v = GameConstants.LEFT_LINEAR_IMPULSES[difficulty - 1];
			break;
		default:
			v = GameConstants.UP_LINEAR_IMPULSES[difficulty - 1];
			break;
		}

		return v;
	}

}
