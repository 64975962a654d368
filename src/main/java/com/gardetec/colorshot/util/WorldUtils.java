/*
 * Builds the Box2D world and its bodies: a zero-gravity world, four static bars around the play
 * area and four dynamic bullets, one per direction. Every factory follows the same steps: a
 * BodyDef at a GameConstants position, a box PolygonShape from half extents, a fixture with a
 * density, then user data naming the body's side and colour, and finally disposal of the shape.
 * createWorld must run first, since every other method takes the World to add its body to. Bars
 * get BarUserData, while bullets get BallUserData, which also records size, spawn point and launch
 * impulse.
 */
package com.gardetec.colorshot.util;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.gardetec.colorshot.enums.BallUserData;
import com.gardetec.colorshot.enums.BarUserData;
import com.gardetec.colorshot.enums.ColorEnum;
import com.gardetec.colorshot.enums.PositionType;

/**
 * This class will hold methods that creates the objects of the game
 */
public class WorldUtils {
    /**
     * Passes true as doSleep, so bodies that come to rest can sleep and skip simulation until
     * something touches them.
     */
    public static World createWorld(){
        return new World(GameConstants.WORLD_GRAVITY,
                true);
    }

    /**
     * Creates Lower bar, must be pink
     */
    public static Body createBarLow(World world){
        // No type is set, so the BodyDef keeps the default StaticBody: the bar stays fixed and
        // collisions do not move it.
        BodyDef bdef = new BodyDef();
        bdef.position.set(new Vector2(GameConstants.BAR_LOW_X,
                GameConstants.BAR_LOW_Y));
        Body bar = world.createBody(bdef);

        PolygonShape shape = new PolygonShape();
        // setAsBox takes half extents, so 12/2 and 1/2 make a 12 by 1 box centred on (15, 1),
        // spanning x 9 to 21 and y 0.5 to 1.5.
        shape.setAsBox(GameConstants.BAR_WIDTH / 2,
                GameConstants.BAR_HEIGHT / 2);
        bar.createFixture(shape,GameConstants.BAR_DENSITY);
        bar.setUserData(new BarUserData(PositionType.DOWN, ColorEnum.PINK));
        // createFixture copies the shape into the fixture, so the shape's native memory can be
        // freed here; without dispose it would leak.
        shape.dispose();

        return bar;
    }

    /**
     * Creates left bar, must be yellow
     */
    public static Body createBarLeft(World world){
        BodyDef bdef = new BodyDef();
        bdef.position.set(new Vector2(GameConstants.BAR_LEFT_X,
                GameConstants.BAR_LEFT_Y));
        Body bar = world.createBody(bdef);

        PolygonShape shape = new PolygonShape();
        // Width and height are swapped compared with the lower bar, giving an upright 1 by 12 box;
        // centred at (0.5, 25) it spans x 0 to 1 and y 19 to 31.
        shape.setAsBox(GameConstants.BAR_HEIGHT / 2,
                GameConstants.BAR_WIDTH / 2);
        bar.createFixture(shape, GameConstants.BAR_DENSITY);
        bar.setUserData(new BarUserData(PositionType.LEFT, ColorEnum.YELLOW));
        shape.dispose();

        return bar;
    }

    /**
     * Creates right bar, must be pink
     */
    public static Body createBarRight(World world){
        BodyDef bdef = new BodyDef();
        bdef.position.set(new Vector2(GameConstants.BAR_RIGHT_X,
                GameConstants.BAR_RIGHT_Y));
        Body bar = world.createBody(bdef);

        PolygonShape shape = new PolygonShape();
        // Same upright box as the left bar, centred at x 27.9, so it spans x 27.4 to 28.4.
        shape.setAsBox(GameConstants.BAR_HEIGHT / 2,
                GameConstants.BAR_WIDTH / 2);
        bar.createFixture(shape, GameConstants.BAR_DENSITY);
        // Colours alternate around the field: the lower and right bars are PINK, and the left and
        // upper bars are YELLOW.
        bar.setUserData(new BarUserData(PositionType.RIGHT, ColorEnum.PINK));
        shape.dispose();

        return bar;
    }

    /**
     * Creates the bar up, must be yellow
     */
    public static Body createBarUp(World world){
        BodyDef bdef = new BodyDef();
        bdef.position.set(new Vector2(GameConstants.BAR_UP_X,
                GameConstants.BAR_UP_Y));
        Body bar = world.createBody(bdef);

        PolygonShape shape = new PolygonShape();
        // Horizontal like the lower bar, but centred at y 48.32, spanning y 47.82 to 48.82.
        shape.setAsBox(GameConstants.BAR_WIDTH / 2,
                GameConstants.BAR_HEIGHT / 2);
        bar.createFixture(shape, GameConstants.BAR_DENSITY);
        bar.setUserData(new BarUserData(PositionType.UP, ColorEnum.YELLOW));

        shape.dispose();

        return bar;
    }

