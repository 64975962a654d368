/*
 * Fixed values shared by the game: audio and atlas file names, screen size, physics world
 * settings, bullet launch impulses, and spawn points and sizes for bullets and the four bars. Two
 * coordinate systems live side by side. World-unit values such as the BAR_*_X/Y, BALL_* and
 * BAR_WIDTH/BAR_HEIGHT fields are fed to Box2D bodies by WorldUtils. Values marked as pixels are
 * the *_POS fields and the large bar dimensions. The colour channels are the only values computed
 * here, each as a division by 255.
 */
package com.gardetec.colorshot.util;

import com.badlogic.gdx.math.Vector2;

public class GameConstants {

    /**
     * Audio asset paths, all inside the music directory.
     */
    public static final String MAIN_MUSIC = "music/CopperNickle.ogg";
    public static final String GAME_OVER_SOUND = "music/lost.ogg";
    public static final String BULLET_SOUND = "music/bullet.ogg";

    // MUNDO
    public static final int APP_WIDTH = 480;
    /**
     * Dividing by WORLD_TO_SCREEN gives 480 / 16 = 30 and 800 / 16 = 50, and the world-unit
     * positions below fall inside that range, for example BAR_RIGHT_X 27.9 and BAR_UP_Y 48.32.
     */
    public static final int APP_HEIGHT = 800;

    /**
     * Zero gravity, so bodies in a world built with it move only from impulses and contacts.
     */
    public static final Vector2 WORLD_GRAVITY = new Vector2(0.0F, 0.0F);
    public static final float WORLD_TO_SCREEN = 16.0F;

    // IMPULSO CON EL QUE SALE LA BALA DE LA PISTOLA
    public static final Vector2 UP_LINEAR_IMPULSE = new Vector2(0.0F, 10.0F);
    /**
     * With UP_LINEAR_IMPULSE, these are the impulses WorldUtils stores in each bullet's user data:
     * 10 vertically and 6 horizontally, so a sideways shot gets 0.6 of a vertical one.
     */
    public static final Vector2 DOWN_LINEAR_IMPULSE = new Vector2(0.0F, -10.0F);
    public static final Vector2 LEFT_LINEAR_IMPULSE = new Vector2(-6.0F, 0.0F);
    public static final Vector2 RIGHT_LINEAR_IMPULSE = new Vector2(6.0F, 0.0F);

    /**
     * Six graded vertical impulses rising by 2 from 5 to 15; none of them equals the single value
     * of 10 above.
     */
    public static Vector2[] UP_LINEAR_IMPULSES = new Vector2[] {
            new Vector2 (0.0F, 5.0F),
            new Vector2 (0.0F, 7.0F),
            new Vector2 (0.0F, 9.0F),
            new Vector2 (0.0F, 11.0F),
            new Vector2 (0.0F, 13.0F),
            new Vector2 (0.0F, 15.0F)
    };

    public static Vector2[] DOWN_LINEAR_IMPULSES = new Vector2[] {
            new Vector2 (0.0F, -5.0F),
            new Vector2 (0.0F, -7.0F),
            new Vector2 (0.0F, -9.0F),
            new Vector2 (0.0F, -11.0F),
            new Vector2 (0.0F, -13.0F),
            new Vector2 (0.0F, -15.0F)
    };

    /**
     * Each horizontal entry is 0.6 times the vertical entry at the same index, for example 7 × 0.6
     * = 4.2 at index 1 and 15 × 0.6 = 9 at index 5, the same ratio as the single impulses; the
     * left array mirrors this one with negated x.
     */
    public static Vector2[] RIGHT_LINEAR_IMPULSES = new Vector2[] {
            new Vector2 (3.0F, 0.0F),
            new Vector2 (4.2F, 0.0F),
            new Vector2 (5.4F, 0.0F),
            new Vector2 (6.6F, 0.0F),
            new Vector2 (7.8F, 0.0F),
            new Vector2 (9.0F, 0.0F)
    };

