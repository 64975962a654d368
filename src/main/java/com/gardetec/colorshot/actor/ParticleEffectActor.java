/*
 * A particle trail that follows a Ball while that ball moves in this actor's colour. act places
 * the effect at the ball's rectangle plus an offset picked by position type and advances it;
 * otherwise it resets the effect. draw renders under the same conditions. Nothing updates or shows
 * until canAct is set to true.
 */
package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.gardetec.colorshot.enums.ColorEnum;
import com.gardetec.colorshot.enums.PositionType;

public class ParticleEffectActor extends Actor {

	ParticleEffect effect;
	Ball ball;
	ColorEnum color;
	public boolean canAct = false;
	private float xOffset;
	private float yOffset;
	private int difficulty;

	public ParticleEffectActor(ParticleEffect effect,Ball ball,ColorEnum color) {
		super();
		this.effect = effect;
		this.ball = ball;
		this.color = color;
		effect.start();
		// The effect is started here, and for DOWN balls it is also flipped vertically once; the
		// offsets are fixed per position type, and any other type leaves both at zero.
		if (ball.getUserData().getPositionType() == PositionType.DOWN) {
			effect.flipY();
			xOffset = 16f;
			yOffset = 3f;
		} else if (ball.getUserData().getPositionType() == PositionType.UP) {
			xOffset = 16f;
			yOffset = 0f;
		} else if (ball.getUserData().getPositionType() == PositionType.LEFT) {
			xOffset = 15f;
			yOffset = 8f;
		} else if (ball.getUserData().getPositionType() == PositionType.RIGHT) {
			xOffset = 18f;
			yOffset = 8f;
		}
	}
	
	public void reset(){
		effect.reset();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(canAct)
		if (ball.moving&&ball.getUserData().getBallColor() == color)
			effect.draw(batch);

	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!ball.moving || ball.getUserData().getBallColor() != color || !canAct) {
			effect.reset();
		} else {
			effect.setPosition(ball.screenRectangle.x + xOffset, ball.screenRectangle.y +yOffset );
			effect.update(delta);
		}
	}

	public ParticleEffect getEffect() {
		return effect;
	}

}
