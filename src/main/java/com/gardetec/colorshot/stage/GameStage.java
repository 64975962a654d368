/*
 * Runs the whole game on one libGDX stage. The constructor builds a Box2D world with four bars and
 * four balls, their particle trails, and the menu, tutorial and game actors, each screen in its
 * own group, plus the splash and a fading overlay. Each frame, act steps GameManager's turn logic,
 * the cannon and the world, then the actors. Box2D hands each ball-bar contact to beginContact,
 * which judges the colours and flags the ball. Taps reach touchDown, which routes them by
 * GameManager's current screen, and every screen change is made by show behind the overlay that
 * fadeTo raises.
 */
package com.gardetec.colorshot.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.gardetec.colorshot.ActionResolver;
import com.gardetec.colorshot.actor.Ball;
import com.gardetec.colorshot.actor.Bar;
import com.gardetec.colorshot.actor.ButtonActor;
import com.gardetec.colorshot.actor.Cannon;
import com.gardetec.colorshot.actor.DoubleButtonActor;
import com.gardetec.colorshot.actor.GameActor;
import com.gardetec.colorshot.actor.GenericImageActor;
import com.gardetec.colorshot.actor.ParticleEffectActor;
import com.gardetec.colorshot.actor.TextActor;
import com.gardetec.colorshot.enums.BarUserData;
import com.gardetec.colorshot.enums.ColorEnum;
import com.gardetec.colorshot.enums.ScreenEnum;
import com.gardetec.colorshot.enums.ScreenHelpEnum;
import com.gardetec.colorshot.enums.UserData;
import com.gardetec.colorshot.enums.UserDataType;
import com.gardetec.colorshot.util.GameConstants;
import com.gardetec.colorshot.util.WorldUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game: holds the world and the actors of every screen (intro, menu, game, tutorial),
 * steps them each frame, takes the player's taps and judges each ball that meets a bar.
 */
public class GameStage extends Stage implements ContactListener {

    /**
     * Seconds the splash stays before the first fade starts; with both fades the menu takes taps
     * from 2.8 s on.
     */
    private static final float INTRO_TIME = 2f;
    /**
     * Length of each half of a fade: a change with no delay takes 0.8 s, and the new screen
     * appears at 0.4 s under the opaque overlay.
     */
    private static final float FADE_TIME = 0.4f;
    private static final String PINK_PARTICLE = "particles/pink.p";
    private static final String YELLOW_PARTICLE = "particles/yellow.p";

    /**
     * While true, act skips the game logic, cannon and physics but still runs the stage's actions;
     * in this class it is only ever cleared, by startGame.
     */
    public boolean paused;
    /**
     * Set by endGame on the first wrong-colour hit and cleared by startGame; while set,
     * beginContact judges no more and a tap on the game screen leads back to the menu.
     */
    public boolean gameOver;
    // One row per difficulty, one actor per ball and colour.
    public ParticleEffectActor[][] particles;

    private final ActionResolver actionResolver;
    private final World world;
    /**
     * Bars in the order low, left, right, up; each tap hands the whole list to
     * GameManager.rotateBarColors.
     */
    private final List<Bar> bars = new ArrayList<Bar>();
    /**
     * Balls in the order up, down, left, right; ball i's trails sit at columns 2i and 2i+1 of
     * particles.
     */
    private final List<Ball> balls = new ArrayList<Ball>();
    private final Cannon cannon;
    private final TextActor text;

    // Released with the stage.
    private final Array<Disposable> resources = new Array<Disposable>();
    private final Music music;
    private final Sound bulletSound;
    private final Sound gameOverSound;

    /**
     * show makes only one of these groups visible, so only that screen's actors are drawn.
     */
    private final Group game = new Group();
    private final Group menu = new Group();
    private final Group help = new Group();
    private final GenericImageActor splash;
    private final GenericImageActor overlay;
    private final ButtonActor playButton;
    private final DoubleButtonActor musicButton;
    private final DoubleButtonActor soundButton;
    private final ButtonActor achievementsButton;
    private final ButtonActor statisticsButton;
    private final ButtonActor helpButton;
    private int helpStep;

