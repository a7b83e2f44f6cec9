/*
 * Base tower for a grid tower-defense game. Each frame, drawTowerBullets waits out a reload delay
 * and picks the first monster whose bounds overlap the range circle. It then steps a bullet and
 * its particle effect toward that monster, and on arrival subtracts damage, counts kills and
 * recomputes the kill bonus. Between waves the player acts on a touched tower through keepTowers,
 * combineTowers and specialCombineTowers; these read button flags in ViewPort, edit the shared
 * lists in PathFinder, apply or withdraw damage auras and start the next wave.
 * checkIfTheTowerIsTouched writes the touched flag that these actions and the range and
 * information drawing read, so it has to run for a touch before them. drawTower measures the
 * picture that drawTowerUp stacks on, and upgradeSpecialTowers is called from drawRangeTower while
 * the range is shown.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.TowerConstants;
import com.jalnetor.game.gameLogic.ViewPort;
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

import java.util.ArrayList;

/**
 * Shared state lives in three places: the static lists on PathFinder (allTowers, the round array,
 * the draw list and the stones), the static button and alert flags on ViewPort, and the two static
 * partner flags declared below, which every tower instance reads and writes.
 */
public class Tower implements ITower{
	
	/**
	 * Distance in whole pixels, measured before the bullet's step, at or under which a moving
	 * bullet counts as a hit; a bullet 5 pixels or less from the monster sprite's x and y scores.
	 */
	public  static final int DOESNT_HIT_UNDER = 5;
	/**
	 * Radius of the range circle and half the side of the range texture. Upgrades of special
	 * towers replace it, and the circle picks up the new value only when checkIfTheMonsterInRange
	 * sets it again.
	 */
	private float sizeOfRangeForTower;
	/**
	 * Tower position in pixels, read through getxAxisPoint and getyAxisPoint. The setters skip
	 * negative values, but these public fields can also be written directly.
	 */
	public int X;
	public int Y;
	private int currentTowerWidth = ViewPort.GRID_SIZE;
	private int currentTowerHeight = ViewPort.GRID_SIZE;
	/**
	 * Effective damage used on every hit: the base held in currentTowerDamage plus any aura or
	 * kill bonus on top. setDamage ignores values of zero or below.
	 */
	private float towerDamage = 2;
	/**
	 * Base damage without bonuses. towerDamage minus this value is the (+n) figure in the
	 * information panel, and setBonusDemageIfEnoughtKils rebuilds damage starting from it.
	 */
	public float currentTowerDamage = towerDamage;
	/**
	 * Written by checkIfTheTowerIsTouched on each call and true only for the tower whose rectangle
	 * holds the touch. Keep, combine, special combine and the range drawing all require it.
	 */
	private boolean TowerIsTouched = false;
	/**
	 * Region name in ViewPort.myTowersTextures. Drawing appends stroke, up or strokeup to it for
	 * the selected and top images, so those regions must exist under the same base name.
	 */
	private String pictureTower = "background.jpg";
	private String pictureBullet = "background.jpg";
	/**
	 * Kill counter; the constructor replaces the default of 1 with its argument.
	 * setBonusDemageIfEnoughtKils grants a step whenever the count is a positive multiple of
	 * PathFinder.KILL_COUNT_TO_INCREASE_DEMAGE.
	 */
	private int currentTowerKills = 1;
	/**
	 * Once true, specialCombineTowers will not start a special combine from this tower.
	 * keepTowers, combineTowers and a completed special combine set it.
	 */
	private boolean beggingOfRoundTower = false;
	
	private String towerName = "";
	private String towerDescription = "";
	private int currentTowerLevels = 1;
	
	/**
	 * When true, the next drawTower call measures the picture region and stores imageForTowerWidth
	 * and imageForTowerHeight; setPictureTower sets both this flag and the up flag back to true.
	 */
	public boolean isTextureCreatedOnlyOnceForTower = true;
	public boolean isTextureCreatedOnlyOnceForTowerUp = true;
	
	// time to wait before next bullet
	public long timeToWaitBeforeNextBullet = 0l;
	/**
	 * Divisor applied to the bullet's remaining distance to get the number of steps left, so a
	 * larger value means fewer, longer steps. The constructor stores its float argument truncated
	 * to int.
	 */
	public int shootingSpeed = 500;
	
	//how many times it calculates the direction for a monster
	public final int HOW_MANY_TIMES_CALCULATE_DIRECTION = 80;
	public final float ELAPSED = 0.01f;;
	
	public boolean stopSurchingMonster = true;
	/**
	 * True between the end of the reload wait and the choice of a target; while it is true, each
	 * frame scans the monster list.
	 */
	public boolean searchForMonster;
	
	/**
	 * Only its x and y are used here, as the bullet's current position, and the particle effect
	 * follows that point.
	 */
	public Image spriteBullets = new Image();
	public boolean createBulletsOnlyOnce11 = false;
	
	/**
	 * Monster the current bullet flies to. It is set to null when a new shot is armed, and the
	 * shot is dropped once it is null or no longer in the monster list.
	 */
	public Monsters targetMonster = null;
	public Monsters currentMonster = null;
	public boolean flag = true;
	public boolean isNextMonster = true;
	public boolean isSetInitialDistance = true;
	public boolean isStopWhenDevideIsEcualsZiro = true;;
	public float directionX = 0;
	public float directionY = 0;
	/**
	 * Time in milliseconds of the last hit, from which the reload wait is measured. Its start
	 * value of 0 lets the first shot go at once.
	 */
	public long startTime = 0;
	public long startTimeForCrit = 0;
	/**
	 * True while the tower waits to arm its next shot. It starts true, is cleared when a shot is
	 * armed, and is set again on a hit or when the target is lost.
	 */
	public boolean isTimerStart = true;
	public float firstDistance = 0;
	/**
	 * Truncated length of the bullet-to-monster offset, recomputed with distanceX and distanceY on
	 * every bullet step.
	 */
	public int distance = 0;
	public int distanceX = 0;
	public int distanceY = 0;
	public int devide = HOW_MANY_TIMES_CALCULATE_DIRECTION;
	public boolean isEverytingResetBeforeNextMonsterZiro = false;
	public float startX = 0;
	public float startY = 0;
	public float endX = 0;
	public float endY = 0;
	public boolean isMoving = false;
	
	/**
	 * Shared by every Tower instance rather than kept per tower.
	 * findIfThereIsSpecialTowerToCombineAndCombine sets them while searching and resets both on
	 * each of its exits, so a search starts from false.
	 */
	private static boolean isThereSecondTower = false;
	private static boolean isThereThirdTower = false;
	public boolean flag1 = true;
	public boolean flag2 = false;
	
	private boolean specialTower = false;
	
	/**
	 * Number of kill-bonus steps already counted into the damage, equal to kills divided by
	 * PathFinder.KILL_COUNT_TO_INCREASE_DEMAGE at the last step. The upgrade helpers multiply it
	 * by the per-step increase to rebuild the bonus.
	 */
	private int howManyTimesMultple = 0;
	/**
	 * Set when both special-combine partners were found in the round array, which skips the scan
	 * of PathFinder.allTowers. It is reset together with the static partner flags.
	 */
	private boolean isBegginingTowersArrayEnoughForSpecialCombine = false;
	/**
	 * Angle in degrees, kept in 0 to 359, for the rotating ring drawn under round towers.
	 */
	private int rotateCounter = 0;
	/**
	 * Call counter that lets rotateCounter advance on every second draw call only.
	 */
	private int rotateCounterChecker = 0;
	private String particleEffectName = "";
	/**
	 * Bullet particle effect, loaded in the constructor from the effects folder, then
	 * repositioned, reset and drawn by the shooting code.
	 */
	public ParticleEffect effect = new ParticleEffect();
	
	
	private static final int SPEED_OF_ROTATE = 2;
	private static final int UlTIMATE_FINAL_EDITION_KUR = 13;
	private Animation animationbluebullet;
	
	/**
	 * Created when the class is first initialized and reads Gdx.files, so Tower must not be loaded
	 * before libGDX has started its application and GL context.
	 */
	static TextureRegion textureRegionTest = new TextureRegion(new Texture(Gdx.files.internal("tower.png")));
	
	private float steps = 0f;
	public float imageForTowerWidth = 0;
	public float imageForTowerHeight = 0;
	public float imageForTowerUpWidth = 0;
	public float imageForTowerUpHeight = 0;
	
	/**
	 * Range circle that monster bounding rectangles are tested against. The constructor centres it
	 * on the tower's middle; checkIfTheMonsterInRange recentres it at X plus width and Y plus
	 * height.
	 */
	public Circle boundingCircle = new Circle();
	/**
	 * Touch area: a square two grid cells wide at the position given to the constructor. Nothing
	 * in this class moves or resizes it afterwards.
	 */
	private Rectangle boundingRectangle = new Rectangle();
	