    /**
     * Creates the upward bullet as a 0.5 by 0.5 box at (14.4, 26), the highest of the four spawn
     * points.
     */
    public static Body createBallUp(World world) {
        BodyDef bdef = new BodyDef();
        // Dynamic, unlike the bars, so impulses and collisions move it.
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.position.set(new Vector2(GameConstants.BALL_UP_X,
                GameConstants.BALL_UP_Y));
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(GameConstants.BALL_WIDTH/2,GameConstants.BALL_HEIGHT/2);
        Body ball = world.createBody(bdef);
        ball.createFixture(shape, GameConstants.BALL_DENSITY);
        // Recomputes mass from the fixture: an area of 0.25 times density 2 gives mass 0.5,
        // centred on the body.
        ball.resetMassData();

        // The user data repeats the body's size and start point, then adds the UP tag, the single
        // impulse (0, 10) rather than an entry of UP_LINEAR_IMPULSES, and PINK, the same colour as
        // the lower bar.
        ball.setUserData(
                new BallUserData(
                        GameConstants.BALL_WIDTH,
                        GameConstants.BALL_HEIGHT,
                        new Vector2(GameConstants.BALL_UP_X,
                                GameConstants.BALL_UP_Y),
                        PositionType.UP,
                        GameConstants.UP_LINEAR_IMPULSE,
                        ColorEnum.PINK

                )
        );
        shape.dispose();

        return ball;
    }

    /**
     * Same steps as createBallUp, starting at (14.4, 24), the lowest spawn point, with impulse (0,
     * -10) and YELLOW, the colour of the upper bar.
     */
    public static Body createBallDown(World world) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.position.set(new Vector2(GameConstants.BALL_DOWN_X,
                GameConstants.BALL_DOWN_Y));
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(GameConstants.BALL_WIDTH/2,GameConstants.BALL_HEIGHT/2);
        Body ball = world.createBody(bdef);
        ball.createFixture(shape, GameConstants.BALL_DENSITY);
        ball.resetMassData();

        ball.setUserData(
                new BallUserData(
                        GameConstants.BALL_WIDTH,
                        GameConstants.BALL_HEIGHT,
                        new Vector2(GameConstants.BALL_DOWN_X,
                                GameConstants.BALL_DOWN_Y),
                        PositionType.DOWN,
                        GameConstants.DOWN_LINEAR_IMPULSE,
                        ColorEnum.YELLOW
                )
        );
        shape.dispose();

        return ball;
    }

    /**
     * Starts at (12.7, 24.7), the leftmost spawn point, with impulse (-6, 0) and PINK, the colour
     * of the right bar.
     */
    public static Body createBallLeft(World world) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.position.set(new Vector2(GameConstants.BALL_LEFT_X,
                GameConstants.BALL_LEFT_Y));
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(GameConstants.BALL_WIDTH/2,GameConstants.BALL_HEIGHT/2);
        Body ball = world.createBody(bdef);
        ball.createFixture(shape, GameConstants.BALL_DENSITY);
        ball.resetMassData();

        ball.setUserData(
                new BallUserData(
                        GameConstants.BALL_WIDTH,
                        GameConstants.BALL_HEIGHT,
                        new Vector2(GameConstants.BALL_LEFT_X,
                                GameConstants.BALL_LEFT_Y),
                        PositionType.LEFT,
                        GameConstants.LEFT_LINEAR_IMPULSE,
                        ColorEnum.PINK
                )
        );

        shape.dispose();
        return ball;
    }
    /**
     * Starts at (16, 24.7), the rightmost spawn point, with impulse (6, 0) and YELLOW, the colour
     * of the left bar.
     */
    public static Body createBallRight(World world) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.position.set(new Vector2(GameConstants.BALL_RIGHT_X,
                GameConstants.BALL_RIGHT_Y));
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(GameConstants.BALL_WIDTH/2,GameConstants.BALL_HEIGHT/2);
        Body ball = world.createBody(bdef);
        ball.createFixture(shape, GameConstants.BALL_DENSITY);
        ball.resetMassData();

        ball.setUserData(
                new BallUserData(
                        GameConstants.BALL_WIDTH,
                        GameConstants.BALL_HEIGHT,
                        new Vector2(GameConstants.BALL_RIGHT_X,
                                GameConstants.BALL_RIGHT_Y),
                        PositionType.RIGHT,
                        GameConstants.RIGHT_LINEAR_IMPULSE,
                        ColorEnum.YELLOW
                )
        );

        shape.dispose();
        return ball;
    }

}
