package com.gardetec.colorshot.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Logger;
import com.gardetec.colorshot.enums.UserData;
import com.gardetec.colorshot.util.GameConstants;

public class Cannon extends GameActor {

	private TextureRegion texture;
	private Logger logger = new Logger("TAG", Logger.DEBUG);

	public boolean rotate;
	public int direction;
	public float rotation;
	public float currentRotation;
	public float rotationTime = 0.07f;
	public float currentTime;

	public Cannon(Body body) {
		super(body);
		TextureAtlas atlas = new TextureAtlas(GameConstants.CANNONS_ATLAS_PATH);
		this.texture = atlas.findRegion(GameConstants.CANNON_REGION_NAME);
		screenRectangle.x = 176f;
		screenRectangle.y = 336f;
	}

	@Override
	public UserData getUserData() {

		return this.userData;
	}

	/**
	 * Asigna la rotacion a realizar y se mantiene en el actor hasta que se
	 * termine de rotar para evitar problemas de multithreading
	 */
	public synchronized void initRotation(int direction, float angle, float rotationTime) {
		// Calls are ignored while a rotation is in progress, so a new command cannot alter a turn
		// midway.
		if (!rotate) {
			rotate = true;
			this.direction = direction;
			this.rotation = angle;
			this.currentRotation = 0;
			this.currentTime = 0;
			this.rotationTime = rotationTime;
		}
	}

	/**
	 * @param time rota el canion incrementando la rotacion proporcionalmente al tiempo que
	 * hay entre draw y draw y asignando el sentido de rotacion segun el atributo
	 * direction
	 */
	public void rotate(float time) {
		if (rotate) {

			// Each frame adds the share of the angle matching the elapsed time. For example, with
			// angle 90, rotationTime 0.07 and a 0.016 s frame, the step is about 20.6 degrees and
			// the turn ends in about 5 frames. rotationTime must be positive.
			currentRotation += (time / this.rotationTime) * this.rotation;
			// Clamping makes the turn end exactly on the requested angle instead of overshooting.
			if (currentRotation >= rotation) {
				currentRotation = rotation;
				rotate = false;

			}
			// The angle is absolute and starts from 0 at each initRotation, not from the previous
			// orientation. The direction gives the sign.
			this.setRotation(currentRotation * direction);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The 128x128 region pivots on its centre (64, 64).
		batch.draw(texture, screenRectangle.x, screenRectangle.y, 64f, 64f, 128f, 128f, getScaleX(), getScaleY(),
				getRotation());
	}

}