	/**
	 * Arguments go through the setters, so a negative x or y leaves the coordinate at 0, and a
	 * damage of zero or less leaves both damages at their initial 2. The width and height
	 * arguments set the drawn size and the range centre, while the touch rectangle is two grid
	 * cells square regardless of them.
	 */
	public Tower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth,int currentTowerHeight,int currentTowerDamage, float shootingSpeed, 
			long timeToWaitBeforeNextBullet, int currentTowerKils, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower){
		
		// Damage and base damage start equal, so the information panel shows +0 until a bonus is
		// added.
		setDamage(currentTowerDamage);
		setCurrentTowerDamage(currentTowerDamage);
		// The cast truncates: a shooting speed of 12.7 is stored as 12.
		setShootingSpeed((int)shootingSpeed);
		setxAxisPoint(xAxisPoint);
		setyAxisPoint(yAxisPoint);
		setSizeOfRangeForTower(sizeOfRangeForTower);
		setBeggingOfRoundTower(isBeggingOfRoundTower);
		setWidth(currentTowerWidth);
		setHeight(currentTowerHeight);
		setKills(currentTowerKils);
		setLevels(currentTowerLevels);
		// This circle, centred at x plus full width and y plus full height, is replaced a few
		// lines below by one centred on the tower's middle.
		setBoundingCircle(xAxisPoint, yAxisPoint, currentTowerWidth,currentTowerHeight, sizeOfRangeForTower );
		setParticleEffect(particleEffectName);
		setTimeToWaitBeforeNextBullet(timeToWaitBeforeNextBullet);
		// Reads X and Y back through the getters, so a rejected negative coordinate puts the
		// square at 0.
		boundingRectangle.set(getxAxisPoint(), getyAxisPoint(), ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2);
		// Example: x 100, width 64, y 50, height 64 and range 200 give a centre at (132, 82),
		// since 64/2 is 32 in integer arithmetic, and a radius of 200.
		boundingCircle.set(getxAxisPoint() + getWidth()/2, getyAxisPoint() + getHeight()/2, getSizeOfRangeForTower());
		
		// The particle file is effects/<name>.party, with its images looked up in the effects
		// folder. It is read here at construction, so each particle effect name passed in needs a
		// matching file.
		effect.load(Gdx.files.internal("effects/" + getParticleEffect() + ".party"), Gdx.files.internal("effects"));
	}
	
	/**
	 * One frame of a shot cycle: wait out the reload delay, arm a shot at the tower's top centre,
	 * pick a target, then advance the bullet through createDifferentObjectsForBullets until it
	 * hits or the target leaves the list. The batch goes straight to the particle effect, so it
	 * must already be between begin and end. Losing the target sets isTimerStart without moving
	 * startTime, so the next frame passes the delay check at once and searches again.
	 */
	public void drawTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch){
		
		if (isTimerStart) {
			// wait until the delay between bullets has passed
			if (System.currentTimeMillis() < startTime + getTimeToWaitBeforeNextBullet()) {
				return;
			}

			// if we get here then is time to shoot again
			spriteBullets.setPosition(getxAxisPoint() + getWidth() / 2,
					getyAxisPoint() + getHeight());
			// The effect starts at the same top-centre point as the bullet: x plus half the width,
			// y plus the full height.
			effect.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());

			searchForMonster = true;
			targetMonster = null;
			// The target is cleared before the search, so the monster hit by the previous shot is
			// not kept; the search below picks again from the start of the list.
			isTimerStart = false;

			// effects
		
			effect.reset();

		}// end of timer

		// take the first monster in range of this tower
		if (searchForMonster) {

			for (int i = 0; i < monsters.size(); i++) {
				// List order decides the target: the first monster whose rectangle overlaps the
				// range circle is taken, whatever its distance, and it stays the target until it
				// is hit or leaves the list.
				if (Intersector.overlaps(getBoundingCircle(), monsters.get(i).getBoundingRectangle())) {
					targetMonster = monsters.get(i);
					//stop searching until the bullet hits the monster
					searchForMonster = false;
					break;
				}
			}// end of for loop
		}//end of searchForMonster

		//*****check if the monster is still alive and shoot it
		if (monsters.contains(targetMonster) && targetMonster != null) {
			// Reached only while the target is non-null and still in the monsters list. Otherwise
			// the else branch sets isTimerStart so the next frame re-arms; with no monster in
			// range, this repeats every frame.
			createDifferentObjectsForBullets(targetMonster, batch);

		} else {// the monster died reset everything

			// we can begin a new timer
			isTimerStart = true;

		}// end of else for checking if the monster is still alive
	}//end of method
	
	/**
	 * One bullet step. The step is the offset to the monster divided by distance / shootingSpeed,
	 * and that quotient is integer division done before the cast. Example: bullet at (100,100),
	 * monster at (300,400), shooting speed 10: offsets 200 and 300, distance 360, quotient 36,
	 * step about (5.56, 8.33), so the bullet needs about 36 frames. A moving monster is followed
	 * because the offsets are recomputed on each call.
	 */
	private void createDifferentObjectsForBullets(Monsters monster, SpriteBatch batch){
		
		// The effect is drawn at the point set on the previous call or when the shot was armed,
		// then moved to the new bullet position below.
		effect.draw(batch, Gdx.graphics.getDeltaTime());
		
		// Offsets are truncated to whole pixels and measured to the monster sprite's x and y
		// position.
		distanceX = (int) (monster.spriteNormalMonster.getX() - spriteBullets.getX());
		distanceY = (int) (monster.spriteNormalMonster.getY() - spriteBullets.getY());
		
		// Truncation example: offsets 200 and 300 give sqrt(130000) = 360.55, stored as 360.
		distance = (int)Math.sqrt((Math.pow(distanceX, 2) + Math.pow(distanceY, 2)));
		directionX = distanceX / (float)(distance / getShootingSpeed());
		directionY = distanceY / (float)(distance / getShootingSpeed());
		
		// The Image keeps float coordinates, so fractional steps add up across frames instead of
		// being lost.
		spriteBullets.setPosition(spriteBullets.getX() + directionX, spriteBullets.getY() + directionY);	
		effect.setPosition(spriteBullets.getX(), spriteBullets.getY());
		// A hit is scored on the distance measured before this step's move, when it is at most
		// DOESNT_HIT_UNDER or equals Integer.MAX_VALUE; no rectangle overlap test is used for the
		// hit itself.
		if(distance <= DOESNT_HIT_UNDER ||  distance == Integer.MAX_VALUE){
			
			//decrease the monsters health
			monster.setHealth((int)(monster.getHealth() - getDamage()));
			
			// Health was set to the truncated int of health minus damage, so 20 minus 7.5 becomes
			// 12. A result of zero or less counts one kill for this tower; this method does not
			// take the monster out of the list.
			if(monster.getHealth() <= 0){			
				
				//increase the killed monsters by one
				setKills(getKills() + 1);
			}
			//set the bonus damage if enought kills
			setBonusDemageIfEnoughtKils(this);
			//the monster is hit so start a timer for the bullets
			isTimerStart = true;

			// Records the hit time, so the next shot waits the full delay from now; together with
			// isTimerStart this ends the shot, and the following frames sit in the delay check.
			startTime = System.currentTimeMillis();				
			effect.reset();
		}
		
		
		
	}
	
	/**
	 * Runs on every hit, not only on kills. When kills is a positive multiple of the step, it
	 * keeps the part of damage that is neither base nor earlier kill bonus (for example an aura),
	 * recounts the steps as kills / step, and rebuilds damage as base + kept part + steps ×
	 * increase. With a step of 5 kills and an increase of 2 as an example: base 10 and damage 15
	 * with one step counted; at 10 kills the kept part is 15 - (2 + 10) = 3, steps become 2, and
	 * damage becomes 10 + 3 + 4 = 17. A second call at the same kill count gives 17 again.
	 */
	protected static void setBonusDemageIfEnoughtKils(Tower thisTower){
		
		if(thisTower.getKills() > 0){
			if(thisTower.getKills() % PathFinder.KILL_COUNT_TO_INCREASE_DEMAGE == 0){
				
				// Subtracting the earlier steps' bonus and the base isolates the outside increase
				// so it survives the rebuild. This needs the old multiple, so it has to come
				// before howManyTimesMultple is updated.
				float increasedDamage = thisTower.getDamage() - (thisTower.howManyTimesMultple * PathFinder.WITH_HOW_MANY_DEMAGE_INCREASE_TOWER_BY_EVERY_FIVE_KILS + thisTower.getCurrentTowerDamage());
						
				thisTower.howManyTimesMultple = thisTower.getKills() / PathFinder.KILL_COUNT_TO_INCREASE_DEMAGE;
				//the base damage plus the other increases plus 2 for every 5 kills
				thisTower.setDamage(thisTower.getCurrentTowerDamage() + increasedDamage + thisTower.howManyTimesMultple * PathFinder.WITH_HOW_MANY_DEMAGE_INCREASE_TOWER_BY_EVERY_FIVE_KILS);
				
			}
		}
	}
	
	/**
	 * Used after an upgrade has set damage to a new base. It adds back steps × increase, so the
	 * kill bonus carries over while an earlier outside increase is not restored by this call.
	 * Example: new base 30, two steps and an increase of 2 give 34.
	 */
	protected static void setBonusDemageIfEnoughtKilsAfterUpgrade(Tower thisTower){
		thisTower.setDamage(thisTower.getDamage() + thisTower.howManyTimesMultple * PathFinder.WITH_HOW_MANY_DEMAGE_INCREASE_TOWER_BY_EVERY_FIVE_KILS);
	}
	
	/**
	 * Returns the current kill bonus, steps × increase, without changing the tower.
	 */
	protected static int setBonusDemageIfEnoughtKilsIncreaseTower(Tower thisTower){
		
		return thisTower.howManyTimesMultple * PathFinder.WITH_HOW_MANY_DEMAGE_INCREASE_TOWER_BY_EVERY_FIVE_KILS;
		
	}

	/*
	 * updates the range circle of the tower
	 */
	public void checkIfTheMonsterInRange(Array<Monsters> monster,SpriteBatch batch, Stage fakeStage, ShapeRenderer shape ){
		
		// Recentres the range circle at X plus full width and Y plus full height with the current
		// range, so a range changed by an upgrade reaches the target search once this runs.
		// Example: X 100 and width 64 give a centre x of 164, against 132 from the constructor.
		boundingCircle.set(getxAxisPoint() + getWidth(), getyAxisPoint() + getHeight(), getSizeOfRangeForTower());
		
	}
	
	
	//****set the tower for keep
	/*
	 * if the button keep is not pressed then the tower is not kept
	 */
	public boolean keepTowers(){

			// Only the touched tower responds. Touching it unhides the keep button, and the keep
			// completes on a call where that button's click flag is set.
			if (getIsTouched()) {
				PathFinder.keepButtonTowersHide = false;
				// The click flag is cleared once used, so one click keeps one tower.
				if (ViewPort.buttonForKeepIsClicked) {
					setBeggingOfRoundTower(true);
					// The tower joins PathFinder.allTowers before the aura call, so the list
					// handed to the aura methods already holds it.
					PathFinder.allTowers.add(this);
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
					ViewPort.buttonForKeepIsClicked = false;
					// Cleans the keep array with this tower passed in; the wave then starts, the
					// wave number goes up and the tech tree is rebuilt. Returning true tells the
					// caller the round's choice is made.
					PathFinder.cleanArrayOfKeepTower(this);
					PathFinder.startNextWave = true;
					PathFinder.numberOfWave++;
					ViewPort.crearetechTreeTowers();
					ViewPort.drawSpecialCombineAlert = false;
					return true;
				}
			}

		// False when the tower is not touched or the keep button has not been clicked yet.
		return false;
	}
	
	//**** combine towers
	public boolean combineTowers() {

		// we are going to take each tower from this array and check if
		// there are any tower that has the same class and level
		int repeatedTowersFromRound = 1;

		// so we must take all possible combination for towers
		for (int i = 0; i < PathFinder.begginingOfRoundFiveRandomTowers.size(); i++) {

			// if the first tower is touched only then start checking
			if (PathFinder.begginingOfRoundFiveRandomTowers.get(i).getIsTouched()) {

				// Compares the touched entry with every other entry in the round array. An entry
				// matches when it has the same runtime class and the same level, and the count
				// starts at 1 for the touched tower itself.
				for (int j = 0; j < PathFinder.begginingOfRoundFiveRandomTowers.size(); j++) {

					// we dont care about the index that we are now
					if (i == j) {

					} else {

						if (PathFinder.begginingOfRoundFiveRandomTowers.get(i).getClass()
								.equals(PathFinder.begginingOfRoundFiveRandomTowers.get(j).getClass())&& PathFinder.begginingOfRoundFiveRandomTowers
										.get(i).getLevels() == PathFinder.begginingOfRoundFiveRandomTowers
										.get(j).getLevels() ) {

							repeatedTowersFromRound++;
							// Any match unhides the combine button, before it has been clicked.
							PathFinder.combineButtonTowersHide = false;
						}
					}// end of if for repeatedTowers

				}// end of secondary for loop

				// if there is at least one other tower the same as the selected one then combine them
				if (repeatedTowersFromRound > 1) {

					// check if the buttons for combine is pressed or not
					if (ViewPort.buttonForCombineIsClicked) {					
						//just to mark that this new tower is begging of Round tower so it can't be combined or special combined
						PathFinder.begginingOfRoundFiveRandomTowers.get(i).setBeggingOfRoundTower(true);
						// The key stays 0 when no rule below applies, for example a tower at level
						// 6 or above, and it is passed on as is. Examples: three level-2 towers
						// give key 3, four level-3 towers give 5, and four level-5 towers give 6,
						// since a level-5 tower rises only one level.
						int keyForChooseLevelOfTower = 0;
						
						//if the number of towers is 2/3 then raise the level by one
						if (repeatedTowersFromRound == 2 || repeatedTowersFromRound == 3) {
							// towers of level 6 or higher are not combined
							if (PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels() < 6) {
								//combine towers
								keyForChooseLevelOfTower = PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels() + 1;
							}
						} else {
							
							// if we get here that means that we must have 4/5 from the same tower
							if ((repeatedTowersFromRound == 4 || repeatedTowersFromRound == 5)&& PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels() < 6) {
								
								//a level 5 tower only goes up one level
								if(PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels()  == 5){
									//take the level 6
									keyForChooseLevelOfTower = PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels() + 1;
								}else{
									//go up two levels
									keyForChooseLevelOfTower = PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels() + 2;
								}
								
							}

						}
						
						
						// PathFinder.getTowerWhenCombain receives the touched entry and the target
						// level; the entry is then read again from the round array for the aura
						// call.
						PathFinder.getTowerWhenCombain(PathFinder.begginingOfRoundFiveRandomTowers.get(i), keyForChooseLevelOfTower);
						increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.begginingOfRoundFiveRandomTowers.get(i), true, true);
						ViewPort.buttonForCombineIsClicked = false;
						// Same wave hand-off as keepTowers: clear the click, clean the round
						// array, start and count the next wave, rebuild the tech tree and drop the
						// special-combine alert.
						PathFinder.cleanArrayOfCombineTower();
						PathFinder.startNextWave = true;
						PathFinder.numberOfWave++;
						ViewPort.crearetechTreeTowers();
						ViewPort.drawSpecialCombineAlert = false;
						return true;
					}

				}

			}// end of if

		}// end of primary for loop
		// False when no touched entry has a match or the combine button has not been clicked.
		return false;
	}// end of method
	
	/**
	 * Hands currentChooseTower to every aura tower in the list (Aquamarine, ParaibaTormaline and
	 * YellowSapphire) through that tower's own method; all other tower types are skipped.
	 */
	private void checkStatusOfAllDifferentTowersPlasedInIncreaseTowerRange(ArrayList<Tower> allTowers, Tower currentChooseTower){
		
		for (int i =0; i < allTowers.size(); i++){
			
			if (allTowers.get(i) instanceof AquamarineTower) {
				((AquamarineTower) allTowers.get(i)).increaseCurrentPlacedTowersIfItsNotIncreaseTower(currentChooseTower);
				
			} else if (allTowers.get(i) instanceof ParaibaTormalineTower) {
				((ParaibaTormalineTower) allTowers.get(i)).increaseCurrentPlacedTowersIfItsNotIncreaseTower(currentChooseTower);
				
			} else if (allTowers.get(i) instanceof YellowSapphireTower) {
				((YellowSapphireTower) allTowers.get(i)).increaseCurrentPlacedTowersIfItsNotIncreaseTower(currentChooseTower);
				
			}
		}
	}
	
	/**
	 * Applies or withdraws the given tower's own aura when it is one of the three aura types,
	 * then, if asked, runs the status pass so aura towers already in the list take the given tower
	 * into account. The aura call always receives PathFinder.allTowers, and the allTowers
	 * parameter feeds only the status pass. Callers pass false, false when taking an aura back, so
	 * the status pass does not run for a tower being removed.
	 */
	private void increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(ArrayList<Tower> allTowers, Tower tower, boolean isIncrease, boolean useCheckStatusMetod){
		if (tower instanceof AquamarineTower) {
			((AquamarineTower) tower).increaseDamageAura(PathFinder.allTowers, isIncrease);
			
		} else if (tower instanceof ParaibaTormalineTower) {
			((ParaibaTormalineTower) tower).increaseDamageAura(PathFinder.allTowers, isIncrease);

		} else if (tower instanceof YellowSapphireTower) {
			((YellowSapphireTower) tower).increaseDamageAura(PathFinder.allTowers, isIncrease);

		}
		if(useCheckStatusMetod){
			checkStatusOfAllDifferentTowersPlasedInIncreaseTowerRange(allTowers, tower);
		}
	}
	
	
	/*
	 * if 3 towers specific are placed if we press the button special combine all will be gone and and find x tower combine with others
	 */
	
	public boolean specialCombineTowers(int XCordinate, int YCordinate){
		
		// The touch test runs first and rewrites the touched flag, so the getIsTouched check below
		// sees the result for this touch.
		boolean checkIfTheTowerIsTouchedBoolean = checkIfTheTowerIsTouched(XCordinate, YCordinate);
		
		
		// Only a touched tower not flagged as a round tower starts a search. The result lives in
		// the specialTower field, so when this guard fails the method returns whatever the last
		// call stored.
		if (getIsTouched() && checkIfTheTowerIsTouchedBoolean && !isBeggingOfRoundTower()) {
			
			//each tower name and level has its own recipes for special towers
			if (getTowerName().equals("Diamond")) {
				// Each case names the two partners, as name and level, plus a key for the new
				// tower: 1 Silver, 2 Malachite, 3 StarRuby, 4 Jade, 5 RedCrystal, 6
				// YellowSapphire, 7 BloodStone, 8 Uranium, 9 Gold, 10 PinkDiamond, 11
				// ParaibaTormaline. Example: a touched level-1 Diamond asks for a level-1 Sapphire
				// and a level-1 Topaz and, if both exist and the button is clicked, makes a Silver
				// tower.
				switch (getLevels()) {
				case 1:

					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Sapphire", 1, "Topaz", 1, 1);

					break;
				case 2:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Amethyst", 4, "Amethyst", 5, 9);

					break;
				
				case 3:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 5, "Diamond", 4, 11);
					
					// A second recipe is tried only when the first found no pair or was not
					// confirmed by a click. The first call resets the static flags on those paths,
					// so the second search starts clean, though a combine button it unhid stays
					// shown.
					if(!specialTower){
						
						// In every recipe here, a partner with the same name as the touched tower
						// asks for a different level, so the touched tower cannot fill its own
						// partner slot.
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Diamond", 5, "Aquamarine", 3, 10);
					}

					
					break;
				
				case 4:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 5, "Aquamarine", 2, 11);

					break;
				case 5:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 3, "Diamond", 3, 10);

					break;
				}

			} else if (getTowerName().equals("Topaz")) {
				switch (getLevels()) {
				case 1:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 1, "Amethyst", 1, 2);

					if (!specialTower) {
						
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Diamond", 1, "Sapphire", 1, 1);
					}
					
					break;
				case 2:
					
				specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 2, "Amethyst", 1, 3);

					break;
				
				case 3:
				
					// Both partners share a name at different levels, so two separate Sapphire
					// towers are needed.
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Sapphire", 3, "Sapphire", 2, 4);

					break;
				
				case 4:
					
				 specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Sapphire", 5, "Aquamarine", 4, 6);

					break;
				case 5:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 2, "Amethyst", 3, 8);
					
					if (!specialTower) {
						
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 4, "Sapphire", 3, 7);

					}
					
					break;
				}

			} else if (getTowerName().equals("Sapphire")) {

				switch (getLevels()) {
				case 1:

					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 1, "Diamond", 1, 1);
					
					break;
				case 2:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 3, "Sapphire", 3, 4);

					break;
				case 3:

					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 5, "Aquamarine", 4, 7);

					if (!specialTower) {

						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 3, "Sapphire", 2, 4);

					}
					
					break;
				case 4:
				
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Amethyst", 2, "Amethyst", 3, 5);
					
					break;
				case 5:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 4, "Aquamarine", 4, 6);

					break;
				}

			} else if (getTowerName().equals("Aquamarine")) {

				switch (getLevels()) {
				case 1:

					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 1, "Amethyst", 1, 2);

					break;
				case 2:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Amethyst", 3, "Topaz", 5, 8);

					if (!specialTower) {

						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 2, "Amethyst", 1, 3);
					}
					break;
				case 3:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Diamond", 3, "Diamond", 5, 10);
					
					break;
				case 4:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 5, "Sapphire", 3, 7);
					
					if (!specialTower) {

						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Sapphire", 5, "Topaz", 4, 6);
					}
					break;
				case 5:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 2, "Diamond", 4, 11);

					break;
				}

			} else if (getTowerName().equals("Amethyst")) {

				switch (getLevels()) {
				case 1:

					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 2, "Topaz", 2, 3);

					if (!specialTower) {
						
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Aquamarine", 1, "Topaz", 1, 2);

					}
						
					break;
				case 2:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Amethyst", 3, "Sapphire", 4, 5);

					break;
				case 3:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Topaz", 5, "Aquamarine", 2, 8);
					if(!specialTower){
						
						specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Amethyst", 2, "Sapphire", 4, 5);
					}

					break;
				case 4:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Amethyst", 5, "Diamond", 2, 9);

					break;
				case 5:
					
					specialTower = findIfThereIsSpecialTowerToCombineAndCombine("Amethyst", 4, "Diamond", 2, 9);					
					break;
					
					
				}

			} 

		}//end of the main if
		
		// Also returns the stored result for names other than the five checked here, and for
		// levels that have no case.
		return specialTower;
	}//end of specialCombineTowers
	
	/**
	 * Looks for both partners first in the round array and, if not both are found there, in
	 * PathFinder.allTowers; a found pair unhides the special-combine button. Only when that button
	 * has been clicked and both partners exist does it build the tower for keyForNewSpecialTower
	 * at this tower's position and remove the partners. Returns true only in that case.
	 */
	private boolean findIfThereIsSpecialTowerToCombineAndCombine(String secondTowerName, int secondTowerLevel, String thirdTowerName, int thirdTowerLevel, int keyForNewSpecialTower){
		
		Tower secondTower = null;
		Tower thirdTower = null;
		
		//first find if the second and the third special combine towers are in the begging of Round array
		//if they are we no need to search further to the main arraylist
		for(int i =0; i < PathFinder.begginingOfRoundFiveRandomTowers.size(); i++){
			
			// In the round array each match overwrites the earlier one, so the last matching entry
			// becomes the partner.
			if (PathFinder.begginingOfRoundFiveRandomTowers.get(i).getTowerName()
					.equals(secondTowerName) && PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels() == secondTowerLevel) {
				
				// The static flag stays set even if a later round entry does not match.
				isThereSecondTower = true;
				secondTower = PathFinder.begginingOfRoundFiveRandomTowers.get(i);
			}			
			if (PathFinder.begginingOfRoundFiveRandomTowers.get(i).getTowerName()
					.equals(thirdTowerName) && PathFinder.begginingOfRoundFiveRandomTowers.get(i).getLevels() == thirdTowerLevel) {
				
				isThereThirdTower = true;
				thirdTower = PathFinder.begginingOfRoundFiveRandomTowers.get(i);
			}
			
		}//end of for loop
		
		
		//if in the begging array there are 2 of the towers then we dont need more cheking
		if(isThereSecondTower && isThereThirdTower){
			
			PathFinder.specialCombineButtonTowersHide = false;
			// Marks the round array as enough, which skips the allTowers scan below.
			isBegginingTowersArrayEnoughForSpecialCombine = true;
		}
		
		//just to see if there are both towers in the main array to make the special Tower
		
		if(!isBegginingTowersArrayEnoughForSpecialCombine){
			// Placed towers fill only a slot that is still null, so the first matching placed
			// tower is taken and a partner found in the round array is kept.
			for (int i =0; i <PathFinder.allTowers.size(); i++){
				
				if (secondTower == null  && PathFinder.allTowers.get(i) .getTowerName().equals(secondTowerName) && PathFinder.allTowers.get(i).getLevels() == secondTowerLevel) {
					
					isThereSecondTower = true;
					secondTower = PathFinder.allTowers.get(i);
				}			
				if (thirdTower == null  && PathFinder.allTowers.get(i).getTowerName()
						.equals(thirdTowerName) && PathFinder.allTowers.get(i).getLevels() == thirdTowerLevel) {
					
					isThereThirdTower = true;
					thirdTower = PathFinder.allTowers.get(i);
				}
				
				// Checked inside the loop, so the button unhides as soon as both slots are filled.
				if(isThereSecondTower && isThereThirdTower){
					PathFinder.specialCombineButtonTowersHide = false;
				}
				
			}//end of for loop
		}
		
		
		
		// Nothing is built until the click. Without it the method goes to the reset at the end and
		// returns false, and the button stays visible if a pair was found.
		if(ViewPort.buttonForSpecialCombineIsClicked){
			
			//if there are both towers then make the special tower
			if(isThereSecondTower && isThereThirdTower){
				// The touched tower is flagged as a round tower so it cannot start another special
				// combine; this method does not remove it.
				setBeggingOfRoundTower(true);
				
				switch(keyForNewSpecialTower){
				
				case 1:
						
						// Each case follows one order. It adds the new tower, two grid cells
						// square at this tower's x and y, to allTowers, applies its aura with the
						// status pass, and removes the partners, leaving stones for placed ones.
						// It then cleans the round array, adds the new tower to the draw list and
						// reorders that list for drawing.
						PathFinder.allTowers.add(new SilverTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.silverTowerRange,
								ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.silverTowerDamage, TowerConstants.silverTowerShootingSpeed,
								TowerConstants.silverTowerTimeToWaitBeforeNextBullet, TowerConstants.silverTowerCritDamage,
								TowerConstants.silverTowerChanceForCrit, TowerConstants.silverCurrentTowerKills,
								TowerConstants.silverCurrentTowerLevels, TowerConstants.silverParticleEffectName,
								TowerConstants.silverIsBeggingOfRoundTower));
						
						// size()-1 names the tower just added, because nothing has been removed
						// from the list yet.
						increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
					
					
						// Partners leave only after the new tower's aura is applied; their own
						// auras are then withdrawn inside
						// recalculateStateOfTowersInvolvedInSpecialCombine.
						recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

				
						PathFinder.cleanArrayOfTowerForSpecialCombine();
						// size()-1 is read again after the partners were removed; removals only
						// drop entries, so it still names the new tower.
						PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));

						// The draw list is reordered after the new tower is added, so the new
						// tower takes part in the reordering.
						PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
						break;
					case 2:
						
						PathFinder.allTowers.add(new MalachiteTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.malachiteTowerRange,
								ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.malachiteTowerDamage, TowerConstants.malachiteTowerShootingSpeed,
								TowerConstants.malachiteTowerTimeToWaitBeforeNextBullet, TowerConstants.malachiteCurrentTowerKills,
								TowerConstants.malachiteCurrentTowerLevels, TowerConstants.malachiteParticleEffectName,
								TowerConstants.malachiteIsBeggingOfRoundTower));
						
						increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
					
					
						recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

				
						PathFinder.cleanArrayOfTowerForSpecialCombine();
						PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
						PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
						break;
						
					case 3:	
						
					PathFinder.allTowers.add(new StarRubyTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.StarrubyTowerRange,
							ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.StarrubyTowerDamage, TowerConstants.StarrubyTowerShootingSpeed,
							TowerConstants.StarrubyTowerTimeToWaitBeforeNextBullet, TowerConstants.StarrubyCurrentTowerKills,
							TowerConstants.StarrubyCurrentTowerLevels, TowerConstants.StarrubyParticleEffectName,
							TowerConstants.StarrubyIsBeggingOfRoundTower));
					
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
				
				
					recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

					PathFinder.cleanArrayOfTowerForSpecialCombine();
					PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
					PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
					break;
						
				case 4:
					
					// Jade's constructor takes two slow arguments; Silver, Gold and PinkDiamond
					// take crit damage and crit chance, and YellowSapphire and ParaibaTormaline
					// take a percent increase.
					PathFinder.allTowers.add(new JadeTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.JadeTowerRange,
							ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.JadeTowerDamage, TowerConstants.JadeTowerShootingSpeed,
							TowerConstants.JadeTowerTimeToWaitBeforeNextBullet, TowerConstants.JadeTowerSlow,
							TowerConstants.JadeTowerTimeToSlowUnit, TowerConstants.JadeCurrentTowerKills,
							TowerConstants.JadeCurrentTowerLevels, TowerConstants.JadeParticleEffectName,
							TowerConstants.JadeIsBeggingOfRoundTower));
					
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
				
				
					recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

					PathFinder.cleanArrayOfTowerForSpecialCombine();
					PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
					PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
					break;
					
				case 5:
					
					PathFinder.allTowers.add(new RedCrystalTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.redCrystalTowerRange,
							ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.redCrystalTowerDamage, TowerConstants.redCrystalTowerShootingSpeed,
							TowerConstants.redCrystalTowerTimeToWaitBeforeNextBullet, TowerConstants.redCrystalCurrentTowerKills,
							TowerConstants.redCrystalCurrentTowerLevels, TowerConstants.redCrystalParticleEffectName,
							TowerConstants.redCrystalIsBeggingOfRoundTower));
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
			     
					recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

					PathFinder.cleanArrayOfTowerForSpecialCombine();
					PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
					PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
					break;	
					
				case 6:

					// YellowSapphire is one of the three aura types, so the aura call below
					// reaches its increaseDamageAura; for non-aura keys, only the status pass has
					// an effect.
					PathFinder.allTowers.add(new YellowSapphireTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.YellowSapphireTowerRange,
							ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.YellowSapphireTowerDamage, TowerConstants.YellowSapphireTowerShootingSpeed,
							TowerConstants.YellowSapphireTowerTimeToWaitBeforeNextBullet, TowerConstants.YellowSapphireTowerWithHowManyPersentIncrease,
							TowerConstants.YellowSapphireCurrentTowerKills, TowerConstants.YellowSapphireCurrentTowerLevels,
							TowerConstants.YellowSapphireParticleEffectName, TowerConstants.YellowSapphireIsBeggingOfRoundTower));
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
			     
					recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

					PathFinder.cleanArrayOfTowerForSpecialCombine();
					PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
					PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
					break;
				case 7:
						
					PathFinder.allTowers.add(new BloodStoneTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.bloodStoneTowerRange,
							ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.bloodStoneTowerDamage, TowerConstants.bloodStoneTowerShootingSpeed,
							TowerConstants.bloodStoneTowerTimeToWaitBeforeNextBullet, TowerConstants.bloodStoneCurrentTowerKills,
							TowerConstants.bloodStoneCurrentTowerLevels, TowerConstants.bloodStoneParticleEffectName,
							TowerConstants.bloodStoneIsBeggingOfRoundTower));
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
			
					recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

					PathFinder.cleanArrayOfTowerForSpecialCombine();
					PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
					PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
					break;
					
				case 8:
					
					PathFinder.allTowers.add(new UraniumTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.uraniumTowerRange,
							ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.uraniumTowerDamage, TowerConstants.uraniumTowerShootingSpeed,
							TowerConstants.uraniumTowerTimeToWaitBeforeNextBullet, TowerConstants.uraniumCurrentTowerKills,
							TowerConstants.uraniumCurrentTowerLevels, TowerConstants.uraniumParticleEffectName,
							TowerConstants.uraniumIsBeggingOfRoundTower));
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
				
					recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

					PathFinder.cleanArrayOfTowerForSpecialCombine();
					PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
					PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
					break;
					
				case 9:
					
						PathFinder.allTowers.add(new GoldTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.goldTowerRange,
								ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.goldTowerDamage, TowerConstants.goldTowerShootingSpeed,
								TowerConstants.goldTowerTimeToWaitBeforeNextBullet, TowerConstants.goldTowerCritDamage,
								TowerConstants.goldTowerChanceForCrit, TowerConstants.goldCurrentTowerKills,
								TowerConstants.goldCurrentTowerLevels, TowerConstants.goldParticleEffectName,
								TowerConstants.goldIsBeggingOfRoundTower));
						increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size() - 1), true, true);
			
						recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

						PathFinder.cleanArrayOfTowerForSpecialCombine();
						PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
						PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
						break;
				case 10:
					
					PathFinder.allTowers.add(new PinkDiamondTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.pinkDiamondTowerRange,
							ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.pinkDiamondTowerDamage, TowerConstants.pinkDiamondTowerShootingSpeed,
							TowerConstants.pinkDiamondTowerTimeToWaitBeforeNextBullet, TowerConstants.pinkDiamondTowerCritDamage,
							TowerConstants.pinkDiamondTowerChanceForCrit, TowerConstants.pinkDiamondCurrentTowerKills,
							TowerConstants.pinkDiamondCurrentTowerLevels, TowerConstants.pinkDiamondParticleEffectName,
							TowerConstants.pinkDiamondIsBeggingOfRoundTower));
					increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size() -1), true, true);
				
					recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

					PathFinder.cleanArrayOfTowerForSpecialCombine();
					PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
					PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
					break;
				case 11:
						
						PathFinder.allTowers.add(new ParaibaTormalineTower(getxAxisPoint(), getyAxisPoint(), TowerConstants.paraibaTormalineTowerRange,
								ViewPort.GRID_SIZE * 2, ViewPort.GRID_SIZE * 2, TowerConstants.paraibaTormalineTowerDamage, TowerConstants.paraibaTormalineTowerShootingSpeed,
								TowerConstants.paraibaTormalineTowerTimeToWaitBeforeNextBullet, TowerConstants.paraibaTormalineTowerWithHowManyPersentIncrease,
								TowerConstants.paraibaTormalineCurrentTowerKills, TowerConstants.paraibaTormalineCurrentTowerLevels,
								TowerConstants.paraibaTormalineParticleEffectName, TowerConstants.paraibaTormalineIsBeggingOfRoundTower));
						increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, PathFinder.allTowers.get(PathFinder.allTowers.size()-1), true, true);
			
						recalculateStateOfTowersInvolvedInSpecialCombine(secondTower, thirdTower);

						PathFinder.cleanArrayOfTowerForSpecialCombine();
						PathFinder.allTowerForDraw.add(PathFinder.allTowers.get(PathFinder.allTowers.size() -1));
						PathFinder.swapPositionOfTowersToDrawProperly(PathFinder.allTowerForDraw);
						break;
				}// end of switch
			
				//reset the state for the next special combine
				isThereSecondTower= false;
				// Resets for the next search. The static partner flags, the round-array shortcut,
				// the click and the button return to their starting state, the next wave starts
				// and the wave number goes up by one. A key outside 1 to 11 builds nothing but
				// still comes through here and returns true.
				isThereThirdTower = false;
				PathFinder.startNextWave = true;
				PathFinder.numberOfWave++;
				PathFinder.specialCombineButtonTowersHide = true;
				ViewPort.buttonForSpecialCombineIsClicked = false;
				ViewPort.crearetechTreeTowers();
				ViewPort.drawSpecialCombineAlert = false;
				isBegginingTowersArrayEnoughForSpecialCombine = false;
				
				return true;
			}else{//if there are not two towers just make all of it false and make it ready to work for the next tower	
				
				// Clicked but no pair: reset the shared flags so the next search starts clean.
				isThereSecondTower= false;
				isThereThirdTower = false;
				isBegginingTowersArrayEnoughForSpecialCombine = false;
				
				return false;
			}
				
		}else{
			
			// Not clicked: the same reset. A found pair has already unhidden the button, so the
			// player can click on a later frame and the search runs again.
			isThereSecondTower= false;
			isThereThirdTower = false;
			isBegginingTowersArrayEnoughForSpecialCombine = false;
			
			return false;
		}

	}
	
	/**
	 * Removes both partners from play. A partner that was placed (in allTowers) leaves a Stone of
	 * its own size at its spot; a partner from the round array leaves none. A placed partner's aura
	 * is withdrawn with isIncrease false, without the status pass, before it is removed from
	 * allTowers and the draw list; a partner from the round never gave one.
	 */
	private void recalculateStateOfTowersInvolvedInSpecialCombine(Tower secondTower, Tower thirdTower){
		
		//a placed tower leaves a stone behind
		if(PathFinder.allTowers.contains(secondTower)){
		
			//add a stone here
			PathFinder.arrayOfStones.add(new Stone(secondTower.getxAxisPoint(), secondTower.getyAxisPoint(), secondTower.getWidth(), 
																								secondTower.getHeight()));
			increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, secondTower, false, false);
		}
		
		// ArrayList.remove of a tower that is not in the list returns false and changes nothing,
		// so a round-array partner passes through this line untouched.
		PathFinder.allTowers.remove(secondTower);
		
		PathFinder.allTowerForDraw.remove(secondTower);
		
		//second
		if(PathFinder.allTowers.contains(thirdTower)){
			
			//add a stone here
			PathFinder.arrayOfStones.add(new Stone(thirdTower.getxAxisPoint(), thirdTower.getyAxisPoint(), thirdTower.getWidth(), 
																								thirdTower.getHeight()));
			
			increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, thirdTower, false, false);
		}

		PathFinder.allTowers.remove(thirdTower);
		PathFinder.allTowerForDraw.remove(thirdTower);
	}

	
	//**** draws the towers
	@Override
	public void drawTower(SpriteBatch batch, ShapeRenderer shape, int GRID_SIZE){
		
		// Picture size is measured once per picture and reused each frame until setPictureTower
		// clears the flag.
		if (isTextureCreatedOnlyOnceForTower) {

			if (ViewPort.isEasy) {
				// Easy mode draws the picture at 1.5 times its region size, so a 64 by 80 region
				// is drawn at 96 by 120.
				imageForTowerWidth = ViewPort.myTowersTextures.findRegion(
						getPictureTower()).getRegionWidth()+ ViewPort.myTowersTextures.findRegion(
								getPictureTower()).getRegionWidth()/2f;
				imageForTowerHeight =ViewPort.myTowersTextures.findRegion(getPictureTower()).getRegionHeight()+ ViewPort.myTowersTextures.findRegion(
						getPictureTower()).getRegionHeight()/2f;
			} else if (ViewPort.isExpert) {
				// Expert and the default branch compute the same size, region width and region
				// height plus 13, so 64 by 80 becomes 64 by 93.
				imageForTowerWidth =ViewPort.myTowersTextures.findRegion(getPictureTower()).getRegionWidth();
				imageForTowerHeight = ViewPort.myTowersTextures.findRegion(getPictureTower()).getRegionHeight()+13;
			} else {
				imageForTowerWidth =ViewPort.myTowersTextures.findRegion(getPictureTower()).getRegionWidth();
				imageForTowerHeight = ViewPort.myTowersTextures.findRegion(getPictureTower()).getRegionHeight()+13;
			}

			isTextureCreatedOnlyOnceForTower = false;

		}

			// Blending is switched on only for the faint tile behind the tower and switched off
			// again before the batch draws.
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			shape.begin(ShapeType.Filled);
			// An alpha of 0.1 with SRC_ALPHA blending leaves the tile mostly transparent.
			shape.setColor(255, 255, 255, 0.1f);
			// The tile is two grid cells square at the tower's position, the same size as the
			// touch rectangle.
			shape.rect(getxAxisPoint(), getyAxisPoint(), GRID_SIZE * 2, GRID_SIZE * 2);
			shape.end();

			Gdx.gl.glDisable(GL20.GL_BLEND);

			// The batch is begun and ended here, so callers must not have it open when they call
			// drawTower.
			batch.begin();

			// A touched tower draws the region named picture plus stroke in place of the plain
			// one, at the size measured above.
			if (getIsTouched()) {
				batch.draw(ViewPort.myTowersTextures.findRegion(getPictureTower()
						+ "stroke"), getxAxisPoint(), getyAxisPoint(), imageForTowerWidth, imageForTowerHeight);

			} else {
				batch.draw(ViewPort.myTowersTextures.findRegion(getPictureTower()), getxAxisPoint(), getyAxisPoint(),
						imageForTowerWidth, imageForTowerHeight);
			}

			batch.end();

	}
		
	//**** draws the up texture for the towers
			public void drawTowerUp(SpriteBatch batch, int GRID_SIZE) {

				// Same one-time measurement as drawTower, applied to the region named picture plus
				// up.
				if (isTextureCreatedOnlyOnceForTowerUp) {

					if (ViewPort.isEasy) {
						imageForTowerUpWidth =ViewPort.myTowersTextures.findRegion(getPictureTower()
								+ "up").getRegionWidth()+ ViewPort.myTowersTextures.findRegion(getPictureTower() + "up"
										).getRegionWidth()/2f;
						imageForTowerUpHeight =ViewPort.myTowersTextures.findRegion(getPictureTower()
							+"up").getRegionHeight()+ ViewPort.myTowersTextures.findRegion(
							getPictureTower()
									+ "up").getRegionHeight()/2f;
					} else if (ViewPort.isExpert) {
						imageForTowerUpWidth = ViewPort.myTowersTextures.findRegion(getPictureTower() + "up")
								.getRegionWidth();
						imageForTowerUpHeight = ViewPort.myTowersTextures.findRegion(getPictureTower() + "up")
								.getRegionHeight()+13;
					} else {
						imageForTowerUpWidth = ViewPort.myTowersTextures.findRegion(getPictureTower() + "up")
								.getRegionWidth();
						imageForTowerUpHeight = ViewPort.myTowersTextures.findRegion(getPictureTower() + "up")
								.getRegionHeight()+13;
					}

					isTextureCreatedOnlyOnceForTowerUp = false;

				}
				
					batch.begin();

					if (getIsTouched()) {
						// The top image sits at y plus the base image's drawn height minus 2,
						// overlapping the base by 2 pixels. It depends on imageForTowerHeight from
						// drawTower, which is 0 until drawTower has run.
						batch.draw(ViewPort.myTowersTextures.findRegion(getPictureTower() + "strokeup"),
								getxAxisPoint(), getyAxisPoint() + imageForTowerHeight-2,
								imageForTowerUpWidth, imageForTowerUpHeight);

					} else {

						batch.draw(ViewPort.myTowersTextures.findRegion(getPictureTower() + "up"), getxAxisPoint(),
								getyAxisPoint() + imageForTowerHeight-2, imageForTowerUpWidth, imageForTowerUpHeight);
					}

					batch.end();
				
			}
	

	/**
	 * Runs only for the touched tower, and calls upgradeSpecialTowers first, so the upgrade button
	 * and its click are handled while the range is on screen. The shape renderer and the batch are
	 * open at the same time and closed in reverse order, so both must be closed on entry. The
	 * range texture is 2 × range square and offset so its centre meets the tower centre: x 100,
	 * width 64 and range 200 give a left edge of 100 - (200 - 32) = -68, a width of 400 and a
	 * centre at 132.
	 */
	@Override
	public void drawRangeTower(ShapeRenderer shape, int XCordinate, int YCordinate, SpriteBatch batch) {
		
		
		boolean checkIfTheTowerIsTouchedBoolean = checkIfTheTowerIsTouched(XCordinate, YCordinate);

		/*
		 * if the tower is touched then show the range for the tower
		 */
		
		if (getIsTouched() && checkIfTheTowerIsTouchedBoolean) {

			// Hides the chance display while the range is shown, as the touch test also does on a
			// hit.
			ViewPort.isDrawChance = false;
			
			
			/*
			 * upgrade special towers
			 */
			upgradeSpecialTowers();

			// this part is for drawing the range of the tower
			shape.setColor(Color.BLUE);
			shape.begin(ShapeType.Line);
			batch.begin();
			
			// Normal towers use their own range texture, while special towers reuse one of the
			// five normal textures. A class not listed draws neither the outline nor a texture.
			if (this instanceof AmethystTower) {
			
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangeamethyst"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
				
			} else if (this instanceof AquamarineTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangeaquamarine"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);

			} else if (this instanceof DiamondTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangediamond"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);

			} else if (this instanceof SapphireTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangesapphire"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);

			} else if (this instanceof TopazTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangetopaz"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);

			} else if (this instanceof SilverTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				// Silver reuses the Diamond range texture.
				batch.draw(ViewPort.myTowersTextures.findRegion("rangediamond"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			} else if (this instanceof MalachiteTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangetopaz"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);

				
			} else if (this instanceof StarRubyTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangetopaz"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
				
				
			}  else if (this instanceof BloodStoneTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangeamethyst"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			
				
			} else if (this instanceof GoldTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangediamond"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			
				
			} else if (this instanceof JadeTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangesapphire"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			
				
			} else if (this instanceof ParaibaTormalineTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangeaquamarine"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			
				
			} else if (this instanceof PinkDiamondTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangediamond"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			
				
			} else if (this instanceof RedCrystalTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangeamethyst"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			
				
			} else if (this instanceof UraniumTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangetopaz"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);

				
			} else if (this instanceof YellowSapphireTower) {
				
				shape.rect(getxAxisPoint(),getyAxisPoint(), getWidth(),getHeight());
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rangesapphire"),
						getxAxisPoint() - (getSizeOfRangeForTower() - getWidth() / 2),
						getyAxisPoint() - (getSizeOfRangeForTower() - getHeight() / 2), getSizeOfRangeForTower() * 2,
						getSizeOfRangeForTower() * 2);
			
				
			}

			batch.end();

			shape.end();

		}
		
	}

	
	
	
	
	/*
	 * THIS IS THE METHOD TO DRAW THE SMALL RANGE FOR THE TOWERS CHOOSEN FROM THE BEGGING OF every ROUND
	 */
	@Override
	public void drawSmallRangeOnBegginingTowers(SpriteBatch batch){

		//advance the rotation by one degree every second call
		rotateCounterChecker++;
		    // Example: calls 1 and 2 bring the checker to 2, which advances the angle by one
		    // degree and resets the checker, so 720 calls make one full turn.
		    if(rotateCounterChecker % 2 == 0){
		    	rotateCounter ++;
		    	rotateCounterChecker = 0;
		    	
		    	// Wraps at 360, keeping the angle in 0 to 359.
		    	if(rotateCounter >= 360){
		    		rotateCounter = 0;
		    	}
		    }
		
		batch.begin();
		
		// Only levels 1 to 5 of the five normal tower types draw a ring, and the region name is a
		// colour plus the level, such as rotationRed3 for a level-3 Diamond. Any other level or
		// class opens and closes the batch without drawing.
		switch (getLevels()){
		case 1:
			
			if (this instanceof AmethystTower) {
				
				// The ring is three grid cells square and rotated about its own centre, with the
				// origin at half its size. With a grid of 64 and a tower width of 64, 3*64/2 = 96
				// and the left edge is x - (96 - 32) = x - 64, so the 192-pixel ring centres on x
				// + 32, the tower's middle. The halving is integer arithmetic.
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink1"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2- getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof AquamarineTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue1"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof DiamondTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed1"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof SapphireTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue1"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof TopazTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen1"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}
			break;
			
		case 2:
			
			if (this instanceof AmethystTower) {
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink2"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2- getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			} else if (this instanceof AquamarineTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue2"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			} else if (this instanceof DiamondTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed2"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			} else if (this instanceof SapphireTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue2"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			} else if (this instanceof TopazTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen2"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}
			break;
			
		case 3:
			
			if (this instanceof AmethystTower) {
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink3"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2- getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof AquamarineTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue3"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof DiamondTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed3"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2) ,
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3 , 1, 1,
						rotateCounter);

			}else if (this instanceof SapphireTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue3"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof TopazTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen3"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}
			break;
			
		case 4:
			
			if (this instanceof AmethystTower) {
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink4"),
						getxAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2- getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof AquamarineTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue4"),
						getxAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof DiamondTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed4"),
						getxAxisPoint()  - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof SapphireTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue4"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof TopazTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen4"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}
			break;
			
		case 5:
			
			if (this instanceof AmethystTower) {
				
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationPink5"),
						getxAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2- getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof AquamarineTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationLightBlue5"),
						getxAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof DiamondTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationRed5"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof SapphireTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationDarkBlue5"),
						getxAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() -  (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}else if (this instanceof TopazTower) {
				batch.draw(ViewPort.myTowersTextures.findRegion("rotationGreen5"),
						getxAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getWidth() / 2),
						getyAxisPoint() - (ViewPort.GRID_SIZE * 3 / 2 - getHeight() / 2),
						ViewPort.GRID_SIZE * 3/2, ViewPort.GRID_SIZE * 3/2,
						ViewPort.GRID_SIZE * 3, ViewPort.GRID_SIZE * 3, 1, 1,
						rotateCounter);

			}break;
			
		}
		
	
		
		batch.end();
		
	}//end of drawsmall rang method
	
	

	/**
	 * For the touched tower while the sidebar is shown, draws name, damage, range, kills, level
	 * and description at fixed TowerConstants positions, plus a sidebar picture placed through
	 * ViewPort.rearrangeX and rearrangeY. Calling it also runs the touch test, which rewrites the
	 * touched flag.
	 */
	public void drawInformationTextForTower(SpriteBatch batch2,
			ShapeRenderer shape1, int XCordinate, int YCordinate, BitmapFont font1, BitmapFont font2,
			BitmapFont font3, BitmapFont font4, BitmapFont font5,BitmapFont font6, BitmapFont font7) {
		
		//first check if the tower is touched or not and if sideBarIsShow == true then it draws the information of the tower
		if(checkIfTheTowerIsTouched( XCordinate,  YCordinate) && ViewPort.sideBarIsShow ){
			// Tells the rest of the view that tower details are on screen; this method never sets
			// it back to false.
			ViewPort.isDrawTowerInformation = true;
			ViewPort.isDrawChance = false;
			
			//set the color of the text
			font1.setColor(Color.YELLOW);
			font2.setColor(Color.RED);
			font3.setColor(Color.GREEN);
			font4.setColor(Color.LIGHT_GRAY);
			// RGB 0, 195, 49 scaled into the 0 to 1 range, with full alpha.
			font5.setColor(0.00f, 195 / 255f, 49 / 255f, 1f);
			font6.setColor(Color.WHITE);
			
			// set the size of the text, the description is a little larger
			font1.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT) , ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font2.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT) , ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font3.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT) , ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font4.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT) , ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font5.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT) , ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font6.getData().setScale(ViewPort.rearrangeX(PathFinder.SCALE_BITMAPFONT) , ViewPort.rearrangeY(PathFinder.SCALE_BITMAPFONT));
			font7.getData().setScale(ViewPort.rearrangeX(2.1f) , ViewPort.rearrangeY(2.1f));
			
			
			batch2.begin();
			
			font1.draw(batch2, getTowerName(), TowerConstants.getTowerNameX ,TowerConstants.getTowerNameY);
			// Damage is printed rounded, with the bonus over base in brackets: damage 17 with base
			// 10 prints 17(+7) followed by a space.
			font2.draw(batch2,  String.format("%.0f", getDamage())+ "(+" + String.format("%.0f", getDamage() - getCurrentTowerDamage()) + ") ", TowerConstants.getDamageX ,TowerConstants.getDamageY );
			font4.draw(batch2, String.format("%.0f", getSizeOfRangeForTower()) + "" , TowerConstants.getSizeOfRangeForTowerX ,TowerConstants.getSizeOfRangeForTowerY);
			font5.draw(batch2, getKills() + "" , TowerConstants.getKillsX ,  TowerConstants.getKillsY);
			font6.draw(batch2, getLevels() + "" , TowerConstants.getLevelsX ,TowerConstants.getLevelsY);
			font7.draw(batch2, getTowerDescription() + "" , TowerConstants.getTowerDescriptionX, TowerConstants.getTowerDescriptionY);
			
			
			//setting the text picture
			batch2.draw(ViewPort.myButtonsTextures.findRegion("towessidebartext"),
					ViewPort.rearrangeX(TowerConstants.littleShapeSideBarX),
					ViewPort.rearrangeY(TowerConstants.littleShapeSideBarY ),
					ViewPort.rearrangeX(TowerConstants.littleShapeSideBarWith ),
					ViewPort.rearrangeY(TowerConstants.littleShapeSideBarHeight ));

			batch2.end();
			
		}
	}

	/**
	 * Touch test against the fixed two-cell rectangle. It writes the touched flag on each call, so
	 * running it for each tower on a touch leaves only the hit tower selected. Returns true only
	 * on a hit.
	 */
	@Override
	public boolean checkIfTheTowerIsTouched(int XCordinate, int YCordinate) {

		//touches are ignored unless the begging of round array has 5 towers or none
		if(PathFinder.begginingOfRoundFiveRandomTowers.size() != PathFinder.NUMBER_OF_TOWERS_PER_WAVE && PathFinder.begginingOfRoundFiveRandomTowers.size() != 0) {
			// While the round array is partly filled, every tower tested is unselected and the
			// touch is ignored.
			setIsTouched(false);
		} else {
			// libGDX Rectangle.contains counts points on the edges as inside.
			if (boundingRectangle.contains(XCordinate, YCordinate)) {

				// A hit also hides the chance display.
				ViewPort.isDrawChance = false;
				setIsTouched(true);
				return true;
			} else {
				setIsTouched(false);
			}

		}
		
		return false;
	}
	
	
	/*
	 * upgrade the special Towers
	 */
	public void upgradeSpecialTowers(){
		// Level 3 is the cap, so nothing happens at level 3. Jade, YellowSapphire, BloodStone,
		// Uranium, Gold, PinkDiamond and ParaibaTormaline have branches for level 1 only, so
		// nothing happens for them at level 2 either. Normal tower types match no branch.
		if(getLevels() == 3){
			//do not do anything
		}else{
			
			
			
			// Each branch follows one pattern. If the player has the gold for the next level, the
			// upgrade button is shown; if it has been clicked, the player pays, and the level,
			// range, damage and base damage rise. The picture then switches, the click is consumed
			// and the button is hidden, and finally the kill bonus is rebuilt and the aura pass
			// runs.
			if(this instanceof SilverTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.silverTowerFirstLevelCost){
						
						// Set on each call while the tower is touched and affordable; this method
						// clears it only after an upgrade.
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							// Gold is checked before the button shows and taken only on the click;
							// the >= test lets the player spend down to exactly 0.
							PathFinder.playerGold -= TowerConstants.silverTowerFirstLevelCost;
							setSizeOfRangeForTower(550f);
							
							// setPictureTower below also sets this flag, so the new picture is
							// measured on the next drawTower call.
							isTextureCreatedOnlyOnceForTower = true;
														
							setLevels(getLevels() + 1);
							// Damage and base are both set to the new level's value, dropping any
							// earlier bonus; the two calls at the end of the branch add the kill
							// bonus back and run the aura pass.
							setDamage(TowerConstants.silverTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.silverTowerDamageLevel2);
							setPictureTower(TowerConstants.silverTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							// Kill bonus first, then the aura pass, which then runs on the tower
							// with its rebuilt damage.
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
					}
				}else if(getLevels() == 2){
					if(PathFinder.playerGold >= TowerConstants.silverTowerSecondLeve2Cost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;

						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.silverTowerSecondLeve2Cost;
							isTextureCreatedOnlyOnceForTower = true;
							
							setSizeOfRangeForTower(650f);
							setLevels(getLevels() + 1);
							setDamage(TowerConstants.silverTowerDamageLevel3);
							setCurrentTowerDamage(TowerConstants.silverTowerDamageLevel3);
							setPictureTower(TowerConstants.silverTowerPicture3);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
					}
				} 
			}
			
			if(this instanceof MalachiteTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.malachiteTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.malachiteTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(550f);
							setDamage(TowerConstants.malachiteTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.malachiteTowerDamageLevel2);
							setPictureTower(TowerConstants.malachiteTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
					}
				}else if(getLevels() == 2){
					if(PathFinder.playerGold >= TowerConstants.malachiteTowerSecondLeve2Cost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;

						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.malachiteTowerSecondLeve2Cost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(600f);
							setDamage(TowerConstants.malachiteTowerDamageLevel3);
							setCurrentTowerDamage(TowerConstants.malachiteTowerDamageLevel3);
							setPictureTower(TowerConstants.malachiteTowerPicture3);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);						
							}
					}
				} 
			}
			
			if(this instanceof StarRubyTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.StarrubyTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.StarrubyTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(400);
							setDamage(TowerConstants.StarrubyTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.StarrubyTowerDamageLevel2);
							setPictureTower(TowerConstants.StarrubyTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
						
					}
				}else if(getLevels() == 2){
					if(PathFinder.playerGold >= TowerConstants.StarrubyTowerSecondLeve2Cost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;

						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.StarrubyTowerSecondLeve2Cost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(450);
							setDamage(TowerConstants.StarrubyTowerDamageLevel3);
							setCurrentTowerDamage(TowerConstants.StarrubyTowerDamageLevel3);
							setPictureTower(TowerConstants.StarrubyTowerPicture3);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
					}
				} 
			}
			
			if(this instanceof JadeTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.JadeTowerSecondLeve2Cost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.JadeTowerSecondLeve2Cost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(830);
							setDamage(TowerConstants.JadeTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.JadeTowerDamageLevel2);
							setPictureTower(TowerConstants.JadeTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
					}
				}
			}
			
			if(this instanceof RedCrystalTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.redCrystalTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.redCrystalTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(950f);
							setDamage(TowerConstants.redCrystalTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.redCrystalTowerDamageLevel2);
							setPictureTower(TowerConstants.redCrystalTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
					}
				}else if(getLevels() == 2){
					if(PathFinder.playerGold >= TowerConstants.redCrystalTowerSecondLeve2Cost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;

						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.redCrystalTowerSecondLeve2Cost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(1000f);
							setDamage(TowerConstants.redCrystalTowerDamageLevel3);
							setCurrentTowerDamage(TowerConstants.redCrystalTowerDamageLevel3);
							setPictureTower(TowerConstants.redCrystalTowerPicture3);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;
							
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
						}
					}
				} 
			}

			
			if(this instanceof YellowSapphireTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.YellowSapphireTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							// the old aura is taken back before the upgraded one is given
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, false, false);
							PathFinder.playerGold -= TowerConstants.YellowSapphireTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(360);
							setDamage(TowerConstants.YellowSapphireTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.YellowSapphireTowerDamageLevel2);
							setPictureTower(TowerConstants.YellowSapphireTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;			
														
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
							
						}
					}
				}
			}
			
			if(this instanceof BloodStoneTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.bloodStoneTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.bloodStoneTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(570);
							setDamage(TowerConstants.bloodStoneTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.bloodStoneTowerDamageLevel2);
							setPictureTower(TowerConstants.bloodStoneTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;			
														
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
							
						}
					}
				}
			}
			
			if(this instanceof UraniumTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.uraniumTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.uraniumTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(1100f);
							setDamage(TowerConstants.uraniumTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.uraniumTowerDamageLevel2);
							setPictureTower(TowerConstants.uraniumTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;			
														
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
							
						}
					}
				}
			}
			
			if(this instanceof GoldTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.goldTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.goldTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(450f);
							setDamage(TowerConstants.goldTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.goldTowerDamageLevel2);
							setPictureTower(TowerConstants.goldTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;			
														
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
							
						}
					}
				}
			}
			
			if(this instanceof PinkDiamondTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.pinkDiamondTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							PathFinder.playerGold -= TowerConstants.pinkDiamondTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(700f);
							setDamage(TowerConstants.pinkDiamondTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.pinkDiamondTowerDamageLevel2);
							setPictureTower(TowerConstants.pinkDiamondTowerPicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;			
														
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
							
						}
					}
				}
			}
			
			if(this instanceof ParaibaTormalineTower){
				if(getLevels() == 1){
					if(PathFinder.playerGold >= TowerConstants.paraibaTormalineTowerFirstLevelCost){
						
						ViewPort.upgradeSpecialTowerButtonIsShown = true;
							
						if(ViewPort.upgradeButtonForSpecialTowerIsClicked){
							// the old aura is taken back before the upgraded one is given
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, false, false);
							PathFinder.playerGold -= TowerConstants.paraibaTormalineTowerFirstLevelCost;
							setLevels(getLevels() + 1);
							setSizeOfRangeForTower(1100f);
							setDamage(TowerConstants.paraibaTormalineTowerDamageLevel2);
							setCurrentTowerDamage(TowerConstants.paraibaTormalineTowerDamageLevel2);
							setPictureTower(TowerConstants.paraibaTormalinePicture2);
							
							ViewPort.upgradeButtonForSpecialTowerIsClicked = false;
							ViewPort.upgradeSpecialTowerButtonIsShown = false;			
														
							setBonusDemageIfEnoughtKilsAfterUpgrade(this);
							increaseOrDecreaseAllTowerInRangeForAllIncreaseTowers(PathFinder.allTowers, this, true, true);
							
						}
					}
				}
			}
		}
	}
	
	

	public float getSizeOfRangeForTower() {
		return sizeOfRangeForTower;
	}

	public void setSizeOfRangeForTower(float sizeOfRangeForTower) {
		this.sizeOfRangeForTower = sizeOfRangeForTower;
	}

	public String getPictureTower() {
		return pictureTower;
	}

	public void setPictureTower(String pictureTower) {
		this.pictureTower = pictureTower;
		// A new picture may have another size, so drawTower and drawTowerUp read it again.
		isTextureCreatedOnlyOnceForTower = isTextureCreatedOnlyOnceForTowerUp = true;
	}

	public String getPictureBullet() {
		return pictureBullet;
	}

	public void setPictureBullet(String pictureBullet) {
		this.pictureBullet = pictureBullet;
	}

	@Override
	public int getxAxisPoint() {
		return X;
	}

	@Override
	public void setxAxisPoint(int xAxisPoint) {
		// Negative values are ignored and the old coordinate is kept. This setter does not move
		// the range circle or the touch rectangle.
		if(xAxisPoint >= 0){
			this.X = xAxisPoint;
		}
	}

	@Override
	public int getyAxisPoint() {
		return Y;
	}

	@Override
	public void setyAxisPoint(int yAxisPoint) {
		if(yAxisPoint >= 0){
			this.Y = yAxisPoint;
		}
	}

	@Override
	public float getDamage() {
		return towerDamage;
	}

	@Override
	public void setDamage(float damage) {
		// Zero or negative damage is ignored, so the damage cannot drop to 0 or below through this
		// setter.
		if(damage > 0){
		this.towerDamage = damage;
		}
	}

	public float getCurrentTowerDamage() {
		return currentTowerDamage;
	}

	public void setCurrentTowerDamage(float currentdamage) {
		// Same guard as setDamage: a non-positive base is ignored.
		if(currentdamage > 0){
			this.currentTowerDamage = currentdamage;
		}
	}

	@Override
	public int getWidth() {
		return currentTowerWidth;
	}


	@Override
	public int getHeight() {
		return currentTowerHeight;
	}


	@Override
	public boolean getIsTouched() {
		return TowerIsTouched;
	}

	@Override
	public void setIsTouched(boolean isTouched) {
		this.TowerIsTouched = isTouched;
	}


	public int getShootingSpeed() {
		return shootingSpeed;
	}

	public void setShootingSpeed(int shootingSpeed) {
		this.shootingSpeed = shootingSpeed;
	}
	
	public boolean isBeggingOfRoundTower() {
		return beggingOfRoundTower;
	}



	public void setBeggingOfRoundTower(boolean beggingOfRoundTower) {
		this.beggingOfRoundTower = beggingOfRoundTower;
	}

	
	@Override
	public void setWidth(int width) {
		this.currentTowerWidth = width;
	}


	@Override
	public void setHeight(int height) {
		this.currentTowerHeight = height;
	}


	@Override
	public String getTowerName() {
		return towerName;
	}


	@Override
	public void setTowerName(String towerName) {
		this.towerName = towerName;
	}

	@Override
	public String getTowerDescription() {
		return towerDescription;
	}


	@Override
	public void setTowerDescription(String towerDescription) {
		this.towerDescription = towerDescription;
	}


	@Override
	public int getLevels() {
		return currentTowerLevels;
	}


	@Override
	public void setLevels(int currentTowerLevels) {
		this.currentTowerLevels = currentTowerLevels;
	}


	@Override
	public int getKills() {
		return currentTowerKills;
	}


	@Override
	public void setKills(int currentTowerKills) {
		// No bonus is recomputed here; the kill bonus is checked again on the tower's next hit.
		this.currentTowerKills = currentTowerKills;
	}
	
	public Rectangle getBoundingRectangle() {
		return boundingRectangle;
	}
	
	public Circle getBoundingCircle() {
		return this.boundingCircle;
	}
	
	public void setBoundingCircle(float towerX, float towerY, int with , int height,float rangeSize) {
		// The centre is the tower position plus the full width and height, not half: a tower at
		// (100, 50) sized 64 gives a centre of (164, 114).
		this.boundingCircle.set(with + towerX, height + towerY, rangeSize);
	}

	@Override
	public String getParticleEffect() {
		return particleEffectName;
	}



	@Override
	public void setParticleEffect(String particleEffectName) {
		this.particleEffectName = particleEffectName;
	}


	/**
	 * Milliseconds between a hit and the next shot, compared with System.currentTimeMillis in
	 * drawTowerBullets.
	 */
	public long getTimeToWaitBeforeNextBullet() {
		return timeToWaitBeforeNextBullet;
	}



	public void setTimeToWaitBeforeNextBullet(long timeToWaitBeforeNextBullet) {
		this.timeToWaitBeforeNextBullet = timeToWaitBeforeNextBullet;
	}


	

}
