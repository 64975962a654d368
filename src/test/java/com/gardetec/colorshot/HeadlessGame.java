/*
 * Boots the real game with no window for tests. A static HeadlessApplication sets up libGDX, and
 * each instance then installs a fresh GameManager with a seeded random, proxies for GL, input,
 * audio and the ActionResolver, and a 480 by 800 screen before calling create itself. Named
 * proxies log each call into calls, and the input proxy keeps the stage in input. Tests drive it
 * through runUntil, run and tap, one 1/60 s frame at a time.
 */
package com.gardetec.colorshot;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.gardetec.colorshot.enums.ScreenEnum;
import com.gardetec.colorshot.stage.GameManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/**
 * Runs the game as the launcher joins it, on the headless backend: a GL that draws nothing, and
 * input, audio and Play Games services that write each call into {@link #calls}.
 */
public class HeadlessGame {

    public static final float FRAME = 1 / 60f;

    static {
        // Created once per class load to set up libGDX globals such as Gdx.files; each instance
        // then replaces gl, input, graphics and audio.
        new HeadlessApplication(new ApplicationAdapter() {
        });
    }

    public final List<String> calls = new ArrayList<String>();
    public boolean signedIn;
    public InputProcessor input;
    public final ColorShotGame game;

    public HeadlessGame() throws Exception {
        Constructor<GameManager> fresh = GameManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        // GameManager is a shared singleton, so each game builds a new one through its declared
        // no-argument constructor and no state carries over between tests.
        GameManager.instance = fresh.newInstance();
        // A fixed seed makes GameManager's random choices repeat from run to run.
        GameManager.instance.rand = new Random(7);
        // The GL proxy has no name, so its many calls stay out of the log.
        Gdx.gl = Gdx.gl20 = fake(GL20.class, null);
        Gdx.input = fake(Input.class, "input");
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 480;
            }

            @Override
            public int getHeight() {
                return 800;
            }
        };
        Gdx.audio = fake(Audio.class, "audio");
        game = new ColorShotGame(fake(ActionResolver.class, "gpgs"));
        // The headless application runs an empty adapter, so the game is created here by hand.
        game.create();
    }

    /** A new game, left running until the intro has given way to the menu. */
    public static HeadlessGame atMenu() throws Exception {
        HeadlessGame play = new HeadlessGame();
        play.runUntil(() -> play.idleOn(ScreenEnum.MENU));
        return play;
    }

    private <T> T fake(Class<T> type, String name) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A call is logged as name.method plus its arguments in Arrays.toString form, e.g.
            // music/bullet.ogg.play[0.35]; with no arguments the brackets are left off.
            if (name != null)
                calls.add(name + "." + method.getName() + (args == null ? "" : Arrays.toString(args)));
            switch (method.getName()) {
                case "setInputProcessor":
                    input = (InputProcessor) args[0];
                    return null;
                case "getSignedInGPGS":
                    return signedIn;
                case "newSound":
                    // Each sound and music gets a proxy named after its file path, so its calls
                    // are logged under that path.
                    return fake(Sound.class, args[0].toString());
                case "newMusic":
                    return fake(Music.class, args[0].toString());
                case "glGetShaderiv":
                case "glGetProgramiv":
                    ((IntBuffer) args[2]).put(0, 1);
                    return null;
            }
            // Any other call returns 1 for int and long, 0 for float, false for boolean, an empty
            // string, or null for every other type.
            Class<?> result = method.getReturnType();
            return result == int.class ? (Object) 1 : result == long.class ? (Object) 1L : result == float.class ? (Object) 0f
                    : result == boolean.class ? (Object) false : result == String.class ? "" : null;
        }));
    }

    /** Renders frames until the condition holds, at most a minute of game time. */
    public void runUntil(BooleanSupplier condition) {
        // 3600 frames of 1/60 s make the minute; the condition is checked before each frame, so
        // one that already holds renders nothing.
        for (int frame = 0; frame < 3600; frame++) {
            if (condition.getAsBoolean())
                return;
            game.getScreen().render(FRAME);
        }
        fail("not reached in a minute of play");
    }

    public void run(float seconds) {
        for (float time = 0; time < seconds; time += FRAME)
            game.getScreen().render(FRAME);
    }

    /** A tap at a point of the 480 x 800 screen, y counted from the bottom as the stage counts it. */
    public void tap(float x, float y) {
        // touchDown expects y from the top, so a tap at (240, 540) arrives as screen y 260; only
        // touchDown is sent.
        input.touchDown((int) x, 800 - (int) y, 0, 0);
    }

    public boolean idleOn(ScreenEnum screen) {
        return GameManager.instance.isCurrentScreen(screen) && GameManager.instance.isTransitioning(false);
    }
}
