/*
 * Plays real games headlessly to check the turn loop. playing starts a game from the menu, and
 * tapUntil turns the bars until all their colours match the balls or none do. One test keeps
 * matching until the difficulty rises; the other loses on purpose and checks the score, the
 * submitted calls and the way back into a new game.
 */
package com.gardetec.colorshot.stage;

import com.badlogic.gdx.graphics.Color;
import com.gardetec.colorshot.HeadlessGame;
import com.gardetec.colorshot.enums.ScreenEnum;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameStageTest {

    /**
     * A point inside the play button, whose square spans 176 to 304 across and 480 to 608 up.
     */
    private static final float PLAY_X = 240, PLAY_Y = 540;

    /** Taps, a quarter turn each, until every bar has the colour of the ball facing it, or none has. */
    private static void tapUntil(HeadlessGame play, boolean ballsMatch) {
        GameManager manager = GameManager.instance;
        // Four quarter turns bring the bars back to where they began, so at most four taps are
        // tried; if neither state comes up, the method returns without failing.
        for (int taps = 0; taps < 4; taps++) {
            boolean all = true, none = true;
            for (int i = 0; i < 4; i++) {
                all &= manager.barsColors[i] == manager.bulletsColors[i];
                none &= manager.barsColors[i] != manager.bulletsColors[i];
            }
            if (ballsMatch ? all : none)
                return;
            play.tap(240, 400);
        }
    }

    /** A game started with PLAY, run until its first turn's balls fly. */
    private static HeadlessGame playing() throws Exception {
        HeadlessGame play = HeadlessGame.atMenu();
        play.tap(PLAY_X, PLAY_Y);
        // A new game starts at turn -1, as the other test shows, so turn 0 means the first turn is
        // under way.
        play.runUntil(() -> GameManager.instance.currentTurn == 0);
        return play;
    }

    @Test
    public void turnsGoOnWhileEachBallMeetsItsColourAndTheDifficultyRises() throws Exception {
        HeadlessGame play = playing();
        GameManager manager = GameManager.instance;
        GameStage stage = (GameStage) play.input;
        assertTrue(play.calls.contains("gpgs.setTrackerScreenName[GAME]"));
        assertTrue(play.calls.contains("music/bullet.ogg.play[0.35]"));
        // The faded overlay, drawn last, leaves the batch as it found it.
        assertEquals(Color.WHITE, stage.getBatch().getColor());
        // Each pass is one turn: its balls are in flight, the bars are matched, and the turn must
        // advance with the game still on.
        while (manager.currentDifficulty == 1) {
            long turn = manager.currentTurn;
            assertTrue(manager.movingBalls >= 1 && manager.movingBalls <= 4);
            tapUntil(play, true);
            play.runUntil(() -> manager.currentTurn > turn);
            assertFalse(stage.gameOver);
        }
        assertTrue(stage.particles[1][0].canAct);
        assertFalse(stage.particles[0][0].canAct);
    }

    @Test
    public void aWrongColourEndsTheGameCountsItAndATapLeadsToANewOne() throws Exception {
        HeadlessGame play = playing();
        GameManager manager = GameManager.instance;
        GameStage stage = (GameStage) play.input;
        tapUntil(play, true);
        play.runUntil(() -> manager.currentTurn == 1);
        tapUntil(play, false);
        play.runUntil(() -> stage.gameOver);
        assertEquals(1, manager.highScore);
        assertEquals(1, manager.numberGames);
        assertTrue(play.calls.containsAll(Arrays.asList(
                "music/lost.ogg.play", "gpgs.submitScoreGPGS[1]", "gpgs.submitGamesGPGS[1]")));

        // Taps after a game over are ignored while balls still move, so the test waits before
        // tapping.
        play.runUntil(() -> manager.movingBalls == 0);
        play.tap(240, 400);
        play.runUntil(() -> play.idleOn(ScreenEnum.MENU));
        play.tap(PLAY_X, PLAY_Y);
        play.runUntil(() -> play.idleOn(ScreenEnum.GAME));
        assertFalse(stage.gameOver);
        assertEquals(-1, manager.currentTurn);
        play.runUntil(() -> manager.currentTurn == 0);
    }
}
