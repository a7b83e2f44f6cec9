package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.renderers.IsometricTiledMapRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.jalnetor.game.googleplay.ActionResolver;
import com.jalnetor.game.googleplay.IGoogleServices;
import com.jalnetor.game.towers.Tower;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The camera, input handler, gesture listener, application listener and screen are one object. The
 * static flags below are shared game and UI state, read and written through the class rather than
 * an instance.
 */
public class ViewPort extends OrthographicCamera implements InputProcessor,
		GestureDetector.GestureListener, ApplicationListener, Screen {
	public static final int HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER = 5;
	public static final int MOVE_X_ALL_TOWER_TREE = 22;
	public static final int VIRTUAL_HEIGHT = 2420;
	public static final int VIRTUAL_WIDTH = 3232;
	/**
	 * The cast makes this floating-point division; without it 3232 / 2420 would give 1. The result
	 * is about 1.3355.
	 */
	public static final float ASPECT_RATIO = (float) VIRTUAL_WIDTH
			/ VIRTUAL_HEIGHT;
	/**
	 * The margins 32 and 22 also appear as literals in create(), so a change here must be repeated
	 * there to move the scroll bounds.
	 */
	public final float LEFT_BOUNDARISE = 32;
	public final float RIGHT_BOUNDARISE = 32;
	public final float UPPER_BOUNDARISE = 22;
	public final float BOTTOM_BOUNDARISE = 22;
	int fps = 30;
	private Viewport viewport;
	public static TextureAtlas myTowersTextures;
	public static TextureAtlas myTowersTexturesForTowerTree;
	public static TextureAtlas myMonstersTextures;
	public static TextureAtlas myButtonsTextures;
	public static TextureAtlas myLoadingBarTextures;
	public static IGoogleServices googleServices;

	/**
	 * This is a static counter, so it keeps its value across instances and is not reset by
	 * creating a new ViewPort.
	 */
	public static int counterForHowManyTowersSet = 0;
	public static int GRID_SIZE = 40;
	public static int keyForChooseLevelOfTower = 0;
	public static int keyForChooseTypeOfTower = 0;
	public static boolean sideBarIsShow = true;

	public static boolean isEasy = true;
	public static boolean isNormal = false;
	public static boolean isExpert = false;

	public static boolean isDrawChance = true;
	public static boolean isDrawMonsterInformation = false;
	public static boolean isDrawTowerInformation = false;
	public static boolean buttonForKeepIsClicked = false;
	public static boolean buttonForCombineIsClicked = false;
	public static boolean buttonForSpecialCombineIsClicked = false;
	public static boolean isStopSopundForAllButtons = true;
	public static boolean isDrawingGrid = false;

	public static boolean buttonToPlaceTheTowersIsClicked = false;
	public static boolean buttonToPlaceTheTowersIsClickedForHideButton = false;
	public static boolean stopPlacingRocksWhenCombining = false;
	static boolean stopMakeTowerWhenButtonIsNotChecked = false;
	public static boolean stopMakeScrollWhenButtonIsNotChecked = true;
	public static boolean stopDrawButtonForIncreaseChance = true;
	public static boolean stopDrawButtonBuyMoreLive = true;
	public static boolean hideImageForPlaceTower = false;
	public static boolean whenOneTowerIsChosenFromAllTowersPlaced = false;
	public static boolean whenUnitsStartToRun = false;
	public static boolean upgradeSpecialTowerButtonIsShown = false;
	public static boolean upgradeButtonForSpecialTowerIsClicked = false;
	public static boolean oneTowerIsAlreadyCombinedForTheRound = true;
	public static boolean nextLine = false;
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

	public static boolean stopMoveWhenDestroyPath = true;

	private boolean onliFirstTime = true;
	private boolean touchDown = false;

	private Texture gemTdPicture;
	private Texture buyfullversionjpg;
	public static boolean mitkoEKURPELDAL = false;

	/**
	 * This is static, so every ViewPort shares one state.
	 */
	public static State state = State.RUN;

	static boolean stoping = true;

	/**
	 * These hold the last drag position and are static, so they are shared by all instances.
	 */
	private static int screenXForTouchDrag = 0;
	private static int screenYForTouchDrag = 0;
	private static boolean isLeftBarHide = false;

	public TiledMap map;
	public static Texture resetMenu;
	public static AssetManager assets;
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

	private boolean hideTheMenuOnlyOnce;

	private OrthographicCamera camera;
	private OrthographicCamera camera1;
	private Texture background;
	private Texture backgroundMenu, backgroundMenu2;
	SpriteBatch batch;
	private SpriteBatch batch2;

	Image zoomButtonImage;

	InputMultiplexer multiplexer;

	private static boolean isLoadingScreenAlive = true;

	public static Animation animationTeleport;
	public static Animation animationHeart;
	public static Animation animationCoin;
	private static final float TELEPORT_ANIMATION_SEEP = 0.69f;
	// This are the cordinate of the animation teleport
	public static final int[] cordinateOfAllAnimationTeleports = { 1000, 1860,
			1000, 1070, 2280, 1070, 2280, 1860, 1640, 1860, 1640, 500 };

	PathFinder pathFinder;

	private ShapeRenderer shapeRenderer, shapeRenderer1;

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

	private static final float VOLUME_MP3_FOR_STARTMENU = 0.51f;

	private static final float VOLUME_MP3_FOR_IN_GAME = 0.9f;

	public static final float VOLUME_MP3_FOR_BORN_EVERY_CREEP = 0.30f;
	public static final float VOLUME_MP3_FOR_DEAD_MONSTER = 1f;
	public static final float VOLUME_MP3_FOR_CRASH_STONE = 0.3f;

	public static double distanceBetweenFingersOnPinch = 0;
	public static double firstTimeDistanceBetweenFingersOnPinch = 0;

	private MyButton quitButton;

	private MyButton resetButton;
	private MyButton resumeButton;

	private MyButton startButton;

	private Stage stage;

	private MyButton towerTreeButton;
	private Button zoomIn;
	private Button zoomOut;

	private MyButton buyFullVersion;
	private MyButton easyButton;

	private MyButton normalButton;

	private MyButton expertButton;
	private MyButton tutorialButton;
	private MyButton priceListButton;
	private MyButton yesSoundButton;
	private MyButton noSoundButton;
	private MyButton buttonForIncreaseChance;
	private MyButton buttonForRemoveRocks;
	private MyButton buttonForCombining;
	private MyButton buttonForSpecialCombining;
	private MyButton buttonForBuyMoreLive;
	private MyButton buttonToPlaceTheTowers;
	private MyButton buttonForKeep;
	private MyButton hideLeftSideBarArrowButton;
	private MyButton showLeftSideBarArrowButton;
	private MyButton hideRightSideBarArrowButton;
	private MyButton showRightSideBarArrowButton;
	private MyButton tutorialMenuButton;
	private MyButton upgradeSpecialTowerButton;
	private MyButton videoTutorialMenuButton;

	private boolean noButtonIsClicked;

	private boolean yesButtonIsClicked;

	private MyButton backToMainMenuButton;
	private boolean backToMainMenuButtonIsClicked;

	private Sprite placeTowerImage;

	protected int screenHeight;
	protected int screenWidth;
	private boolean pauseGame = true;

	float x = 0;
	float elapsedTime = 0;
	private float stateTime = 0;
	private BitmapFont font;
	BitmapFont font1, font2, font3, font4, font5, font6, font7;

	private boolean isMenuAlive = true;

	static JFrame f, fssasa;

	static JLabel l1;

	static JFrame f1;

	static JPanel p1;

	public Rectangle boundingRectagleForCheckpoint1;
	public Rectangle boundingRectagleForCheckpoint2;
	public Rectangle boundingRectagleForCheckpoint3;
	public Rectangle boundingRectagleForCheckpoint4;
	public Rectangle boundingRectagleForCheckpoint5;
	public Rectangle boundingRectagleForCheckpoint6;
	Rectangle boundingRectagleForPlaceTower;

	Sprite aspectRatios;
	Sprite tower;

	public Preferences prefs;
	GestureDetector gestureDetector;

	private boolean drawTechTree = false;
	private boolean drawTutorial = false;
	private boolean drawPriceList = false;
	private boolean startButtonClicked = false;
	private boolean stopDrawTowerTreeIfButtonIsClickedAgain = true;
	private boolean stopDrawTutorialIfButtonIsClickedAgain = true;
	private boolean stopDrawPriceListIfButtonIsClickedAgain = true;

	private boolean createTexturesOnlyOnce = true;
	private boolean drawResetMenu = false;

	private boolean drawOnceTransperantShape = true;
	private boolean starSoundForMenu = true;

	private boolean winOrLoseOnlyOnceCreateTexture = true;

	private boolean youWin = false;

	private boolean isTimerStart = true;
	private long startTime = 0;

	private boolean isTimerStart1 = true;
	private long startTime1 = 0;
	private long diff;

	private boolean edinpat = true;
	private boolean showPalceTowerImageIfIsTouch = true;
	/**
	 * This is captured when the object is constructed, before create() runs, so it excludes any
	 * time spent in create().
	 */
	private long start = System.currentTimeMillis();

	private boolean touchDrag, touchUp = false;

	private boolean stopSearchNewTowerInTouchDown = true;

	Label label;

	private BoundingBox box;

	public ParticleEffect particleExplosion;

	int counter = -1;

	/**
	 * This is the constructor for this app
	 */
	public ViewPort(ActionResolver actionResolver) {

	}

	@Override
	public void create() {

		// Camera scroll bounds are limits for the camera centre. Keeping the centre between them
		// keeps half a screen of view, plus a margin, inside the virtual world. Because width / 2
		// is integer division, width - width / 2 rounds up for odd widths. For 1280x720, leftBound
		// = 1280 - 640 + 32 = 672 and rightBound = 3232 - 640 - 32 = 2560.
		leftBound = Gdx.graphics.getWidth() - Gdx.graphics.getWidth() / 2 + 32;
		// The left and right bounds only form a range while the screen width is under
		// VIRTUAL_WIDTH minus 64. At a width of 3200, leftBound would be 1632 and rightBound 1600.
		rightBound = VIRTUAL_WIDTH - Gdx.graphics.getWidth() / 2 - 32;
		// For a height of 720, upperBound = 2420 - 360 - 22 = 2038 and lowerBound = 720 - 360 + 22
		// = 382. A lower bound below the upper bound needs a screen height under VIRTUAL_HEIGHT
		// minus 44.
		upperBound = VIRTUAL_HEIGHT - Gdx.graphics.getHeight() / 2 - 22;
		lowerBound = Gdx.graphics.getHeight() - Gdx.graphics.getHeight() / 2
				+ 22;

		loadingScreen = new Texture(Gdx.files.internal("loadingscreen.jpg"));

		// The camera covers exactly one screen. setToOrtho with false gives y pointing up and
		// centres the camera at half the screen size, so the view starts at the bottom-left pixel.
		camera = new OrthographicCamera(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		camera.setToOrtho(false, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());

		camera1 = new OrthographicCamera(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		// Centring camera1 on the screen's width and height moves its view half a screen right and
		// up. At 1280x720 it shows x from 640 to 1920 and y from 360 to 1080.
		camera1.position.set(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight(), 0);

		stage = new Stage();

		shapeRenderer = new ShapeRenderer();
		shapeRenderer1 = new ShapeRenderer();
		batch = new SpriteBatch();
		batch2 = new SpriteBatch();

		// ScreenViewport maps one world unit to one pixel, so camera coordinates equal screen
		// pixels. apply() sets the GL viewport, and without its centring flag it keeps the camera
		// position set above.
		viewport = new ScreenViewport(camera);
		viewport.apply();

	}

}
