package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalnetor.game.monsters.Monsters;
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

/**
 * The camera itself, and also the input processor, gesture listener, application listener and
 * screen; render drives the loading phases, pause menu, end screens and running game from the
 * static state.
 */
public class ViewPort extends OrthographicCamera implements InputProcessor, GestureDetector.GestureListener,
		ApplicationListener, Screen {

	/**
	 * Cell size in pixels, shared statically; set to 60 for Easy and 40 for Normal and Expert when
	 * a game starts.
	 */
	public static int GRID_SIZE = 40;

	public static State state = State.RUN;

	private Stage stage;

	int fps = 30;

	/**
	 * The start branch in render tests these in the order Easy, Normal, Expert, so with several
	 * set the first one wins.
	 */
	public static boolean isEasy = true;
	public static boolean isNormal = false;
	public static boolean isExpert = false;

	private boolean startButtonClicked;

	private boolean backToMainMenuButtonIsClicked;

	public Music mp3SoundForInGame;

	private Music mp3SoundForDeadMonster;

	private Music mp3SoundForStartMenu;

	private float stateTime;

	private boolean isMenuAlive;

	private MyButton quitButton;
	private MyButton resetButton;

	private MyButton resumeButton;

	private MyButton yesSoundButton;

	private MyButton noSoundButton;

	private MyButton startButton;

	private MyButton normalButton;

	private MyButton easyButton;

	private MyButton expertButton;

	private MyButton tutorialMenuButton;

	private boolean winOrLoseOnlyOnceCreateTexture;

	private boolean drawTutorial;
	private MyButton towerTreeButton;
	private MyButton tutorialButton;
	private MyButton priceListButton;
	private MyButton videoTutorialMenuButton;
	private Texture tutorialPicture;

	private boolean drawTechTree;

	private boolean drawPriceList;

	public static Animation animationTeleport;

	public static boolean isDrawChance = true;

	private boolean youWin;

	public static Texture resetMenu;
	private MyButton hideRightSideBarArrowButton;
	private MyButton showRightSideBarArrowButton;

	private MyButton hideLeftSideBarArrowButton;

	private MyButton showLeftSideBarArrowButton;
	private MyButton buttonForBuyMoreLive;
	public static boolean stopDrawButtonForIncreaseChance = true;

	public static boolean stopDrawButtonBuyMoreLive = true;

	public static boolean sideBarIsShow = true;

	public static boolean isStopSopundForAllButtons = true;

	private MyButton backToMainMenuButton;

	BitmapFont font1;
	BitmapFont font2;
	BitmapFont font3;
	BitmapFont font4;
	BitmapFont font5;
	BitmapFont font6;
	BitmapFont font7;
	private MyButton upgradeSpecialTowerButton;
	PathFinder pathFinder;
	GestureDetector gestureDetector;
	SpriteBatch batch;
	private SpriteBatch batch2;
	private OrthographicCamera camera1;

	InputMultiplexer multiplexer;
	private OrthographicCamera camera;
	private ShapeRenderer shapeRenderer1;
	private ShapeRenderer shapeRenderer;
	private Texture loadingScreen;
	private Texture background;

	private boolean isTimerStart;
	private long startTime;

	private boolean isTimerStart1;
	private long startTime1;
	private MyButton buttonForRemoveRocks;
	private MyButton buttonForCombining;
	private MyButton buttonForSpecialCombining;
	private MyButton buttonForKeep;

	private Texture gemTdPicture;

	private static boolean isLoadingScreenAlive = true;

	/**
	 * Six x,y pairs, one per teleport; teleport k (counting from 0) uses indices 2k and 2k+1, so
	 * the third one is drawn at (2280, 1070).
	 */
	public static final int[] cordinateOfAllAnimationTeleports = { 1000, 1860, 1000, 1070, 2280, 1070, 2280, 1860, 1640,
			1860, 1640, 500 };

	public Rectangle boundingRectagleForCheckpoint1;
	public Rectangle boundingRectagleForCheckpoint2;
	public Rectangle boundingRectagleForCheckpoint3;
	public Rectangle boundingRectagleForCheckpoint4;
	public Rectangle boundingRectagleForCheckpoint5;
	public Rectangle boundingRectagleForCheckpoint6;

	public static TextureAtlas myTowersTextures;
	public static TextureAtlas myButtonsTextures;

	public static boolean buttonToPlaceTheTowersIsClicked = false;
	Rectangle boundingRectagleForPlaceTower;

	private MyButton buttonToPlaceTheTowers;

	public static boolean drawSpecialCombineAlert = false;
	private boolean edinpat;

	private Sprite placeTowerImage;

	public static boolean isDrawingGrid = false;

	public static boolean stopMoveWhenDestroyPath = true;

	Image zoomButtonImage;

	private MyButton buyFullVersion;

	private Texture buyfullversionjpg;

	public static boolean isDrawMonsterInformation = false;
	public static boolean isDrawTowerInformation = false;

	private boolean showPalceTowerImageIfIsTouch;

	private Texture priceListPicture;

	/**
	 * Static, so the last drag position is shared by every instance.
	 */
	private static int screenXForTouchDrag;
	private static int screenYForTouchDrag;

	private int screenXForTouchDown;
	private int screenYForTouchDown;

	private boolean hideTheMenuOnlyOnce;

	private boolean touchDrag;

	@Override
	public void render() {

		sleep(fps);

		// Keep the loading screen up for a short while before the buttons are created.
		if (isTimerStart) {
			if (System.currentTimeMillis() < startTime + 200) {
				batch2.begin();
				batch2.draw(loadingScreen, 0, 0, rearrangeX(1920), rearrangeY(1080));
				batch2.end();
				return;
			}
			startTime = System.currentTimeMillis();
			// When edinpat is set, the timer has just been restarted, so the loading screen stays
			// up for one more 200 ms wait before createButtons runs; clearing the flag makes this
			// extra wait happen at most once.
			if (edinpat) {
				edinpat = false;
				return;
			}

			createButtons();

			startTime1 = System.currentTimeMillis();
			isTimerStart = false;

		}

		// Second loading phase: the loading screen stays for 300 ms after the buttons were
		// created, then input is wired. isTimerStart1 is cleared only inside the isManaged branch,
		// so until that holds this block runs again on every frame.
		if (isTimerStart1) {
			if (System.currentTimeMillis() < startTime1 + 300) {
				batch2.begin();
				batch2.draw(loadingScreen, 0, 0, rearrangeX(1920), rearrangeY(1080));
				batch2.end();
				return;
			}
			loadingScreen.dispose();
			if (loadingScreen.isManaged()) {
				gestureDetector = new GestureDetector(this);
				this.multiplexer = new InputMultiplexer(this, gestureDetector);
				Gdx.input.setInputProcessor(this.multiplexer);

				Gdx.input.setInputProcessor(this);
				Gdx.input.setCatchBackKey(true);

				// Gdx.input holds one processor and each setInputProcessor call replaces the last,
				// so this multiplexer is the one left in place. The stage is added first, so
				// scene2d actors see each event before this class and the gesture detector.
				InputMultiplexer multiplexer = new InputMultiplexer();
				multiplexer.addProcessor(stage);
				multiplexer.addProcessor(this);
				multiplexer.addProcessor(new GestureDetector(this));
				Gdx.input.setInputProcessor(multiplexer);

				isTimerStart1 = false;
			}
		}

		switch (state) {
		// In STOP both tracks pause every frame, the pause menu is drawn only after the
		// back-to-main-menu button was clicked, and the screen is not cleared.
		case STOP:

			mp3SoundForInGame.pause();
			mp3SoundForStartMenu.pause();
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
			// Checked before win and loss: after wave 10, once no wave is pending and no monster
			// is left, this image replaces the game, and a touch opens the URI through Gdx.net and
			// resets all game data.
			if (PathFinder.numberOfWave == 10 && !PathFinder.startNextWave && PathFinder.monsters.size() == 0) {
				batch2.begin();
				batch2.draw(buyfullversionjpg, 0, 0, rearrangeX(1920), rearrangeY(1080));
				batch2.end();
				if (Gdx.input.isTouched()) {
					Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.gemtd.game.android&hl=en");
					resetAllGameData();

				}
				break;

			} else if (youWin == true && PathFinder.playerLives > 0) {
				System.out.println("YOU WIN");
				// The end image is loaded and the leaderboard call made only on the first frame
				// that reaches this branch; the flag keeps later frames from creating a new
				// Texture each time.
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

			// play is called on every RUN frame while isStopSopundForAllButtons is true: the menu
			// track while the menu is up, the game track otherwise; the game branch below stops
			// the menu track.
			if (isStopSopundForAllButtons) {
				if (isMenuAlive) {
					mp3SoundForStartMenu.play();
				} else {
					mp3SoundForInGame.play();

				}
			}

			Gdx.gl.glClearColor(1, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			// isLoadingScreenAlive is static, so only the very first RUN frame of the process is
			// skipped here; later games in the same process do not skip a frame.
			if (isLoadingScreenAlive) {
				isLoadingScreenAlive = false;
				break;
			}
			// startButtonClicked is cleared first so the grid is built once per start. GRID_SIZE
			// must be set before the checkpoint and grid calls, which take it as the cell size.
			// Easy uses 60-pixel cells on the 3232 by 2420 map, about 53 by 40 cells; Normal uses
			// 40, about 80 by 60.
			if (startButtonClicked && isEasy) {

				startButtonClicked = false;
				GRID_SIZE = 60;

				pathFinder.setValueOfCheckpointsInThebeggingOfRoud(boundingRectagleForCheckpoint1,
						boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3, boundingRectagleForCheckpoint4,
						boundingRectagleForCheckpoint5, boundingRectagleForCheckpoint6, GRID_SIZE);
				pathFinder.createGridForDifferentSize(3232, 2420, GRID_SIZE);
				pathFinder.createAllGrid(false, 180, 240, 240, 240, 3232,
						2420, PathFinder.coordinatesОfAllObjectsInTheMapThatWillNotBeInGridEasy,
						GRID_SIZE);

				mp3SoundForInGame.setVolume(0.9f);
				mp3SoundForInGame.setLooping(true);
			} else if (startButtonClicked == true && isNormal) {

				startButtonClicked = false;
				GRID_SIZE = 40;
				pathFinder.setValueOfCheckpointsInThebeggingOfRoud(boundingRectagleForCheckpoint1,
						boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3, boundingRectagleForCheckpoint4,
						boundingRectagleForCheckpoint5, boundingRectagleForCheckpoint6, GRID_SIZE);
				pathFinder.createGridForDifferentSize(3232, 2420, GRID_SIZE);
				pathFinder.createAllGrid(false, 180, 240, 240, 240, 3232,
						2420, PathFinder.coordinatesОfAllObjectsInTheMapThatWillNotBeInGridNormal,
						GRID_SIZE);

				mp3SoundForInGame.setVolume(0.9f);
				mp3SoundForInGame.setLooping(true);
			} else if (startButtonClicked == true && isExpert) {

				// Expert builds exactly the same grid as Normal: 40-pixel cells and the Normal
				// obstacle list.
				startButtonClicked = false;
				GRID_SIZE = 40;
				pathFinder.setValueOfCheckpointsInThebeggingOfRoud(boundingRectagleForCheckpoint1,
						boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3, boundingRectagleForCheckpoint4,
						boundingRectagleForCheckpoint5, boundingRectagleForCheckpoint6, GRID_SIZE);
				pathFinder.createGridForDifferentSize(3232, 2420, GRID_SIZE);
				pathFinder.createAllGrid(false, 180, 240, 240, 240, 3232,
						2420, PathFinder.coordinatesОfAllObjectsInTheMapThatWillNotBeInGridNormal,
						GRID_SIZE);

				mp3SoundForInGame.setVolume(0.9f);
				mp3SoundForInGame.setLooping(true);

			}

			// Input and zoom are applied before the projection matrices are set, so this frame
			// already uses the new camera. batch and shapeRenderer follow camera, shapeRenderer1
			// follows camera1, and batch2 gets no matrix here.
			handleInput();
			adjustCameraWhenZooming();
			batch.setProjectionMatrix(camera.combined);
			shapeRenderer.setProjectionMatrix(camera.combined);
			shapeRenderer1.setProjectionMatrix(camera1.combined);

			stage.act(Gdx.graphics.getDeltaTime());

			// World update, the menu-track stop and the button refreshes run only once the menu is
			// gone.
			if (isMenuAlive == false) {

				Update(Gdx.graphics.getDeltaTime());
				mp3SoundForStartMenu.stop();
				stopOrStarIncreaseChanceButtonIfTheMunyIsEnough();
				stopOrStartBuyMoreLivesButton(10, buttonForBuyMoreLive);

				batch.begin();
				batch.draw(background, 0, 0, 0, 0, background.getWidth(), background.getHeight(), 1, 1, 0, 0, 0,
						background.getWidth(), background.getHeight(), false, false);

				// All six teleports are drawn with frame 0, so they stay still here; any animation
				// comes from drawPortalAnimationForNextCheckPoint below.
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

				if (PathFinder.monsters.size() != 0) {
					// stateTime advances only while monsters exist, so the portal animation holds
					// its frame between waves; it is driven by the first monster in the list.
					stateTime += Gdx.graphics.getDeltaTime();
					drawPortalAnimationForNextCheckPoint(batch, PathFinder.monsters.get(0), stateTime);
				}
				batch.end();

				// The grid is drawn while there are at most five starting towers; the frame in
				// which the fifth appears still draws it and clears isDrawingGrid, so it stays off
				// afterwards.
				if (isDrawingGrid) {
					if (PathFinder.begginingOfRoundFiveRandomTowers.size() <= 5) {
						if (PathFinder.begginingOfRoundFiveRandomTowers.size() == 5) {
							isDrawingGrid = false;
						}

						shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
						drawGrid();
						shapeRenderer.end();
					}

				}

				for (int i = 0; i < PathFinder.arrayOfStones.size; i++) {
					if (PathFinder.arrayOfStones.get(i) != null) {
						PathFinder.arrayOfStones.get(i).drawStone(shapeRenderer, batch, batch2, buttonForRemoveRocks);
					}
				}

				batch2.begin();

				if (sideBarIsShow) {
					sideBarDraw();
				}
				upBarDraw();

				batch2.end();

				for (int i = 0; i < PathFinder.begginingOfRoundFiveRandomTowers.size(); i++) {
					if (PathFinder.begginingOfRoundFiveRandomTowers.get(i) != null) {
						PathFinder.begginingOfRoundFiveRandomTowers.get(i).drawSmallRangeOnBegginingTowers(batch);
						PathFinder.begginingOfRoundFiveRandomTowers.get(i).drawInformationTextForTower(batch2,
								shapeRenderer1, screenXForTouchDown, screenYForTouchDown, font1, font2, font3, font4,
								font5, font6, font7);

						PathFinder.begginingOfRoundFiveRandomTowers.get(i).drawRangeTower(shapeRenderer,
								screenXForTouchDown, screenYForTouchDown, batch);

						// Touch handling on the starting towers begins only once all five exist;
						// with four or fewer they are drawn but not checked.
						if (PathFinder.begginingOfRoundFiveRandomTowers.size() == 5) {
							PathFinder.begginingOfRoundFiveRandomTowers.get(i).checkIfTheTowerIsTouched(
									screenXForTouchDown, screenYForTouchDown);
							// The || chain stops at the first action that returns true, so when
							// specialCombineTowers succeeds, keepTowers and combineTowers are not
							// called in that frame; reordering them changes which action wins.
							if (PathFinder.begginingOfRoundFiveRandomTowers.get(i).getIsTouched()
									&& (PathFinder.begginingOfRoundFiveRandomTowers.get(i)
											.specialCombineTowers(screenXForTouchDown, screenYForTouchDown)
											|| PathFinder.begginingOfRoundFiveRandomTowers.get(i).keepTowers()
											|| PathFinder.begginingOfRoundFiveRandomTowers.get(i).combineTowers())) {
								// Returning here ends the whole frame: the monster pass, tower
								// bullets, stone strokes, the batch2 HUD and the chance overlay
								// are all skipped once a starting tower is touched and one of the
								// three actions reports true.
								return;
							}

						}
					}
				}
				// isDrawChance is overwritten here every frame from sideBarIsShow, so setting it
				// elsewhere lasts at most until the next frame.
				if (sideBarIsShow) {
					isDrawChance = true;
				} else {
					isDrawChance = false;
				}
				for (int i = 0; i < PathFinder.allTowerForDraw.size(); i++) {
					if (PathFinder.allTowerForDraw.get(i) != null) {
						PathFinder.allTowerForDraw.get(i).drawRangeTower(shapeRenderer, screenXForTouchDown,
								screenYForTouchDown, batch);
						PathFinder.allTowerForDraw.get(i).drawTower(batch, shapeRenderer, GRID_SIZE);

						// On waves divisible by 4 (4, 8, 12) drawTowerUp runs here, before the
						// monster pass; on every other wave it runs in the second tower loop,
						// after the monsters are drawn.
						if (PathFinder.numberOfWave % 4 == 0) {
							PathFinder.allTowerForDraw.get(i).drawTowerUp(batch, GRID_SIZE);

						}

					}
				}

				if (PathFinder.monsters.size() != 0) {

					for (int i = 0; i < PathFinder.monsters.size(); i++) {
						PathFinder.monsters.get(i).monsteIsLive();
						if (stopMoveWhenDestroyPath) {
							if (PathFinder.monsters.get(i).swiftlyMovingUnitsFromPointToPoint(PathFinder.grid,
									Monsters.monstersPath, shapeRenderer, mp3SoundForDeadMonster)) {
								// A true result stops the monster pass for this frame: monsters
								// after index i are not drawn, checked against checkpoints or
								// removed until the next frame.
								break;
							}
						}

						PathFinder.monsters.get(i).drawMonsters(batch, shapeRenderer, stage);
						PathFinder.monsters.get(i).checkWitchCheckpointsMonsterIsCollect(boundingRectagleForCheckpoint1,
								boundingRectagleForCheckpoint2, boundingRectagleForCheckpoint3,
								boundingRectagleForCheckpoint4, boundingRectagleForCheckpoint5,
								boundingRectagleForCheckpoint6);
						// Monster information is drawn only while no tower information is flagged;
						// the second tower loop applies the mirror rule for tower information.
						if (isDrawTowerInformation == false) {
							PathFinder.monsters.get(i).drawInformationTextForMonster(batch2, shapeRenderer1,
									screenXForTouchDown, screenYForTouchDown, font1, font2, font3, font4, font5);

						}
						if (!PathFinder.monsters.get(i).isAlive()) {
							// Gold is read from the monster while it is still at index i; after
							// remove(i) that index holds the next monster.
							int tempGold = PathFinder.playerGold;
							PathFinder.playerGold = tempGold
									+ PathFinder.monsters.get(i).getHowGoldGiveWhenDies();
							PathFinder.monsters.remove(i);
							if (isStopSopundForAllButtons) {
								mp3SoundForDeadMonster.setVolume(1f);
								mp3SoundForDeadMonster.play();
							}
						}

					}
				}

				for (int i = 0; i < PathFinder.allTowerForDraw.size(); i++) {
					if (PathFinder.allTowerForDraw.get(i) != null) {
						if (isDrawMonsterInformation == false) {
							PathFinder.allTowerForDraw.get(i).drawInformationTextForTower(batch2, shapeRenderer1,
									screenXForTouchDown, screenYForTouchDown, font1, font2, font3, font4, font5, font6,
									font7);
						}
						if (PathFinder.numberOfWave % 4 != 0) {
							PathFinder.allTowerForDraw.get(i).drawTowerUp(batch, GRID_SIZE);
						}
						// batch is opened once per tower, after that tower's info text and
						// drawTowerUp call, which therefore run with batch closed.
						batch.begin();
						// Bullet sets also switch on the wave: on waves 4, 8, 12 only Amethyst,
						// RedCrystal and Uranium bullets are drawn from this group, on waves like
						// 5 or 9 only Diamond, PinkDiamond and BloodStone. The towers checked
						// after this block draw bullets on every wave.
						if (PathFinder.numberOfWave % 4 == 0) {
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

				for (int i = 0; i < PathFinder.arrayOfStones.size; i++) {
					if (PathFinder.arrayOfStones.get(i) != null) {
						PathFinder.arrayOfStones.get(i).drawStoneStrokeAndButoonForRemove(shapeRenderer, batch2,
								buttonForRemoveRocks);
					}
				}
				// The placement image and drag preview appear only while placement mode is on and
				// the starting set is not five towers; the preview also needs an active drag.
				if (PathFinder.begginingOfRoundFiveRandomTowers.size() != 5) {
					if (buttonToPlaceTheTowersIsClicked) {
						batch.begin();
						placeTowerImage.draw(batch, 1.0f);
						batch.end();

					}
				}

				if (PathFinder.begginingOfRoundFiveRandomTowers.size() != 5) {
					if (buttonToPlaceTheTowersIsClicked && touchDrag) {

						pathFinder.drawOnMouseGridTower(screenXForTouchDrag, screenYForTouchDrag, shapeRenderer, batch);
					}
				}

			}
			// Drawn whether or not the menu is up, in its own batch pass.
			if (Monsters.startDrawParticalAndDestroyAllRocksAndTowers) {

				batch.begin();
				drawParticleAndDestroyAllRocksAndTowers(batch, Monsters.allGridsForRemove);
				batch.end();
			}
			// Runs on every RUN frame, menu up or not, as long as stopMoveWhenDestroyPath is set;
			// the same flag gates monster movement above.
			if (stopMoveWhenDestroyPath) {
				pathFinder.refreshPathAndStartWave(screenXForTouchDown, screenYForTouchDown);
			}
			batch2.begin();
			drawMenu();
			batch2.end();
			if (isMenuAlive == false) {
				batch2.begin();

				if (isDrawChance) {
					pathFinder.drawCurrentPlayerChanceForAllTowerLevels(batch2, shapeRenderer1, font1, font2, font3,
							font4, font5, font6);

				}
				// Parks the main menu buttons off screen at (-200, -200) once; the flag is cleared
				// so later frames skip it.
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

				pathFinder.drawCurrentPlayerLives(batch2);
				pathFinder.drawCurrentPlayerGold(batch2);
				pathFinder.drawCurrentPlayerChance(batch2);

				upgradeSpecialTowerButton.draw(batch2, 1.0f);
				// Both button flags are refreshed every frame by stopOrStartBuyMoreLivesButton and
				// stopOrStarIncreaseChanceButtonIfTheMunyIsEnough above, before the world is
				// drawn.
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
				// At a chance level of 9 or more the "max" region is drawn over the
				// increase-chance button, in the same rectangle.
				if (PathFinder.chanceForDifferentLevelTowers >= 9) {
					batch2.draw(myButtonsTextures.findRegion("max"),
							rearrangeX(TowerConstants.increaseChanceButtonX),
							rearrangeY(TowerConstants.increaseChanceButtonY),
							rearrangeX(TowerConstants.increaseChanceButtonWidth),
							rearrangeY(TowerConstants.increaseChanceButtonHeight));
				}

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

				zoomButtonImage.draw(batch2, 1.0f);

				backToMainMenuButton.draw(batch2, 1.0f);

				if (PathFinder.begginingOfRoundFiveRandomTowers.size() != 5) {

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

				// batch2 must be ended before shapeRenderer1 begins, since only one of them can be
				// drawing at a time. Blending is switched on so the 0.7 alpha of the backdrop
				// shows, and batch2 is reopened for the tree and every draw after it.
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
					batch2.begin();

					drawTechTreeTowers();
				}

				if (drawPriceList) {
					batch2.draw(priceListPicture, TowerConstants.tutorialPicturePositionX,
							TowerConstants.tutorialPicturePositionY,
							rearrangeX(TowerConstants.tutorialPictureWidth),
							rearrangeY(TowerConstants.tutorialPictureHeight));
				}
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

}