    public static Vector2[] LEFT_LINEAR_IMPULSES = new Vector2[] {
            new Vector2 (-3.0F, 0.0F),
            new Vector2 (-4.2F, 0.0F),
            new Vector2 (-5.4F, 0.0F),
            new Vector2 (-6.6F, 0.0F),
            new Vector2 (-7.8F, 0.0F),
            new Vector2 (-9.0F, 0.0F)
    };

    // PUNTOS ORIGEN DE LA BALA

    public static final float BALL_RIGHT_X = 16.0F;
    /**
     * Bullet spawn points in world units, used as body centres; the right point has the largest x
     * (16), the left the smallest (12.7), the up point the largest y (26) and the down point the
     * smallest (24).
     */
    public static final float BALL_RIGHT_Y = 24.7F;

    public static final float BALL_DOWN_X = 14.4F;
    public static final float BALL_DOWN_Y = 24.0F;

    public static final float BALL_UP_X = 14.4F;
    public static final float BALL_UP_Y = 26.0F;

    public static final float BALL_LEFT_X = 12.7F;
    public static final float BALL_LEFT_Y = 24.7F;

    // DIMENSIONES DE LA BALA
    public static final float BALL_WIDTH = 0.5F;
    /**
     * Full bullet size; WorldUtils halves it for setAsBox, giving a 0.5 by 0.5 box of area 0.25,
     * which at BALL_DENSITY 2 has mass 0.5.
     */
    public static final float BALL_HEIGHT = 0.5F;

    // PROPIEDADES DE LA BALA
    public static final float BALL_DENSITY = 2.0F;

    // DIMENSIONES DE LAS BARRAS IZQUIERDA Y DERECHA
    public static final float BAR_RIGHT_WIDTH = 12.0F;
    /**
     * Bar sizes in pixels, separate from the world-unit BAR_WIDTH and BAR_HEIGHT that WorldUtils
     * gives the physics bodies.
     */
    public static final float BAR_RIGHT_HEIGHT = 670.0F;

    public static final float BAR_LEFT_WIDTH = 12.0F;
    public static final float BAR_LEFT_HEIGHT = 670.0F;

    // PUNTO DE SALIDA DE LA BARRA INFERIOR EN EL MUNDO
    public static final float BAR_LOW_X = 15.0F;
    /**
     * World-unit centre of the lower bar; with BAR_WIDTH 12 its body spans x 9 to 21.
     */
    public static final float BAR_LOW_Y = 1.0F;

    // PUNTOS DE SALIDAS LAS BARRAS IZQUIERDA Y DERECHA
    public static final float BAR_RIGHT_X = 27.9F;
    /**
     * World-unit centres of the side bars; each is turned upright (1 wide, 12 tall), so at y 25 it
     * spans y 19 to 31.
     */
    public static final float BAR_RIGHT_Y = 25.0F;

    public static final float BAR_LEFT_X = 0.5F;
    public static final float BAR_LEFT_Y = 25.0F;

    // PUNTOS DE SALIDA DE LAS BARRAS IZQUIERDA Y DERECHA EN PIXELS
    public static final float BAR_LEFT_X_POS = 18.0F;
    /**
     * Pixel positions, kept apart from the world-unit ones; the left and right values share y 65
     * and sit at x 18 and 450 of the 480-wide screen.
     */
    public static final float BAR_LEFT_Y_POS = 65.0F;

    public static final float BAR_RIGHT_X_POS = 450.0F;
    public static final float BAR_RIGHT_Y_POS = 65.0F;

    // PUNTO DE SALIDA DE LA BARRA SUPERIOR
    public static final float BAR_UP_X = 15.0F;
    /**
     * World-unit centre of the upper bar, horizontal like the lower one and sharing its x of 15.
     */
    public static final float BAR_UP_Y = 48.32F;

    public static final float BAR_UP_X_POS = 65.0F;
    public static final float BAR_UP_Y_POS = 780.0F;

    // DIMENSIONES DE LA BARRA SUPERIOR
    public static final float BAR_UP_WIDTH = 350.0F;
    public static final float BAR_UP_HEIGHT = 12.0F;

