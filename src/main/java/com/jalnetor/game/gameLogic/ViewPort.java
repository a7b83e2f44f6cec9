/*
 * Runs the whole game from one object. render first shows a loading picture on two timers and
 * calls createButtons once in between. It then wires input so the stage sees each event before the
 * touch handlers here and a gesture detector. After that, every frame either draws the pause menu
 * or takes the RUN path, which checks the end screens, then the start menu, then builds the grid
 * at the chosen difficulty's cell size on the first frame after the start click. From then on the
 * RUN path draws the world through the world camera and the bars and buttons in screen pixels
 * scaled by rearrangeX and rearrangeY. Touch handlers turn screen points into world points, snap
 * them to GRID_SIZE cells for dragging a new stone onto the map, and leave positions in fields
 * that the next render reads. Game data lives in static collections and flags on PathFinder,
 * Monsters and TowerConstants, and resetAllGameData puts all of it back for a new game.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.renderers.IsometricTiledMapRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.jalnetor.game.googleplay.ActionResolver;
import com.jalnetor.game.googleplay.IGoogleServices;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Stone;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.normalTowers.AmethystTower;
import com.jalnetor.game.towers.normalTowers.AquamarineTower;
import com.jalnetor.game.towers.normalTowers.DiamondTower;
import com.jalnetor.game.towers.normalTowers.SapphireTower;
import com.jalnetor.game.towers.normalTowers.TopazTower;
import com.jalnetor.game.towers.specialTower.BloodStoneTower;
import com.jalnetor.game.towers.specialTower.GoldTower;
import com.jalnetor.game.towers.specialTower.JadeTower;
import com.jalnetor.game.towers.specialTower.MalachiteTower;
import com.jalnetor.game.towers.specialTower.ParaibaTormalineTower;
import com.jalnetor.game.towers.specialTower.PinkDiamondTower;
import com.jalnetor.game.towers.specialTower.RedCrystalTower;
import com.jalnetor.game.towers.specialTower.SilverTower;
import com.jalnetor.game.towers.specialTower.StarRubyTower;
import com.jalnetor.game.towers.specialTower.UraniumTower;
import com.jalnetor.game.towers.specialTower.YellowSapphireTower;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The camera, input handler, gesture listener, application listener and screen are one object. The
 * static flags below are shared game and UI state, read and written through the class rather than
 * an instance.
 *
 * This is a camera subclass that also handles input, gestures, the application lifecycle and the
 * screen. Its static fields hold assets and UI flags shared by every instance and read from other
 * classes.
 *
 * Game view. Among other things it handles the screen layout of the side and top bars,
 * positioning and visibility of the tower buttons, camera zoom handling, and the frame
 * sleep timing.
 *
 * The camera itself, and also the input processor, gesture listener, application listener and
 * screen; render drives the loading phases, pause menu, end screens and running game from the
 * static state.
 *
 * Camera that also handles touch, gesture and application lifecycle callbacks and acts as a
 * screen. Grid and tech-tree state are read from PathFinder and TowerConstants static fields.
 *
 * ViewPort is itself the orthographic camera and also takes the input, gesture,
 * application-lifecycle and screen callbacks, so one instance carries camera state and event
 * handling together.
 */