    public GameStage(ActionResolver actionResolver) {
        // The StretchViewport scales the fixed APP_WIDTH by APP_HEIGHT stage to any window, so all
        // positions below are stage units, not pixels.
        super(new StretchViewport(GameConstants.APP_WIDTH, GameConstants.APP_HEIGHT));
        this.actionResolver = actionResolver;
        Gdx.input.setInputProcessor(this);

        // GAME: bars, balls with their particle trails, the cannon on top and the turn counter
        world = own(WorldUtils.createWorld());
        // With the stage as contact listener, Box2D calls beginContact from inside world.step in
        // act.
        world.setContactListener(this);
        bars.add(new Bar(WorldUtils.createBarLow(world)));
        bars.add(new Bar(WorldUtils.createBarLeft(world)));
        bars.add(new Bar(WorldUtils.createBarRight(world)));
        bars.add(new Bar(WorldUtils.createBarUp(world)));
        balls.add(new Ball(WorldUtils.createBallUp(world)));
        balls.add(new Ball(WorldUtils.createBallDown(world)));
        balls.add(new Ball(WorldUtils.createBallLeft(world)));
        balls.add(new Ball(WorldUtils.createBallRight(world)));
        // Actors added later draw on top: bars, then balls, then trails, then the cannon and the
        // counter.
        for (Bar bar : bars)
            game.addActor(bar);
        for (Ball ball : balls)
            game.addActor(ball);

        TextureAtlas bullets = own(new TextureAtlas(GameConstants.BULLETS_ATLAS_PATH));
        ParticleEffect pink = new ParticleEffect();
        pink.load(Gdx.files.internal(PINK_PARTICLE), bullets);
        ParticleEffect yellow = new ParticleEffect();
        yellow.load(Gdx.files.internal(YELLOW_PARTICLE), bullets);
        // With four balls each row has 8 columns; ball 3, for example, has its pink trail at 6 and
        // its yellow at 7.
        particles = new ParticleEffectActor[GameManager.instance.MAX_DIFFICULTY][balls.size() * 2];
        for (ParticleEffectActor[] row : particles) {
            for (int i = 0; i < balls.size(); i++) {
                // Each actor gets its own copy of a loaded effect, so the trails run their
                // particles apart; the two loaded effects serve only as templates.
                row[2 * i] = new ParticleEffectActor(new ParticleEffect(pink), balls.get(i), ColorEnum.PINK);
                row[2 * i + 1] = new ParticleEffectActor(new ParticleEffect(yellow), balls.get(i), ColorEnum.YELLOW);
                game.addActor(row[2 * i]);
                game.addActor(row[2 * i + 1]);
            }
        }

        cannon = new Cannon(null);
        game.addActor(cannon);
        text = new TextActor(null);
        text.font = own(new BitmapFont());
        text.text = new StringBuffer();
        text.screenRectangle.setPosition(232f, 760f);
        game.addActor(text);

        // MENU
        TextureAtlas buttons = own(new TextureAtlas(GameConstants.BUTTONS_ATLAS_PATH));
        playButton = new ButtonActor(null, buttons, GameConstants.BUTTON_PLAY_REGION);
        musicButton = new DoubleButtonActor(null, buttons, GameConstants.BUTTON_MUSIC_REGION, GameConstants.BUTTON_MUSIC_DARK_REGION);
        soundButton = new DoubleButtonActor(null, buttons, GameConstants.BUTTON_SOUND_REGION, GameConstants.BUTTON_SOUND_DARK_REGION);
        achievementsButton = new ButtonActor(null, buttons, GameConstants.BUTTON_ACHIEVMENTS_REGION);
        statisticsButton = new ButtonActor(null, buttons, GameConstants.BUTTON_STATISTIC_REGION);
        helpButton = new ButtonActor(null, buttons, GameConstants.HELP_BUTTON_REGION);
        // Each button gets a 128-unit square from its lower-left corner; the play button covers x
        // 176 to 304 and y 480 to 608, and no two squares overlap.
        place(playButton, 176f, 480f);
        place(musicButton, 40f, 300f);
        place(soundButton, 176f, 300f);
        place(helpButton, 312f, 300f);
        place(achievementsButton, 108f, 140f);
        place(statisticsButton, 244f, 140f);

        // TUTORIAL, in the order it is shown
        TextureAtlas helpAtlas = own(new TextureAtlas(GameConstants.HELP_ATLAS_PATH));
        // The order of this array is the order of the tutorial: showHelp(i) shows the i-th image
        // added to help.
        String[] helpRegions = {GameConstants.HELP_TAP_REGION, GameConstants.HELP_CLICK1_REGION,
                GameConstants.HELP_ROTATE1_REGION, GameConstants.HELP_ERROR_REGION,
                GameConstants.HELP_CLICK2_REGION, GameConstants.HELP_ROTATE2_REGION};
        for (String region : helpRegions) {
            GenericImageActor image = new GenericImageActor(null, helpAtlas, region);
            image.screenRectangle.setPosition(40f, 100f);
            help.addActor(image);
        }

        // INTRO, and the overlay that every change of screen fades through
        splash = new GenericImageActor(null, own(new TextureAtlas(GameConstants.GARDETEC_ATLAS_PATH)), GameConstants.GARDETEC_REGION);
        overlay = new GenericImageActor(null, own(new TextureAtlas(GameConstants.TRANSP_ATLAS_PATH)), GameConstants.TRANSP_REGION_NAME);
        // The overlay starts fully transparent and is added last, so when fadeTo raises its alpha
        // it covers every screen beneath it.
        overlay.setAlpha(0f);
        // Root children draw back to front in this order: game, menu, help, splash, overlay;
        // MenuTest picks the groups by these indices.
        addActor(game);
        addActor(menu);
        addActor(help);
        addActor(splash);
        addActor(overlay);

        music = own(Gdx.audio.newMusic(Gdx.files.internal(GameConstants.MAIN_MUSIC)));
        music.setLooping(true);
        if (GameManager.instance.musicActive)
            music.play();
        bulletSound = own(Gdx.audio.newSound(Gdx.files.internal(GameConstants.BULLET_SOUND)));
        gameOverSound = own(Gdx.audio.newSound(Gdx.files.internal(GameConstants.GAME_OVER_SOUND)));

        // The splash is shown at once, with no fade, and the overlay later fades it into the menu.
        show(ScreenEnum.INTRO);
        fadeTo(ScreenEnum.MENU, INTRO_TIME);
    }

