/*
 * Checks the intro and the menu through real taps on the headless game: the fade from the intro
 * and the taps it drops, the music and sound switches, the Play Games buttons with and without
 * sign-in, and the six tutorial steps. Tap points are button centres, and groups are read by their
 * place among the stage root's children.
 */
package com.gardetec.colorshot.stage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.gardetec.colorshot.HeadlessGame;
import com.gardetec.colorshot.actor.DoubleButtonActor;
import com.gardetec.colorshot.enums.ScreenEnum;
import com.gardetec.colorshot.enums.ScreenHelpEnum;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MenuTest {

    /**
     * Centres of the 128-unit button squares: music at (40, 300) gives (104, 364), sound starts at
     * x 176 and help at x 312.
     */
    private static final float ROW_Y = 364, MUSIC_X = 104, SOUND_X = 240, HELP_X = 376;
    /**
     * Lower row: achievements at (108, 140) gives (172, 204), and statistics starts at x 244.
     */
    private static final float LOW_ROW_Y = 204, ACHIEVEMENTS_X = 172, STATISTICS_X = 308;

    private static Group group(HeadlessGame play, int index) {
        // Root children follow GameStage's addActor order: 0 game, 1 menu, 2 help, 3 splash, 4
        // overlay.
        return (Group) ((GameStage) play.input).getRoot().getChildren().get(index);
    }

    private static DoubleButtonActor buttonAt(HeadlessGame play, float x, float y) {
        // Only two-image buttons count, so the music and sound buttons can be found here and the
        // play button cannot.
        for (Actor actor : group(play, 1).getChildren())
            if (actor instanceof DoubleButtonActor && ((DoubleButtonActor) actor).screenRectangle.contains(x, y))
                return (DoubleButtonActor) actor;
        throw new AssertionError("no button at " + x + ", " + y);
    }

    @Test
    public void theIntroFadesIntoTheMenuWhileTheMusicPlaysAndTapsWait() throws Exception {
        HeadlessGame play = new HeadlessGame();
        assertTrue(GameManager.instance.isCurrentScreen(ScreenEnum.INTRO));
        // MENU becomes current while the overlay is still opaque, so the tap on play below falls
        // inside the fade and is dropped.
        play.runUntil(() -> GameManager.instance.isCurrentScreen(ScreenEnum.MENU));
        play.tap(240, 540);
        play.runUntil(() -> play.idleOn(ScreenEnum.MENU));
        // Another second on the menu shows the dropped tap left no screen change waiting.
        play.run(1f);
        assertTrue(GameManager.instance.isCurrentScreen(ScreenEnum.MENU));
        assertTrue(play.calls.containsAll(Arrays.asList("music/CopperNickle.ogg.setLooping[true]",
                "music/CopperNickle.ogg.play", "gpgs.setTrackerScreenName[INTRO]", "gpgs.setTrackerScreenName[MENU]")));
        assertFalse(play.calls.contains("gpgs.setTrackerScreenName[GAME]"));
    }

    @Test
    public void musicAndSoundButtonsSwitchOffWithTheirDarkImageAndOnAgain() throws Exception {
        HeadlessGame play = HeadlessGame.atMenu();
        GameManager manager = GameManager.instance;
        play.tap(MUSIC_X, ROW_Y);
        assertFalse(manager.musicActive || buttonAt(play, MUSIC_X, ROW_Y).buttonActive);
        assertEquals("music/CopperNickle.ogg.pause", play.calls.get(play.calls.size() - 1));
        play.tap(MUSIC_X, ROW_Y);
        assertTrue(manager.musicActive && buttonAt(play, MUSIC_X, ROW_Y).buttonActive);
        assertEquals("music/CopperNickle.ogg.play", play.calls.get(play.calls.size() - 1));

        play.tap(SOUND_X, ROW_Y);
        assertFalse(manager.soundActive || buttonAt(play, SOUND_X, ROW_Y).buttonActive);
        play.tap(240, 540);
        // With sound off the first turn still starts, yet the bullet sound is never played.
        play.runUntil(() -> manager.currentTurn == 0);
        assertFalse(play.calls.contains("music/bullet.ogg.play[0.35]"));
    }

    @Test
    public void achievementsAndStatisticsAskToSignInFirstAndOtherTapsDoNothing() throws Exception {
        HeadlessGame play = HeadlessGame.atMenu();
        int before = play.calls.size();
        // A tap on no button logs nothing, so the expected list begins with the first button's
        // sign-in query.
        play.tap(10, 10);
        play.tap(ACHIEVEMENTS_X, LOW_ROW_Y);
        play.tap(STATISTICS_X, LOW_ROW_Y);
        // The fake answers getSignedInGPGS from this field alone and loginGPGS leaves it
        // unchanged, so both earlier taps ask to log in.
        play.signedIn = true;
        play.tap(ACHIEVEMENTS_X, LOW_ROW_Y);
        play.tap(STATISTICS_X, LOW_ROW_Y);
        assertEquals(Arrays.asList("gpgs.getSignedInGPGS", "gpgs.loginGPGS", "gpgs.getSignedInGPGS", "gpgs.loginGPGS",
                "gpgs.getSignedInGPGS", "gpgs.getAchievementsGPGS", "gpgs.getSignedInGPGS", "gpgs.getLeaderboardGPGS"),
                play.calls.subList(before, play.calls.size()));
    }

    @Test
    public void helpStepsThroughItsSixImagesOneATapAndReturnsToTheMenu() throws Exception {
        HeadlessGame play = HeadlessGame.atMenu();
        Group help = group(play, 2);
        // A second round checks that the help button brings the tutorial back to its first image.
        for (int round = 0; round < 2; round++) {
            play.tap(HELP_X, ROW_Y);
            play.runUntil(() -> play.idleOn(ScreenEnum.TUTORIAL));
            assertEquals(ScreenHelpEnum.INIT, GameManager.instance.screenHelp);
            for (int step = 0; step < 6; step++) {
                for (int image = 0; image < 6; image++)
                    assertEquals(image == step, help.getChildren().get(image).isVisible());
                // The sixth tap, on the last image, ends the tutorial and fades to the menu.
                play.tap(240, 400);
            }
            play.runUntil(() -> play.idleOn(ScreenEnum.MENU));
            assertEquals(ScreenHelpEnum.FINISH, GameManager.instance.screenHelp);
        }
        assertTrue(play.calls.contains("gpgs.setTrackerScreenName[TUTORIAL]"));
    }
}
