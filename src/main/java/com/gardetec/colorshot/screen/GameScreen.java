/*
 * Clears to a near-black background and advances and draws one GameStage every frame. On
 * construction it puts the shared GameManager back into its starting state. The constructor builds
 * a stage and then calls startOrResume. That method rebuilds the stage if the manager still
 * reports GAME or MENU, resets the counters and sets INTRO. It leaves the stage paused with only
 * the first row of particle effects active.
 */
package com.gardetec.colorshot.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.gardetec.colorshot.ActionResolver;
import com.gardetec.colorshot.enums.ScreenEnum;
import com.gardetec.colorshot.stage.GameManager;
import com.gardetec.colorshot.stage.GameStage;

public class GameScreen implements Screen {

    private GameStage stage;

    private final ActionResolver actionResolver;

    public GameScreen(ActionResolver actionResolver){
        this.actionResolver = actionResolver;
        stage = new GameStage(actionResolver);
        startOrResume();

    }


    @Override
    public void show() {
        Gdx.app.log("MyTag", "Show");
    }

    @Override
    public void render(float delta) {
        // 13/255 on each channel gives a dark gray, and clearing on each frame keeps the previous
        // frame from showing through.
        Gdx.gl.glClearColor(13f / 255f, 13f / 255f, 13f / 255f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act runs before draw, so each frame shows the state after this delta.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("MyTag", "Resize");
    }

    @Override
    public void pause() {

    }

    /**
     * Returns the game to its starting state. The stage is disposed and rebuilt if coming from GAME
     * or MENU, counters are reset, the screen is set to INTRO, and the stage is left paused and not over.
     */
    private void startOrResume() {
        // The stage just built in the constructor is thrown away and replaced when the shared
        // manager still reports GAME or MENU.
        if(GameManager.instance.isCurrentScreen(ScreenEnum.GAME) || GameManager.instance.isCurrentScreen(ScreenEnum.MENU)) {
            stage.dispose();
            stage = new GameStage(actionResolver);
        }
        GameManager.instance.resetGame();
        GameManager.instance.setTransitioning(false);
        GameManager.instance.setCurrentScreen(ScreenEnum.INTRO);
        if(stage != null) {
            stage.paused = true;
            stage.gameOver = false;
            if(stage.particles != null) {
                // only the first difficulty's particle effects are active at start
                for (int i = 0; i < stage.particles.length; i++) {
                    for (int j = 0; j < stage.particles[i].length; j++) {
                        // Row i lines up with index currentDifficulty - 1 in GameManager.move, so
                        // row 0 belongs to difficulty 1.
                        if (i == 0) {
                            if (stage.particles[i][j] != null)
                                stage.particles[i][j].canAct = true;
                        } else {
                            if (stage.particles[i][j] != null)
                                stage.particles[i][j].canAct = false;
                        }
                    }
                }
            }
        }
    }
    @Override
    public void resume() {
        Gdx.app.log("MyTag", "Resume");
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }


}
