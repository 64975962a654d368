/*
 * Holds the game's shared state in one static instance and runs its turn logic. play returns balls
 * flagged for restart to their start positions and then calls move. move advances the timers and,
 * once no ball is moving and the difficulty's minimum gap has passed, it rotates ball colors and
 * fires one to four shuffled balls. It also raises the difficulty after each stageDuration. A new
 * turn sets rotateCannon, and initCannonRotation then picks the direction and angle that the next
 * turn's color rotation reads. Screen and transition flags are accessed under the instance's lock.
 */
package com.gardetec.colorshot.stage;

import com.badlogic.gdx.audio.Sound;
import com.gardetec.colorshot.actor.Ball;
import com.gardetec.colorshot.actor.Bar;
import com.gardetec.colorshot.actor.Cannon;
import com.gardetec.colorshot.actor.ParticleEffectActor;
import com.gardetec.colorshot.actor.TextActor;
import com.gardetec.colorshot.enums.ColorEnum;
import com.gardetec.colorshot.enums.PositionType;
import com.gardetec.colorshot.enums.ScreenEnum;
import com.gardetec.colorshot.enums.ScreenHelpEnum;
import com.gardetec.colorshot.enums.UserData;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameManager {
    public static GameManager instance = new GameManager();
    private volatile ScreenEnum currentScreen = ScreenEnum.INTRO;
    /**
     * isTransitioning compares references with ==, which matches for autoboxed values because
     * boxing yields the shared Boolean.TRUE and Boolean.FALSE.
     */
    private volatile Boolean transitioning = false;

    public final int MAX_DIFFICULTY = 6;

    /**
     * Indexed by currentDifficulty - 1; holds the minimum time between turns, falling from 2.0 at
     * difficulty 1 to 0.8 at difficulty 6.
     */
    public final float[] MIN_INTERTURN_TIME = new float[MAX_DIFFICULTY];

    /**
     * Ball colors by side: index 0 UP, 1 RIGHT, 2 DOWN, 3 LEFT, as rotateBallsColors assigns them.
     * Rotation shifts this array in place.
     */
    public ColorEnum[] bulletsColors = new ColorEnum[]{ColorEnum.PINK, ColorEnum.YELLOW, ColorEnum.YELLOW, ColorEnum.PINK};
    /**
     * Bar colors by side, using the same index order as bulletsColors and shifted in place by
     * rotateBarColors.
     */
    public ColorEnum[] barsColors = new ColorEnum[]{ColorEnum.YELLOW, ColorEnum.PINK, ColorEnum.PINK, ColorEnum.YELLOW};


    public long currentStage = 1;
    public int currentDifficulty = 1;
    /**
     * Number of balls fired in the current turn, from 1 to 4.
     */
    private int randShots = 1;
    /**
     * Once stageTime exceeds this, the next turn raises the stage and, if possible, the
     * difficulty.
     */
    public final float stageDuration = 10;

    public ScreenHelpEnum screenHelp = ScreenHelpEnum.INIT;

    public boolean musicActive = true;
    public boolean soundActive = true;

    public long highScore = 0;
    public long numberGames = 0;

    /**
     * Time since the last turn began; it gates both new turns and the cannon rotation.
     */
    public float lastTurn = 0;
    public float stageTime = 0;

    public float totalTime = 0;

    /**
     * Raised once for each fired ball and lowered in restart; a new turn waits until it is back to
     * 0.
     */
    public int movingBalls = 0;
    public int rotationDirection = 0;
    public int rotationAngle = 0;

    public Random rand = new Random();

    public boolean rotateCannon = false;

    /**
     * Starts at -1 so the first turn displays 0.
     */
    public long currentTurn = -1;


    private GameManager() {
        MIN_INTERTURN_TIME[0] = 2.0f;//difficulty 1
        MIN_INTERTURN_TIME[1] = 1.7f;//difficulty 2
        MIN_INTERTURN_TIME[2] = 1.5f;//difficulty 3
        MIN_INTERTURN_TIME[3] = 1.3f;//difficulty 4
        MIN_INTERTURN_TIME[4] = 1.1f;//difficulty 5
        MIN_INTERTURN_TIME[5] = 0.8f;//difficulty 6

    }

    public synchronized ScreenEnum getCurrentScreen() {
        return currentScreen;
    }

    public synchronized void setCurrentScreen(ScreenEnum screen) {
        this.currentScreen = screen;
    }

    public synchronized boolean isCurrentScreen(ScreenEnum screen) {
        return screen == currentScreen;
    }

    public synchronized void setTransitioning(Boolean trans) {
        transitioning = trans;
    }

    public synchronized boolean isTransitioning(Boolean trans) {
        return transitioning == trans;
    }


    /**
     * Clears the per-run counters. highScore, numberGames, the sound and music flags, movingBalls,
     * screenHelp and both color arrays keep their values.
     */
    public void resetGame() {
        currentStage = 1;
        currentDifficulty = 1;
        randShots = 1;
        lastTurn = 0;
        stageTime = 0;
        totalTime = 0;
        rotationDirection = 0;
        rotationAngle = 0;
        rotateCannon = false;
        currentTurn = -1;
    }

    public void switchMusicActive() {
        musicActive = !musicActive;
    }

    public void switchSoundActive() {
        soundActive = !soundActive;
    }

    /**
     * Handles only balls whose restart flag is set, and clears the flag so each return is counted
     * once. movingBalls is lowered but never below 0, and the body is moved back to the position
     * in its user data with angle 0.
     */
    public void restart(Ball ball) {
        if(ball!= null && ball.restart) {
            ball.restart = false;
            ball.moving = false;

            if(movingBalls>0)
                movingBalls--;

            UserData ballUserData = (UserData)ball.getBody().getUserData();

            ball.getBody().setTransform(ballUserData.getPosition(),0);
        }
    }

    public void play(float time, List<Ball> balls, Cannon cannon, TextActor text, ParticleEffectActor[][] particles, Sound bulletSound, boolean gameOver) {
        for(int i=0;i<balls.size();i++){
            restart(balls.get(i));
        }
        move(time,balls,cannon,text, particles,bulletSound,gameOver);
    }

    public void initCannonRotation(Cannon  cannon) {
        // Waits until half of the difficulty's gap has passed in this turn. For example, at
        // difficulty 1 the gap is 2.0, so rotation starts after 1.0 and gets 2.0/2 - 0.1 = 0.9 as
        // its third argument.
        if(lastTurn > MIN_INTERTURN_TIME[currentDifficulty - 1] / 2.0f && rotateCannon) {
            rotationDirection = (rand.nextInt(2)>0)?1:-1;
            // The angle is a multiple of 90: 0, 90 or 180 below the top difficulty, and up to 270
            // at it; 0 leaves the colors unshifted.
            if (currentDifficulty >= MAX_DIFFICULTY)
                rotationAngle = rand.nextInt(4)*90;
            else
                rotationAngle = rand.nextInt(3)*90;
            cannon.initRotation(rotationDirection,rotationAngle,MIN_INTERTURN_TIME[currentDifficulty - 1]/2.0f - 0.1f);
            // Cleared so only one rotation starts per turn; move sets it again when the next turn
            // begins.
            rotateCannon = false;
        }
    }

    public void rotateBarColors(List<Bar> bars, int rotationDirection, int rotationAngle) {
        // Counts one-step right shifts. For a positive direction, 90 and 270 swap, so a quarter
        // turn one way equals three the other way. For example, direction 1 with angle 90 gives 3
        // shifts. Each shift moves every color up one index, with the last wrapping to 0, so
        // [Y,P,P,Y] becomes [Y,Y,P,P] after one shift.
        int currentShift = rotationAngle / 90;

        if(rotationDirection >0 ) {
            if(currentShift == 1)
                currentShift = 3;
            else if(currentShift == 3)
                currentShift = 1;
        }

        for(;currentShift != 0; currentShift--) {
            ColorEnum temp = barsColors[barsColors.length - 1];
            for (int i = barsColors.length - 2; i >= 0; i--) {
                barsColors[i + 1] = barsColors[i];
            }
            barsColors[0] = temp;
        }

        // Reapplies the shifted array to each bar by its side. The sides exclude one another, so
        // each bar gets exactly one color.
        for (Bar bar : bars) {
            if(bar.getUserData().getPositionType() == PositionType.UP)
                bar.getUserData().barColor = barsColors[0];
            else if(bar.getUserData().getPositionType() == PositionType.RIGHT)
                bar.getUserData().barColor = barsColors[1];
            else if(bar.getUserData().getPositionType() == PositionType.DOWN)
                bar.getUserData().barColor = barsColors[2];
            if(bar.getUserData().getPositionType() == PositionType.LEFT)
                bar.getUserData().barColor = barsColors[3];
        }

    }

    /**
     * Same shift as rotateBarColors, applied to bulletsColors and the balls. move calls it on
     * every turn with the direction and angle last set by initCannonRotation, which are 0 until
     * the first rotation.
     */
    private void rotateBallsColors(List<Ball> balls, int rotationDirection, int rotationAngle) {
        int currentShift = rotationAngle / 90;

        if(rotationDirection >0 ) {
            if(currentShift == 1)
                currentShift = 3;
            else if(currentShift == 3)
                currentShift = 1;
        }

        for(;currentShift != 0; currentShift--) {
            ColorEnum temp = bulletsColors[bulletsColors.length - 1];
            for (int i = bulletsColors.length - 2; i >= 0; i--) {
                bulletsColors[i + 1] = bulletsColors[i];
            }
            bulletsColors[0] = temp;
        }

        for (Ball ball : balls) {
            if(ball.getUserData().getPositionType() == PositionType.UP)
                ball.getUserData().ballColor = bulletsColors[0];
            else if(ball.getUserData().getPositionType() == PositionType.RIGHT)
                ball.getUserData().ballColor = bulletsColors[1];
            else if(ball.getUserData().getPositionType() == PositionType.DOWN)
                ball.getUserData().ballColor = bulletsColors[2];
            if(ball.getUserData().getPositionType() == PositionType.LEFT)
                ball.getUserData().ballColor = bulletsColors[3];
        }

    }

    public void move(float time, List<Ball> balls, Cannon cannon, TextActor text, ParticleEffectActor[][] particles,Sound bulletSound, boolean gameOver) {
        if(!gameOver) {

            // All three timers advance only while the game is not over.
            lastTurn += time;
            stageTime += time;
            totalTime += time;
            // A turn begins only after every fired ball has been restarted and the minimum gap for
            // the current difficulty has passed.
            if (movingBalls == 0 && lastTurn > MIN_INTERTURN_TIME[currentDifficulty - 1]) {

                rotateBallsColors(balls, rotationDirection, rotationAngle);
                lastTurn = 0;
                if (!gameOver)
                    currentTurn++;
                // Replaces the displayed text with the new turn number.
                text.text.delete(0, text.text.length());
                text.text.insert(0, currentTurn);
                rotateCannon = true;
                // Fires 1 to 4 balls, and shuffling first makes the choice random. balls must hold
                // at least 4 entries, or get(i) can go out of range.
                randShots = rand.nextInt(4) + 1;
                Collections.shuffle(balls);
                for (int i = 0; i < randShots ; i++) {
                    balls.get(i).move(currentDifficulty);
                    movingBalls++;
                }
                if(soundActive)
                    bulletSound.play(0.35f);

                // Applies on the first turn after stageDuration. For example, stageTime 10.3
                // resets to 0. At MAX_DIFFICULTY it returns after raising currentStage, so
                // difficulty and particles stay unchanged.
                if (stageTime > stageDuration) {
                    stageTime = 0;
                    currentStage++;

                    if (currentDifficulty < MAX_DIFFICULTY)
                        currentDifficulty++;
                    else
                        return;

                    // Turns on the new difficulty's particle row and turns off the previous one.
                    // particles needs a row for each difficulty with non-null entries, and the
                    // previous row must be at least as long as the new one.
                    for (int i = 0; i < particles[currentDifficulty - 1].length; i++) {
                        particles[currentDifficulty - 1][i].canAct = true;
                        particles[currentDifficulty - 2][i].canAct = false;
                    }
                }
            }
        }
    }

}