    // PUNTO DE SALIDA DE LA BARRA INFERIOR
    public static final float BAR_DOWN_X_POS = 65.0F;
    public static final float BAR_DOWN_Y_POS = 28.0F;

    // DIMENSIONES DE LA BARRA INFERIOR EN PIXELS
    public static final float BAR_DOWN_WIDTH = 350.0F;
    public static final float BAR_DOWN_HEIGHT = 12.0F;

    // DIMENSIONES DE LAS BARRAS
    public static final float BAR_HEIGHT = 1.0F;
    /**
     * World-unit bar size for all four bodies: WorldUtils passes half extents 6 and 0.5 for the
     * upper and lower bars and swaps them for the side bars.
     */
    public static final float BAR_WIDTH = 12.0F;


    /**
     * Density 0 gives the bars no mass; their bodies are static anyway, since WorldUtils leaves
     * the BodyDef type at its default.
     */
    public static final float BAR_DENSITY = 0.0F;

    // COLORES DE LAS BALAS
    public static final float COLOR_PINK_R = 255/255F;
    /**
     * Channels in the 0 to 1 range: the F suffix makes each a float division, so 130/255F is about
     * 0.51, whereas the int division 130/255 would give 0.
     */
    public static final float COLOR_PINK_G = 0/255F;
    public static final float COLOR_PINK_B = 130/255F;

    public static final float COLOR_YELLOW_R = 245/255F;
    public static final float COLOR_YELLOW_G = 255/255F;
    public static final float COLOR_YELLOW_B = 0/255F;

    // REGIONS OF IMAGES OF ATLAS
    public static final String BULLET_REGION_NAME = "bala_rosa_p";
    /**
     * Names of regions inside the texture atlases listed below, grouped as bullets, cannon, bars,
     * backgrounds, menu buttons and help screens.
     */
    public static final String BULLET_REGION_NAME_2 = "bala_amarilla_p";
    public static final String CANNON_REGION_NAME = "lanzallamas_ful";
    public static final String PINK_BAR_REGION_NAME = "raya-rosa_v";
    public static final String YELLOW_BAR_REGION_NAME = "raya-amarilla_v";
    public static final String TRANSP_REGION_NAME = "negro";
    public static final String GARDETEC_REGION = "pantalla_de_carga";

    public static final String BUTTON_PLAY_REGION = "boton_play";
    public static final String BUTTON_MUSIC_REGION = "boton_musica";
    public static final String BUTTON_MUSIC_DARK_REGION = "boton_musica_oscuro";
    public static final String BUTTON_ACHIEVMENTS_REGION = "boton_logros";
    public static final String BUTTON_SOUND_REGION = "boton_sonido";
    public static final String BUTTON_SOUND_DARK_REGION = "boton_sonido_oscuro";
    public static final String BUTTON_STATISTIC_REGION = "boton_estadisticas";
    public static final String HELP_BUTTON_REGION = "boton_help";

    public static final String HELP_TAP_REGION = "letras_tap_tap";
    public static final String HELP_CLICK1_REGION = "click";
    public static final String HELP_ROTATE1_REGION = "rotate1";
    public static final String HELP_ERROR_REGION = "error";
    public static final String HELP_CLICK2_REGION = "click2";
    public static final String HELP_ROTATE2_REGION = "rotate2";

    // ATLAS NAMES
    public static final String BARS_ATLAS_PATH = "bars.txt";
    /**
     * Atlas description file names, one per group of regions above.
     */
    public static final String BULLETS_ATLAS_PATH = "bullets.txt";
    public static final String CANNONS_ATLAS_PATH = "cannons2.txt";
    public static final String TRANSP_ATLAS_PATH = "transp.txt";
    public static final String GARDETEC_ATLAS_PATH = "gardetec.txt";
    public static final String BUTTONS_ATLAS_PATH = "buttons.txt";
    public static final String HELP_ATLAS_PATH = "help.txt";
}