public class ViewPort extends OrthographicCamera implements InputProcessor,
		GestureDetector.GestureListener, ApplicationListener, Screen {
	public static final int HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER = 5;
	/**
	 * Horizontal gap, in 1920-wide layout units, between neighbouring tiles of a tech-tree row.
	 * drawTechTreeTowers and the start click's second-column X add it once per gap, so a row of
	 * four tiles carries three gaps.
	 */
	public static final int MOVE_X_ALL_TOWER_TREE = 22;
	/**
	 * World size in map units. The grid, the clamps in handleInput and the right and upper scroll
	 * bounds in create all measure against these two values rather than against the window.
	 */
	public static final int VIRTUAL_HEIGHT = 2420;
	public static final int VIRTUAL_WIDTH = 3232;
	/**
	 * Width over height of the world, 3232 / 2420 or about 1.336, computed in float so the
	 * division keeps its fraction.
	 */
	public static final float ASPECT_RATIO = (float) VIRTUAL_WIDTH
			/ VIRTUAL_HEIGHT;
	/**
	 * Margins in world units that create adds inside the scroll bounds: 32 for the left and right
	 * limits, 22 for the top and bottom ones.
	 */
	public final float LEFT_BOUNDARISE = 32;
	public final float RIGHT_BOUNDARISE = 32;
	public final float UPPER_BOUNDARISE = 22;
	public final float BOTTOM_BOUNDARISE = 22;
	/**
	 * Frame rate handed to sleep at the top of every render. 30 gives a frame budget of 1000 / 30
	 * = 33 ms with integer division.
	 */
	int fps = 30;
	/**
	 * Screen viewport wrapped around the world camera. resize forwards the new window size to it
	 * so the camera's viewport follows the window.
	 */
	private Viewport viewport;
	//Textures:
	public static TextureAtlas myTowersTextures;
	/**
	 * Separate atlas for the tech-tree tiles. drawTechTreeTowers looks up both its regions and
	 * their sizes here, while the start click measures the same names in myTowersTextures.
	 */
	public static TextureAtlas myTowersTexturesForTowerTree;
	public static TextureAtlas myMonstersTextures;
	/**
	 * Regions for buttons, bars and the HUD. It is also the source of the coin and heart animation
	 * frames and of the raw regions drawn for the buy-lives, increase-chance and max images.
	 */
	public static TextureAtlas myButtonsTextures;
	public static TextureAtlas myLoadingBarTextures;
	public static IGoogleServices googleServices;

	public static int counterForHowManyTowersSet = 0;
	//grid size of one square
	/**
	 * This is the cell size handed to Stone.removeRock. It is public and mutable, so other code
	 * can change it.
	 *
	 * Cell size in pixels, shared statically; set to 60 for Easy and 40 for Normal and Expert when
	 * a game starts.
	 *
	 * Side length of one grid cell in world units. With 40, a cell at X=80, Y=120 covers 80 to 120
	 * horizontally and 120 to 160 vertically.
	 *
	 * This is world units per grid cell. It is used for every cell-to-coordinate conversion in
	 * both directions.
	 */
	public static int GRID_SIZE = 40;
	/**
	 * Written on each touchDown inside the stone source area from PathFinder's weighted random
	 * choices, so the level and type are fixed before the finger starts dragging. This class only
	 * writes the two keys.
	 */
	public static int keyForChooseLevelOfTower = 0;
	public static int keyForChooseTypeOfTower = 0;
	// this variable defines if the sidebar is shown or not
	public static boolean sideBarIsShow = true;

	/**
	 * Exactly one of these three is true after any difficulty click. Easy is the default.
	 *
	 * The start branch in render tests these in the order Easy, Normal, Expert, so with several
	 * set the first one wins.
	 */
	public static boolean isEasy = true;
	public static boolean isNormal = false;
	public static boolean isExpert = false;

	/**
	 * Follows sideBarIsShow on every game frame. When true, render draws the player's chance table
	 * in the HUD.
	 */
	public static boolean isDrawChance = true;
	/**
	 * While true, render skips the towers' information text. isDrawTowerInformation likewise skips
	 * the monsters' text, so a set flag keeps one kind of panel from being drawn over the other.
	 */
	public static boolean isDrawMonsterInformation = false;
	public static boolean isDrawTowerInformation = false;
	/**
	 * These three flags are raised by the keep, combine and special-combine listeners and cleared
	 * only by resetAllGameData. The listeners do nothing else but play the click.
	 */
	public static boolean buttonForKeepIsClicked = false;
	public static boolean buttonForCombineIsClicked = false;
	public static boolean buttonForSpecialCombineIsClicked = false;
	public static boolean isSoundOn = true;
	public static boolean isDrawingGrid = false;

	/**
	 * Raised by the place-tower button. While it is true and fewer than NUMBER_OF_TOWERS_PER_WAVE
	 * beginning towers exist, render draws the source stone tile and the dragged stone image.
	 */
	public static boolean buttonToPlaceTheTowersIsClicked = false;
	/**
	 * Separate from the flag above, so Update and showSideBar keep the place-tower button parked
	 * after it was clicked, while buttonToPlaceTheTowersIsClicked keeps the placement drawing
	 * going.
	 */
	public static boolean buttonToPlaceTheTowersIsClickedForHideButton = false;
	public static boolean stopPlacingRocksWhenCombining = false;
	static boolean stopMakeTowerWhenButtonIsNotChecked = false;
	/**
	 * Gate for pan: panning works only while this is true. touchDown sets it true for touches
	 * outside the stone source rectangle and false inside it, and every touchUp leaves it false,
	 * so a pan is honoured only during a touch that began outside the source area.
	 */
	public static boolean stopMakeScrollWhenButtonIsNotChecked = true;
	/**
	 * True means the next chance level cannot be paid for, and render then draws the
	 * pressed-looking region instead of the normal one. stopOrStartIncreaseChanceButton keeps it
	 * in step with the button's visibility.
	 */
	public static boolean stopDrawButtonForIncreaseChance = true;
	/**
	 * Same pairing for the buy-lives button, kept in step by stopOrStartBuyMoreLivesButton.
	 */
	public static boolean stopDrawButtonBuyMoreLive = true;
	/**
	 * When true, Update parks the dragged stone image off screen on every frame while the side bar
	 * is shown.
	 */
	public static boolean hideImageForPlaceTower = false;
	public static boolean whenOneTowerIsChosenFromAllTowersPlaced = false;
	public static boolean whenUnitsStartToRun = false;
	/**
	 * Decides in Update and showSideBar whether the upgrade button sits at its side-bar spot or
	 * off screen. drawMenu clears it on every menu frame, so a new game starts without the button.
	 */
	public static boolean upgradeSpecialTowerButtonIsShown = false;
	public static boolean upgradeButtonForSpecialTowerIsClicked = false;
	public static boolean oneTowerIsAlreadyCombinedForTheRound = true;
	public static boolean nextLine = false;
	/**
	 * Raised by crearetechTreeTowers once all three ingredient tiles of any tech-tree row are
	 * owned. render then overlays the pressed special-combine region on the side bar. Only
	 * resetAllGameData lowers it.
	 */
	public static boolean drawSpecialCombineAlert = false;

	/*
	 * Camera scroll bounds, set in create()
	 */
	public static float leftBound = 0;
	public static float rightBound = 0;
	public static float upperBound = 0;
	public static float lowerBound = 0;

	/*
	 * Boundarys for place towers image
	 */
	public static float leftBoundplaceTowerImage = 0;
	public static float rightBoundplaceTowerImage = 100;
	public static float upperBoundplaceTowerImage = 175;
	public static float lowerBoundplaceTowerImage = 320;

	/**
	 * While true, monsters move and pathFinder.refreshPathAndStartWave runs each frame. The
	 * explosion sequence and resetAllGameData both set it back to true.
	 */
	public static boolean stopMoveWhenDestroyPath = true;

	/**
	 * Arms the first step of the explosion sequence. That step loads and starts the effect on node
	 * 0, and the flag is raised again once every node has been handled.
	 */
	private boolean onliFirstTime = true;
	/**
	 * Set when a touch starts inside the stone source rectangle. touchDragged moves the stone
	 * image only while it is true, and touchUp clears it.
	 */
	private boolean touchDown = false;

	private Texture gemTdPicture;
	private Texture buyfullversionjpg;
	public static boolean startButtonClickedOnce = false;

	/**
	 * This is static, so every ViewPort shares one state.
	 * This starts as RUN. The menu button sets PAUSE, and resume sets RUN again.
	 */
	public static State state = State.RUN;

	static boolean stoping = true;

	/**
	 * These hold the last drag position and are static, so they are shared by all instances.
	 * Static, so the last drag position is shared by every instance.
	 */
	private static int screenXForTouchDrag = 0;
	private static int screenYForTouchDrag = 0;
	/**
	 * While false, every touchDown puts the tutorial, tower-tree and price-list buttons back at
	 * their places and resets the two overlay toggles.
	 */
	private static boolean isLeftBarHide = false;

	public TiledMap map;
	/**
	 * Background picture of the pause menu, drawn in the PAUSE branch of render.
	 */
	public static Texture resetMenu;
	public static AssetManager assets;
	/**
	 * World position of the latest touchDown, truncated to int. render passes this pair every
	 * frame to the tower, monster and path calls, so a touch keeps affecting them until the next
	 * touchDown.
	 */
	private int screenXForTouchDown;
	private int screenYForTouchDown;

	public IsometricTiledMapRenderer renderer;
	Tower currentTouchedTower;

	private Texture testTower, testTower1;
	private Texture priceListPicture;
	private Texture tutorialPicture;

	private Texture loadingScreen;

	int pathFound = 0;

	public boolean Paused = false;
	public boolean Muted = false;

	/**
	 * Raised by the start click and consumed by the first HUD frame, which parks the menu buttons
	 * at -200 once.
	 */
	private boolean hideTheMenuOnlyOnce;

	/**
	 * World camera: pans, zoom and arrow keys move it and it is clamped every frame. Its matrix
	 * drives batch and shapeRenderer, and the touch handlers unproject through it to get world
	 * positions.
	 */
	private OrthographicCamera camera;
	/**
	 * Camera used only by shapeRenderer1. Nothing zooms or translates it after create, so shapes
	 * drawn through it do not follow the map.
	 */
	private OrthographicCamera camera1;
	private Texture background;
	private Texture backgroundMenu, backgroundMenu2;
	/**
	 * Draws the map, stones, towers and monsters with the world camera's projection.
	 */
	SpriteBatch batch;
	/**
	 * Draws in screen pixels with the projection it was created with: loading screen, menus, bars,
	 * buttons and HUD text. Its coordinates come from rearrangeX and rearrangeY.
	 */
	private SpriteBatch batch2;

	/**
	 * One picture for both zoom controls. The invisible zoomIn and zoomOut actors each cover half
	 * of it.
	 */
	Image zoomButtonImage;

	/**
	 * Holds the first multiplexer built in render. The processor finally set on Gdx.input is a
	 * separate local multiplexer, so this field is not the active chain.
	 */
	InputMultiplexer multiplexer;

	/**
	 * Makes the first RUN frame after loading only clear the screen and leave. resetAllGameData
	 * sets it false so a return to the menu does not repeat that frame.
	 */
	private static boolean isLoadingScreenAlive = true;

	/**
	 * Built once in createButtons and public static so other classes can draw the same frames.
	 */
	public static Animation<TextureRegion> animationTeleport;
	public static Animation<TextureRegion> animationHeart;
	public static Animation<TextureRegion> animationCoin;
	private static final float TELEPORT_ANIMATION_SEEP = 0.69f;
	// This are the cordinate of the animation teleport
	//x and y of each teleport, one pair per checkpoint
	public static final int[] cordinateOfAllAnimationTeleports = { 1000, 1860,
			1000, 1070, 2280, 1070, 2280, 1860, 1640, 1860, 1640, 500 };

	/**
	 * Built by LoadContent with the starting GRID_SIZE, then given a grid for the chosen cell size
	 * by the start branch in render. All grid, chance and HUD number drawing goes through it.
	 */
	PathFinder pathFinder;

	// shapeRenderer draws the grid
	private ShapeRenderer shapeRenderer, shapeRenderer1;

	/**
	 * In-game track. The start click and the sound-on button set volume 0.9 with looping, RUN
	 * frames keep calling play while sound is on, and PAUSE frames pause it.
	 */
	public Music mp3SoundForInGame;
	public static Music mp3SoundForBornEveryCreep;
	public static Music mp3SoundForCrashStone;
	private Music mp3SoundForDeadMonster;
	private Music mp3SoundForStartMenu;

	private static final float SIZE_OF_TOWER_TREE_TEXT_X = 120;
	private static final float SIZE_OF_TOWER_TREE_TEXT_Y = 15;
	private static final int SIZE_OF_TOWER_TREE_TOWERS_X = 75;
	private static final int SIZE_OF_TOWER_TREE_TOWERS_Y = 57;
	private static final int MOVE_Y_ALL_TOWER_TREE = 10;

	/**
	 * Volumes in the 0 to 1 range that Music.setVolume takes: 0.51 for the menu track and 0.9 for
	 * the in-game track.
	 */
	private static final float VOLUME_MP3_FOR_STARTMENU = 0.51f;

	private static final float VOLUME_MP3_FOR_IN_GAME = 0.9f;

	public static final float VOLUME_MP3_FOR_BORN_EVERY_CREEP = 0.30f;
	public static final float VOLUME_MP3_FOR_DEAD_MONSTER = 1f;
	public static final float VOLUME_MP3_FOR_CRASH_STONE = 0.3f;

	/**
	 * Latest finger distance during a pinch, in screen pixels, computed with the Pythagorean
	 * formula in pinch.
	 */
	public static double distanceBetweenFingersOnPinch = 0;
	/**
	 * Distance at the previous pinch step. 0 means no baseline yet, and pinchStop resets it, so
	 * each new pinch begins by recording a baseline without zooming.
	 */
	public static double firstTimeDistanceBetweenFingersOnPinch = 0;

	/**
	 * Every MyButton is added to the stage only for hit testing. render draws them by hand with
	 * batch2, and most are hidden by moving them to negative coordinates so no touch on the screen
	 * can reach them.
	 */
	private MyButton quitButton;

	//restart the game
	private MyButton resetButton;
	//resume the game
	private MyButton resumeButton;

	private MyButton startButton;

	/**
	 * Created with its own default viewport and put first in the input multiplexer, so button
	 * clicks are tested before the handlers in this class.
	 */
	private Stage stage;

	private MyButton towerTreeButton;
	/**
	 * Plain Buttons with no look of their own. Update reads isPressed every frame, so holding a
	 * finger on either half keeps zooming.
	 */
	private Button zoomIn;
	private Button zoomOut;

	//button for buying full version
	private MyButton buyFullVersion;
	//difficulty buttons
	private MyButton easyButton;

	private MyButton normalButton;

	private MyButton expertButton;
	private MyButton tutorialButton;
	private MyButton priceListButton;
	//button for stop and start music and sound
	private MyButton yesSoundButton;
	private MyButton noSoundButton;
	private MyButton buttonForIncreaseChance;
	//shown when a stone is touched while no monsters are on the map
	private MyButton buttonForRemoveRocks;
	//buttons of the right side bar
	private MyButton buttonForCombining;
	private MyButton buttonForSpecialCombining;
	private MyButton buttonForBuyMoreLive;
	private MyButton buttonToPlaceTheTowers;
	private MyButton buttonForKeep;
	private MyButton hideLeftSideBarArrowButton;
	private MyButton showLeftSideBarArrowButton;
	//hide or show right side bar
	private MyButton hideRightSideBarArrowButton;
	private MyButton showRightSideBarArrowButton;
	private MyButton tutorialMenuButton;
	private MyButton upgradeSpecialTowerButton;
	private MyButton videoTutorialMenuButton;

	private boolean noButtonIsClicked;

	private boolean yesButtonIsClicked;

	private MyButton backToMainMenuButton;
	private boolean backToMainMenuButtonIsClicked;

	/**
	 * Stone image dragged during placement. touchDown and touchDragged snap it to GRID_SIZE cells
	 * in world units, and touchUp parks it at -400 when the finger lifts.
	 */
	private Sprite placeTowerImage;

	protected int screenHeight;
	protected int screenWidth;
	private boolean pauseGame = true;

	float x = 0;
	float elapsedTime = 0;
	/**
	 * Time fed to the looping teleport animation. It advances only on frames with monsters on the
	 * map, so the animation holds still between waves.
	 */
	private float stateTime = 0;
	private BitmapFont font;
	/**
	 * Separate default fonts handed in bundles to the tower, monster and chance drawing calls.
	 */
	BitmapFont font1, font2, font3, font4, font5, font6, font7;

	//if we stay on start menu and don't play anything yet
	private boolean isMenuAlive = true;

	static JFrame f, fssasa;

	static JLabel l1;

	static JFrame f1;

	static JPanel p1;

	/**
	 * One rectangle per checkpoint. setValueOfCheckpointsInThebeggingOfRoud fills them at game
	 * start with the chosen GRID_SIZE, and every monster is checked against them each frame.
	 */
	public Rectangle boundingRectagleForCheckpoint1;
	public Rectangle boundingRectagleForCheckpoint2;
	public Rectangle boundingRectagleForCheckpoint3;
	public Rectangle boundingRectagleForCheckpoint4;
	public Rectangle boundingRectagleForCheckpoint5;
	public Rectangle boundingRectagleForCheckpoint6;
	/**
	 * Screen-pixel area, origin bottom left, of the stone source tile. It is created empty and
	 * sized only by the place-tower click.
	 */
	Rectangle boundingRectagleForPlaceTower;

	Sprite aspectRatios;
	Sprite tower;

	public Preferences prefs;
	GestureDetector gestureDetector;

	private boolean drawTechTree = false;
	private boolean drawTutorial = false;
	private boolean drawPriceList = false;
	private boolean startButtonClicked = false;
	/**
	 * Each overlay flag above has a toggle here. A true toggle means the next click on that button
	 * opens its overlay, and false means it closes it.
	 */
	private boolean stopDrawTowerTreeIfButtonIsClickedAgain = true;
	private boolean stopDrawTutorialIfButtonIsClickedAgain = true;
	private boolean stopDrawPriceListIfButtonIsClickedAgain = true;

	/**
	 * Guards the game textures in createButtons so that another call does not load them again.
	 */
	private boolean createTexturesOnlyOnce = true;
	private boolean drawResetMenu = false;

	private boolean drawOnceTransperantShape = true;
	/**
	 * Lets drawMenu set up the menu track once per menu visit. resetAllGameData rearms it.
	 */
	private boolean starSoundForMenu = true;

	/**
	 * Lets the win or lose picture load once per game. resetAllGameData rearms it and disposes the
	 * picture.
	 */
	private boolean winOrLoseOnlyOnceCreateTexture = true;

	private boolean youWin = false;

	/**
	 * The two loading phases. isTimerStart covers the first wait and the button creation, and
	 * isTimerStart1 covers the second wait and the input wiring. Each is cleared once and nothing
	 * sets it again.
	 */
	private boolean isTimerStart = true;
	private long startTime = 0;

	private boolean isTimerStart1 = true;
	private long startTime1 = 0;
	/**
	 * Milliseconds since the end of the previous sleep. It is kept as a field but read only inside
	 * sleep.
	 */
	private long diff;

	private boolean waitOnceMoreOnLoadingScreen = true;
	/**
	 * True while the stone source tile should be drawn. A touchDown inside the tile clears it so
	 * the tile disappears while its copy is carried, and touchUp sets it again.
	 */
	private boolean showPalceTowerImageIfIsTouch = true;
	/**
	 * Timestamp of the last sleep, so the first frame measures from object creation.
	 */
	private long start = System.currentTimeMillis();

	/**
	 * touchDragged sets both to true once the dragged stone leaves the source rectangle and both
	 * to false if it moves back in. touchUp places a stone only when both are true.
	 */
	private boolean touchDrag, touchUp = false;

	private boolean stopSearchNewTowerInTouchDown = true;

	Label label;

	private BoundingBox box;

	// class from libGdx for drawing a small explosion animation...
	public ParticleEffect particleExplosion;

	/**
	 * Index of the node being blown up in drawParticleAndDestroyAllRocksAndTowers. -1 means no
	 * sequence is running.
	 */
	int counter = -1;

	/**
	 * This is the constructor for this app
	 */
	public ViewPort(ActionResolver actionResolver) {

	}

	/**
	 * Runs once before the first render. It sets up only cameras, batches, the stage and the
	 * loading picture, enough for the first frames to draw. Buttons, atlases and sound come later
	 * through createButtons.
	 */
	@Override
	public void create() {

		// Uses integer halves of the window size, then the margins. On a 1920 x 1080 window: left
		// 1920 - 960 + 32 = 992, right 3232 - 960 - 32 = 2240, upper 2420 - 540 - 22 = 1858, lower
		// 1080 - 540 + 22 = 562. adjustCameraWhenZooming keeps the camera centre inside these.
		leftBound = Gdx.graphics.getWidth() - Gdx.graphics.getWidth() / 2 + LEFT_BOUNDARISE;
		rightBound = VIRTUAL_WIDTH - Gdx.graphics.getWidth() / 2 - RIGHT_BOUNDARISE;
		upperBound = VIRTUAL_HEIGHT - Gdx.graphics.getHeight() / 2 - UPPER_BOUNDARISE;
		lowerBound = Gdx.graphics.getHeight() - Gdx.graphics.getHeight() / 2
				+ BOTTOM_BOUNDARISE;

		// The only texture drawn during the timed loading phases. render disposes it after the
		// second wait.
		loadingScreen = new Texture(Gdx.files.internal("loadingscreen.jpg"));

		// setToOrtho puts the camera centre at half the window size, so at zoom 1 world point (0,
		// 0) starts in the lower-left corner of the screen.
		camera = new OrthographicCamera(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		camera.setToOrtho(false, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());

		camera1 = new OrthographicCamera(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		camera1.position.set(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight(), 0);

		// Created before any actor exists. createButtons adds every button to it later.
		stage = new Stage();

		shapeRenderer = new ShapeRenderer();
		shapeRenderer1 = new ShapeRenderer();
		batch = new SpriteBatch();
		batch2 = new SpriteBatch();

		// apply pushes the viewport's screen area to OpenGL for the world camera it manages.
		viewport = new ScreenViewport(camera);
		viewport.apply();

	}

    /**
     * Loads the remaining assets and builds every stage actor with its click listener; render
     * calls it once, after the first loading wait. Sizes and positions are written for a 1920 x
     * 1080 layout and scaled through rearrangeX and rearrangeY, so they are fixed to the window
     * size at the time of the call.
     */
    private void createButtons() {
        font = new BitmapFont();
        font1 = new BitmapFont();
        font2 = new BitmapFont();
        font3 = new BitmapFont();
        font4 = new BitmapFont();
        font5 = new BitmapFont();
        font6 = new BitmapFont();
        font7 = new BitmapFont();
        // These tracks are made with newMusic, so each one streams from its file and is driven
        // through play, pause and stop.
        mp3SoundForDeadMonster = Gdx.audio.newMusic(Gdx.files.internal("data/deadmonster.mp3"));
        mp3SoundForStartMenu = Gdx.audio.newMusic(Gdx.files.internal("data/menushh.mp3"));
        mp3SoundForInGame = Gdx.audio.newMusic(Gdx.files.internal("data/backgroundsoundshh.mp3"));
        mp3SoundForCrashStone = Gdx.audio.newMusic(Gdx.files.internal("data/explosionsound.mp3"));
        // Has to be loaded before the animations and the zoom image below, which read their
        // regions from it.
        myButtonsTextures = new TextureAtlas("texturebuttons.txt");
        backgroundMenu = new Texture(Gdx.files.internal("menu/menuscreen.jpg"));
        resetMenu = new Texture(Gdx.files.internal("restartmenu.jpg"));
        buyfullversionjpg = new Texture(Gdx.files.internal("buyfullversion.jpg"));
        // Empty effect. drawParticleAndDestroyAllRocksAndTowers loads the explosion file into it
        // when a blow-up starts.
        particleExplosion = new ParticleEffect();
        // render calls createButtons only once, so this guard takes effect only on a further call.
        if (createTexturesOnlyOnce) {
            tutorialPicture = new Texture(Gdx.files.internal("tutorial.jpg"));
            background = new Texture(Gdx.files.internal("backgraundDesignerFinal.jpg"));
            priceListPicture = new Texture(Gdx.files.internal("pricelist.jpg"));
            myTowersTextures = new TextureAtlas("texturetowers.txt");
            myMonstersTextures = new TextureAtlas("texturemonsters.txt");
            myTowersTexturesForTowerTree = new TextureAtlas("texturetowersfortowertree.txt");
            // Five frames of 0.13 s make one teleport loop last 0.65 s. The coin animation takes
            // "coin" frames 1 to 10 (1.3 s a loop), and the heart takes seven numbered "healt"
            // frames (0.91 s).
            animationTeleport = new Animation<TextureRegion>(0.13f, myTowersTextures.findRegion("teleport1"), myTowersTextures.findRegion("teleport2"),myTowersTextures.findRegion("teleport3"), myTowersTextures.findRegion("teleport4"), myTowersTextures.findRegion("teleport5"));
            animationCoin = new Animation<TextureRegion>(0.13f , myButtonsTextures.findRegion("coin",1),myButtonsTextures.findRegion("coin",2),myButtonsTextures.findRegion("coin",3),myButtonsTextures.findRegion("coin",4),myButtonsTextures.findRegion("coin",5),myButtonsTextures.findRegion("coin",6),myButtonsTextures.findRegion("coin",7),myButtonsTextures.findRegion("coin",8),myButtonsTextures.findRegion("coin",9),myButtonsTextures.findRegion("coin",10));
            animationHeart = new Animation<TextureRegion>(0.13f , myButtonsTextures.findRegion("healt",1),myButtonsTextures.findRegion("healt",3),myButtonsTextures.findRegion("healt",5),myButtonsTextures.findRegion("healt",6),myButtonsTextures.findRegion("healt",7),myButtonsTextures.findRegion("healt",9),myButtonsTextures.findRegion("healt",11));
            // Starts as the stone region at its atlas size. The start click resizes it for the
            // chosen difficulty.
            placeTowerImage = new Sprite(myTowersTextures.findRegion("stone"));
            createTexturesOnlyOnce = false;
        }
        // Fresh empty rectangles. The checkpoint ones are filled at game start and the placement
        // one when the place-tower button is clicked.
        boundingRectagleForPlaceTower = new Rectangle();
        boundingRectagleForCheckpoint1 = new Rectangle();
        boundingRectagleForCheckpoint2 = new Rectangle();
        boundingRectagleForCheckpoint3 = new Rectangle();
        boundingRectagleForCheckpoint4 = new Rectangle();
        boundingRectagleForCheckpoint5 = new Rectangle();
        boundingRectagleForCheckpoint6 = new Rectangle();

        // Has to run before render's game branch, which calls pathFinder on every frame.
        LoadContent();

        // Start click: marks the game as started, switches to the in-game track, and sets the
        // dragged stone's size and PathFinder.levelMultipler for the chosen difficulty. The grid
        // itself is built on the next RUN frame, which reads startButtonClicked.
        startButton = new MyButton("start", "startclicked", "start");
        startButton.setSize(rearrangeX(  TowerConstants.startButtonWidth ), rearrangeY( TowerConstants.startButtonHeight  ) );
        startButton.setPosition(rearrangeX( TowerConstants.startButtonPositionX), rearrangeY(TowerConstants.startButtonPositionY));
        stage.addActor(startButton);
        startButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // startButtonClicked is consumed by render's difficulty branch and
                // hideTheMenuOnlyOnce by the first HUD frame. isMenuAlive false switches render
                // from the menu to the game.
                startButtonClickedOnce = true;
                hideTheMenuOnlyOnce = true;
                startButtonClicked = true;
                isMenuAlive = false;
                mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
                mp3SoundForInGame.setLooping(true);
                mp3SoundForInGame.play();
                // Clicks play the shared click sound at volume 0.3 only while sound is on. The
                // same guard repeats in the other listeners.
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                // Keeps the dragged stone out of view until a touch on the source tile positions
                // it.
                placeTowerImage.setPosition(rearrangeX(-100) , rearrangeY(-100));
                int imageForTowerWidth;
                int imageForTowerHeight;
                // Easy makes the dragged stone one and a half times the region size using integer
                // halves; a 40 x 40 region becomes 40 + 20 = 60, the size of an Easy cell. Normal
                // and Expert keep the region size.
                if(isEasy){
                    imageForTowerWidth = myTowersTextures.findRegion("stone").getRegionWidth() + myTowersTextures.findRegion("stone").getRegionWidth()/2;
                    imageForTowerHeight = myTowersTextures.findRegion("stone").getRegionHeight() + myTowersTextures.findRegion("stone").getRegionHeight() /2;
                    // Per-difficulty factor stored on PathFinder: 1.1 for Easy, 2.5 for Expert and
                    // 1.7 otherwise. The else branch also covers Normal and any state with no flag
                    // set.
                    PathFinder.levelMultipler = 1.1f;
                }else if ( isExpert){
                    imageForTowerWidth = myTowersTextures.findRegion("stone").getRegionWidth();
                    imageForTowerHeight =  myTowersTextures.findRegion("stone").getRegionHeight();
                    PathFinder.levelMultipler = 2.5f;
                }else{
                    imageForTowerWidth = myTowersTextures.findRegion("stone").getRegionWidth();
                    imageForTowerHeight =  myTowersTextures.findRegion("stone").getRegionHeight();
                    PathFinder.levelMultipler = 1.7f;
                }
                placeTowerImage.setSize( imageForTowerWidth   ,imageForTowerHeight   );
                // Vertical start of the tech-tree backdrop. It is the first-column start Y, minus
                // the region heights of rows 1 to 6 as measured in the main tower atlas, plus the
                // sixth-row padding, minus 1080, plus the outside offset. Example: start Y 900 and
                // six 60-high regions give 900 - 360 + padding - 1080 + offset.
                TowerConstants.startYPontOfFirstShapeForTowerTree =  TowerConstants.startYPontOfFirstTowerInFirstRowAndColum -
                        myTowersTextures.findRegion(TowerConstants.line11).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line41).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line21).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line31).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line51).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line61).getRegionHeight() + TowerConstants.sixthRowPading - (1080) + TowerConstants.howManyPixelsOutSideOfTowerTreeY;
                // Also rebuilt from a separate base field, so it does not drift. The value is the
                // first-column X, plus the widths of line11 to line14, plus three
                // MOVE_X_ALL_TOWER_TREE gaps, plus distanceBetweenFirstAndSecondColumTowerTree.
                TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum = TowerConstants.startXPontOfFirstTowerInFirstRowAndColum +
                        myTowersTextures.findRegion(TowerConstants.line11).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTextures.findRegion(TowerConstants.line12).getRegionWidth() +
                        myTowersTextures.findRegion(TowerConstants.line13).getRegionWidth() + myTowersTextures.findRegion(TowerConstants.line14).getRegionWidth() +
                        TowerConstants.distanceBetweenFirstAndSecondColumTowerTree;
                // The menu picture is released as soon as a game starts. resetAllGameData loads it
                // again before the menu is drawn.
                backgroundMenu.dispose();
                // Only a request to the garbage collector. The texture memory itself was already
                // freed by dispose.
                System.gc();
            }
        });
        // each difficulty button switches to the next difficulty when clicked
        easyButton = new MyButton("easy","easyclicked","easy");
        easyButton.setSize(rearrangeX(  TowerConstants.easyButtonWidth), rearrangeY( TowerConstants.easyButtonHeight  ));
        easyButton.setPosition(rearrangeX( TowerConstants.easyButtonPositionX), rearrangeY(TowerConstants.easyButtonPositionY));
        stage.addActor(easyButton);
        // drawMenu shows only the button for the current difficulty and parks the other two.
        // Together with these listeners this gives one visible button whose clicks cycle Easy,
        // Normal, Expert.
        easyButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Easy becomes Normal.
                isEasy = false;
                isNormal = true;
                isExpert = false;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        normalButton = new MyButton("normal","normalclicked","normal");
        normalButton.setSize(rearrangeX(  TowerConstants.normalButtonWidth), rearrangeY( TowerConstants.normalButtonHeight  ));
        normalButton.setPosition(rearrangeX( TowerConstants.normalButtonPositionX), rearrangeY(TowerConstants.normalButtonPositionY));
        stage.addActor(normalButton);
        normalButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Normal becomes Expert.
                isEasy = false;
                isNormal = false;
                isExpert = true;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        expertButton = new MyButton("expert","expertclicked","expert");
        expertButton.setSize(rearrangeX(  TowerConstants.easyButtonWidth), rearrangeY( TowerConstants.easyButtonHeight  ));  // reuses the easy button size
        expertButton.setPosition(rearrangeX( TowerConstants.expertButtonPositionX), rearrangeY(TowerConstants.expertButtonPositionY));
        stage.addActor(expertButton);
        expertButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Expert wraps back to Easy, closing the cycle.
                isEasy = true;
                isNormal = false;
                isExpert = false;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        tutorialMenuButton = new MyButton("tutorialmenu","tutorialmenuclicked","tutorialmenu");
        tutorialMenuButton.setSize(rearrangeX(  TowerConstants.easyButtonWidth), rearrangeY( TowerConstants.easyButtonHeight  ));  // reuses the easy button size
        tutorialMenuButton.setPosition(rearrangeX( TowerConstants.tutorialMenuButtonPositionX), rearrangeY(TowerConstants.tutorialMenuButtonPositionY));
        stage.addActor(tutorialMenuButton);
        tutorialMenuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Opens a fixed web address in the system browser and plays no click sound.
                Gdx.net.openURI("https://youtu.be/VIDEO_ID_PLACEHOLDER");
            }
        });
        buyFullVersion = new MyButton("buyfullversion","buyfullversionclicked","buyfullversion");
        buyFullVersion.setPosition(rearrangeX( TowerConstants.buyFullVersionButtonPositionX), rearrangeY(TowerConstants.buyFullVersionButtonPositionY));
        buyFullVersion.setSize(rearrangeX( TowerConstants.buyFullVersionButtonWidth), rearrangeY(TowerConstants.buyFullVersionButtonHeight));
        stage.addActor(buyFullVersion);
        buyFullVersion.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER&hl=en");
            }
        });
        quitButton = new MyButton("quit","quitclicked","quit");
        quitButton.setSize(rearrangeX(  TowerConstants.quitButtonWidth), rearrangeY( TowerConstants.quitButtonHeight  ));
        quitButton.setPosition(rearrangeX( TowerConstants.quitButtonPositionX), rearrangeY(TowerConstants.quitButtonPositionY));
        stage.addActor(quitButton);
        quitButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                // Asks the application to close, and the application lifecycle then calls dispose.
                Gdx.app.exit();
            }
        });
        upgradeSpecialTowerButton = new MyButton("upgrade","upgradeclicked","upgrade");
        upgradeSpecialTowerButton.setSize(rearrangeX(  TowerConstants.upgradeSpecialTowerButtonWidth), rearrangeY( TowerConstants.upgradeSpecialTowerButtonHeight  ));
        // Starts two button heights below its side-bar Y; for example, a scaled Y of 500 and a
        // height of 80 give 500 - 80 - 80 = 340. Once a game runs with the side bar shown, Update
        // sets its position every frame, either at the plain side-bar Y or off screen.
        upgradeSpecialTowerButton.setPosition(rearrangeX( TowerConstants.upgradeSpecialTowerButtonX), rearrangeY(TowerConstants.upgradeSpecialTowerButtonY) - upgradeSpecialTowerButton.getHeight() - upgradeSpecialTowerButton.getHeight());
        stage.addActor(upgradeSpecialTowerButton);
        upgradeSpecialTowerButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Raises the flag and refreshes the stroke names and the special-combine alert
                // right away.
                upgradeButtonForSpecialTowerIsClicked = true;
                crearetechTreeTowers();
            }
        });
        buttonForBuyMoreLive = new MyButton("buylives","buylivesklicked","buylives");
        buttonForBuyMoreLive.setSize(rearrangeX(  TowerConstants.buyLivesButtonWidth), rearrangeY( TowerConstants.buyLivesButtonHeight  ));
        buttonForBuyMoreLive.setPosition(rearrangeX( TowerConstants.buyLivesButtonX), rearrangeY(TowerConstants.buyLivesButtonY));
        stage.addActor(buttonForBuyMoreLive);
        buttonForBuyMoreLive.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A life costs PRICE_OF_ONE_LIVE gold and is granted only below MAX_PLAYER_LIVES
                // with enough gold. A refused purchase changes nothing but still plays the click.
                if( PathFinder.playerLives < PathFinder.MAX_PLAYER_LIVES && PathFinder.playerGold >= PathFinder.PRICE_OF_ONE_LIVE){
                    PathFinder.playerLives++;
                    PathFinder.playerGold-=PathFinder.PRICE_OF_ONE_LIVE;
                }
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        buttonForRemoveRocks = new MyButton("removebutton","removebuttonclicked","removebutton");
        buttonForRemoveRocks.setSize(rearrangeX(  TowerConstants.removeButtonWidth), rearrangeY( TowerConstants.removeButtonHeight  ));
        // Parked at raw -100, -100, not passed through rearrangeX and rearrangeY like the other
        // buttons.
        buttonForRemoveRocks.setPosition(-100, -100);
        stage.addActor(buttonForRemoveRocks);
        buttonForRemoveRocks.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Passes the current GRID_SIZE, so the cell size chosen at game start also governs
                // rock removal.
                Stone.removeRock(PathFinder.arrayOfStones , PathFinder.grid, buttonForRemoveRocks, GRID_SIZE);
            }
        });
        buttonForIncreaseChance = new MyButton("increasechance","increasechanceclicked","increasechance");
        buttonForIncreaseChance.setSize(rearrangeX(  TowerConstants.increaseChanceButtonWidth), rearrangeY( TowerConstants.increaseChanceButtonHeight  ));
        buttonForIncreaseChance.setPosition(rearrangeX( TowerConstants.increaseChanceButtonX), rearrangeY(TowerConstants.increaseChanceButtonY));
        stage.addActor(buttonForIncreaseChance);
        buttonForIncreaseChance.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Chance level 0 to 8 selects price tier 1 to 9; for example, level 2 costs
                // PRICE_OF_ONE_CHANCE_3. At level 9 no case matches and the click buys nothing.
                if (PathFinder.chanceForDifferentLevelTowers <=9) {
                    switch (PathFinder.chanceForDifferentLevelTowers) {
                        case 0:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_1);
                            break;
                        case 1:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_2);
                            break;
                        case 2:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_3);
                            break;
                        case 3:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_4);
                            break;
                        case 4:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_5);
                            break;
                        case 5:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_6);
                            break;
                        case 6:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_7);
                            break;
                        case 7:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_8);
                            break;
                        case 8:
                            increaseChance(PathFinder.PRICE_OF_ONE_CHANCE_9);
                            break;
                    }
                }
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        buttonForCombining = new MyButton("combine","combineclicked","combine");
        buttonForCombining.setSize(rearrangeX(  TowerConstants.combiningButtonWidth), rearrangeY( TowerConstants.combiningButtonHeight  ));
        // Stays parked until Update places it from PathFinder.combineButtonTowersHide, which it
        // does every game frame while the side bar is up. The special-combine, keep and
        // place-tower buttons below work the same way with their own flags.
        buttonForCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonForCombining);
        buttonForCombining.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonForCombineIsClicked = true;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });

        buttonForSpecialCombining = new MyButton("specialcombine","specialcombineclicked","specialcombine");
        buttonForSpecialCombining.setSize(rearrangeX(  TowerConstants.specialCombiningButtonWidth), rearrangeY( TowerConstants.specialCombiningButtonHeight  ));
        buttonForSpecialCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonForSpecialCombining);
        buttonForSpecialCombining.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonForSpecialCombineIsClicked = true;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        buttonForKeep = new MyButton("keep","keepclicked","keep");
        buttonForKeep.setSize(rearrangeX(  TowerConstants.keepButtonWidth), rearrangeY( TowerConstants.keepButtonHeight  ));
        buttonForKeep.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonForKeep);
        buttonForKeep.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonForKeepIsClicked = true;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });

        buttonToPlaceTheTowers = new MyButton("placetower", "placetowerclicked", "placetower");
        buttonToPlaceTheTowers.setSize(rearrangeX(  TowerConstants.placeTowersButtonWidth), rearrangeY( TowerConstants.placeTowersButtonHeight  ));
        buttonToPlaceTheTowers.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonToPlaceTheTowers);
        buttonToPlaceTheTowers.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Starts placement: the grid is drawn until the round's towers are all placed, and
                // this button stays hidden while buttonToPlaceTheTowersIsClickedForHideButton
                // stays set.
                buttonToPlaceTheTowersIsClicked = true;
                buttonToPlaceTheTowersIsClickedForHideButton = true;
                isDrawingGrid = true;
                // Recomputed from layout constants on every click, in screen pixels with the
                // origin at the bottom left. That is why the touch handlers flip screenY before
                // testing it.
                boundingRectagleForPlaceTower = new Rectangle(rearrangeX(TowerConstants.imageToPlaceTheTowersX), rearrangeY(TowerConstants.imageToPlaceTheTowersY), rearrangeX(TowerConstants.placeTowersImageWidth), rearrangeY(TowerConstants.placeTowersImageHeight));
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        // Arrow that shows the right side bar again. It stays parked until hideSideBar places it.
        showRightSideBarArrowButton = new MyButton("arrowleft","arrowleftdown","arrowleftdown");
        showRightSideBarArrowButton.setSize(rearrangeX(  TowerConstants.showRightSideBarArrowButtonWidth), rearrangeY( TowerConstants.showRightSideBarArrowButtonHeight  ));
        showRightSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(showRightSideBarArrowButton);
        showRightSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                showSideBar();
            }
        });

        // Starts visible at its spot, because the side bar starts shown.
        hideRightSideBarArrowButton = new MyButton("arrowright","arrowrightdown","arrowrightdown");
        hideRightSideBarArrowButton.setSize(rearrangeX(  TowerConstants.hideRightSideBarArrowButtonWidth), rearrangeY( TowerConstants.hideRightSideBarArrowButtonHeight  ));
        hideRightSideBarArrowButton.setPosition(rearrangeX( TowerConstants.hideRightSideBarArrowButtonX), rearrangeY(TowerConstants.hideRightSideBarArrowButtonY));
        stage.addActor(hideRightSideBarArrowButton);
        hideRightSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                hideSideBar();
            }
        });

        showLeftSideBarArrowButton = new MyButton("arrowright","arrowrightdown","arrowrightdown");
        showLeftSideBarArrowButton.setSize(rearrangeX(  TowerConstants.showLeftSideBarArrowButtonWidth), rearrangeY( TowerConstants.showLeftSideBarArrowButtonHeight  ));
        showLeftSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(showLeftSideBarArrowButton);
        showLeftSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                showLeftBar();
                // -200, -200 in raw screen units, which is off screen on any window size.
                showLeftSideBarArrowButton.setPosition(-200, -200);
                hideLeftSideBarArrowButton.setPosition(rearrangeX(  TowerConstants.hideLeftSideBarArrowButtonX), rearrangeY(TowerConstants.hideLeftSideBarArrowButtonY));

            }
        });
        // Starts visible, because the left bar starts shown.
        hideLeftSideBarArrowButton = new MyButton("arrowleft","arrowleftdown","arrowleftdown");
        hideLeftSideBarArrowButton.setSize(rearrangeX(  TowerConstants.hideLeftSideBarArrowButtonWidth), rearrangeY( TowerConstants.hideLeftSideBarArrowButtonHeight  ));
        hideLeftSideBarArrowButton.setPosition(rearrangeX( TowerConstants.hideLeftSideBarArrowButtonX), rearrangeY(TowerConstants.hideLeftSideBarArrowButtonY));
        stage.addActor(hideLeftSideBarArrowButton);
        hideLeftSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                hideLeftBar();
                showLeftSideBarArrowButton.setPosition(rearrangeX(  TowerConstants.showLeftSideBarArrowButtonX), rearrangeY(TowerConstants.showLeftSideBarArrowButtonY));
                hideLeftSideBarArrowButton.setPosition(-200, -200);
            }
        });

        // Opens the pause menu. It moves the menu's four buttons on screen, marks the menu for
        // drawing and switches state to PAUSE; keyDown runs the same steps for the BACK key.
        backToMainMenuButton = new MyButton("menubutton","menubutton","menubutton");
        backToMainMenuButton.setSize(rearrangeX( TowerConstants.backToMainMenuButtonWidth), rearrangeY(TowerConstants.backToMainMenuButtonHeight));
        backToMainMenuButton.setPosition(rearrangeX( TowerConstants.backToMainMenuButtonPositionX), rearrangeY(TowerConstants.backToMainMenuButtonPositionY));
        stage.addActor(backToMainMenuButton);
        backToMainMenuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                resetButton.setPosition(rearrangeX(  TowerConstants.resetButtonPositionX), rearrangeY(TowerConstants.resetButtonPositionY));
                resumeButton.setPosition(rearrangeX(  TowerConstants.resumeButtonPositionX), rearrangeY(TowerConstants.resumeButtonPositionY));
                noSoundButton.setPosition(rearrangeX(  TowerConstants.noButtonPositionX), rearrangeY(TowerConstants.noButtonPositionY));
                yesSoundButton.setPosition(rearrangeX(  TowerConstants.yesButtonPositionX), rearrangeY(TowerConstants.yesButtonPositionY));
                backToMainMenuButtonIsClicked = true; // refers to resetMenu ...
                drawResetMenu = true;
                // In PAUSE, render pauses both music tracks every frame and draws only this menu.
                state = State.PAUSE;
                pauseGame = false;
            }
        });
        // Takes the player back to the start menu with every game value restored.
        resetButton = new MyButton("reset","resetclicked","reset");
        resetButton.setSize(rearrangeX( TowerConstants.resetButtonWidth), rearrangeY(TowerConstants.resetButtonHeight));
        resetButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(resetButton);
        resetButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                resetAllGameData();
            }
        });
        // Undoes the pause menu: parks its four buttons, returns to RUN and restarts the in-game
        // track when sound is on.
        resumeButton = new MyButton("resume","resumeslicked","resume");
        resumeButton.setSize(rearrangeX( TowerConstants.resumeButtonWidth), rearrangeY(TowerConstants.resumeButtonHeight));
        resumeButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(resumeButton);
        resumeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
                state = State.RUN;
                resetButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                resumeButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                noSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                yesSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                backToMainMenuButtonIsClicked = false;
                noButtonIsClicked = true;
                drawResetMenu = false;
                if(isSoundOn)  mp3SoundForInGame.play();

            }
        });
        towerTreeButton = new MyButton("towertree","towertree","towertree");
        towerTreeButton.setSize(rearrangeX( TowerConstants.towerTreeButtonWidth), rearrangeY(TowerConstants.towerTreeButtonHeight));
        towerTreeButton.setPosition(rearrangeX( TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
        stage.addActor(towerTreeButton);
        towerTreeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                stopDrawTutorialIfButtonIsClickedAgain = true;
                // Toggle: the first click opens the tree and the second closes it. The tutorial
                // toggle is set back to true first, so the tutorial opens on its next click
                // whatever state it was in.
                if( stopDrawTowerTreeIfButtonIsClickedAgain){
                    drawTechTree = true;
                    stopDrawTowerTreeIfButtonIsClickedAgain = false;
                }else{
                    drawTechTree = false;
                    stopDrawTowerTreeIfButtonIsClickedAgain = true;
                }
                drawTutorial = false;
                // Recomputed on each click so the marks match the towers placed by now, even when
                // the click closes the tree.
                crearetechTreeTowers();
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        tutorialButton = new MyButton("tutorial","tutorial","tutorial");
        tutorialButton.setSize(rearrangeX( TowerConstants.tutorialButtonWidth), rearrangeY(TowerConstants.tutorialButtonHeight));
        tutorialButton.setPosition(rearrangeX( TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
        stage.addActor(tutorialButton);
        tutorialButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                stopDrawTowerTreeIfButtonIsClickedAgain = true;
                // Opening hides the tree and tutorial buttons and puts the video button in the
                // combining button's place. Closing restores both buttons and parks the video
                // button.
                if( stopDrawTutorialIfButtonIsClickedAgain){
                    drawTutorial = true;
                    tutorialButton.setPosition(-200, -200);
                    towerTreeButton.setPosition(-200, -200);
                    videoTutorialMenuButton.setPosition(rearrangeX(  TowerConstants.buttonForCombiningX), rearrangeY(TowerConstants.buttonForCombiningY));
                    stopDrawTutorialIfButtonIsClickedAgain = false;
                }else{
                    drawTutorial = false;
                    tutorialButton.setPosition(rearrangeX( TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
                    towerTreeButton.setPosition(rearrangeX( TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
                    videoTutorialMenuButton.setPosition(-200, -200);
                    stopDrawTutorialIfButtonIsClickedAgain = true;
                }
                drawTechTree = false;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        priceListButton = new MyButton("prizelist","prizelist","prizelist");
        priceListButton.setSize(rearrangeX( TowerConstants.tutorialButtonWidth), rearrangeY(TowerConstants.tutorialButtonHeight));
        priceListButton.setPosition(rearrangeX( TowerConstants.priceListButtonPositionX), rearrangeY(TowerConstants.priceListButtonPositionY));
        stage.addActor(priceListButton);
        priceListButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                stopDrawPriceListIfButtonIsClickedAgain = true;
                // Whether the list opens or closes follows the tutorial toggle, not the price-list
                // toggle, which the line above always sets back to true. A close sets the tutorial
                // toggle true again, so the next click opens the list.
                if( stopDrawTutorialIfButtonIsClickedAgain){
                    drawPriceList = true;
                    priceListButton.setPosition(-200, -200);
                    tutorialButton.setPosition(-200, -200);
                    towerTreeButton.setPosition(-200, -200);
                    stopDrawPriceListIfButtonIsClickedAgain = false;
                }else{
                    drawPriceList = false;
                    tutorialButton.setPosition(rearrangeX( TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
                    towerTreeButton.setPosition(rearrangeX( TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
                    priceListButton.setPosition(rearrangeX( TowerConstants.priceListButtonPositionX), rearrangeY(TowerConstants.priceListButtonPositionY));
                    stopDrawTutorialIfButtonIsClickedAgain = true;
                }
                drawTechTree = false;
                drawTutorial = false;
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        // Stays hidden until the tutorial opens.
        videoTutorialMenuButton = new MyButton("videotutorial","videotutorial","videotutorial");
        videoTutorialMenuButton.setSize(rearrangeX(  TowerConstants.combiningButtonWidth), rearrangeY( TowerConstants.combiningButtonHeight  ));
        videoTutorialMenuButton.setPosition(-200, -200);
        stage.addActor(videoTutorialMenuButton);
        videoTutorialMenuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://youtu.be/VIDEO_ID_PLACEHOLDER");
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        // The two invisible buttons below each take half of this picture's width: the left half
        // zooms in and the right half zooms out.
        zoomButtonImage = new Image(myButtonsTextures.findRegion("zoombutton"));
        zoomButtonImage.setSize(rearrangeX(TowerConstants.zoomButtonImageWidth), rearrangeY(TowerConstants.zoomButtonImageHeight));
        zoomButtonImage.setPosition(rearrangeX(TowerConstants.zoomButtonImagePositionX), rearrangeY(TowerConstants.zoomButtonImagePositionY));
        zoomIn = new Button();
        zoomIn.setBounds((int) zoomButtonImage.getX(), (int) zoomButtonImage.getY(), (int) zoomButtonImage.getWidth()/2 , (int) zoomButtonImage.getHeight());
        stage.addActor(zoomIn);
        // The listener only plays the click. The zooming happens in Update for as long as the
        // button is held.
        zoomIn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        zoomOut = new Button();
        zoomOut.setBounds((int) zoomButtonImage.getX() + (int) zoomButtonImage.getWidth()/2 , (int) zoomButtonImage.getY(), (int) zoomButtonImage.getWidth()/2, (int) zoomButtonImage.getHeight());
        stage.addActor(zoomOut);
        zoomOut.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isSoundOn)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        yesSoundButton = new MyButton("on","onclicked","on");
        yesSoundButton .setSize(rearrangeX(TowerConstants.yesButtonWidth), rearrangeY(TowerConstants.yesButtonHeight));
        yesSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(yesSoundButton );
        yesSoundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // isSoundOn is true while sound is on. This button sets it, and
                // the off button clears it.
                isSoundOn = true;
                // Plays the click without the usual guard, since sound has just been turned on,
                // then restarts the in-game track with looping at 0.9.
                MyButton.mp3SoundForButtons.play(0.3f);
                mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
                mp3SoundForInGame.setLooping(true);
                mp3SoundForInGame.play();
            }
        });
        noSoundButton = new MyButton("off","offclicked","off");
        noSoundButton .setSize(rearrangeX(TowerConstants.noButtonWidth), rearrangeY(TowerConstants.noButtonHeight));
        noSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(noSoundButton);
        noSoundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Stops the in-game track and the click sound. isSoundOn, cleared next, is checked
                // by every later play call.
                mp3SoundForInGame.stop();
                isSoundOn = false;
                MyButton.mp3SoundForButtons.stop();
            }
        });
    }

    /**
     * Maps an X from the 1920-wide design layout to the current window width by proportion.
     * Example: 960 on a 1280-wide window gives 960 / 1920 * 100 = 50 percent, then 50 / 100 * 1280
     * = 640. Negative inputs stay negative, which is how buttons are parked off screen.
     */
    public static float rearrangeX(float currentX) {

        float primWidth = 1920;  // primal resolution's width
        float percentBD = ((currentX / primWidth) * 100);    // what is percent before drawing in percent
        return percentBD / 100 * Gdx.graphics.getWidth();   // calculate the new real pixels based on current resolution's width

    }

    /**
     * Same proportion for Y against a 1080-high layout: 540 on a 720-high window is 50 percent,
     * which becomes 360.
     */
    public static float rearrangeY(float currentY) {
        float primHeight = 1080;
        float precentBD = ((currentY / primHeight) * 100);  // what is percent before drawing in percent
        return precentBD / 100 * Gdx.graphics.getHeight();
    }

    /**
     * Turns map panning back on once the round's full set of beginning towers exists.
     */
    private void stopMapFromMovingButton() {
        if (PathFinder.begginingOfRoundFiveRandomTowers.size() == PathFinder.NUMBER_OF_TOWERS_PER_WAVE) {
            stopMakeScrollWhenButtonIsNotChecked = true;
        }
    }

    /**
     * Creates the PathFinder for the whole world at the GRID_SIZE current at that moment, 40
     * unless something changed it. render later builds its grid for the chosen difficulty.
     */
    public void LoadContent() {
        pathFinder = new PathFinder(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, GRID_SIZE);
    }

    /**
     * Releases shapeRenderer. dispose calls it.
     */
    public void UnloadContent() {

        shapeRenderer.dispose();
    }

    /**
     * Runs on every game frame from render. It applies a held zoom button, then, while the side
     * bar is shown, places or parks each side-bar button from the current flags, and finally
     * recomputes the world camera's matrices.
     */
    public void Update(float dt) {

        // Each frame the button is held lowers zoom by 1/50 = 0.02, as long as zoom is at least
        // 0.65. From 0.65 one more step reaches about 0.63, the closest these buttons get.
        if (zoomIn.isPressed() && camera.zoom >= 0.65) {
            camera.zoom -= (1.00 / 50);

        }
        // Raises zoom by 0.02 per held frame from 0.64 up. The upper limit comes from the clamp in
        // handleInput, 3232 / viewport width, about 1.68 on a 1920-wide window.
        if (zoomOut.isPressed() && camera.zoom >= 0.64) {
            camera.zoom += (1.00 / 50);

        }

        // Runs only while the side bar is shown. hideSideBar parks these buttons, and while the
        // bar is hidden this block leaves them parked.
        if (sideBarIsShow) {
            if (PathFinder.combineButtonTowersHide) {
                buttonForCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
            } else {
                buttonForCombining.setPosition(rearrangeX(TowerConstants.buttonForCombiningX), rearrangeY(TowerConstants.buttonForCombiningY));
            }
            if (upgradeSpecialTowerButtonIsShown) {
                upgradeSpecialTowerButton.setPosition(rearrangeX(TowerConstants.upgradeSpecialTowerButtonX), rearrangeY(TowerConstants.upgradeSpecialTowerButtonY));
            } else {
                upgradeSpecialTowerButton.setPosition(rearrangeX(-100), rearrangeY(-100));
            }
            if (PathFinder.specialCombineButtonTowersHide) {
                buttonForSpecialCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
            } else {
                buttonForSpecialCombining.setPosition(rearrangeX(TowerConstants.buttonForSpecialCombiningX), rearrangeY(TowerConstants.buttonForSpecialCombiningY));
            }

            if (PathFinder.keepButtonTowersHide) {
                buttonForKeep.setPosition(rearrangeX(-100), rearrangeY(-100));
            } else {
                buttonForKeep.setPosition(rearrangeX(TowerConstants.buttonForKeepX), rearrangeY(TowerConstants.buttonForKeepY));
            }
            if (buttonToPlaceTheTowersIsClickedForHideButton)
                buttonToPlaceTheTowers.setPosition(rearrangeX(-100), rearrangeY(-100));
            else
                buttonToPlaceTheTowers.setPosition(rearrangeX(TowerConstants.buttonToPlaceTheTowersX), rearrangeY(TowerConstants.buttonToPlaceTheTowersY));
            if (hideImageForPlaceTower)
                placeTowerImage.setPosition(rearrangeX(-100), rearrangeY(-100));
        }
        // Recomputes the combined matrix. render copied the projection into batch and
        // shapeRenderer before calling Update, so camera changes made this frame reach the drawing
        // on the next frame.
        camera.update();
    }

    public void PauseUpdate(float dt) {
    }

    private void resetMenu() {
    }

    /**
     * Draws the side-bar region stretched over its layout rectangle. batch2 has to be begun
     * already.
     */
    private void sideBarDraw() {
        batch2.draw(myButtonsTextures.findRegion("sidebar"), rearrangeX(TowerConstants.shapeSideBarX), rearrangeY(TowerConstants.shapeSideBarY), rearrangeX(TowerConstants.shapeSideBarWidth), rearrangeY(TowerConstants.shapeSideBarHeight)); // all sideBar draw
    }

    /**
     * Buys one chance level if gold allows: raises the level, subtracts the price, then recomputes
     * the beginning-of-round chances so the new weights apply at once. Without enough gold nothing
     * changes.
     */
    private void increaseChance(int priceOfOneChance) {
        if (PathFinder.playerGold >= priceOfOneChance) {
            PathFinder.chanceForDifferentLevelTowers++;
            PathFinder.playerGold -= priceOfOneChance;
            pathFinder.calculateTowerChanceForBegginingOfEveryRound();
        }
    }

    /**
     * Shows the button and marks it affordable when gold covers the price, otherwise hides it and
     * marks it unaffordable. render picks the drawn region from the flag.
     */
    private void stopOrStartIncreaseChanceButton(int priceOfOneChance, MyButton increaseChanceButton) {
        if (PathFinder.playerGold >= priceOfOneChance) {
            increaseChanceButton.setVisible(true);
            stopDrawButtonForIncreaseChance = false;
        } else {
            increaseChanceButton.setVisible(false);
            stopDrawButtonForIncreaseChance = true;
        }
    }

    /**
     * Same rule for the buy-lives button. It checks only gold; the lives cap is checked by the
     * click listener.
     */
    private void stopOrStartBuyMoreLivesButton(int priceOfOneLive, MyButton buttonForBuyMoreLive) {
        if (PathFinder.playerGold >= priceOfOneLive) {
            buttonForBuyMoreLive.setVisible(true);
            stopDrawButtonBuyMoreLive = false;
        } else {
            buttonForBuyMoreLive.setVisible(false);
            stopDrawButtonBuyMoreLive = true;
        }
    }

    /**
     * Runs every game frame: picks the price of the next chance level, tiers 1 to 9 for levels 0
     * to 8, and updates the button from it. At level 9 no case matches and the button keeps its
     * last state, while render draws the max image over it.
     */
    public void stopOrStarIncreaseChanceButtonIfTheMunyIsEnough() {
        if (PathFinder.chanceForDifferentLevelTowers <= 9) {
            switch (PathFinder.chanceForDifferentLevelTowers) {
                case (0):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_1, buttonForIncreaseChance);
                    break;
                case (1):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_2, buttonForIncreaseChance);
                    break;
                case (2):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_3, buttonForIncreaseChance);
                    break;
                case (3):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_4, buttonForIncreaseChance);
                    break;
                case (4):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_5, buttonForIncreaseChance);
                    break;
                case (5):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_6, buttonForIncreaseChance);
                    break;
                case (6):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_7, buttonForIncreaseChance);
                    break;
                case (7):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_8, buttonForIncreaseChance);
                    break;
                case (8):
                    stopOrStartIncreaseChanceButton(PathFinder.PRICE_OF_ONE_CHANCE_9, buttonForIncreaseChance);
                    break;
            }
        }

    }

    /**
     * When the side bar is hidden the top bar uses the "upbarfull" region instead; both fill the
     * same layout rectangle.
     */
    private void upBarDraw() {
        if (sideBarIsShow) {
            batch2.draw(myButtonsTextures.findRegion("upbar"), rearrangeX(TowerConstants.shapeUpBarX), rearrangeY(TowerConstants.shapeUpBarY), rearrangeX(TowerConstants.shapeUpBarWidth), rearrangeY(TowerConstants.shapeUpBarHeight)); // all upBar draw

        } else {
            batch2.draw(myButtonsTextures.findRegion("upbarfull"), rearrangeX(TowerConstants.shapeUpBarX), rearrangeY(TowerConstants.shapeUpBarY), rearrangeX(TowerConstants.shapeUpBarWidth), rearrangeY(TowerConstants.shapeUpBarHeight)); // all upBar draw

        }
    }

    /**
     * Caps the frame rate by sleeping out the rest of the frame budget. Example at fps 30: the
     * budget is 1000 / 30 = 33 ms, so if 20 ms passed since the last call it sleeps 13 ms. An fps
     * of 0 or less skips the cap and leaves start unchanged.
     */
    public void sleep(int fps) {
        if (fps > 0) {
            diff = System.currentTimeMillis() - start;
            long targetDelay = 1000 / fps;
            if (diff < targetDelay) {
                try {
                    // An interrupt only ends the wait early, and the frame carries on.
                    Thread.sleep(targetDelay - diff);
                } catch (InterruptedException e) {
                }
            }
            // Taken after the sleep, so the next budget counts render work plus everything else
            // until the next call.
            start = System.currentTimeMillis();
        }
    }

	/**
	 * Per-frame entry from the application loop; the Screen render(float) is empty. Each frame
	 * runs the frame cap, then the two timed loading phases, then the state switch that draws the
	 * pause menu, end screens, start menu or game.
	 */
	@Override
	public void render() {

		sleep(fps);

		// Keep the loading screen up for a short while before the buttons are created.
		if (isTimerStart) {
			// startTime begins at 0, so on the very first frame this test is false and nothing is
			// drawn: the timer restarts and, through the flag below, the frame returns. The
			// loading picture then shows for 200 ms before createButtons runs.
			if (System.currentTimeMillis() < startTime + 200) {
				batch2.begin();
				batch2.draw(loadingScreen, 0, 0, rearrangeX(1920), rearrangeY(1080));
				batch2.end();
				return;
			}
			startTime = System.currentTimeMillis();
			// When waitOnceMoreOnLoadingScreen is set, the timer has just been restarted, so the
			// loading screen stays up for one more 200 ms wait before createButtons runs; clearing
			// the flag makes this extra wait happen at most once.
			if (waitOnceMoreOnLoadingScreen) {
				waitOnceMoreOnLoadingScreen = false;
				return;
			}

			// Runs once, after the loading picture has been on screen, because loading atlases and
			// building buttons takes time.
			createButtons();

			// Starts the second timer at once, so the picture stays 300 ms more after the buttons
			// exist.
			startTime1 = System.currentTimeMillis();
			isTimerStart = false;

		}

		if (isTimerStart1) {
			if (System.currentTimeMillis() < startTime1 + 300) {
				batch2.begin();
				batch2.draw(loadingScreen, 0, 0, rearrangeX(1920), rearrangeY(1080));
				batch2.end();
				return;
			}
			// The loading texture is not drawn after this point.
			loadingScreen.dispose();
			// The input wiring below runs in this frame only when isManaged reports true.
			// Otherwise isTimerStart1 stays set and this block runs again on the next frame.
			if (loadingScreen.isManaged()) {
				// Gdx.input holds one processor at a time, so each setInputProcessor call here
				// replaces the previous one, and the multiplexer set last is the one that receives
				// events.
				gestureDetector = new GestureDetector(this);
				this.multiplexer = new InputMultiplexer(this, gestureDetector);
				Gdx.input.setInputProcessor(this.multiplexer);

				Gdx.input.setInputProcessor(this);
				// Catching BACK keeps the system from handling the key itself, so keyDown can open
				// the pause menu.
				Gdx.input.setCatchBackKey(true);

				// Order matters: the stage gets each event first, then this class, then a new
				// gesture detector. touchDown here returns false, so touches go on to the gesture
				// detector for pans and pinches.
				InputMultiplexer multiplexer = new InputMultiplexer();
				multiplexer.addProcessor(stage);
				multiplexer.addProcessor(this);
				multiplexer.addProcessor(new GestureDetector(this));
				Gdx.input.setInputProcessor(multiplexer);

				isTimerStart1 = false;
			}
		}

		// Only PAUSE and RUN are handled; any other state draws nothing.
		switch (state) {
		// In PAUSE both tracks pause every frame, the pause menu is drawn only after the
		// back-to-main-menu button was clicked, and the screen is not cleared.
		case PAUSE:

			mp3SoundForInGame.pause();
			mp3SoundForStartMenu.pause();
			// Without the menu click, as after a lifecycle pause, PAUSE frames draw nothing.
			if (backToMainMenuButtonIsClicked) {
				batch2.begin();

				batch2.draw(resetMenu, rearrangeX(TowerConstants.resetMenuPositionX),
						rearrangeY(TowerConstants.resetMenuPositionY), rearrangeX(TowerConstants.resetMenuWidth),
						rearrangeY(TowerConstants.resetMenuHeight));
				resetButton.draw(batch2, 1.0f);
				resumeButton.draw(batch2, 1.0f);
				yesSoundButton.draw(batch2, 1.0f);
				noSoundButton.draw(batch2, 1.0f);

				batch2.end();

			}
			break;

		case RUN:
			// End of the limited game: after wave 10, with no wave pending and no monster left, a
			// full-screen picture replaces the game. It is checked before the win and lose
			// screens, so it takes priority.
			if (PathFinder.numberOfWave == 10 && !PathFinder.startNextWave && PathFinder.monsters.size() == 0) {
				batch2.begin();
				batch2.draw(buyfullversionjpg, 0, 0, rearrangeX(1920), rearrangeY(1080));
				batch2.end();
				// isTouched is polled every frame, so the first frame with a finger down opens the
				// address and resets the game.
				if (Gdx.input.isTouched()) {
					Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.gemtd.game.android&hl=en");
					resetAllGameData();

				}
				break;

			} else if (youWin == true && PathFinder.playerLives > 0) {
				System.out.println("YOU WIN");
				// Loads the picture and runs the life clamp below once per game. Later frames
				// reuse the loaded picture until a touch resets.
				if (winOrLoseOnlyOnceCreateTexture) {
					gemTdPicture = new Texture(Gdx.files.internal("youwin.jpg"));
					winOrLoseOnlyOnceCreateTexture = false;
					sendToGooglePlayLeaderboard();
				}
				batch2.begin();
				batch2.draw(gemTdPicture, TowerConstants.tutorialPicturePositionX,
						TowerConstants.tutorialPicturePositionY, rearrangeX(TowerConstants.tutorialPictureWidth),
						rearrangeY(TowerConstants.tutorialPictureHeight));
				batch2.end();
				if (Gdx.input.isTouched()) {

					resetAllGameData();
				}
				break;
			} else if (PathFinder.playerLives <= 0) {
				// Reached when lives are 0 or fewer; the same once-only loading and touch-to-reset
				// rules apply.
				System.out.println("YOU LOSE");
				if (winOrLoseOnlyOnceCreateTexture) {

					gemTdPicture = new Texture(Gdx.files.internal("youlose.jpg"));
					winOrLoseOnlyOnceCreateTexture = false;
					sendToGooglePlayLeaderboard();
				}
				batch2.begin();
				batch2.draw(gemTdPicture, TowerConstants.tutorialPicturePositionX,
						TowerConstants.tutorialPicturePositionY, rearrangeX(TowerConstants.tutorialPictureWidth),
						rearrangeY(TowerConstants.tutorialPictureHeight));
				batch2.end();
				if (Gdx.input.isTouched()) {

					resetAllGameData();
				}
				break;
			}

			// play is called on every RUN frame while isSoundOn is true: the menu
			// track while the menu is up, the game track otherwise; the game branch below stops
			// the menu track.
			if (isSoundOn) {
				if (isMenuAlive) {
					mp3SoundForStartMenu.play();
				} else {
					mp3SoundForInGame.play();

				}
			}

			// Clears to opaque red on every RUN frame, so any area the drawing below leaves
			// uncovered shows red.
			Gdx.gl.glClearColor(1, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			// One-shot: the first RUN frame after loading stops here with only the clear.
			if (isLoadingScreenAlive) {
				isLoadingScreenAlive = false;
				break;
			}
			// Runs on the first RUN frame after the start click. Easy uses 60-unit cells and its
			// own coordinate list, while Normal and Expert use 40-unit cells and share the Normal
			// list. GRID_SIZE has to be set before the calls that take it. Example: a touch at
			// world x 250 is cell 250 / 60 = 4 on Easy and 250 / 40 = 6 otherwise.
			if (startButtonClicked && isEasy) {

				startButtonClicked = false;
				GRID_SIZE = 60;

				// Sets the checkpoints first, then the grid array for the new size, then the grid
				// contents from the Easy coordinate list.
				pathFinder.setValueOfCheckpointsInThebeggingOfRoud(boundingRectagleForCheckpoint1,
						boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3, boundingRectagleForCheckpoint4,
						boundingRectagleForCheckpoint5, boundingRectagleForCheckpoint6, GRID_SIZE);
				pathFinder.createGridForDifferentSize(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, GRID_SIZE);
				pathFinder.createAllGrid(false, PathFinder.LEFT_BOUNDARY_MAP, PathFinder.RIGHT_BOUNDARY_MAP,
						PathFinder.TOP_BOUNDARY_MAP, PathFinder.BOTTOM_BOUNDARY_MAP, VIRTUAL_WIDTH,
						VIRTUAL_HEIGHT, PathFinder.coordinatesOfAllObjectsInTheMapThatWillNotBeInGridEasy,
						GRID_SIZE);

				mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
				mp3SoundForInGame.setLooping(true);
			} else if (startButtonClicked == true && isNormal) {

				startButtonClicked = false;
				GRID_SIZE = 40;
				pathFinder.setValueOfCheckpointsInThebeggingOfRoud(boundingRectagleForCheckpoint1,
						boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3, boundingRectagleForCheckpoint4,
						boundingRectagleForCheckpoint5, boundingRectagleForCheckpoint6, GRID_SIZE);
				pathFinder.createGridForDifferentSize(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, GRID_SIZE);
				pathFinder.createAllGrid(false, PathFinder.LEFT_BOUNDARY_MAP, PathFinder.RIGHT_BOUNDARY_MAP,
						PathFinder.TOP_BOUNDARY_MAP, PathFinder.BOTTOM_BOUNDARY_MAP, VIRTUAL_WIDTH,
						VIRTUAL_HEIGHT, PathFinder.coordinatesOfAllObjectsInTheMapThatWillNotBeInGridNormal,
						GRID_SIZE);

				mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
				mp3SoundForInGame.setLooping(true);
			} else if (startButtonClicked == true && isExpert) {

				startButtonClicked = false;
				GRID_SIZE = 40;
				pathFinder.setValueOfCheckpointsInThebeggingOfRoud(boundingRectagleForCheckpoint1,
						boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3, boundingRectagleForCheckpoint4,
						boundingRectagleForCheckpoint5, boundingRectagleForCheckpoint6, GRID_SIZE);
				pathFinder.createGridForDifferentSize(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, GRID_SIZE);
				// Expert passes the same coordinate list as Normal.
				pathFinder.createAllGrid(false, PathFinder.LEFT_BOUNDARY_MAP, PathFinder.RIGHT_BOUNDARY_MAP,
						PathFinder.TOP_BOUNDARY_MAP, PathFinder.BOTTOM_BOUNDARY_MAP, VIRTUAL_WIDTH,
						VIRTUAL_HEIGHT, PathFinder.coordinatesOfAllObjectsInTheMapThatWillNotBeInGridNormal,
						GRID_SIZE);

				mp3SoundForInGame.setVolume(VOLUME_MP3_FOR_IN_GAME);
				mp3SoundForInGame.setLooping(true);

			}

			// Keyboard moves and the map clamp come first. adjustCameraWhenZooming then applies
			// the tighter bounds from create, so those bounds win. Example on a 1920-wide window
			// at zoom 1: handleInput lets x go down to 960, then the left bound pushes it to 992.
			handleInput();
			adjustCameraWhenZooming();
			batch.setProjectionMatrix(camera.combined);
			shapeRenderer.setProjectionMatrix(camera.combined);
			shapeRenderer1.setProjectionMatrix(camera1.combined);

			// Advances the stage actors and their listeners by the frame time. The stage is never
			// drawn; the buttons are drawn by hand later.
			stage.act(Gdx.graphics.getDeltaTime());

			// The game view. While the menu is alive this is skipped, and only drawMenu below
			// draws.
			if (isMenuAlive == false) {

				Update(Gdx.graphics.getDeltaTime());
				// Stopped on every game frame, so the menu track cannot keep playing after the
				// start click.
				mp3SoundForStartMenu.stop();
				stopOrStarIncreaseChanceButtonIfTheMunyIsEnough();
				stopOrStartBuyMoreLivesButton(PathFinder.PRICE_OF_ONE_LIVE, buttonForBuyMoreLive);

				batch.begin();
				// Background drawn at world (0, 0) at its own pixel size, with no scaling or
				// rotation.
				batch.draw(background, 0, 0, 0, 0, background.getWidth(), background.getHeight(), 1, 1, 0, 0, 0,
						background.getWidth(), background.getHeight(), false, false);

				// Frame 0 of the teleport animation at each of the six checkpoint positions, using
				// indices 2k and 2k + 1 for checkpoint k + 1; these frames stay still.
				batch.draw(animationTeleport.getKeyFrame(0, true), cordinateOfAllAnimationTeleports[0],
						cordinateOfAllAnimationTeleports[1]);
				batch.draw(animationTeleport.getKeyFrame(0, true), cordinateOfAllAnimationTeleports[2],
						cordinateOfAllAnimationTeleports[3]);
				batch.draw(animationTeleport.getKeyFrame(0, true), cordinateOfAllAnimationTeleports[4],
						cordinateOfAllAnimationTeleports[5]);
				batch.draw(animationTeleport.getKeyFrame(0, true), cordinateOfAllAnimationTeleports[6],
						cordinateOfAllAnimationTeleports[7]);
				batch.draw(animationTeleport.getKeyFrame(0, true), cordinateOfAllAnimationTeleports[8],
						cordinateOfAllAnimationTeleports[9]);
				batch.draw(animationTeleport.getKeyFrame(0, true), cordinateOfAllAnimationTeleports[10],
						cordinateOfAllAnimationTeleports[11]);

				// Only the first monster in the list decides which portals animate.
				if (PathFinder.monsters.size() != 0) {
					stateTime += Gdx.graphics.getDeltaTime();
					drawPortalAnimationForNextCheckPoint(batch, PathFinder.monsters.get(0), stateTime);
				}
				batch.end();

				// Grid drawing stops once the round's beginning towers reach
				// NUMBER_OF_TOWERS_PER_WAVE. On that frame the flag clears, but the grid is still
				// drawn one last time.
				if (isDrawingGrid) {
					if (PathFinder.begginingOfRoundFiveRandomTowers.size() <= PathFinder.NUMBER_OF_TOWERS_PER_WAVE) {
						if (PathFinder.begginingOfRoundFiveRandomTowers.size() == PathFinder.NUMBER_OF_TOWERS_PER_WAVE) {
							isDrawingGrid = false;
						}

						shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
						drawGrid();
						shapeRenderer.end();
					}

				}

				// Null entries in the stone array are skipped.
				for (int i = 0; i < PathFinder.arrayOfStones.size; i++) {
					if (PathFinder.arrayOfStones.get(i) != null) {
						PathFinder.arrayOfStones.get(i).drawStone(shapeRenderer, batch, batch2, buttonForRemoveRocks);
					}
				}

				// The bars are drawn on batch2 after the world, so they cover it; the side bar is
				// drawn only while shown.
				batch2.begin();

				if (sideBarIsShow) {
					sideBarDraw();
				}
				upBarDraw();

				batch2.end();

				// Each beginning tower of the round draws its small range, information text and
				// range every frame. Touch checks start only once the full set exists.
				for (int i = 0; i < PathFinder.begginingOfRoundFiveRandomTowers.size(); i++) {
					if (PathFinder.begginingOfRoundFiveRandomTowers.get(i) != null) {
						PathFinder.begginingOfRoundFiveRandomTowers.get(i).drawSmallRangeOnBegginingTowers(batch);
						PathFinder.begginingOfRoundFiveRandomTowers.get(i).drawInformationTextForTower(batch2,
								shapeRenderer1, screenXForTouchDown, screenYForTouchDown, font1, font2, font3, font4,
								font5, font6, font7);

						PathFinder.begginingOfRoundFiveRandomTowers.get(i).drawRangeTower(shapeRenderer,
								screenXForTouchDown, screenYForTouchDown, batch);

						if (PathFinder.begginingOfRoundFiveRandomTowers.size() == PathFinder.NUMBER_OF_TOWERS_PER_WAVE) {
							PathFinder.begginingOfRoundFiveRandomTowers.get(i).checkIfTheTowerIsTouched(
									screenXForTouchDown, screenYForTouchDown);
							if (PathFinder.begginingOfRoundFiveRandomTowers.get(i).getIsTouched()
									&& (PathFinder.begginingOfRoundFiveRandomTowers.get(i)
											.specialCombineTowers(screenXForTouchDown, screenYForTouchDown)
											|| PathFinder.begginingOfRoundFiveRandomTowers.get(i).keepTowers()
											|| PathFinder.begginingOfRoundFiveRandomTowers.get(i).combineTowers())) {
								// When a touched beginning tower reports a special combine, keep
								// or combine, render ends here for this frame and skips monsters,
								// bullets, the menu and the HUD.
								return;
							}

						}
					}
				}
				// The chance table is shown exactly when the side bar is.
				if (sideBarIsShow) {
					isDrawChance = true;
				} else {
					isDrawChance = false;
				}
				// First tower pass: range, body, and on waves where numberOfWave divides by
				// NUMBER_OF_WAVE_FOR_FLAY_UNITS the top part too. Those tops are drawn before the
				// monsters, so the monsters cover them.
				for (int i = 0; i < PathFinder.allTowerForDraw.size(); i++) {
					if (PathFinder.allTowerForDraw.get(i) != null) {
						PathFinder.allTowerForDraw.get(i).drawRangeTower(shapeRenderer, screenXForTouchDown,
								screenYForTouchDown, batch);
						PathFinder.allTowerForDraw.get(i).drawTower(batch, shapeRenderer, GRID_SIZE);

						// Wave 0 also counts, since 0 % n is 0. With a divisor of 5, for instance,
						// waves 0, 5 and 10 take this branch.
						if (PathFinder.numberOfWave % PathFinder.NUMBER_OF_WAVE_FOR_FLAY_UNITS == 0) {
							PathFinder.allTowerForDraw.get(i).drawTowerUp(batch, GRID_SIZE);

						}

					}
				}

				// For each monster in list order: status update, movement while
				// stopMoveWhenDestroyPath holds, drawing, checkpoint check, information text, then
				// removal with gold paid on death.
				if (PathFinder.monsters.size() != 0) {

					for (int i = 0; i < PathFinder.monsters.size(); i++) {
						PathFinder.monsters.get(i).monsteIsLive();
						if (stopMoveWhenDestroyPath) {
							if (PathFinder.monsters.get(i).swiftlyMovingUnitsFromPointToPoint(PathFinder.grid,
									Monsters.monstersPath, shapeRenderer, mp3SoundForDeadMonster)) {
								// A true result from the movement call stops the whole loop, so
								// the monsters after this one are neither drawn nor checked on
								// this frame.
								break;
							}
						}

						PathFinder.monsters.get(i).drawMonsters(batch, shapeRenderer, stage);
						PathFinder.monsters.get(i).checkWitchCheckpointsMonsterIsCollect(boundingRectagleForCheckpoint1,
								boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3,
								boundingRectagleForCheckpoint4, boundingRectagleForCheckpoint5,
								boundingRectagleForCheckpoint6);
						// Monster information text is drawn only while no tower information is
						// being shown.
						if (isDrawTowerInformation == false) {
							PathFinder.monsters.get(i).drawInformationTextForMonster(batch2, shapeRenderer1,
									screenXForTouchDown, screenYForTouchDown, font1, font2, font3, font4, font5);

						}
						// The gold is read before removal, since the object leaves the list on the
						// next line.
						if (!PathFinder.monsters.get(i).isAlive()) {
							PathFinder.playerGold += PathFinder.monsters.get(i).getHowGoldGiveWhenDies();
							PathFinder.monsters.remove(i);
							// the next monster now stands at i
							i--;
							if (isSoundOn) {
								mp3SoundForDeadMonster.setVolume(VOLUME_MP3_FOR_DEAD_MONSTER);
								mp3SoundForDeadMonster.play();
							}
						}

					}
				}

				// Second tower pass after the monsters: tower text, the top part on the other
				// waves, and bullets, with batch opened and closed around each tower's bullets.
				for (int i = 0; i < PathFinder.allTowerForDraw.size(); i++) {
					if (PathFinder.allTowerForDraw.get(i) != null) {
						if (isDrawMonsterInformation == false) {
							PathFinder.allTowerForDraw.get(i).drawInformationTextForTower(batch2, shapeRenderer1,
									screenXForTouchDown, screenYForTouchDown, font1, font2, font3, font4, font5, font6,
									font7);
						}
						// On the other waves the tops are drawn here, after the monsters, so they
						// cover them.
						if (PathFinder.numberOfWave % PathFinder.NUMBER_OF_WAVE_FOR_FLAY_UNITS != 0) {
							PathFinder.allTowerForDraw.get(i).drawTowerUp(batch, GRID_SIZE);
						}
						batch.begin();
						// The wave type decides which towers show bullets. Amethyst, RedCrystal
						// and Uranium bullets appear only on the divisible waves, and Diamond,
						// PinkDiamond and BloodStone bullets only on the others.
						if (PathFinder.numberOfWave % PathFinder.NUMBER_OF_WAVE_FOR_FLAY_UNITS == 0) {
							if (PathFinder.allTowerForDraw.get(i) instanceof AmethystTower) {
								((AmethystTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(PathFinder.monsters,
										batch);
							}
							if (PathFinder.allTowerForDraw.get(i) instanceof RedCrystalTower) {
								((RedCrystalTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(
										PathFinder.monsters, batch);
							}
							if (PathFinder.allTowerForDraw.get(i) instanceof UraniumTower) {
								((UraniumTower) PathFinder.allTowerForDraw.get(i)).drawMultipleTowerBullets(
										PathFinder.monsters, batch);
							}
						} else {
							if (PathFinder.allTowerForDraw.get(i) instanceof DiamondTower) {
								((DiamondTower) PathFinder.allTowerForDraw.get(i)).drawCritTowerBullets(
										PathFinder.monsters, batch);
							}

							if (PathFinder.allTowerForDraw.get(i) instanceof PinkDiamondTower) {
								((PinkDiamondTower) PathFinder.allTowerForDraw.get(i)).drawCritTowerBullets(
										PathFinder.monsters, batch);
							}

							if (PathFinder.allTowerForDraw.get(i) instanceof BloodStoneTower) {
								((BloodStoneTower) PathFinder.allTowerForDraw.get(i)).drawMultipleTowerBullets(
										PathFinder.monsters, batch);
							}
						}
						// The tower types from here on draw bullets on every wave.
						if (PathFinder.allTowerForDraw.get(i) instanceof SapphireTower) {
							((SapphireTower) PathFinder.allTowerForDraw.get(i)).drawSlowTowerBullets(
									PathFinder.monsters, batch);
						}
						if (PathFinder.allTowerForDraw.get(i) instanceof AquamarineTower) {
							((AquamarineTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(PathFinder.monsters,
									batch);
						}
						if (PathFinder.allTowerForDraw.get(i) instanceof TopazTower) {
							((TopazTower) PathFinder.allTowerForDraw.get(i)).drawMultipleTowerBullets(
									PathFinder.monsters, batch);
						}
						if (PathFinder.allTowerForDraw.get(i) instanceof YellowSapphireTower) {
							((YellowSapphireTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(
									PathFinder.monsters, batch);
						}

						if (PathFinder.allTowerForDraw.get(i) instanceof ParaibaTormalineTower) {
							((ParaibaTormalineTower) PathFinder.allTowerForDraw.get(i)).drawTowerBullets(
									PathFinder.monsters, batch);
						}

						if (PathFinder.allTowerForDraw.get(i) instanceof JadeTower) {
							((JadeTower) PathFinder.allTowerForDraw.get(i)).drawSlowTowerBullets(PathFinder.monsters,
									batch);
						}

						if (PathFinder.allTowerForDraw.get(i) instanceof SilverTower) {
							((SilverTower) PathFinder.allTowerForDraw.get(i)).drawCritTowerBullets(PathFinder.monsters,
									batch);
						}

						if (PathFinder.allTowerForDraw.get(i) instanceof GoldTower) {
							((GoldTower) PathFinder.allTowerForDraw.get(i)).drawCritTowerBullets(PathFinder.monsters,
									batch);
						}

						if (PathFinder.allTowerForDraw.get(i) instanceof MalachiteTower) {
							((MalachiteTower) PathFinder.allTowerForDraw.get(i)).drawMultipleTowerBullets(
									PathFinder.monsters, batch);
						}

						if (PathFinder.allTowerForDraw.get(i) instanceof StarRubyTower) {
							((StarRubyTower) PathFinder.allTowerForDraw.get(i)).drawMultipleTowerBullets(
									PathFinder.monsters, batch);
						}

					}
					batch.end();
				}

				// Stone outlines and the remove-button pass come after towers and monsters, so
				// they sit on top.
				for (int i = 0; i < PathFinder.arrayOfStones.size; i++) {
					if (PathFinder.arrayOfStones.get(i) != null) {
						PathFinder.arrayOfStones.get(i).drawStoneStrokeAndButoonForRemove(shapeRenderer, batch2,
								buttonForRemoveRocks);
					}
				}
				// The stone image is drawn only while placement is on and the round's beginning
				// towers are not yet complete.
				if (PathFinder.begginingOfRoundFiveRandomTowers.size() != PathFinder.NUMBER_OF_TOWERS_PER_WAVE) {
					if (buttonToPlaceTheTowersIsClicked) {
						batch.begin();
						placeTowerImage.draw(batch, 1.0f);
						batch.end();

					}
				}

				if (PathFinder.begginingOfRoundFiveRandomTowers.size() != PathFinder.NUMBER_OF_TOWERS_PER_WAVE) {
					// touchDrag is true only once the finger has left the source tile, so the
					// grid-cell preview appears only outside it.
					if (buttonToPlaceTheTowersIsClicked && touchDrag) {

						pathFinder.drawOnMouseGridTower(screenXForTouchDrag, screenYForTouchDrag, shapeRenderer, batch);
					}
				}

			}
			// While Monsters raises this flag, the explosion sequence advances one step per frame;
			// it clears the flag itself when done.
			if (Monsters.startDrawParticalAndDestroyAllRocksAndTowers) {

				batch.begin();
				drawParticleAndDestroyAllRocksAndTowers(batch, Monsters.allGridsForRemove);
				batch.end();
			}
			// Runs only while stopMoveWhenDestroyPath is true; the explosion sequence sets it true
			// again when it finishes.
			if (stopMoveWhenDestroyPath) {
				pathFinder.refreshPathAndStartWave(screenXForTouchDown, screenYForTouchDown);
			}
			// drawMenu returns without drawing once the menu is gone.
			batch2.begin();
			drawMenu();
			batch2.end();
			if (isMenuAlive == false) {
				batch2.begin();

				if (isDrawChance) {
					pathFinder.drawCurrentPlayerChanceForAllTowerLevels(batch2, shapeRenderer1, font1, font2, font3,
							font4, font5, font6);

				}
				// The first HUD frame after the start click parks the menu buttons, so their stage
				// actors cannot be clicked during play.
				if (hideTheMenuOnlyOnce) {
					quitButton.setPosition(-200, -200);
					easyButton.setPosition(-200, -200);
					buyFullVersion.setPosition(-200, -200);

					normalButton.setPosition(-200, -200);
					expertButton.setPosition(-200, -200);

					startButton.setPosition(-200, -200);
					tutorialMenuButton.setPosition(-200, -200);
					hideTheMenuOnlyOnce = false;
				}

				// Lives, gold and level come from PathFinder and are drawn every frame, whether or
				// not the side bar is shown.
				pathFinder.drawCurrentPlayerLives(batch2);
				pathFinder.drawCurrentPlayerGold(batch2);
				pathFinder.drawCurrentPlayerLevel(batch2);

				// Drawn every frame; whether it can be seen depends on where Update last put it.
				upgradeSpecialTowerButton.draw(batch2, 1.0f);
				// Buy-lives and increase-chance are drawn as raw regions chosen by the
				// affordability flags, not through their buttons, so their look and their stage
				// visibility are linked only through those flags.
				if (stopDrawButtonBuyMoreLive) {
					batch2.draw(myButtonsTextures.findRegion("buylivesklicked"),
							rearrangeX(TowerConstants.buyLivesButtonX), rearrangeY(TowerConstants.buyLivesButtonY),
							rearrangeX(TowerConstants.buyLivesButtonWidth),
							rearrangeY(TowerConstants.buyLivesButtonHeight));

				} else {
					batch2.draw(myButtonsTextures.findRegion("buylives"), rearrangeX(TowerConstants.buyLivesButtonX),
							rearrangeY(TowerConstants.buyLivesButtonY),
							rearrangeX(TowerConstants.buyLivesButtonWidth), rearrangeY(TowerConstants.buyLivesButtonHeight));
				}

				if (stopDrawButtonForIncreaseChance) {
					batch2.draw(myButtonsTextures.findRegion("increasechanceclicked"),
							rearrangeX(TowerConstants.increaseChanceButtonX),
							rearrangeY(TowerConstants.increaseChanceButtonY),
							rearrangeX(TowerConstants.increaseChanceButtonWidth),
							rearrangeY(TowerConstants.increaseChanceButtonHeight));
				} else {
					batch2.draw(myButtonsTextures.findRegion("increasechance"),
							rearrangeX(TowerConstants.increaseChanceButtonX),
							rearrangeY(TowerConstants.increaseChanceButtonY),
							rearrangeX(TowerConstants.increaseChanceButtonWidth),
							rearrangeY(TowerConstants.increaseChanceButtonHeight));
				}
				// From level 9 on, the max image is drawn over the increase-chance area.
				if (PathFinder.chanceForDifferentLevelTowers >= 9) {
					batch2.draw(myButtonsTextures.findRegion("max"),
							rearrangeX(TowerConstants.increaseChanceButtonX),
							rearrangeY(TowerConstants.increaseChanceButtonY),
							rearrangeX(TowerConstants.increaseChanceButtonWidth),
							rearrangeY(TowerConstants.increaseChanceButtonHeight));
				}

				// The alert region covers the special-combine spot only while the side bar is
				// shown.
				if (drawSpecialCombineAlert) {
					if (sideBarIsShow) {
						batch2.draw(myButtonsTextures.findRegion("specialcombineclicked"),
								rearrangeX(TowerConstants.buttonForSpecialCombiningX),
								rearrangeY(TowerConstants.buttonForSpecialCombiningY),
								rearrangeX(TowerConstants.specialCombiningButtonWidth),
								rearrangeY(TowerConstants.specialCombiningButtonHeight));
					}
				}
				buttonForCombining.draw(batch2, 1.0f);

				buttonForSpecialCombining.draw(batch2, 1.0f);

				buttonForKeep.draw(batch2, 1.0f);

				// Only a picture; the clickable halves are the invisible zoomIn and zoomOut
				// actors.
				zoomButtonImage.draw(batch2, 1.0f);

				backToMainMenuButton.draw(batch2, 1.0f);

				// Source stone tile, drawn over the placement rectangle and hidden while a copy is
				// being dragged.
				if (PathFinder.begginingOfRoundFiveRandomTowers.size() != PathFinder.NUMBER_OF_TOWERS_PER_WAVE) {

					if (buttonToPlaceTheTowersIsClicked) {
						if (showPalceTowerImageIfIsTouch) {
							batch2.draw(myTowersTextures.findRegion("stone"), boundingRectagleForPlaceTower.getX(),
									boundingRectagleForPlaceTower.getY(), boundingRectagleForPlaceTower.getWidth(),
									boundingRectagleForPlaceTower.getHeight());

						}

					}
				}

				buttonToPlaceTheTowers.draw(batch2, 1.0f);

				hideRightSideBarArrowButton.draw(batch2, 1.0f);
				showRightSideBarArrowButton.draw(batch2, 1.0f);

				hideLeftSideBarArrowButton.draw(batch2, 1.0f);
				showLeftSideBarArrowButton.draw(batch2, 1.0f);

				// Backdrop for the tree. batch2 is ended first because SpriteBatch and
				// ShapeRenderer each need their own begin and end, and blending is turned on so
				// the 0.7 alpha lets the map show through.
				if (drawTechTree) {
					batch2.end();
					Gdx.gl.glEnable(GL20.GL_BLEND);

					shapeRenderer1.begin(ShapeRenderer.ShapeType.Filled);

					shapeRenderer1.setColor(-700, -254, -300, 0.7f);
					shapeRenderer1.rect(rearrangeX(TowerConstants.startXPontOfFirstShapeForTowerTree),
							rearrangeY(TowerConstants.startYPontOfFirstShapeForTowerTree),
							rearrangeX(TowerConstants.towerTreeWidth), rearrangeY(TowerConstants.towerTreeHeight));
					shapeRenderer1.end();

					Gdx.gl.glDisable(GL20.GL_BLEND);
					// batch2 is begun again for the tiles and the rest of the HUD.
					batch2.begin();

					drawTechTreeTowers();
				}

				if (drawPriceList) {
					batch2.draw(priceListPicture, TowerConstants.tutorialPicturePositionX,
							TowerConstants.tutorialPicturePositionY,
							rearrangeX(TowerConstants.tutorialPictureWidth),
							rearrangeY(TowerConstants.tutorialPictureHeight));
				}
				// The tutorial and the left-bar buttons exclude each other: the tutorial brings
				// the video button, otherwise the three left-bar buttons are drawn.
				if (drawTutorial) {
					batch2.draw(tutorialPicture, TowerConstants.tutorialPicturePositionX,
							TowerConstants.tutorialPicturePositionY,
							rearrangeX(TowerConstants.tutorialPictureWidth),
							rearrangeY(TowerConstants.tutorialPictureHeight));
					videoTutorialMenuButton.draw(batch2, 1.0f);
				} else {
					towerTreeButton.draw(batch2, 1.0f);
					tutorialButton.draw(batch2, 1.0f);
					priceListButton.draw(batch2, 1.0f);
				}

				batch2.end();

			}
			break;
		default:
			break;
		}

	}

	/**
	 * Only clamps a negative life count to 0.
	 */
	private void sendToGooglePlayLeaderboard(){
		if(PathFinder.playerLives<0)
			PathFinder.playerLives=0;
	}

	/**
	 * Outlines in green every grid node whose gridStatus is -1, as a GRID_SIZE square at the
	 * node's X and Y. It has to run between shapeRenderer's Line begin and end.
	 */
	private void drawGrid()//draws area that refenrences X and Y values of where characters can be build
	{
		for (int y = 0; y < PathFinder.grid.size; y++) {
			for (int x = 0; x < PathFinder.grid.get(y).size; x++) {

				if (PathFinder.grid.get(y).get(x).gridStatus ==-1) {

					shapeRenderer.setColor(Color.GREEN);

					 shapeRenderer.rect(PathFinder.grid.get(y).get(x).X, PathFinder.grid.get(y).get(x).Y, GRID_SIZE,
					 GRID_SIZE);
				} 
			}

		}
	}

	/**
	 * Puts all 44 tech-tree slot names, 11 rows of 4, back to their unmarked values, so
	 * crearetechTreeTowers starts marking from a clean state each time.
	 */
	private static void cleanTechTreeTowers(){
		TowerConstants.line11= "silverupgrade0";
		TowerConstants.line12 = "sapphire1";
		TowerConstants.line13 = "diamond1";
		TowerConstants.line14 = "topaz1";
		
		TowerConstants.line21= "malachiteupgrade0";
		TowerConstants.line22 = "amethyst1";
		TowerConstants.line23 = "topaz1";
		TowerConstants.line24 = "aquamarine1";
		
		TowerConstants.line31 = "starrubyupgrade0";
		TowerConstants.line32 = "aquamarine2";
		TowerConstants.line33 = "amethyst1";
		TowerConstants.line34 = "topaz2";
		
		TowerConstants.line41 = "jadeupgrade0";
		TowerConstants.line42 = "sapphire3";
		TowerConstants.line43 = "topaz3";
		TowerConstants.line44 = "sapphire2";
		
		TowerConstants.line51 = "bluecrystalupgrade0";
		TowerConstants.line52 = "sapphire4";
		TowerConstants.line53 = "amethyst3";
		TowerConstants.line54 = "amethyst2";
		
		TowerConstants.line61 = "yellowsapphire0";
		TowerConstants.line62 = "sapphire5";
		TowerConstants.line63 = "topaz4";
		TowerConstants.line64 = "aquamarine4";
		
		TowerConstants.line71 = "bloodstoneupgrade0";
		TowerConstants.line72 = "topaz5";
		TowerConstants.line73 = "aquamarine4";
		TowerConstants.line74 = "sapphire3";
		
		TowerConstants.line81 = "uraniumupgrade0";
		TowerConstants.line82 = "topaz5";
		TowerConstants.line83 = "aquamarine2";
		TowerConstants.line84 = "amethyst3";
		
		TowerConstants.line91 = "goldupgrade0";
		TowerConstants.line92 = "amethyst5";
		TowerConstants.line93 = "amethyst4";
		TowerConstants.line94 = "diamond2";
		
		TowerConstants.line101 = "pinkdiamondupdade0";
		TowerConstants.line102 = "diamond5";
		TowerConstants.line103 = "aquamarine3";
		TowerConstants.line104 = "diamond3";
		
		TowerConstants.line111 = "paraibatormalineupgrade0";
		TowerConstants.line112 = "aquamarine5";
		TowerConstants.line113 = "diamond4";
		TowerConstants.line114 = "diamond3";
	}

	/**
	 * For every tower in allTowerForDraw, a matching slot name is replaced by its "stroke"
	 * version. In each row, column 1 takes whichever special-tower picture is owned, and columns 2
	 * to 4 are ingredients with one flag each. When all three ingredients of any row are owned,
	 * drawSpecialCombineAlert is raised; this method only raises it.
	 */
	public static void crearetechTreeTowers(){
		cleanTechTreeTowers();//resets the picture names before the owned towers are marked with "stroke"
		// Three local flags per row, 33 in all, all false again on every call.
		boolean firstSpecialCombineAlert1 = false;
		boolean secondSpecialCombineAlert1 = false;
		boolean thirdSpecialCombineAlert1 = false;
		
		boolean firstSpecialCombineAlert2 = false;
		boolean secondSpecialCombineAlert2 = false;
		boolean thirdSpecialCombineAlert2 = false;
		
		boolean firstSpecialCombineAlert3 = false;
		boolean secondSpecialCombineAlert3 = false;
		boolean thirdSpecialCombineAlert3 = false;
		
		boolean firstSpecialCombineAlert4 = false;
		boolean secondSpecialCombineAlert4 = false;
		boolean thirdSpecialCombineAlert4 = false;
		
		boolean firstSpecialCombineAlert5 = false;
		boolean secondSpecialCombineAlert5 = false;
		boolean thirdSpecialCombineAlert5 = false;
		
		boolean firstSpecialCombineAlert6 = false;
		boolean secondSpecialCombineAlert6 = false;
		boolean thirdSpecialCombineAlert6 = false;
		
		boolean firstSpecialCombineAlert7 = false;
		boolean secondSpecialCombineAlert7 = false;
		boolean thirdSpecialCombineAlert7 = false;
		
		boolean firstSpecialCombineAlert8 = false;
		boolean secondSpecialCombineAlert8 = false;
		boolean thirdSpecialCombineAlert8 = false;
		
		boolean firstSpecialCombineAlert9 = false;
		boolean secondSpecialCombineAlert9 = false;
		boolean thirdSpecialCombineAlert9 = false;
		
		boolean firstSpecialCombineAlert10 = false;
		boolean secondSpecialCombineAlert10 = false;
		boolean thirdSpecialCombineAlert10 = false;
		
		boolean firstSpecialCombineAlert11 = false;
		boolean secondSpecialCombineAlert11 = false;
		boolean thirdSpecialCombineAlert11 = false;
		
		for(int i =0; i<PathFinder.allTowerForDraw.size();i++){
			// Column 1 accepts the plain picture and its higher versions. If several are owned,
			// the last match in list order leaves its name plus "stroke" in the slot.
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line11){
				TowerConstants.line11= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.silverTowerPicture2){
				TowerConstants.line11= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.silverTowerPicture3){
				TowerConstants.line11= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			// Once a slot holds its stroke version it no longer matches the plain name, but the
			// row flag stays set for the rest of the call.
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line12) {
				TowerConstants.line12= "sapphire1stroke";
				firstSpecialCombineAlert1=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line13) {
				TowerConstants.line13= "diamond1stroke";
				secondSpecialCombineAlert1=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line14) {
				TowerConstants.line14= "topaz1stroke";
				thirdSpecialCombineAlert1=true;
			}
			// Checked after every tower, so the alert rises as soon as the third ingredient of a
			// row is seen.
			if(firstSpecialCombineAlert1==true&&secondSpecialCombineAlert1==true&&thirdSpecialCombineAlert1==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line21) {
				TowerConstants.line21= "malachiteupgrade0stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.malachiteTowerPicture2){
				TowerConstants.line21= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.malachiteTowerPicture3){
				TowerConstants.line21= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line22) {
				TowerConstants.line22= "amethyst1stroke";
				firstSpecialCombineAlert2=true;
			}
			// Some ingredient names appear in two rows. topaz1 sits in row 1 column 4 and in row 2
			// column 3, so one topaz1 tower marks both. amethyst1, aquamarine2, amethyst3,
			// sapphire3, aquamarine4, topaz5 and diamond3 are shared the same way.
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line23) {
				TowerConstants.line23= "topaz1stroke";
				secondSpecialCombineAlert2=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line24) {
				TowerConstants.line24= "aquamarine1stroke";
				thirdSpecialCombineAlert2=true;
			}
			if(firstSpecialCombineAlert2==true&&secondSpecialCombineAlert2==true&&thirdSpecialCombineAlert2==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line31) {
				TowerConstants.line31= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.StarrubyTowerPicture2){
				TowerConstants.line31= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.StarrubyTowerPicture3){
				TowerConstants.line31= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line32) {
				TowerConstants.line32= "aquamarine2stroke";
				firstSpecialCombineAlert3=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line33) {
				TowerConstants.line33= "amethyst1stroke";
				secondSpecialCombineAlert3=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line34) {
				TowerConstants.line34= "topaz2stroke";
				thirdSpecialCombineAlert3=true;
			}
			if(firstSpecialCombineAlert3==true&&secondSpecialCombineAlert3==true&&thirdSpecialCombineAlert3==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line41) {
				TowerConstants.line41= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			// Rows 4 and 6 to 11 accept two picture versions in column 1; rows 1, 2, 3 and 5
			// accept three.
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.JadeTowerPicture2){
				TowerConstants.line41= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line42) {
				TowerConstants.line42= "sapphire3stroke";
				firstSpecialCombineAlert4=true;
			}
			
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line43) {
				TowerConstants.line43= "topaz3stroke";
				secondSpecialCombineAlert4=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line44) {
				TowerConstants.line44= "sapphire2stroke";
				thirdSpecialCombineAlert4=true;
			}
			if(firstSpecialCombineAlert4==true&&secondSpecialCombineAlert4==true&&thirdSpecialCombineAlert4==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line51) {
				TowerConstants.line51= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.redCrystalTowerPicture2){
				TowerConstants.line51= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.redCrystalTowerPicture3){
				TowerConstants.line51= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line52) {
				TowerConstants.line52= "sapphire4stroke";
				firstSpecialCombineAlert5=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line53) {
				TowerConstants.line53= "amethyst3stroke";
				secondSpecialCombineAlert5=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line54) {
				TowerConstants.line54= "amethyst2stroke";
				thirdSpecialCombineAlert5=true;
			}
			if(firstSpecialCombineAlert5==true&&secondSpecialCombineAlert5==true&&thirdSpecialCombineAlert5==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line61) {
				TowerConstants.line61= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.YellowSapphireTowerPicture2){
				TowerConstants.line61= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line62) {
				TowerConstants.line62= "sapphire5stroke";
				firstSpecialCombineAlert6 = true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line63) {
				TowerConstants.line63= "topaz4stroke";
				secondSpecialCombineAlert6 = true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line64) {
				TowerConstants.line64= "aquamarine4stroke";
				thirdSpecialCombineAlert6 = true;
			}
			if(firstSpecialCombineAlert6==true&&secondSpecialCombineAlert6==true&&thirdSpecialCombineAlert6==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line71) {
				TowerConstants.line71= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.bloodStoneTowerPicture2){
				TowerConstants.line71= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line72) {
				TowerConstants.line72= "topaz5stroke";
				firstSpecialCombineAlert7=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line73) {
				TowerConstants.line73= "aquamarine4stroke";
				secondSpecialCombineAlert7=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line74) {
				TowerConstants.line74= "sapphire3stroke";
				thirdSpecialCombineAlert7=true;
			}
			if(firstSpecialCombineAlert7==true&&secondSpecialCombineAlert7==true&&thirdSpecialCombineAlert7==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line81) {
				TowerConstants.line81= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.uraniumTowerPicture2){
				TowerConstants.line81= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line82) {
				TowerConstants.line82= "topaz5stroke";
				firstSpecialCombineAlert8=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line83) {
				TowerConstants.line83= "aquamarine2stroke";
				secondSpecialCombineAlert8=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line84) {
				TowerConstants.line84= "amethyst3stroke";
				thirdSpecialCombineAlert8=true;
			}
			if(firstSpecialCombineAlert8==true&&secondSpecialCombineAlert8==true&&thirdSpecialCombineAlert8==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line91) {
				TowerConstants.line91= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.goldTowerPicture2){
				TowerConstants.line91= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line92) {
				TowerConstants.line92= "amethyst5stroke";
				firstSpecialCombineAlert9=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line93) {
				TowerConstants.line93= "amethyst4stroke";
				secondSpecialCombineAlert9=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line94) {
				TowerConstants.line94= "diamond2stroke";
				thirdSpecialCombineAlert9=true;
			}
			if(firstSpecialCombineAlert9==true&&secondSpecialCombineAlert9==true&&thirdSpecialCombineAlert9==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line101) {
				TowerConstants.line101= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.pinkDiamondTowerPicture2){
				TowerConstants.line101= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line102) {
				TowerConstants.line102= "diamond5stroke";
				firstSpecialCombineAlert10=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line103) {
				TowerConstants.line103= "aquamarine3stroke";
				secondSpecialCombineAlert10=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line104) {
				TowerConstants.line104= "diamond3stroke";
				thirdSpecialCombineAlert10=true;
			}
			if(firstSpecialCombineAlert10==true&&secondSpecialCombineAlert10==true&&thirdSpecialCombineAlert10==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line111) {
				TowerConstants.line111= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.paraibaTormalinePicture2){
				TowerConstants.line111= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line112) {
				TowerConstants.line112= "aquamarine5stroke";
				firstSpecialCombineAlert11=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line113) {
				TowerConstants.line113= "diamond4stroke";
				secondSpecialCombineAlert11=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line114) {
				TowerConstants.line114= "diamond3stroke";
				thirdSpecialCombineAlert11=true;
			}
			// Row 11 is the last check, and a raised alert stays raised after the loop.
			if(firstSpecialCombineAlert11==true&&secondSpecialCombineAlert11==true&&thirdSpecialCombineAlert11==true){
				drawSpecialCombineAlert=true;
			}
		}
	}

	/**
	 * Draws the tower tiles of the tech tree: rows 1-6 start in the first column,
	 * rows 7-11 in the second one. Each row holds four towers placed side by side.
	 */
	public void drawTechTreeTowers() {
		// Tiles are drawn in row order 1 to 11, so where two tiles overlap the later row is
		// painted on top. Every tile is drawn imageTowersWidth by imageTowersHeight whatever its
		// region size. Region widths and heights only decide spacing. Row 1 sits
		// MOVE_Y_ALL_TOWER_TREE units above the first column's start Y and never subtracts its own
		// height.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line11), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum + MOVE_Y_ALL_TOWER_TREE), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		// X rule for every row: tower k starts at the column's start X, plus the region widths of
		// towers 1..k-1 in that row, plus MOVE_X_ALL_TOWER_TREE*(k-1). Example: start X 100 and
		// regions 80 wide give 100, 202, 304 and 406. The drawn gap is MOVE_X_ALL_TOWER_TREE only
		// when a region's width matches the drawn width in the same units, because spacing uses the
		// atlas width, not the drawn size.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line12), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line11).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum + MOVE_Y_ALL_TOWER_TREE), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line13), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line11).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line12).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum + MOVE_Y_ALL_TOWER_TREE), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line14), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line11).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line12).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line13).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum + MOVE_Y_ALL_TOWER_TREE), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		// Row 2's Y is the first-column start Y, minus its own first tile's region height, plus
		// secondRowPading. Each lower row subtracts one more first-tile height, down to row 6,
		// which subtracts rows 2 to 6, and each row adds its own padding. Example: start Y 800 and
		// 60-high regions put row 2 at 740 + padding and row 6 at 500 + padding.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line21), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() + TowerConstants.secondRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line22), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() + TowerConstants.secondRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line23), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line22).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() + TowerConstants.secondRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line24), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line22).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line23).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() + TowerConstants.secondRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));


		// Row 3 subtracts the heights of the row 2 and row 3 first tiles.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line31), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.thirtRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line32), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.thirtRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line33), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line32).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.thirtRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line34), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line32).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line33).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.thirtRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line41), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.fourthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line42), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.fourthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line43), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line42).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.fourthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line44), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line42).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line43).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() + TowerConstants.fourthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line51), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() + TowerConstants.fivethRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line52), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() + TowerConstants.fivethRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line53), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line52).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() + TowerConstants.fivethRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line54), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line52).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line53).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() + TowerConstants.fivethRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		// Heights are read from whatever name each slot holds now, so a stroke region of a
		// different size moves the rows below it.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line61), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line61).getRegionHeight() + TowerConstants.sixthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line62), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line61).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line61).getRegionHeight() + TowerConstants.sixthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line63), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line61).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line62).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line61).getRegionHeight() + TowerConstants.sixthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line64), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line61).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line62).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line63).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line41).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line21).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line31).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line51).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line61).getRegionHeight() + TowerConstants.sixthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		// Second column, row 7: its own start Y plus 10, minus seventhRowPading. It is the only
		// row that subtracts its padding.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line71), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndSecondColum + 10 - TowerConstants.seventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line72), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line71).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndSecondColum + 10 - TowerConstants.seventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line73), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line71).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line72).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndSecondColum + 10 - TowerConstants.seventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line74), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line71).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line72).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line73).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndSecondColum + 10 - TowerConstants.seventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		// Rows 8 to 11 take their X from the second column but their Y from the first column's
		// start Y, minus the heights of rows 8 onward, plus each row's padding.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line81), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() + TowerConstants.eightRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line82), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() + TowerConstants.eightRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line83), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line82).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() + TowerConstants.eightRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line84), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line82).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line83).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() + TowerConstants.eightRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line91), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() + TowerConstants.ninthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line92), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() + TowerConstants.ninthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line93), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line92).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() + TowerConstants.ninthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line94), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line92).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line93).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() + TowerConstants.ninthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line101), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() + TowerConstants.tenthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line102), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() + TowerConstants.tenthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line103), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line102).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() + TowerConstants.tenthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line104), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line102).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line103).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() + TowerConstants.tenthRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));

		// Row 11 subtracts four heights, those of rows 8 to 11.
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line111), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line111).getRegionHeight() + TowerConstants.eleventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line112), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line111).getRegionWidth() + MOVE_X_ALL_TOWER_TREE), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line111).getRegionHeight() + TowerConstants.eleventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line113), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line111).getRegionWidth() + 2 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line112).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line111).getRegionHeight() + TowerConstants.eleventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
		batch2.draw(myTowersTexturesForTowerTree.findRegion(TowerConstants.line114), rearrangeX(TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum + myTowersTexturesForTowerTree.findRegion(TowerConstants.line111).getRegionWidth() + 3 * MOVE_X_ALL_TOWER_TREE + myTowersTexturesForTowerTree.findRegion(TowerConstants.line112).getRegionWidth() + myTowersTexturesForTowerTree.findRegion(TowerConstants.line113).getRegionWidth()), rearrangeY(TowerConstants.startYPontOfFirstTowerInFirstRowAndColum - myTowersTexturesForTowerTree.findRegion(TowerConstants.line81).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line91).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line101).getRegionHeight() - myTowersTexturesForTowerTree.findRegion(TowerConstants.line111).getRegionHeight() + TowerConstants.eleventhRowPading), rearrangeX(TowerConstants.imageTowersWidth), rearrangeY(TowerConstants.imageTowersHeight));
	}

    /**
     * Draws the start menu each frame while it is alive and does nothing otherwise. It has to be
     * called between batch2's begin and end.
     */
    public void drawMenu(){
        if(isMenuAlive) {
            // Sets up and starts the looping menu track at 0.51, once per menu visit. The flag is
            // cleared even when sound is off, so that visit skips these calls.
            if(this.starSoundForMenu){
                if(isSoundOn) {
                    this.mp3SoundForStartMenu.setVolume(VOLUME_MP3_FOR_STARTMENU);
                    this.mp3SoundForStartMenu.setLooping(true);
                    this.mp3SoundForStartMenu.play();
                }
                this.starSoundForMenu = false;
            }
            // Menu picture stretched over the whole window in screen pixels.
            batch2.draw(backgroundMenu, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

            // Cleared on every menu frame, so a new game starts with the upgrade button parked.
            upgradeSpecialTowerButtonIsShown = false;

            startButton.draw(batch2, 1);
            quitButton.draw(batch2, 1);
            tutorialMenuButton.draw(batch2,1);
            buyFullVersion.draw(batch2,1);

            // Only the button for the current difficulty is drawn and placed, and the other two
            // are parked, so a click always lands on the visible one. With several flags set, the
            // if-else order lets Easy win.
            if(isEasy){
                easyButton.draw(batch2,1);
                easyButton.setPosition(rearrangeX(TowerConstants.easyButtonPositionX), rearrangeY(TowerConstants.easyButtonPositionY));
                normalButton.setPosition(-200, -200);
                expertButton.setPosition(-200,-200);
            }
            else if(isNormal){
                normalButton.draw(batch2,1);
                easyButton.setPosition(-200, -200);
                normalButton.setPosition(rearrangeX(TowerConstants.normalButtonPositionX),rearrangeY(TowerConstants.normalButtonPositionY));
                expertButton.setPosition(-200,-200);
            }
            else if(isExpert){
                expertButton.draw(batch2,1);
                easyButton.setPosition(-200, -200);
                normalButton.setPosition(-200, -200);
                expertButton.setPosition(rearrangeX(TowerConstants.expertButtonPositionX),rearrangeY(TowerConstants.expertButtonPositionY));
            }

        }
    }

    /**
     * Releases the resources which the app has acquired and exits the application.
     */
    @Override
    public void dispose() {
        // Releases the tracks, atlases, batches, shape renderer, stage and menu picture, then asks
        // the application to exit.
        System.out.println("DISPOSE ALL OBJECTS");
        //---------------- SOUND
        // This releases all resources back to the system. You can't use the sound player after calling this method.
        this.mp3SoundForInGame.dispose();
        this.mp3SoundForStartMenu.dispose();

        //---------------- TEXTURES
        this.myButtonsTextures.dispose();
        // The tower and monster atlases and the game background are released only when the menu is
        // not up.
        if(!isMenuAlive) {
            this.myTowersTextures.dispose();
            this.myMonstersTextures.dispose();
            this.background.dispose();
        }


        this.batch.dispose();
        this.batch2.dispose();


        this.UnloadContent();
        stage.dispose();
        backgroundMenu.dispose();

        // After the exit request, the current thread's interrupt flag is set.
        Gdx.app.exit();
        Thread.currentThread().interrupt();


    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport is updated. The scroll bounds from create keep the window size they
        // were computed for.
        viewport.update(width,height);

    }

    /**
     * Parks the hide arrow and all side-bar buttons and shows the arrow that brings the bar back.
     * Update leaves the buttons parked while sideBarIsShow is false.
     */
    public void hideSideBar(){
        sideBarIsShow = false;
        hideRightSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        showRightSideBarArrowButton.setPosition(rearrangeX(TowerConstants.showRightSideBarArrowButtonX),rearrangeY(TowerConstants.showRightSideBarArrowButtonY)); //SHOW
        buttonForCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        buttonForSpecialCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        buttonForKeep.setPosition(rearrangeX(-100),rearrangeY(-100));
        buttonToPlaceTheTowers.setPosition(rearrangeX(-100),rearrangeY(-100));
        upgradeSpecialTowerButton.setPosition(rearrangeX(-100),rearrangeY(-100));

    }

    /**
     * Places each button at once by the same rules Update applies every frame, so they do not wait
     * a frame.
     */
    public void showSideBar(){
        sideBarIsShow = true;
        showRightSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        hideRightSideBarArrowButton.setPosition(rearrangeX(TowerConstants.hideRightSideBarArrowButtonX), rearrangeY(TowerConstants.hideRightSideBarArrowButtonY)); //HIDE
        if(PathFinder.combineButtonTowersHide) buttonForCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonForCombining.setPosition(rearrangeX(TowerConstants.buttonForCombiningX),rearrangeY(TowerConstants.buttonForCombiningY));
        if(upgradeSpecialTowerButtonIsShown) upgradeSpecialTowerButton.setPosition(rearrangeX(TowerConstants.upgradeSpecialTowerButtonX),rearrangeY(TowerConstants.upgradeSpecialTowerButtonY));
        else upgradeSpecialTowerButton.setPosition(rearrangeX(-100),rearrangeY(-100));
        if(PathFinder.specialCombineButtonTowersHide) buttonForSpecialCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonForSpecialCombining.setPosition(rearrangeX(TowerConstants.buttonForSpecialCombiningX),rearrangeY(TowerConstants.buttonForSpecialCombiningY));
        if(PathFinder.keepButtonTowersHide) buttonForKeep.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonForKeep.setPosition(rearrangeX(TowerConstants.buttonForKeepX),rearrangeY(TowerConstants.buttonForKeepY));
        if(buttonToPlaceTheTowersIsClickedForHideButton) buttonToPlaceTheTowers.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonToPlaceTheTowers.setPosition(rearrangeX(TowerConstants.buttonToPlaceTheTowersX),rearrangeY(TowerConstants.buttonToPlaceTheTowersY));

    }

    /**
     * Draws the looping teleport at each checkpoint whose flag is set on the given monster.
     * Several can animate at once, and none does when no flag is set.
     */
    private void drawPortalAnimationForNextCheckPoint(SpriteBatch batch, Monsters monster, float stateTime){
        if(monster.whichCheckpointShouldTheMonsterGo1) {
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[0],cordinateOfAllAnimationTeleports[1]);
        }
        if(monster.whichCheckpointShouldTheMonsterGo2){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[2],cordinateOfAllAnimationTeleports[3]);
        }
        if(monster.whichCheckpointShouldTheMonsterGo3){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[4],cordinateOfAllAnimationTeleports[5]);
        }
        if(monster.whichCheckpointShouldTheMonsterGo4){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[6],cordinateOfAllAnimationTeleports[7]);
        }
        if(monster.whichCheckpointShouldTheMonsterGo5){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[8],cordinateOfAllAnimationTeleports[9]);
        }
        if(monster.whichCheckpointShouldTheMonsterGo6){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[10],cordinateOfAllAnimationTeleports[11]);
        }

    }

    /** Called when a key was pressed
     * @param keycode    one of the constants in {@link Input.Keys}
     * @return whether the input was processed*/
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.SPACE) {
            if((PathFinder.second % 2) == 0) {
            }
        }
        // BACK during a game opens the pause menu like the menu button. BACK on the start menu
        // disposes everything and exits.
        if(keycode == Input.Keys.BACK){
            if(!isMenuAlive) {
                // Click sounds play only while isSoundOn is true.
                if(isSoundOn) MyButton.mp3SoundForButtons.play(0.3f);
                resetButton.setPosition(rearrangeX(TowerConstants.resetButtonPositionX),rearrangeY(TowerConstants.resetButtonPositionY)); //RESET
                resumeButton.setPosition(rearrangeX(TowerConstants.resumeButtonPositionX),rearrangeY(TowerConstants.resumeButtonPositionY)); //RESUME
                noSoundButton.setPosition(rearrangeX(TowerConstants.noButtonPositionX),rearrangeY(TowerConstants.noButtonPositionY));
                yesSoundButton.setPosition(rearrangeX(TowerConstants.yesButtonPositionX),rearrangeY(TowerConstants.yesButtonPositionY));
                this.backToMainMenuButtonIsClicked = true;
                this.drawResetMenu = true;
                this.state = State.PAUSE;
                this.pauseGame = false;
            }
            else{
                this.dispose();
            }

        }
        // Returns false, so later processors in the multiplexer still get the key.
        return false;
    }

    /** Called when a key was released

     * @param keycode    one of the constants in {@link Input.Keys}
     * @return whether the input was processed*/
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    /** Called when a key was typed

     * @param character The character
     * @return whether the input was processed*/
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /** Called when the screen was touched or a mouse button was pressed. The button parameter will be {@link Input.Buttons#LEFT} on iOS.
     *
     * @param screenX The x coordinate, origin is in the upper left corner
     * @param screenY The y coordinate, origin is in the upper left corner
     * @param pointer the pointer for the event.
     * @param button the button
     * @return whether the input was processed*/
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Raised on every touch, whatever the touch hits.
        PathFinder.touchDown = true;


        // Screen pixels, with the origin at the top left, are unprojected through the world camera
        // into map units, taking pan and zoom into account.
        Vector3 touchPos;
        touchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(touchPos);


        screenXForTouchDown = (int)touchPos.x;
        screenYForTouchDown = (int)touchPos.y;


        // While the left bar is shown, every touch restores its three buttons, parks the video
        // button and resets both overlay toggles.
        if (!isLeftBarHide) {
            this.stopDrawTutorialIfButtonIsClickedAgain = true;
            this.stopDrawTowerTreeIfButtonIsClickedAgain = true;
            tutorialButton.setPosition(rearrangeX(TowerConstants.tutorialButtonPositionX),rearrangeY(TowerConstants.tutorialButtonPositionY)); //TUTORIAL
            towerTreeButton.setPosition(rearrangeX(TowerConstants.towerTreeButtonPositionX),rearrangeY(TowerConstants.towerTreeButtonPositionY)); //TOWERS_TREE
            priceListButton.setPosition(rearrangeX(TowerConstants.priceListButtonPositionX),rearrangeY(TowerConstants.priceListButtonPositionY));
            videoTutorialMenuButton.setPosition(-200,-200);
        }

        //the rectangle is in screen coordinates with y from the bottom, so y is flipped with the graphics height
        if (boundingRectagleForPlaceTower.contains(screenX, Gdx.graphics.getHeight() - screenY)) {
            // The drag position starts at the touch point in world units.
            screenXForTouchDrag = (int) touchPos.x;
            screenYForTouchDrag = (int) touchPos.y;

            // Integer division snaps the point to a cell: world (250, 130) with 40-unit cells is
            // cell (6, 3), so the stone image is placed at (240, 120) below.
            int pointX = screenXForTouchDrag / GRID_SIZE;
            int pointY = screenYForTouchDrag / GRID_SIZE;
            PathFinder.isPlacementOnPermittedSportCorrectShapeLine = true;
            this.stopMakeScrollWhenButtonIsNotChecked = false;


            // PathFinder may move the cell to keep it on the map, and the returned pair replaces
            // both indices.
            int[] pontXAndPointYRecalculate = PathFinder.stopMovementOutOfMap(pointX, pointY);
            pointX = pontXAndPointYRecalculate[0];
            pointY = pontXAndPointYRecalculate[1];
            placeTowerImage.setPosition(this.GRID_SIZE * pointX, this.GRID_SIZE * pointY);

            // The source tile disappears while its copy is carried.
            this.showPalceTowerImageIfIsTouch = false;
            // Level and type are drawn by weighted chance here, at the start of the drag, before
            // the drop.
            keyForChooseLevelOfTower = pathFinder.chooseWithChanceForTowerLevel(PathFinder.arrayOfWeightingCoefficientsForTowerLevel);
            keyForChooseTypeOfTower = pathFinder.chooseWithChanceForTower(PathFinder.arrayOfWeightingCoefficientsForTower);
            this.touchDown = true;
        } else {
            // A touch outside the source tile allows map panning until the finger lifts.
            this.stopMakeScrollWhenButtonIsNotChecked = true;
        }


        // Cell of the touch in world units, for the tower touch test below.
        int pointX = screenXForTouchDown / GRID_SIZE;
        int pointY = screenYForTouchDown / GRID_SIZE;


        // Tower touch tests run only once a game is on.
        if(!isMenuAlive) {
            PathFinder.checkWhetherAnyTowerIsNotTouched(pointX, pointY, screenXForTouchDown, screenYForTouchDown, PathFinder.grid);
        }


        // The rock-removal button is parked off screen on every touch.
        // Stone.checkIfTheStoneIsTouched can bring it back only when no monsters remain and no more
        // of the wave are to come, the start menu is gone and the wave number is not 0.
        buttonForRemoveRocks.setPosition(-200,-200);
        if(PathFinder.monsters.size() == 0 && !PathFinder.startNextWave && !isMenuAlive && PathFinder.numberOfWave != 0) {
            Stone.checkIfTheStoneIsTouched(screenXForTouchDown, screenYForTouchDown, screenX, screenY, PathFinder.arrayOfStones, buttonForRemoveRocks, camera);

        }

        // Every monster is unmarked first; the scan below then stops at the first monster whose
        // check returns true.
        for (int j = 0; j < PathFinder.monsters.size(); j++) {
            PathFinder.monsters.get(j).setIsTouched(false);
        }
        // stop at the first monster that is touched
        for (int j = 0; j < PathFinder.monsters.size(); j++) {
            if (PathFinder.monsters.get(j).checkIfTheMonsterIsTouched(screenXForTouchDown,screenYForTouchDown)) {

                break;
            }
        }

        // Returning false lets the gesture detector after this processor see the same touch.
        return false;
    }

    /** Called when a finger was lifted or a mouse button was released. The button parameter will be {@link Input.Buttons#LEFT} on iOS.
     * @param pointer the pointer for the event.
     * @param button the button
     * @return whether the input was processed*/
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // The lift position in world units becomes the drop point.
        Vector3 touchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(touchPos);

        // Any finger lift closes the tech-tree, tutorial and price-list overlays.
        this.drawTechTree = false;
        this.drawTutorial = false;
        this.drawPriceList = false;


        this.screenXForTouchDrag = (int)touchPos.x;
        this.screenYForTouchDrag = (int)touchPos.y;

        // A drop happens only when the drag ended outside the source tile. It recomputes the
        // chances, snaps the point to a cell as touchDown does, and marks that cell UNPASSABLE in
        // the grid. Example with 40-unit cells: a lift at (517, 283) marks cell (12, 7).
        if (touchUp&&touchDrag) {
            int pointX = screenXForTouchDrag / GRID_SIZE;
            int pointY = screenYForTouchDrag / GRID_SIZE;

            pathFinder.calculateTowerChanceForBegginingOfEveryRound();

            int[] pontXAndPointYRecalculate = PathFinder.stopMovementOutOfMap(pointX, pointY);
            pointX = pontXAndPointYRecalculate[0];
            pointY = pontXAndPointYRecalculate[1];
            pathFinder.SetGridNode(pointX, pointY, GridNode.GridType.UNPASSABLE);

            showPalceTowerImageIfIsTouch = true;
            // Parked at -400, -400 until the next pick-up.
            placeTowerImage.setPosition(-400,-400);

            this.touchDown = false;
            touchUp = false;
            touchDrag = false;
        }else{
            // A lift with no valid drop hides the image, ends the drag and turns panning off.
            if(placeTowerImage!=null) {
                showPalceTowerImageIfIsTouch = true;
                placeTowerImage.setPosition(-400, -400);
            }
            this.touchDown = false;
            this.stopMakeScrollWhenButtonIsNotChecked = false;
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Only drags that began on the source tile move the image.
        Vector3 touchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(touchPos);



        if(this.touchDown){
            this.screenXForTouchDrag = (int)touchPos.x;
            this.screenYForTouchDrag = (int)touchPos.y;

            int pointX = screenXForTouchDrag / GRID_SIZE;
            int pointY = screenYForTouchDrag / GRID_SIZE;


            int[] pontXAndPointYRecalculate = PathFinder.stopMovementOutOfMap(pointX, pointY);
            pointX = pontXAndPointYRecalculate[0];
            pointY = pontXAndPointYRecalculate[1];
            // Snapped the same way as in touchDown, so the image jumps from cell to cell.
            placeTowerImage.setPosition(this.GRID_SIZE * pointX, this.GRID_SIZE * pointY);

            // Moving back inside the tile disarms the drop, so lifting there places nothing; being
            // outside arms it.
            if (boundingRectagleForPlaceTower.contains(screenX, Gdx.graphics.getHeight() - screenY)) {
                touchUp = false;
                touchDrag = false;
            }else{
                touchUp = true;
                touchDrag = true;
            }


        }

        return false;
    }

    /** Called when the mouse was moved without any buttons being pressed. Will not be called on iOS.
     * @return whether the input was processed*/
    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        // Get the hit position in world coordinates
        Vector3 TouchPos;
        TouchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(TouchPos);




        return false;
    }

    /** Called when the mouse wheel was scrolled. Will not be called on iOS.
     * @param amountX the horizontal scroll amount, -1 or 1 depending on the direction the wheel was scrolled.
     * @param amountY the vertical scroll amount, -1 or 1 depending on the direction the wheel was scrolled.
     * @return whether the input was processed.
     */
    @Override
    public boolean scrolled(float amountX, float amountY) {
        // Returning true consumes wheel events without zooming, so later processors do not get
        // them.
        return true;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public void pinchStop() {
        // the next pinch takes a baseline of its own
        ViewPort.firstTimeDistanceBetweenFingersOnPinch = 0;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        // Current gap between the two fingers, from their pointer positions.
        ViewPort.distanceBetweenFingersOnPinch = Math.sqrt(Math.pow((pointer2.x - pointer1.x),2)+Math.pow((pointer2.y - pointer1.y),2));


        // The first step after pinchStop only records the baseline.
        if(ViewPort.firstTimeDistanceBetweenFingersOnPinch == 0){
            ViewPort.firstTimeDistanceBetweenFingersOnPinch = ViewPort.distanceBetweenFingersOnPinch;
        }
        // Each pinch step changes zoom by a fixed 0.02 and moves the baseline, however far the
        // fingers moved. Example: baseline 200, now 210, so zoom 1.0 becomes 0.98 and the baseline
        // becomes 210. Spreading the fingers zooms in down to about 0.63, and pinching them
        // together zooms out.
        if (ViewPort.firstTimeDistanceBetweenFingersOnPinch < ViewPort.distanceBetweenFingersOnPinch) {
            if(camera.zoom >= 0.65){
                camera.zoom -= 0.02;

            }
            ViewPort.firstTimeDistanceBetweenFingersOnPinch = ViewPort.distanceBetweenFingersOnPinch;
        } else if(ViewPort.firstTimeDistanceBetweenFingersOnPinch > ViewPort.distanceBetweenFingersOnPinch){
            // Zooming out is allowed from 0.63 up; the upper limit is the clamp in handleInput.
            if(camera.zoom >= 0.63){
                camera.zoom += 0.02;

            }
            ViewPort.firstTimeDistanceBetweenFingersOnPinch = ViewPort.distanceBetweenFingersOnPinch;
        }

        // Returning true marks the pinch as handled.
        return true;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        // Returns true without changing zoom; pinch does the zooming.
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Pans only during a game and only during a touch that began outside the source tile. The
        // camera moves against the finger horizontally, and deltaY keeps its sign because screen Y
        // grows downward, so the map follows the finger. The move is in world units and is not
        // scaled by zoom.
        if (!isMenuAlive && stopMakeScrollWhenButtonIsNotChecked) {
            //do the translation and move the position
            camera.translate(-deltaX, deltaY);
        }
        return true;
    }

    /**
     * Snaps the camera centre onto a bound from create when it is on or past it, since x - (x -
     * bound) is just the bound. Example: x 900 with leftBound 992 becomes 992.
     */
    public void adjustCameraWhenZooming() {
        if (camera.position.x <= leftBound) {
            float cameraAdjustX = camera.position.x - leftBound;
            camera.position.x -= cameraAdjustX;
        } else if (camera.position.x >= rightBound) {
            float cameraAdjustX = camera.position.x - rightBound;
            camera.position.x -= cameraAdjustX;
        }
        if (camera.position.y >= upperBound) {
            float cameraAdjustY = camera.position.y - upperBound;
            camera.position.y -= cameraAdjustY;
        } else if (camera.position.y <= lowerBound) {
            float cameraAdjustY = camera.position.y - lowerBound;
            camera.position.y -= cameraAdjustY;
        }
    }

    /**
     * Desktop keys: A zooms out, Q zooms in, and the arrows move 3 units per frame. Afterwards
     * zoom and position are clamped so the view stays on the world.
     */
    private void handleInput() {
        // A adds 0.02, plus another 0.03 when zoom is then 0.65 or more, so from 1.0 one frame
        // adds 0.05.
        if (Gdx.input.isKeyPressed(Input.Keys.A)) {
            camera.zoom += 0.02;
            if (camera.zoom >= 0.65) {
                camera.zoom += 0.03;
            }
        }
        // Q zooms in by 0.02 per frame while zoom is at least 0.65.
        if (Gdx.input.isKeyPressed(Input.Keys.Q) && camera.zoom >= 0.65) {
            camera.zoom -= 0.02;
        }
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            camera.translate(-3, 0, 0);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            camera.translate(3, 0, 0);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
            camera.translate(0, -3, 0);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
            camera.translate(0, 3, 0);
        }

        // keep the camera inside the 3232 x 2416 map
        camera.zoom = MathUtils.clamp(camera.zoom, 0.1f, VIRTUAL_WIDTH / camera.viewportWidth);

        // Zoom is limited to between 0.1 and the whole world width, 3232 / 1920 or about 1.68 on a
        // 1920-wide window. The visible world size at that zoom then limits the centre: at zoom 1
        // on 1920 x 1080, x stays between 960 and 2272 and y between 540 and 1876.
        float effectiveViewportWidth = camera.viewportWidth * camera.zoom;
        float effectiveViewportHeight = camera.viewportHeight * camera.zoom;

        camera.position.x = MathUtils.clamp(camera.position.x, effectiveViewportWidth / 2f, VIRTUAL_WIDTH - effectiveViewportWidth / 2f);
        camera.position.y = MathUtils.clamp(camera.position.y, effectiveViewportHeight / 2f, 2416f - effectiveViewportHeight / 2f);
    }

    /**
     * Used by the reset button and the end screens. It reloads the menu picture, stops the game
     * track, empties PathFinder's and Monsters' collections and the grid, restores gold, lives and
     * chances, clears the game and UI flags, and puts the menu buttons back.
     */
    private void resetAllGameData() {
        System.out.println("Reset All Data");
        // The start click disposed this picture, so drawMenu needs a new one before the next menu
        // frame.
        backgroundMenu=new Texture(Gdx.files.internal("menu/menuscreen.jpg"));
        mp3SoundForInGame.stop();

        PathFinder.allTowers.clear();
        PathFinder.allTowerForDraw.clear();
        PathFinder.arrayOfStones.clear();
        PathFinder.monsters.clear();
        Monsters.monstersPath.clear();
        Monsters.monstersPathIfNotFoundPath.clear();
        PathFinder.begginingOfRoundFiveRandomTowers.clear();
        // Fresh zero-filled arrays: 5000 slots for chosen coordinates and 5 tower-level weights.
        PathFinder.allGridNodeCordinateChoosenForGem=new int[5000];
        PathFinder.grid.clear();
        PathFinder.arrayOfWeightingCoefficientsForTowerLevel=new float[5];
        PathFinder.openPath.clear();
        PathFinder.closedPath.clear();
        PathFinder.finalPath.clear();
        PathFinder.finalPathForFlyUnits.clear();

        // Starting gold and lives come from PathFinder's after-reset values.
        PathFinder.playerGold=PathFinder.playerGoldAfterReset;
        PathFinder.playerLives=PathFinder.playerLivesAfterReset;

        PathFinder.chanceForDifferentLevelTowers=0;


        // The level weights go back to 100 for Chipped and 0 for the other four.
        PathFinder.Chipped=100;
        PathFinder.Flawed=0;
        PathFinder.Normal=0;
        PathFinder.Flawless=0;
        PathFinder.Perfect=0;


        if (gemTdPicture!=null) {
            gemTdPicture.dispose();
        }

        winOrLoseOnlyOnceCreateTexture=true;
        youWin=false;
        isMenuAlive=true;
        showPalceTowerImageIfIsTouch =true;
        isEasy=true;
        isNormal=false;
        isExpert=false;
        stopPlacingRocksWhenCombining =false;
        buttonForKeepIsClicked=false;
        buttonForCombineIsClicked=false;
        buttonForSpecialCombineIsClicked=false;

        stopMakeTowerWhenButtonIsNotChecked =false;
        stopMakeScrollWhenButtonIsNotChecked =true;
        buttonToPlaceTheTowersIsClicked=false;
        buttonToPlaceTheTowersIsClickedForHideButton=false;
        stopDrawButtonForIncreaseChance=true;
        hideImageForPlaceTower=false;
        whenOneTowerIsChosenFromAllTowersPlaced=false;
        oneTowerIsAlreadyCombinedForTheRound=true;
        Paused=false;
        Muted=false;
        upgradeSpecialTowerButtonIsShown=false;
        sideBarIsShow=true;
        whenUnitsStartToRun=false;
        nextLine=false;
        pauseGame=true;
        isMenuAlive=true;
        drawTechTree=false;
        drawTutorial=false;
        drawPriceList=false;
        hideTheMenuOnlyOnce=false;
        startButtonClicked=false;
        isDrawingGrid=false;
        upgradeButtonForSpecialTowerIsClicked=false;
        // Set false so the reset does not repeat the blank first frame of loading.
        isLoadingScreenAlive=false;
        drawResetMenu=false;
        yesButtonIsClicked=false;
        backToMainMenuButtonIsClicked=false;
        noButtonIsClicked=false;
        stoping=true;
        PathFinder.nextUniqeGrupNumber=0;

        noSoundButton.setPosition (rearrangeX(-100f),rearrangeY(-100f));
        yesSoundButton.setPosition(rearrangeX(-100f),rearrangeY(-100f));

        resetButton.setPosition (rearrangeX(-100f),rearrangeY(-100f));
        resumeButton.setPosition(rearrangeX(-100f),rearrangeY(-100f));


        backToMainMenuButtonIsClicked=false;
        yesButtonIsClicked=true;
        drawResetMenu=false;
        drawSpecialCombineAlert=false;
        // The menu buttons return to their layout spots. drawMenu places the difficulty buttons
        // from isEasy.
        quitButton.setPosition(rearrangeX(TowerConstants.quitButtonPositionX),rearrangeY(TowerConstants.quitButtonPositionY));
        startButton.setPosition(rearrangeX(TowerConstants.startButtonPositionX),rearrangeY(TowerConstants.startButtonPositionY));
        tutorialMenuButton.setPosition(rearrangeX(TowerConstants.tutorialMenuButtonPositionX),rearrangeY(TowerConstants.tutorialMenuButtonPositionY));
        buyFullVersion.setPosition(rearrangeX(TowerConstants.buyFullVersionButtonPositionX),rearrangeY(TowerConstants.buyFullVersionButtonPositionY));

        // The side-bar buttons start hidden in the next game.
        PathFinder.combineButtonTowersHide=true;
        PathFinder.specialCombineButtonTowersHide=true;
        PathFinder.keepButtonTowersHide=true;

        PathFinder.countHowManyMonstersAreCreated=0;
        PathFinder.nextMonsterSpawn=-1;
        PathFinder.startNextWave=false;
        PathFinder.StartX=-1;
        PathFinder.StartY=-1;
        PathFinder.EndX=-1;
        PathFinder.EndY=-1;
        PathFinder.Found=1;
        PathFinder.NonExistant=0;
        PathFinder.nextMonsterSpawn=-1;
        PathFinder.counterIfAllMonstersAreCreatedToHideTheCreateTowerButton=0;
        PathFinder.countwhichPositionFreeToSetNewCordinateForNextRock=0;

        PathFinder.getFirstValueOfCount=0;
        PathFinder.flagForGetFirstValue=true;
        PathFinder.chanceForDifferentLevelTowers=0;
        PathFinder.numberOfWave=0;
        buttonToPlaceTheTowersIsClickedForHideButton=false;
        PathFinder.flagForGetFirstValue=true;
        hideImageForPlaceTower=false;
        PathFinder.counterIfAllMonstersAreCreatedToHideTheCreateTowerButton=0;

        // Monsters' once-per-wave flags go back to true, and its node list is emptied, for the
        // next game.
        Monsters.findPathOnceForMonstersPerWave=true;
        Monsters.findAndCopyPathOnce=true;
        // a blow-up of a closed path still under way ends with the game, not in the next one
        Monsters.allGridsForRemove.clear();
        Monsters.startDrawParticalAndDestroyAllRocksAndTowers=false;
        Monsters.OncePerWave=true;
        stopMoveWhenDestroyPath=true;
        onliFirstTime=true;
        counter=-1;
        starSoundForMenu=true;
        // Set to RUN so render draws the menu on the next frame, even when the reset came from the
        // pause menu.
        state= State.RUN;
        hideRightSideBarArrowButton.setPosition(rearrangeX(TowerConstants.hideRightSideBarArrowButtonX),rearrangeY(TowerConstants.hideRightSideBarArrowButtonY));
        showRightSideBarArrowButton.setPosition(rearrangeX(-100f),rearrangeY(-100f));
    }

    /**
     * Lifecycle pause: the PAUSE state makes render pause both tracks.
     */
    @Override
    public void pause() {
        state = State.PAUSE;
    }

    /**
     * Lifecycle resume returns to RUN only if the player did not open the pause menu, so that menu
     * stays up until Resume is clicked.
     */
    @Override
    public void resume() {
        if (!backToMainMenuButtonIsClicked) {
            state = State.RUN;
        }
    }

    @Override
    public void show() {

    }

    /**
     * Empty; the application loop calls the no-argument render instead.
     */
    @Override
    public void render(float delta) {

    }

    @Override
    public void hide() {

    }

    /**
     * Parks the three left-bar buttons and records the hidden state that touchDown checks.
     */
    private void hideLeftBar() {
        isLeftBarHide = true;
        towerTreeButton.setPosition(-200, -200);
        tutorialButton.setPosition(-200, -200);
        priceListButton.setPosition(-200, -200);
    }

    /**
     * Puts the three buttons back; from now on touchDown restores them on every touch.
     */
    private void showLeftBar() {
        isLeftBarHide = false;
        tutorialButton.setPosition    (rearrangeX(TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
        towerTreeButton.setPosition	  (rearrangeX(TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
        priceListButton.setPosition   (rearrangeX(TowerConstants.priceListButtonPositionX), rearrangeY(TowerConstants.priceListButtonPositionY));
    }

    /**
     * Plays one explosion per node in allGridsForRemove in turn, removing the tower at each node,
     * or else the rock, as its explosion starts. The list needs at least one node. After the last
     * node it frees the effect, empties the list, starts the next-wave timer and clears the
     * Monsters flag.
     */
    private void drawParticleAndDestroyAllRocksAndTowers(SpriteBatch batch, Array<GridNode> allGridsForRemove) {
        if (onliFirstTime){
            // counter moves from -1 to 0, and the effect file is loaded here, once per sequence.
            counter++;
            particleExplosion.load(Gdx.files.internal("effects/explosion.party"), Gdx.files.internal("effects"));
            // The effect is placed one GRID_SIZE right of and above the node's X and Y.
            particleExplosion.setPosition(allGridsForRemove.get(counter).X + GRID_SIZE, allGridsForRemove.get(counter).Y + GRID_SIZE);
            particleExplosion.start();
            // true means no tower stood on the node, so rock removal is tried there.
            if (checkWhatIsThisTowerOrRock(true,allGridsForRemove.get(counter))){
                Stone.removeRockForBlockPathAnimation(PathFinder.arrayOfStones, allGridsForRemove.get(counter));
            }

            onliFirstTime = false;
        }
        // When the current explosion ends, the next node starts on that frame without drawing.
        // Example with three nodes: node 0 starts, then 1 and 2, and counter 3 equals the size,
        // which ends the sequence.
        if(particleExplosion.isComplete())
        {
            counter++;
            if (counter<allGridsForRemove.size) {
                particleExplosion.setPosition(allGridsForRemove.get(counter).X + GRID_SIZE, allGridsForRemove.get(counter).Y + GRID_SIZE);
                particleExplosion.start();
                if (checkWhatIsThisTowerOrRock(true,allGridsForRemove.get(counter))){
                    Stone.removeRockForBlockPathAnimation(PathFinder.arrayOfStones,allGridsForRemove.get(counter));
                }
            }
            if (counter==allGridsForRemove.size){
                particleExplosion.dispose();
                allGridsForRemove.clear();
                onliFirstTime=true;
                PathFinder.startTime= System.currentTimeMillis();
                PathFinder.startNextWave=true;
                counter =-1;
                stopMoveWhenDestroyPath=true;
                Monsters.startDrawParticalAndDestroyAllRocksAndTowers=false;
                Monsters.OncePerWave=true;

            }

        }else{
            // Otherwise the running explosion is advanced by the frame time and drawn.
            particleExplosion.draw(batch, Gdx.graphics.getDeltaTime());
        }

    }

    /**
     * Removes the first tower whose point equals the node's X and Y from both tower lists and
     * returns false. Returns true when none matches, including for an empty list. Example: with
     * towers at (120, 80) and (200, 80) and a node at (200, 80), the second tower is removed and
     * false is returned.
     */
    public static boolean checkWhatIsThisTowerOrRock(Boolean terminateTower, GridNode curretPosition) {
        boolean nextStep = true;
        for (int i = 0; i < PathFinder.allTowers.size(); i++) {
            if (PathFinder.allTowers.get(i).getxAxisPoint() == curretPosition.X && PathFinder.allTowers.get(i).getyAxisPoint() == curretPosition.Y) {
                nextStep = false;
                // The same object is removed from the draw list first, then from allTowers. break
                // ends the loop, so the shortened list is not read further.
                PathFinder.allTowerForDraw.remove(PathFinder.allTowers.get(i));
                PathFinder.allTowers.remove(PathFinder.allTowers.get(i));
                break;
            }else{
                nextStep=true;
            }
        }
        return nextStep;
    }

}