    /**
     * Registers a resource to be released with the stage and returns it, so a constructor call can
     * be wrapped inline.
     */
    private <T extends Disposable> T own(T resource) {
        resources.add(resource);
        return resource;
    }

    @Override
    public void dispose() {
        // The stage and its actors go first, then the owned world, atlases, font and audio in the
        // order they were created.
        super.dispose();
        for (Disposable resource : resources)
            resource.dispose();
    }

    /**
     * touchMenu tests taps against the square set here.
     */
    private void place(GameActor button, float x, float y) {
        button.screenRectangle.set(x, y, 128f, 128f);
        menu.addActor(button);
    }

    @Override
    public void act(float delta) {
        // super.act below runs even while paused, so fades and other actions keep going.
        if (!paused) {
            // Goes on after the game is over, so that the balls still flying come home.
            GameManager.instance.play(delta, balls, cannon, text, particles, bulletSound, gameOver);
            GameManager.instance.initCannonRotation(cannon);
            cannon.rotate(delta);
            // Advances the world by delta with 6 velocity and 2 position iterations.
            world.step(delta, 6, 2);
        }
        super.act(delta);
    }

    /**
     * Fades the overlay in, changes the screen and fades it out again; taps wait until it is done.
     */
    private void fadeTo(final ScreenEnum screen, float delay) {
        // Timing for the intro call with delay 2: transitioning is set at once, the menu is shown
        // under the opaque overlay at 2.4 s, and transitioning clears at 2.8 s. The steps live on
        // the overlay, so they advance whenever the stage acts.
        overlay.addAction(Actions.sequence(
                Actions.run(() -> GameManager.instance.setTransitioning(true)),
                Actions.delay(delay),
                Actions.fadeIn(FADE_TIME),
                Actions.run(() -> show(screen)),
                Actions.fadeOut(FADE_TIME),
                Actions.run(() -> GameManager.instance.setTransitioning(false))));
    }

    private void show(ScreenEnum screen) {
        // Entering GAME always starts a new game, whether from the menu or after a game over.
        if (screen == ScreenEnum.GAME)
            startGame();
        GameManager.instance.setCurrentScreen(screen);
        actionResolver.setTrackerScreenName(screen.name());
        // One group is visible for each of INTRO, MENU, GAME and TUTORIAL; for any other screen
        // value all four are hidden.
        splash.setVisible(screen == ScreenEnum.INTRO);
        menu.setVisible(screen == ScreenEnum.MENU);
        game.setVisible(screen == ScreenEnum.GAME);
        help.setVisible(screen == ScreenEnum.TUTORIAL);
    }

    private void startGame() {
        GameManager.instance.resetGame();
        gameOver = false;
        paused = false;
        text.text.setLength(0);
        // Only the first difficulty's trails may act at the start; GameStageTest expects row 1 to
        // take over once the difficulty leaves 1.
        for (int i = 0; i < particles.length; i++)
            for (ParticleEffectActor particle : particles[i])
                particle.canAct = i == 0;
    }

    private void showHelp(int step) {
        helpStep = step;
        for (int i = 0; i < help.getChildren().size; i++)
            help.getChildren().get(i).setVisible(i == step);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Taps during a fade are consumed but ignored, so one tap cannot start a second transition
        // on top of the first.
        if (GameManager.instance.isTransitioning(true))
            return true;
        // Screen y grows downward; this maps through the viewport to stage units with y upward,
        // the space the button squares use.
        Vector2 touch = screenToStageCoordinates(new Vector2(screenX, screenY));
        switch (GameManager.instance.getCurrentScreen()) {
            case MENU:
                touchMenu(touch.x, touch.y);
                break;
            case GAME:
                // In play, each tap calls rotateBarColors with 1 and 90, which the tests count as
                // a quarter turn. After a game over, taps do nothing until no ball moves, then one
                // returns to the menu.
                if (!gameOver)
                    GameManager.instance.rotateBarColors(bars, 1, 90);
                else if (GameManager.instance.movingBalls == 0)
                    fadeTo(ScreenEnum.MENU, 0f);
                break;
            case TUTORIAL:
                // With six images, taps show images 1 to 5 in turn, and the tap on the last marks
                // the tutorial finished and fades to the menu; helpStep keeps its value until the
                // help button resets it.
                if (helpStep + 1 < help.getChildren().size) {
                    showHelp(helpStep + 1);
                } else {
                    GameManager.instance.screenHelp = ScreenHelpEnum.FINISH;
                    fadeTo(ScreenEnum.MENU, 0f);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void touchMenu(float x, float y) {
        // Buttons are tested in this order and only the first hit acts.
        if (playButton.screenRectangle.contains(x, y)) {
            fadeTo(ScreenEnum.GAME, 0f);
        } else if (musicButton.screenRectangle.contains(x, y)) {
            // The setting, the button image and the music switch together, so playback follows the
            // new value of musicActive.
            GameManager.instance.switchMusicActive();
            musicButton.switchActive();
            if (GameManager.instance.musicActive)
                music.play();
            else
                music.pause();
        } else if (soundButton.screenRectangle.contains(x, y)) {
            // Only the setting and the image change; sounds read soundActive each time they would
            // play, as endGame does.
            GameManager.instance.switchSoundActive();
            soundButton.switchActive();
        } else if (achievementsButton.screenRectangle.contains(x, y)) {
            // When not signed in, the tap only asks to log in, and a later tap opens the
            // achievements; the statistics button below works the same way.
            if (actionResolver.getSignedInGPGS())
                actionResolver.getAchievementsGPGS();
            else
                actionResolver.loginGPGS();
        } else if (statisticsButton.screenRectangle.contains(x, y)) {
            if (actionResolver.getSignedInGPGS())
                actionResolver.getLeaderboardGPGS();
            else
                actionResolver.loginGPGS();
        } else if (helpButton.screenRectangle.contains(x, y)) {
            // The first image is set before the fade starts, so it is in place when the overlay
            // clears, even on a later visit.
            GameManager.instance.screenHelp = ScreenHelpEnum.INIT;
            showHelp(0);
            fadeTo(ScreenEnum.TUTORIAL, 0f);
        }
    }

    /**
     * Runs once per game, because beginContact calls it only while gameOver is false.
     */
    private void endGame() {
        GameManager manager = GameManager.instance;
        gameOver = true;
        if (manager.soundActive)
            gameOverSound.play();
        // Only a strictly higher turn replaces the high score: ending on turn 1 with a high score
        // of 0 makes it 1.
        if (manager.currentTurn > manager.highScore)
            manager.highScore = manager.currentTurn;
        manager.numberGames++;
        // Both counts are submitted at every game over, signed in or not, cast to int.
        actionResolver.submitScoreGPGS((int) manager.currentTurn);
        actionResolver.submitGamesGPGS((int) manager.numberGames);
    }

    /**
     * A ball that meets a bar of its own colour goes home; one of the other colour ends the game.
     * The ball is only flagged here: GameManager.restart moves it on the next frame, outside the
     * world's step.
     */
    @Override
    public void beginContact(Contact contact) {
        Body a = contact.getFixtureA().getBody();
        Body b = contact.getFixtureB().getBody();
        UserData dataA = (UserData) a.getUserData();
        // Contacts between two bodies of the same kind are ignored; any other contact is read as
        // one ball against one bar.
        if (dataA.getUserDataType() == ((UserData) b.getUserData()).getUserDataType())
            return;
        Body ballBody = dataA.getUserDataType() == UserDataType.BALL ? a : b;
        BarUserData bar = (BarUserData) (ballBody == a ? b : a).getUserData();
        // The ball actor is found by its body and flagged for restart whether its colour matched
        // or not, and also after the game is over.
        for (Ball ball : balls) {
            if (ball.getBody() == ballBody) {
                if (!gameOver && ball.getUserData().getBallColor() != bar.getBarColor())
                    endGame();
                ball.restart = true;
            }
        }
    }

    /**
     * Only the start of a contact matters here; this and the two callbacks below do nothing.
     */
    @Override
    public void endContact(Contact contact) {
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }

}
