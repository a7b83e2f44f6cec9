/*
 * Keeps the shared, static state of a grid-based tower-defence board and the logic that runs on
 * it. An instance first builds the grid with createGridForDifferentSize and then opens cells with
 * createAllGrid; every method that indexes grid assumes that order. Placing a tower claims a 2x2
 * block of cells in SetGridNode, draws its gem type and level at random by weight, and keeps the
 * draw lists ordered by height. findPath runs A* over the same grid from (StartX, StartY) to
 * (EndX, EndY) into finalPath, while refreshPathAndStartWave spawns monsters one at a time and
 * clears paths and counters when a wave is over.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Stone;
import com.jalnetor.game.towers.Tower;
import com.jalnetor.game.towers.normalTowers.AmethystTower;
import com.jalnetor.game.towers.normalTowers.AquamarineTower;
import com.jalnetor.game.towers.normalTowers.DiamondTower;
import com.jalnetor.game.towers.normalTowers.SapphireTower;
import com.jalnetor.game.towers.normalTowers.TopazTower;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class PathFinder {
    public static final boolean calculatePathAfterBlocking = true;

    // MAX AND MIN BOUNDARY MAP OF ALL OBJECTS ON MAP ALIGHT FOR TOWER PLACEMENT PROPERLY
    public static final int LEFT_BOUNDARY_MAP = 180;
    /**
     * Boundary widths are in pixels and become cell counts by integer division. With a 60-pixel
     * grid, 240 becomes 4 cells. With a 40-pixel grid, the left 180 becomes 4 cells because 4.5 is
     * truncated.
     */
    public static final int RIGHT_BOUNDARY_MAP = 240;
    public static final int BOTTOM_BOUNDARY_MAP = 240;
    public static final int TOP_BOUNDARY_MAP = 240;

    /**
     * Waves whose number is a multiple of this value spawn flying units: waves 4 and 8 create
     * "flyunit" monsters in differentWaveMonsters, and clearMonstersForNextWave does not save the
     * ground path after them.
     */
    public static final int NUMBER_OF_WAVE_FOR_FLAY_UNITS = 4;

    /**
     * Selects the monster in differentWaveMonsters, where only 1 to 10 have a case. Taken modulo
     * NUMBER_OF_WAVE_FOR_FLAY_UNITS, it also decides whether clearMonstersForNextWave saves the
     * ground path.
     */
    public static int numberOfWave = 0;
    public static String defaultStructureForFullDescription1;
    int getNextStartEndPoint = 1;
    /**
     * StartX to EndY are grid indices, column then row, read by findPath. A value of -1 means
     * unset and makes findPath return NonExistant. Found and NonExistant are the two result codes
     * it returns.
     */
    public static int StartX = -1, StartY = -1, EndX = -1, EndY = -1, Found = 1, NonExistant = 0;
    public static boolean touchDown = false;
    /**
     * Towers placed during the current placement round. SetGridNode appends to it and each of the
     * three cleanArray methods empties it. When it already holds four entries, the next placement
     * switches the place button off, so a round ends at five towers.
     */
    public static ArrayList<Tower> begginingOfRoundFiveRandomTowers = new ArrayList<Tower>();
    public static ArrayList<Monsters> monsters = new ArrayList<Monsters>();
    // WE WORK WITH GRID FOR MONSTERS AND TOWER PLACE.
    public static Array<Array<GridNode>> grid = new Array<Array<GridNode>>();
    /**
     * The A* working lists. findPath clears the first three at the start of every run, and
     * refreshPathAndStartWave clears them when a ground wave ends. Inside findPath,
     * closedPath.peek() is the node settled most recently.
     */
    public static Array<GridNode> openPath = new Array<GridNode>(), closedPath = new Array<GridNode>(), finalPath = new Array<GridNode>(),
            finalPathForFlyUnits = new Array<GridNode>();
    /**
     * Fixed flying route in pixel coordinates, filled by createGridForDifferentSize only when the
     * grid size is 60 or 40. Any other size leaves it as it was, which is null if it was never
     * set.
     */
    public static ArrayList<GridNode> finalPathForFlyUnitsPermanent;

    // FOR CHANCE FOR TOWERS WHEN THE LEVEL RISE IN BEGGING OF EVERY WAVE
    public static int Chipped = 100, Flawed = 0, Normal = 0, Flawless = 0, Perfect = 0;
    /**
     * Weights for the five gem types, indexed 0 Diamond, 1 Aquamarine, 2 Amethyst, 3 Topaz and 4
     * Sapphire as getTowerWhenChoosekey reads them. With all five at 20, each type has a 20
     * percent chance.
     */
    public static float[] arrayOfWeightingCoefficientsForTower = {20, 20f, 20f, 20f, 20f};
    /**
     * Level weights read by chooseWithChanceForTowerLevel. Every entry is 0 until
     * fillTheChanceArrayWithTheCurrentLevelCoefficients copies Chipped through Perfect into it.
     * While all are zero, the draw returns 5, and getTowerWhenChoosekey turns that into null.
     */
    public static float[] arrayOfWeightingCoefficientsForTowerLevel = new float[5];

    /**
     * Stones left where discarded round towers stood. Each cleanArray method adds one per
     * discarded tower, with that tower's position, width and height.
     */
    public static Array<Stone> arrayOfStones = new Array<Stone>();
    /**
     * SetGridNode re-sorts allTowerForDraw through swapPositionOfTowersToDrawProperly after every
     * append, which keeps it in descending y order. In this class, allTowers only grows in
     * cleanArrayOfCombineTower.
     */
    public static ArrayList<Tower> allTowerForDraw = new ArrayList<Tower>();
    public static ArrayList<Tower> allTowers = new ArrayList<Tower>();
    /**
     * Set back to 0 by each of the three cleanArray methods; nothing else in this class writes it.
     */
    private static int nextTower = 0;

    public static final int NUMBER_OF_CHANCES_FOR_INCREASE_TOWER = 9;
    /**
     * The checkpoint fields hold grid indices. setValueOfCheckpointsInThebeggingOfRoud fills them
     * by dividing fixed pixel positions by GRID_SIZE.
     */
    public static int checkpointBeginX, checkpointBeginY;
    public static int checkpoint1X, checkpoint1Y, checkpoint2X,
            checkpoint2Y, checkpoint3X, checkpoint3Y,
            checkpoint4X, checkpoint4Y, checkpoint5X,
            checkpoint5Y, checkpoint6X, checkpoint6Y;
    public static int checkpointEndX, checkpointEndY;

    public static int[] allGridNodeCordinateChoosenForGem = new int[5000];
    public static int countwhichPositionFreeToSetNewCordinateForNextRock = 0;
    public static int getFirstValueOfCount = 0;
    static boolean flagForGetFirstValue = true;

    /**
     * Hides the combine, special-combine and keep buttons and clears two ViewPort display flags in
     * two cases. Either the clamped cell (pointX, pointY) has type NONE, or the cell has another
     * type and some tower in allTowerForDraw reports a touch at (XCordinate, YCordinate). A touch
     * on a non-NONE cell that hits no tower leaves every flag as it was.
     */
    public static void checkWhetherAnyTowerIsNotTouched(int pointX, int pointY, int XCordinate,
                                                        int YCordinate, Array<Array<GridNode>> allTowerCordinate){
        // Indices at or past the end are pulled back to size - 2 and negative ones are raised to
        // 0, so get() stays in range. An index of exactly size - 1 is left unchanged.
        pointY = pointY >= PathFinder.grid.size ? PathFinder.grid.size - 2 : pointY;
        pointY = pointY <= 0 ? 0 : pointY;
        pointX = pointX >= PathFinder.grid.get(0).size ? PathFinder.grid.get(0).size - 2 : pointX;
        pointX = pointX <= 0 ? 0 : pointX;
        if(allTowerCordinate.get(pointY).get(pointX).type.equals(GridNode.GridType.NONE)){
            combineButtonTowersHide = true;
            specialCombineButtonTowersHide = true;
            keepButtonTowersHide = true;
            ViewPort.upgradeSpecialTowerButtonIsShown = false;
            ViewPort.isDrawTowerInformation = false;
        } else {
            // Every tower is tested rather than stopping at the first hit. Each match sets the
            // same flags, so several matches give the same result as one.
            for (int j = 0; j < PathFinder.allTowerForDraw.size(); j++) {
                if (allTowerForDraw.get(j).checkIfTheTowerIsTouched(XCordinate, YCordinate)) {
                    combineButtonTowersHide = true;
                    specialCombineButtonTowersHide = true;
                    keepButtonTowersHide = true;
                    ViewPort.upgradeSpecialTowerButtonIsShown = false;
                    ViewPort.isDrawTowerInformation = false;
                }
            }
        }
    }

    /**
     * Returns the 2x2 block whose top-left cell is curretPosition to its open state: type NONE,
     * gridStatus -1, group 0 and not a group leader. This undoes what SetGridNode writes to the
     * same four cells, so the block can again be searched by findPath and claimed by a new tower.
     * The node's array indices, not its pixel position, select the cells, so x+1 and y+1 must lie
     * inside the grid.
     */
    public static void cleanGridNodeUnderTowerOrRockBlockedPath(GridNode curretPosition){
            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).type = GridNode.GridType.NONE;
            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).gridStatus = -1;
            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).setGrupNumber(0);
            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray()).setGroupLider(false);

            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).type = GridNode.GridType.NONE;
            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).gridStatus = -1;
            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).setGrupNumber(0);
            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray()).setGroupLider(false);

            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).type = GridNode.GridType.NONE;
            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).gridStatus = -1;
            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).setGrupNumber(0);
            grid.get(curretPosition.getYPositionOnarray() + 1).get(curretPosition.getXPositionOnarray() + 1).setGroupLider(false);

            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).type = GridNode.GridType.NONE;
            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).gridStatus = -1;
            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).setGrupNumber(0);
            grid.get(curretPosition.getYPositionOnarray()).get(curretPosition.getXPositionOnarray() + 1).setGroupLider(false);
    }

    /**
     * Runs A* on grid from (StartX, StartY) to (EndX, EndY) and returns Found or NonExistant. On
     * Found, finalPath lists the nodes from the start to the end, both included. Every node is
     * reset first, so costs and parents from an earlier run cannot leak into this one. When start
     * and end are the same cell, it returns Found and finalPath stays empty.
     */
    public static int findPath()
    {
        openPath.clear();
        closedPath.clear();
        finalPath.clear();
        for ( int y = 0; y < grid.size; y++ )
            for ( int x = 0; x < grid.get( y ).size; x++ )
                grid.get( y ).get( x ).Reset();
        if (  StartX == -1 || StartY == -1 || EndX == -1 || EndY == -1 )
            return NonExistant;
        if (  StartX == EndX && StartY == EndY )
            return Found;
        // The start node passes through openPath only so it can be moved into closedPath. Its
        // neighbours are added by SetOpenList before the move, and openPath.first() is still the
        // start node because it was added before them.
        openPath.add( grid.get( StartY ).get( StartX ) );
        SetOpenList( StartX, StartY );
        closedPath.add( openPath.first() );
        openPath.removeIndex( 0 );
        // The loop ends as soon as the end node becomes the newest closed node. Each pass closes
        // the open node with the smallest F. Because the test is a strict less-than, the earliest
        // of several equal-F nodes wins. An empty open list means every reachable cell was closed
        // without meeting the end, so there is no path.
        while ( closedPath.peek() != grid.get( EndY ).get( EndX ) )
        {
            if ( openPath.size == 0 )
                return NonExistant;
            // bestF starts at 100000, so a node is only chosen if its F is below that. If every
            // open F is at or above it, bestFIndex stays -1 and the search returns NonExistant.
            float bestF = 100000;
            int bestFIndex = -1;
            for ( int i = 0; i < openPath.size; i++ )
            {
                if ( openPath.get( i ).F <  bestF)
                {
                    bestF = openPath.get( i ).F;
                    bestFIndex = i;
                }
            }
            if ( bestFIndex == -1 )
                return NonExistant;
            closedPath.add(openPath.get( bestFIndex ));
            openPath.removeIndex( bestFIndex );
            // GridNode X and Y are divided by GRID_SIZE to recover the column and row that
            // SetOpenList indexes with. With a 60-pixel grid, a node at X 1080 is column 18.
            SetOpenList( closedPath.peek().X/ViewPort.GRID_SIZE, closedPath.peek().Y/ViewPort.GRID_SIZE );
        }
        //Add nodes from the final path starting from the end and going backwards until we reach the start.
        GridNode g = closedPath.peek();
        // Parent links are followed from the end node back to the start node. finalPath is built
        // end-first and then reversed, so index 0 holds the start node.
        finalPath.add(g);
        while ( g != grid.get( StartY ).get( StartX )  )
        {
            g = g.Parent;
            finalPath.add( g );
        }
        finalPath.reverse();
        return Found;
    }

    //Set the list of possible nodes to travel through.
    public static void SetOpenList (int X, int Y )
    {
        // Only the four orthogonal cells are neighbours, and the ignore flags skip any that would
        // fall outside the grid, so border cells get two or three neighbours. Neighbours are
        // looked at in the order Y - 1, X - 1, X + 1, Y + 1. That order sets the order in which
        // nodes enter openPath, which in turn decides ties in the F search.
        Boolean ignoreLeft = X - 1 < 0;
        Boolean ignoreRight = X + 1 >= grid.get( Y ).size;
        Boolean ignoreUp = Y - 1 < 0;
        Boolean ignoreDown = Y + 1 >= grid.size;
        if ( (!ignoreUp) )
            LookNode( grid.get( Y ).get( X ), grid.get( Y - 1 ).get( X   ) );
        if ( (!ignoreLeft ) )
            LookNode( grid.get( Y ).get( X ), grid.get( Y ).get( X   - 1 ) );
        if ( (!ignoreRight) )
            LookNode( grid.get( Y ).get( X ), grid.get( Y ).get( X   + 1 ) );
        if ( (!ignoreDown) )
            LookNode( grid.get( Y ).get( X ), grid.get( Y + 1 ).get( X   ) );
    }

    //A* code that checks for the shortest distance to the node using g = 10 or g = 14(diagonal) for every tile on the map.
    public static void CompareParentwithOpen(GridNode Parent, GridNode Open)
    {
        // Cost of reaching Open through Parent: Parent's G plus 14 when Open differs from Parent
        // by one cell in both X and Y, and plus 10 otherwise. For example, with Parent.G of 30 and
        // a straight neighbour, tempGCost is 40; if Open.G is 50, Open is rescored with Parent as
        // its parent.
        float tempGCost = Parent.G;
        if (  Math.abs(Open.X - Parent.X)/ViewPort.GRID_SIZE == 1 && Math.abs(Open.Y - Parent.Y)/ViewPort.GRID_SIZE == 1 )
            tempGCost += 14;
        else
            tempGCost += 10;
        // When the way through Parent is cheaper than Open's own G, Open is recalculated with
        // Parent as its new parent and keeps its place in openPath.
        if ( tempGCost < Open.G )
        {
            // CalculateNode receives Parent together with the start and end nodes, so Open is
            // rescored against the cheaper parent.
            Open.CalculateNode( Parent, grid.get(StartY).get(StartX), grid.get(EndY).get(EndX) );
            openPath.set( openPath.indexOf( Open, true ), Open );
        }
    }

    //Check the position of the current node for obstacles, or if it has already been tested.
    public static void LookNode( GridNode Parent, GridNode Current )
    {
        // A node is skipped if it is UNPASSABLE or already closed, and membership is checked both
        // by identity and by equals. A node new to openPath is scored against Parent, the start
        // node and the end node, then appended. A node already open is rescored only if Parent
        // gives a lower G. Only UNPASSABLE blocks a cell here, so cells that createAllGrid makes
        // NONE inside map objects can still be walked.
        if (  Current.type == GridNode.GridType.UNPASSABLE || closedPath.contains( Current, true ) || closedPath.contains( Current, false ) )
            return;
        else if ( !openPath.contains( Current, true) && !openPath.contains( Current, false ) )
        {
            Current.CalculateNode( Parent, grid.get( StartY ).get( StartX ), grid.get( EndY ).get( EndX ) );
            openPath.add( Current );
        }
        else CompareParentwithOpen( Parent, openPath.get( openPath.indexOf( Current, true) ) );
    }


    /**
     * Base health for wave 1. differentWaveMonsters multiplies it by levelMultipler and truncates
     * to int, so at a multiplier of 1.5 the health is 15.
     */
    private final static int HEALTH_OF_MONSTERS_FIRST_LEVEL = 10;
    /**
     * Speed passed to each new monster. Waves 1 and 9 reset it from the saved copies; every other
     * wave uses whatever value it holds at that moment.
     */
    public static int SPEED_OF_MONSTERS_FIRST_LEVEL = 40;
    /**
     * The saved speeds are copied from SPEED_OF_MONSTERS_FIRST_LEVEL once, at class
     * initialization, so each starts at 40.
     */
    public static int SPEED_OF_MONSTERS_SAVED_FOR_LEVEL_0 = SPEED_OF_MONSTERS_FIRST_LEVEL;
    public static int SPEED_OF_MONSTERS_SAVED_FOR_LEVEL_9 = SPEED_OF_MONSTERS_FIRST_LEVEL;
    public static int SPEED_OF_MONSTERS_SAVED_FOR_LEVEL_19 = SPEED_OF_MONSTERS_FIRST_LEVEL;
    public static int SPEED_OF_MONSTERS_SAVED_FOR_LEVEL_29 = SPEED_OF_MONSTERS_FIRST_LEVEL;
    /**
     * Ten monsters per wave. refreshPathAndStartWave stops spawning at this count, and both
     * end-of-wave checks compare the spawn counter against it.
     */
    private static int NUMBER_OF_MONSTERS_PER_WAVE = 10;
    public static int NUMBER_OF_SKIPPED_NODES_FOR_SWIFT_MOVEMENT = 2;
    /**
     * One generator, seeded with the clock when the class loads, feeds both weighted draws.
     */
    public static Random random = new Random( System.currentTimeMillis() );
    public Batch batch2;
    public static long second = 0;

    public static boolean startNextWave = false;

    public static final float SCALE_BITMAPFONT = 2.0f;
    /**
     * Equal to the number of towers SetGridNode allows per round, where placing the fifth tower
     * switches the place button off.
     */
    public static final int NUMBER_OF_TOWERS_PER_WAVE = 5;
    /**
     * Shown as the maximum after the slash in drawCurrentPlayerLives.
     */
    public static final int MAX_PLAYER_LIVES = 80;
    public static final int PRICE_OF_ONE_LIVE = 10;
    /**
     * Nine prices, rising from 20 to 300.
     */
    public static final int PRICE_OF_ONE_CHANCE_1 = 20, PRICE_OF_ONE_CHANCE_2 = 50, PRICE_OF_ONE_CHANCE_3 = 80, PRICE_OF_ONE_CHANCE_4 = 110,
            PRICE_OF_ONE_CHANCE_5 = 140, PRICE_OF_ONE_CHANCE_6 = 170, PRICE_OF_ONE_CHANCE_7 = 200, PRICE_OF_ONE_CHANCE_8 = 250, PRICE_OF_ONE_CHANCE_9 = 300;

    public static final int KILL_COUNT_TO_INCREASE_DEMAGE = 5;

    public static final int WITH_HOW_MANY_DEMAGE_INCREASE_TOWER_BY_EVERY_FIVE_KILS = 2;

    // EVERY FOUR VALUES DESCRIBE ONE OBJECT ON THE MAP: LEFT, BOTTOM, RIGHT OR WIDTH, TOP OR HEIGHT
    public static final int[] coordinatesOfAllObjectsInTheMapThatWillNotBeInGridEasy = {180, 1900, 250, 120,
                                                     LEFT_BOUNDARY_MAP + 2540, BOTTOM_BOUNDARY_MAP + 260, 250, 120,
                                                     LEFT_BOUNDARY_MAP + 860, TOP_BOUNDARY_MAP + 1620, 180, 110,
                                                     LEFT_BOUNDARY_MAP + 860, TOP_BOUNDARY_MAP + 850, 180, 110,
                                                     LEFT_BOUNDARY_MAP + 2140, TOP_BOUNDARY_MAP + 850, 180, 110,
                                                     LEFT_BOUNDARY_MAP + 2140, TOP_BOUNDARY_MAP + 1620, 180, 110,
                                                     LEFT_BOUNDARY_MAP + 1510, TOP_BOUNDARY_MAP + 1620, 140, 110,
                                                     LEFT_BOUNDARY_MAP + 1510, TOP_BOUNDARY_MAP + 260, 140, 140};

    /**
     * Uses the same four-value layout as the Easy list. With LEFT_BOUNDARY_MAP at 180 and
     * BOTTOM_BOUNDARY_MAP at 240, the second object starts at (2720, 500). Whether these values
     * are read as edges or as width and height depends on the flag passed to createAllGrid.
     */
    public static final int[] coordinatesOfAllObjectsInTheMapThatWillNotBeInGridNormal = {180, 1900, 300, 120,
                                                    LEFT_BOUNDARY_MAP + 2540, BOTTOM_BOUNDARY_MAP + 260, 250, 160,
                                                    LEFT_BOUNDARY_MAP + 860, TOP_BOUNDARY_MAP + 1660, 160, 110,
                                                    LEFT_BOUNDARY_MAP + 860, TOP_BOUNDARY_MAP + 850, 160, 110,
                                                    LEFT_BOUNDARY_MAP + 2140, TOP_BOUNDARY_MAP + 850, 160, 110,
                                                    LEFT_BOUNDARY_MAP + 2140, TOP_BOUNDARY_MAP + 1660, 160, 110,
                                                    LEFT_BOUNDARY_MAP + 1510, TOP_BOUNDARY_MAP + 1660, 160, 110,
                                                    LEFT_BOUNDARY_MAP + 1510, TOP_BOUNDARY_MAP + 300, 160, 110};
    public static String monsterDescription = "";
    public static String monsterName = "";
    /**
     * These three hide flags are set to true together by checkWhetherAnyTowerIsNotTouched and by
     * each cleanArray method.
     */
    public static boolean combineButtonTowersHide = true;
    public static boolean specialCombineButtonTowersHide = true;
    public static boolean keepButtonTowersHide = true;
    /**
     * Spawn counter for the current wave. createWaveMonsters raises it, and
     * refreshPathAndStartWave resets it to 0 once it reaches NUMBER_OF_MONSTERS_PER_WAVE.
     */
    public static int countHowManyMonstersAreCreated = 0;
    /**
     * Starts at -1 and goes up by one per spawn, so the first monster of a wave sees 0.
     * clearMonstersForNextWave sets it back to -1.
     */
    public static int nextMonsterSpawn = -1;
    public static int playerGold = 25, playerLives = 15;
    /**
     * Captured once at class initialization, so these keep the starting 25 gold and 15 lives
     * however playerGold and playerLives change later.
     */
    public static int playerGoldAfterReset = playerGold, playerLivesAfterReset = playerLives;

    // HOW HIGH IS THE PLACE OF THE TOWER ABOVE THE FINGER, IN GRID NODES
    public static int HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER = 240/ViewPort.GRID_SIZE;
    int pointXFinal, pointYFinal;
    public static BitmapFont fontForStructureForFullDescription1 = new BitmapFont();
    BitmapFont fontForGoldForDiesUnits = new BitmapFont(), fontForGoldForUpBar = new BitmapFont(),
                     fontForPlayerLivesForUpBar = new BitmapFont();
    /**
     * The last group number handed out. SetGridNode raises it before each placement, so the first
     * tower's cells get group 1, and 0 stays free to mean an unclaimed cell.
     */
    public static int nextUniqeGrupNumber = 0;
    public static boolean isPlacementOnPermittedSportCorrectShapeLine = true;

    /**
     * Selects one of ten level-weight tables, 0 to 9, in
     * calculateTowerChanceForBegginingOfEveryRound. Its value is also printed in the chance side
     * bar.
     */
    public static int chanceForDifferentLevelTowers = 0;
    private static int counterForSilverTower = 0;
    private static boolean isThereBegginingOfRoundTowersForSilverTower1 = false;
    private static boolean isThereBegginingOfRoundTowersForSilverTower2 = false;
    private static boolean isThereBegginingOfRoundTowersForSilverTower3 = false;

    /**
     * Shared result buffer for stopMovementOutOfMap. Each call overwrites it, so a caller must
     * read both values before the next call.
     */
    private static int[] pintXAndPoindY = new int[2];
    /**
     * Time of the last spawn in milliseconds. At its starting value of 0, the first
     * createWaveMonsters call spawns at once, because the clock is already far past 3000.
     */
    public static long startTime = 0;

    /**
     * Counts spawns for the end-of-wave test. Unlike countHowManyMonstersAreCreated, it is not
     * reset when spawning stops, only when a wave-over block in refreshPathAndStartWave runs.
     */
    public static int counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = 0;

    private int x1 = 100, y1 = 100;

    /**
     * Animation clock for the heart and coin frames; only drawCurrentPlayerGold advances it.
     */
    private float stateTime;
    private int ScreenWidth = 0, ScreenHeight = 0;

    FileWriter fileWriter;
    File filename;
    Writer output;
    private boolean onlyOnceCalculateChanceForDifferentTowers = true;
    PathFinder pathf;
    /**
     * Minimum gap between two spawns: 3 seconds.
     */
    private static final long TIME_WAITED_BEFORE_NEXT_MONSTER_IN_MILLISECONDS = 3000;
    private static final float TIME_WAITED_BEFORE_FIRST_MONSTER_IN_WAVE = 0;
    public MyButton rabotiPls;
    String everything = null;

    /**
     * Loads the spawn sound into ViewPort.mp3SoundForBornEveryCreep, which needs the libGDX audio
     * module to be ready, and stores the screen size. The grid is not built here, so
     * createGridForDifferentSize must run before any method that indexes grid.
     */
    public PathFinder(int ScreenWidth, int ScreenHeight, int GridSize)
    {
        // FOR SOUNDS ALL CREAPS WHEN SPAWN
        ViewPort.mp3SoundForBornEveryCreep = Gdx.audio.newMusic(Gdx.files.internal("data/bornmonster.ogg"));

        this.ScreenWidth = ScreenWidth;
        this.ScreenHeight = ScreenHeight;

    }

    /**
     * Places the fixed checkpoints by dividing pixel positions by GRID_SIZE. Each of the six
     * rectangles is 1.5 cells on a side, shifted half a cell left and one full cell down from its
     * checkpoint's cell corner. With a 60-pixel grid, checkpoint 1 is cell (18, 32), and its
     * rectangle is x 1050, y 1860, 90 by 90. The begin and end checkpoints get indices but no
     * rectangle.
     */
    public void setValueOfCheckpointsInThebeggingOfRoud(Rectangle boundingRectagleForCheckpoint1,
                                                        Rectangle boundingRectagleForCheckpoint2,
                                                        Rectangle boundingRectagleForCheckpoint3, Rectangle boundingRectagleForCheckpoint4,
                                                        Rectangle boundingRectagleForCheckpoint5, Rectangle boundingRectagleForCheckpoint6,
                                                        int GRID_SIZE) {
        checkpointBeginX = 90/ViewPort.GRID_SIZE;
        checkpointBeginY = 1950/ViewPort.GRID_SIZE;
        checkpoint1X = 1120/ViewPort.GRID_SIZE;
        checkpoint1Y = 1950/ViewPort.GRID_SIZE;
        checkpoint2X = 1120/ViewPort.GRID_SIZE;
        checkpoint2Y = 1140/ViewPort.GRID_SIZE;
        checkpoint3X = 2400/ViewPort.GRID_SIZE;
        checkpoint3Y = 1140/ViewPort.GRID_SIZE;
        checkpoint4X = 2400/ViewPort.GRID_SIZE;
        checkpoint4Y = 1940/ViewPort.GRID_SIZE;
        checkpoint5X = 1760/ViewPort.GRID_SIZE;
        checkpoint5Y = 1940/ViewPort.GRID_SIZE;
        checkpoint6X = 1760/ViewPort.GRID_SIZE;
        checkpoint6Y = 540/ViewPort.GRID_SIZE;
        checkpointEndX = 3130/ViewPort.GRID_SIZE;
        checkpointEndY = 540/ViewPort.GRID_SIZE;

        boundingRectagleForCheckpoint1.set((checkpoint1X * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE/2,
                (checkpoint1Y * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE,
                ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2, ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2);
        boundingRectagleForCheckpoint2.set((checkpoint2X * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE/2,
                (checkpoint2Y * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE,
                ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2, ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2);
        boundingRectagleForCheckpoint3.set((checkpoint3X * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE/2,
                (checkpoint3Y * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE,
                ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2, ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2);
        boundingRectagleForCheckpoint4.set((checkpoint4X * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE/2,
                (checkpoint4Y * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE,
                ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2, ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2);
        boundingRectagleForCheckpoint5.set((checkpoint5X * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE/2,
                (checkpoint5Y * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE,
                ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2, ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2);
        boundingRectagleForCheckpoint6.set((checkpoint6X * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE/2,
                (checkpoint6Y * ViewPort.GRID_SIZE) - ViewPort.GRID_SIZE,
                ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2, ViewPort.GRID_SIZE + ViewPort.GRID_SIZE/2);
    }

    /**
     * Appends ScreenHeight / GridSize rows of ScreenWidth / GridSize cells. Each cell stores its
     * pixel corner and its array indices. Integer division drops a partial cell at the edge; for
     * example, a width of 1000 at 60 pixels gives 16 columns. The method only appends, so calling
     * it on a filled grid adds rows after the existing ones.
     */
    public void createGridForDifferentSize(int ScreenWidth, int ScreenHeight, int GridSize){
        for (int j = 0; j < ScreenHeight / GridSize; j++) {
            grid.add(new Array<GridNode>());
            for (int k = 0; k < ScreenWidth / GridSize; k++) {
                grid.get(j).add(new GridNode(k * GridSize, j * GridSize, GridSize, GridSize, 1));
                grid.get(j).get(k).setxPositionOnarray(k);
                grid.get(j).get(k).setYPositionOnarray(j);
            }
        }

        // FIXED PATH FOR FLYING UNITS IN PIXELS, FOR EACH SUPPORTED GRID SIZE
        if(GridSize == 60) {
            // The route moves one 60-pixel cell per point along straight legs, from (60, 1920) to
            // (3240, 540).
            finalPathForFlyUnitsPermanent = new ArrayList<GridNode>(Arrays.asList(new GridNode(60, 1920),
                    new GridNode(120, 1920), new GridNode(180, 1920), new GridNode(240, 1920), new GridNode(300, 1920),
                    new GridNode(360, 1920), new GridNode(420, 1920), new GridNode(480, 1920), new GridNode(540, 1920),
                    new GridNode(600, 1920), new GridNode(660, 1920), new GridNode(720, 1920), new GridNode(780, 1920),
                    new GridNode(840, 1920), new GridNode(900, 1920), new GridNode(960, 1920), new GridNode(1020, 1920),
                    new GridNode(1080, 1920), new GridNode(1080, 1920), new GridNode(1080, 1860),
                    new GridNode(1080, 1800), new GridNode(1080, 1740), new GridNode(1080, 1680),
                    new GridNode(1080, 1620), new GridNode(1080, 1560), new GridNode(1080, 1500),
                    new GridNode(1080, 1440), new GridNode(1080, 1380), new GridNode(1080, 1320),
                    new GridNode(1080, 1260), new GridNode(1080, 1200), new GridNode(1080, 1140),
                    new GridNode(1080, 1140), new GridNode(1140, 1140), new GridNode(1200, 1140),
                    new GridNode(1260, 1140), new GridNode(1320, 1140), new GridNode(1380, 1140),
                    new GridNode(1440, 1140), new GridNode(1500, 1140), new GridNode(1560, 1140),
                    new GridNode(1620, 1140), new GridNode(1680, 1140), new GridNode(1740, 1140),
                    new GridNode(1800, 1140), new GridNode(1860, 1140), new GridNode(1920, 1140),
                    new GridNode(1980, 1140), new GridNode(2040, 1140), new GridNode(2100, 1140),
                    new GridNode(2160, 1140), new GridNode(2220, 1140), new GridNode(2280, 1140),
                    new GridNode(2340, 1140), new GridNode(2400, 1140), new GridNode(2400, 1140),
                    new GridNode(2400, 1200), new GridNode(2400, 1260), new GridNode(2400, 1320),
                    new GridNode(2400, 1380), new GridNode(2400, 1440), new GridNode(2400, 1500),
                    new GridNode(2400, 1560), new GridNode(2400, 1620), new GridNode(2400, 1680),
                    new GridNode(2400, 1740), new GridNode(2400, 1800), new GridNode(2400, 1860),
                    new GridNode(2400, 1920), new GridNode(2400, 1920), new GridNode(2340, 1920),
                    new GridNode(2280, 1920), new GridNode(2220, 1920), new GridNode(2160, 1920),
                    new GridNode(2100, 1920), new GridNode(2040, 1920), new GridNode(1980, 1920),
                    new GridNode(1920, 1920), new GridNode(1860, 1920), new GridNode(1800, 1920),
                    new GridNode(1740, 1920), new GridNode(1740, 1920), new GridNode(1740, 1860),
                    new GridNode(1740, 1800), new GridNode(1740, 1740), new GridNode(1740, 1680),
                    new GridNode(1740, 1620), new GridNode(1740, 1560), new GridNode(1740, 1500),
                    new GridNode(1740, 1440), new GridNode(1740, 1380), new GridNode(1740, 1320),
                    new GridNode(1740, 1260), new GridNode(1740, 1200), new GridNode(1740, 1140),
                    new GridNode(1740, 1080), new GridNode(1740, 1020), new GridNode(1740, 960),
                    new GridNode(1740, 900), new GridNode(1740, 840), new GridNode(1740, 780), new GridNode(1740, 720),
                    new GridNode(1740, 660), new GridNode(1740, 600), new GridNode(1740, 540), new GridNode(1740, 540),
                    new GridNode(1800, 540), new GridNode(1860, 540), new GridNode(1920, 540), new GridNode(1980, 540),
                    new GridNode(2040, 540), new GridNode(2100, 540), new GridNode(2160, 540), new GridNode(2220, 540),
                    new GridNode(2280, 540), new GridNode(2340, 540), new GridNode(2400, 540), new GridNode(2460, 540),
                    new GridNode(2520, 540), new GridNode(2580, 540), new GridNode(2640, 540), new GridNode(2700, 540),
                    new GridNode(2760, 540), new GridNode(2820, 540), new GridNode(2880, 540), new GridNode(2940, 540),
                    new GridNode(3000, 540), new GridNode(3060, 540), new GridNode(3120, 540), new GridNode(3180, 540),
                    new GridNode(3240, 540)));
        } else if (GridSize == 40){
            // The same legs in 40-pixel steps, from (80, 1920) to (3240, 560).
            finalPathForFlyUnitsPermanent = new ArrayList<GridNode>(Arrays.asList(new GridNode(80, 1920),
                    new GridNode(120, 1920), new GridNode(160, 1920), new GridNode(200, 1920), new GridNode(240, 1920),
                    new GridNode(280, 1920), new GridNode(320, 1920), new GridNode(360, 1920), new GridNode(400, 1920),
                    new GridNode(440, 1920), new GridNode(480, 1920), new GridNode(520, 1920), new GridNode(560, 1920),
                    new GridNode(600, 1920), new GridNode(640, 1920), new GridNode(680, 1920), new GridNode(720, 1920),
                    new GridNode(760, 1920), new GridNode(800, 1920), new GridNode(840, 1920), new GridNode(880, 1920),
                    new GridNode(920, 1920), new GridNode(960, 1920), new GridNode(1000, 1920),
                    new GridNode(1040, 1920), new GridNode(1080, 1920), new GridNode(1120, 1920),
                    new GridNode(1120, 1920), new GridNode(1120, 1880), new GridNode(1120, 1840),
                    new GridNode(1120, 1800), new GridNode(1120, 1760), new GridNode(1120, 1720),
                    new GridNode(1120, 1680), new GridNode(1120, 1640), new GridNode(1120, 1600),
                    new GridNode(1120, 1560), new GridNode(1120, 1520), new GridNode(1120, 1480),
                    new GridNode(1120, 1440), new GridNode(1120, 1400), new GridNode(1120, 1360),
                    new GridNode(1120, 1320), new GridNode(1120, 1280), new GridNode(1120, 1240),
                    new GridNode(1120, 1200), new GridNode(1120, 1160), new GridNode(1120, 1120),
                    new GridNode(1120, 1120), new GridNode(1160, 1120), new GridNode(1200, 1120),
                    new GridNode(1240, 1120), new GridNode(1280, 1120), new GridNode(1320, 1120),
                    new GridNode(1360, 1120), new GridNode(1400, 1120), new GridNode(1440, 1120),
                    new GridNode(1480, 1120), new GridNode(1520, 1120), new GridNode(1560, 1120),
                    new GridNode(1600, 1120), new GridNode(1640, 1120), new GridNode(1680, 1120),
                    new GridNode(1720, 1120), new GridNode(1760, 1120), new GridNode(1800, 1120),
                    new GridNode(1840, 1120), new GridNode(1880, 1120), new GridNode(1920, 1120),
                    new GridNode(1960, 1120), new GridNode(2000, 1120), new GridNode(2040, 1120),
                    new GridNode(2080, 1120), new GridNode(2120, 1120), new GridNode(2160, 1120),
                    new GridNode(2200, 1120), new GridNode(2240, 1120), new GridNode(2280, 1120),
                    new GridNode(2320, 1120), new GridNode(2360, 1120), new GridNode(2400, 1120),
                    new GridNode(2400, 1120), new GridNode(2400, 1160), new GridNode(2400, 1200),
                    new GridNode(2400, 1240), new GridNode(2400, 1280), new GridNode(2400, 1320),
                    new GridNode(2400, 1360), new GridNode(2400, 1400), new GridNode(2400, 1440),
                    new GridNode(2400, 1480), new GridNode(2400, 1520), new GridNode(2400, 1560),
                    new GridNode(2400, 1600), new GridNode(2400, 1640), new GridNode(2400, 1680),
                    new GridNode(2400, 1720), new GridNode(2400, 1760), new GridNode(2400, 1800),
                    new GridNode(2400, 1840), new GridNode(2400, 1880), new GridNode(2400, 1920),
                    new GridNode(2400, 1920), new GridNode(2360, 1920), new GridNode(2320, 1920),
                    new GridNode(2280, 1920), new GridNode(2240, 1920), new GridNode(2200, 1920),
                    new GridNode(2160, 1920), new GridNode(2120, 1920), new GridNode(2080, 1920),
                    new GridNode(2040, 1920), new GridNode(2000, 1920), new GridNode(1960, 1920),
                    new GridNode(1920, 1920), new GridNode(1880, 1920), new GridNode(1840, 1920),
                    new GridNode(1800, 1920), new GridNode(1760, 1920), new GridNode(1760, 1920),
                    new GridNode(1760, 1880), new GridNode(1760, 1840), new GridNode(1760, 1800),
                    new GridNode(1760, 1760), new GridNode(1760, 1720), new GridNode(1760, 1680),
                    new GridNode(1760, 1640), new GridNode(1760, 1600), new GridNode(1760, 1560),
                    new GridNode(1760, 1520), new GridNode(1760, 1480), new GridNode(1760, 1440),
                    new GridNode(1760, 1400), new GridNode(1760, 1360), new GridNode(1760, 1320),
                    new GridNode(1760, 1280), new GridNode(1760, 1240), new GridNode(1760, 1200),
                    new GridNode(1760, 1160), new GridNode(1760, 1120), new GridNode(1760, 1080),
                    new GridNode(1760, 1040), new GridNode(1760, 1000), new GridNode(1760, 960),
                    new GridNode(1760, 920), new GridNode(1760, 880), new GridNode(1760, 840), new GridNode(1760, 800),
                    new GridNode(1760, 760), new GridNode(1760, 720), new GridNode(1760, 680), new GridNode(1760, 640),
                    new GridNode(1760, 600), new GridNode(1760, 560), new GridNode(1760, 560), new GridNode(1800, 560),
                    new GridNode(1840, 560), new GridNode(1880, 560), new GridNode(1920, 560), new GridNode(1960, 560),
                    new GridNode(2000, 560), new GridNode(2040, 560), new GridNode(2080, 560), new GridNode(2120, 560),
                    new GridNode(2160, 560), new GridNode(2200, 560), new GridNode(2240, 560), new GridNode(2280, 560),
                    new GridNode(2320, 560), new GridNode(2360, 560), new GridNode(2400, 560), new GridNode(2440, 560),
                    new GridNode(2480, 560), new GridNode(2520, 560), new GridNode(2560, 560), new GridNode(2600, 560),
                    new GridNode(2640, 560), new GridNode(2680, 560), new GridNode(2720, 560), new GridNode(2760, 560),
                    new GridNode(2800, 560), new GridNode(2840, 560), new GridNode(2880, 560), new GridNode(2920, 560),
                    new GridNode(2960, 560), new GridNode(3000, 560), new GridNode(3040, 560), new GridNode(3080, 560),
                    new GridNode(3120, 560), new GridNode(3160, 560), new GridNode(3200, 560), new GridNode(3240, 560)));
        }
    }

    /**
     * Opens the area where towers may go. It first sets hard-coded cells to NONE, chosen by
     * ViewPort.isEasy, then sets every cell inside the map margins to NONE, using a left edge that
     * steps right toward the bottom rows. Cells that also lie outside every object rectangle get
     * gridStatus -1, the only value that SetGridNode and drawOnMouseGridTower accept for
     * placement. The grid must already exist and be large enough for the fixed indices, which
     * reach row 50 and column 79 in the non-easy layout.
     */
    public void createAllGrid(boolean coordinatesOfTopLeftEdgeOrWithAndHeight,
                               int leftBoundaryMap, int rightBoundaryMap, int topBoundaryMap, int bottomBoundaryMap,
                               int ScreenWidth, int ScreenHeight, int[] coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid, int GridSize) {
        // The fixed cells only get type NONE and keep their gridStatus, so they become placeable
        // only if the margin loop below also marks them.
        if(ViewPort.isEasy){
            grid.get(31).get(0).type = GridNode.GridType.NONE; grid.get(32).get(0).type = GridNode.GridType.NONE; grid.get(33).get(0).type = GridNode.GridType.NONE;
            grid.get(31).get(1).type = GridNode.GridType.NONE; grid.get(32).get(1).type = GridNode.GridType.NONE; grid.get(33).get(1).type = GridNode.GridType.NONE;
            grid.get(31).get(2).type = GridNode.GridType.NONE; grid.get(32).get(2).type = GridNode.GridType.NONE; grid.get(33).get(2).type = GridNode.GridType.NONE;

            grid.get(11).get(49).type = GridNode.GridType.NONE; grid.get(7).get(49).type = GridNode.GridType.NONE; grid.get(8).get(49).type = GridNode.GridType.NONE;
            grid.get(9).get(49).type = GridNode.GridType.NONE; grid.get(10).get(49).type = GridNode.GridType.NONE; grid.get(11).get(50).type = GridNode.GridType.NONE;
            grid.get(7).get(50).type = GridNode.GridType.NONE; grid.get(8).get(50).type = GridNode.GridType.NONE; grid.get(9).get(50).type = GridNode.GridType.NONE;
            grid.get(10).get(50).type = GridNode.GridType.NONE; grid.get(11).get(51).type = GridNode.GridType.NONE; grid.get(7).get(51).type = GridNode.GridType.NONE;
            grid.get(8).get(51).type = GridNode.GridType.NONE; grid.get(9).get(51).type = GridNode.GridType.NONE; grid.get(10).get(51).type = GridNode.GridType.NONE;
            grid.get(11).get(52).type = GridNode.GridType.NONE; grid.get(7).get(52).type = GridNode.GridType.NONE; grid.get(8).get(52).type = GridNode.GridType.NONE;
            grid.get(9).get(52).type = GridNode.GridType.NONE; grid.get(10).get(52).type = GridNode.GridType.NONE;
        } else {
            grid.get(49).get(0).type = GridNode.GridType.NONE; grid.get(50).get(0).type = GridNode.GridType.NONE; grid.get(48).get(0).type = GridNode.GridType.NONE; grid.get(47).get(0).type = GridNode.GridType.NONE;
            grid.get(49).get(1).type = GridNode.GridType.NONE; grid.get(50).get(1).type = GridNode.GridType.NONE; grid.get(48).get(1).type = GridNode.GridType.NONE; grid.get(47).get(1).type = GridNode.GridType.NONE;
            grid.get(49).get(2).type = GridNode.GridType.NONE; grid.get(50).get(2).type = GridNode.GridType.NONE; grid.get(48).get(2).type = GridNode.GridType.NONE; grid.get(47).get(2).type = GridNode.GridType.NONE;
            grid.get(49).get(3).type = GridNode.GridType.NONE; grid.get(50).get(3).type = GridNode.GridType.NONE; grid.get(48).get(3).type = GridNode.GridType.NONE; grid.get(47).get(3).type = GridNode.GridType.NONE;

            grid.get(11).get(49).type = GridNode.GridType.NONE; grid.get(7).get(49).type = GridNode.GridType.NONE; grid.get(8).get(49).type = GridNode.GridType.NONE;
            grid.get(9).get(49).type = GridNode.GridType.NONE; grid.get(10).get(49).type = GridNode.GridType.NONE;

            grid.get(12).get(74).type = GridNode.GridType.NONE; grid.get(13).get(74).type = GridNode.GridType.NONE; grid.get(14).get(74).type = GridNode.GridType.NONE;
            grid.get(15).get(74).type = GridNode.GridType.NONE; grid.get(16).get(74).type = GridNode.GridType.NONE; grid.get(12).get(75).type = GridNode.GridType.NONE;
            grid.get(13).get(75).type = GridNode.GridType.NONE; grid.get(14).get(75).type = GridNode.GridType.NONE; grid.get(15).get(75).type = GridNode.GridType.NONE;
            grid.get(16).get(75).type = GridNode.GridType.NONE; grid.get(12).get(76).type = GridNode.GridType.NONE; grid.get(13).get(76).type = GridNode.GridType.NONE;
            grid.get(14).get(76).type = GridNode.GridType.NONE; grid.get(15).get(76).type = GridNode.GridType.NONE; grid.get(16).get(76).type = GridNode.GridType.NONE;
            grid.get(12).get(77).type = GridNode.GridType.NONE; grid.get(13).get(77).type = GridNode.GridType.NONE; grid.get(14).get(77).type = GridNode.GridType.NONE;
            grid.get(15).get(77).type = GridNode.GridType.NONE; grid.get(16).get(77).type = GridNode.GridType.NONE; grid.get(12).get(78).type = GridNode.GridType.NONE;
            grid.get(13).get(78).type = GridNode.GridType.NONE; grid.get(14).get(78).type = GridNode.GridType.NONE; grid.get(15).get(78).type = GridNode.GridType.NONE;
            grid.get(16).get(78).type = GridNode.GridType.NONE; grid.get(12).get(79).type = GridNode.GridType.NONE; grid.get(13).get(79).type = GridNode.GridType.NONE;
            grid.get(14).get(79).type = GridNode.GridType.NONE; grid.get(15).get(79).type = GridNode.GridType.NONE; grid.get(16).get(79).type = GridNode.GridType.NONE;
        }
        // Margins converted to cells. With arguments of 180 and 240 and a 60-pixel grid, the left
        // margin is 3 cells and the others are 4.
        int left_boundary = leftBoundaryMap/GridSize, right_boundary = rightBoundaryMap/GridSize,
                bottom_boundary = bottomBoundaryMap/GridSize, top_boundary = topBoundaryMap/GridSize;
        // Rows run from bottom_boundary up to, but not including, the row count minus
        // top_boundary. The bands below set each row's left edge and are tested from top to
        // bottom, so on a row shared by two bands the lower band wins. With a 60-pixel grid, row 7
        // falls in both the 430-560 and the 240-430 bands, since 430/60 is 7, and ends up with
        // 1400/60 = 23. A row in no band keeps the previous row's edge, or the argument's value on
        // the first row.
        for (int j = bottom_boundary; j < ScreenHeight/GridSize - top_boundary; j++) {
            if(j <= ViewPort.VIRTUAL_HEIGHT/ViewPort.GRID_SIZE && j >= 1040/ViewPort.GRID_SIZE){
                left_boundary = LEFT_BOUNDARY_MAP/GridSize;
            }
            if(j <= 1040/ViewPort.GRID_SIZE && j >= 840/ViewPort.GRID_SIZE){
                left_boundary = 500/GridSize;
            }
            if(j <= 840/ViewPort.GRID_SIZE && j >= 700/ViewPort.GRID_SIZE){
                left_boundary = 760/GridSize;
            }
            if(j <= 700/ViewPort.GRID_SIZE && j >= 560/ViewPort.GRID_SIZE){
                left_boundary = 1000/GridSize;
            }
            if(j <= 560/ViewPort.GRID_SIZE && j >= 430/ViewPort.GRID_SIZE){
                left_boundary = 1200/GridSize;
            }
            if(j <= 430/ViewPort.GRID_SIZE && j >= 240/ViewPort.GRID_SIZE){
                left_boundary = 1400/GridSize;
            }
            // Every cell from the row's left edge to the right margin becomes NONE. Only cells
            // that the object check reports as outside every object also get gridStatus -1.
            for (int k = left_boundary; k < ScreenWidth / GridSize - right_boundary ; k++){
                grid.get(j).get(k).type = GridNode.GridType.NONE;
                if(checkWhetherWeAreOutsideTheBoundariesOfAllObjects(coordinatesOfTopLeftEdgeOrWithAndHeight,
                        coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid, k, j, GridSize)){
                    grid.get(j).get(k).gridStatus = -1;
                    grid.get(j).get(k).type = GridNode.GridType.NONE;
                }
            }
        }
    }

    // RETURNS TRUE WHEN THE GRID NODE IS OUTSIDE OF ALL OBJECTS
    private boolean checkWhetherWeAreOutsideTheBoundariesOfAllObjects(boolean coordinatesOfTopLeftEdgeOrWithAndHeight,
                                                                   int[] coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid, int k, int j, int gridSize) {
        // Returns false as soon as cell (k, j) falls inside any object, and true otherwise. Each
        // object is four values: left and bottom, then either right and top edges when the flag is
        // true, or width and height when it is false. All four are divided by gridSize and the
        // tests include both ends. With the flag false and 60-pixel cells, {180, 1900, 250, 120}
        // covers columns 3 to 7 and rows 31 to 33. Values after the last full group of four are
        // ignored.
        int left_boundaryOfTheObject, bottom_boundaryOfTheObject, right_boundaryOfTheObject, top_boundaryOfTheObject;
        for (int i = 0; i <= coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid.length - 4; i += 4) {
            left_boundaryOfTheObject = coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid[i]/ gridSize;
            bottom_boundaryOfTheObject = coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid[i + 1]/ gridSize;
            right_boundaryOfTheObject = coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid[i + 2]/ gridSize;
            top_boundaryOfTheObject = coordinatesOfAllObjectsInTheMapThatWillNotBeInGrid[i + 3]/ gridSize;
            if(coordinatesOfTopLeftEdgeOrWithAndHeight){
                if(left_boundaryOfTheObject <= k && k <= right_boundaryOfTheObject){
                    if(bottom_boundaryOfTheObject <= j && j <= top_boundaryOfTheObject){
                        return false;
                    }
                }
            } else {
                if(left_boundaryOfTheObject <= k && k <= left_boundaryOfTheObject + right_boundaryOfTheObject){
                    if(bottom_boundaryOfTheObject <= j && j <=top_boundaryOfTheObject + bottom_boundaryOfTheObject){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * True only when all four cells of the 2x2 block with top-left (x, y) have type NONE.
     */
    private static boolean checkIfThisGridNodeIsPassable(int gridNodeX, int gridNodeY) {
        return grid.get(gridNodeY).get(gridNodeX).type == GridNode.GridType.NONE
                && grid.get(gridNodeY + 1).get(gridNodeX).type == GridNode.GridType.NONE
                && grid.get(gridNodeY + 1).get(gridNodeX + 1).type == GridNode.GridType.NONE
                && grid.get(gridNodeY).get(gridNodeX + 1).type == GridNode.GridType.NONE;
    }

    /**
     * Same 2x2 block, requiring gridStatus -1 in every cell. createAllGrid sets that value for
     * cells outside objects, and cleanGridNodeUnderTowerOrRockBlockedPath restores it.
     */
    private static boolean checkIfGridStatusAllowPlaceTower(int gridNodeX, int gridNodeY) {
        return grid.get(gridNodeY).get(gridNodeX).gridStatus == -1
                && grid.get(gridNodeY + 1).get(gridNodeX).gridStatus == -1
                && grid.get(gridNodeY + 1).get(gridNodeX + 1).gridStatus == -1
                && grid.get(gridNodeY).get(gridNodeX + 1).gridStatus == -1;
    }

    /**
     * Same block, requiring group 0 in every cell, meaning no tower has claimed any of them.
     */
    private static boolean checkIfGrupNumberIsZeroPlaceTower(int gridNodeX, int gridNodeY) {
        return grid.get(gridNodeY).get(gridNodeX).getGrupNumber() == 0
                && grid.get(gridNodeY + 1).get(gridNodeX).getGrupNumber() == 0
                && grid.get(gridNodeY + 1).get(gridNodeX + 1).getGrupNumber() == 0
                && grid.get(gridNodeY).get(gridNodeX + 1).getGrupNumber() == 0;
    }

    //Set the grid position [X, Y] to the given type.
    public void SetGridNode(int gridNodeX, int gridNodeY, GridNode.GridType Type)
    {
        // All three block tests and the button flag must hold; if any fails, the call changes
        // nothing, so a tap on a claimed or blocked block is ignored. The tests cover exactly the
        // four cells that are then written, so a successful placement always claims four free
        // cells.
        if (checkIfThisGridNodeIsPassable(gridNodeX, gridNodeY)
                && checkIfGridStatusAllowPlaceTower(gridNodeX, gridNodeY)
                && checkIfGrupNumberIsZeroPlaceTower(gridNodeX, gridNodeY) && ViewPort.buttonToPlaceTheTowersIsClicked) {
            // With four towers already in this round, the one being placed is the fifth, so the
            // button is switched off and the placement image hidden before the tower is added.
            if(begginingOfRoundFiveRandomTowers.size() == 4) {
                ViewPort.buttonToPlaceTheTowersIsClicked = false;
                ViewPort.hideImageForPlaceTower = true;
            }
            // Raised before use, so each placement gets a fresh, non-zero number shared by all
            // four cells; only the top-left cell is marked as group leader.
            nextUniqeGrupNumber ++;
            // GROUP NUMBER WILL KEEP TOWER NUMBER ID FROM TOP LEFT TO ITS BOTTOM RIGHT
            grid.get(gridNodeY).get(gridNodeX).type = Type;
            grid.get(gridNodeY).get(gridNodeX).setGrupNumber(nextUniqeGrupNumber);
            grid.get(gridNodeY).get(gridNodeX).setGroupLider(true);
            grid.get(gridNodeY + 1).get(gridNodeX).type = Type;
            grid.get(gridNodeY + 1).get(gridNodeX).setGrupNumber(nextUniqeGrupNumber);
            grid.get(gridNodeY + 1).get(gridNodeX + 1).type = Type;
            grid.get(gridNodeY + 1).get(gridNodeX + 1).setGrupNumber(nextUniqeGrupNumber);
            grid.get(gridNodeY).get(gridNodeX + 1).type = Type;
            grid.get(gridNodeY).get(gridNodeX + 1).setGrupNumber(nextUniqeGrupNumber);

            // Type and level are drawn independently from their two weight arrays, and the tower
            // is created at the top-left cell's pixel position.
            Tower tower = getTowerWhenChoosekey(chooseWithChanceForTower(arrayOfWeightingCoefficientsForTower),
                    chooseWithChanceForTowerLevel(arrayOfWeightingCoefficientsForTowerLevel),
                    grid.get(gridNodeY).get(gridNodeX).X, grid.get(gridNodeY).get(gridNodeX).Y);
            begginingOfRoundFiveRandomTowers.add(tower);
            // Each list is re-sorted right after its append, because the sort only moves the last
            // element into place.
            swapPositionOfTowersToDrawProperly(begginingOfRoundFiveRandomTowers);
            allTowerForDraw.add(tower);
            swapPositionOfTowersToDrawProperly(allTowerForDraw);
            ViewPort.crearetechTreeTowers();
        }
    }

    /**
     * Moves the last element to just before the first element with a smaller y, which keeps a list
     * already in descending y in that order. If no element is smaller, the last element stays at
     * the end. For example, y values [300, 200, 100, 250] become [300, 250, 200, 100], with 250
     * inserted at index 1. Null entries are skipped during the search.
     */
    public static void swapPositionOfTowersToDrawProperly(ArrayList<Tower> arrayTowers){
        for (int i = 0; i < arrayTowers.size(); i++){
            if(arrayTowers.get(i) != null && arrayTowers.get(arrayTowers.size() - 1).getyAxisPoint()
                    > arrayTowers.get(i).getyAxisPoint()){
                // Inserting at i shifts the old last element one place right, where it is still
                // last, so removing the final index drops that duplicate and not the inserted
                // copy.
                arrayTowers.add(i, arrayTowers.get(arrayTowers.size() - 1));
                arrayTowers.remove(arrayTowers.size() - 1);
                break;
            }
        }
    }

    /**
     * Draws the 2x2 placement outline under the pointer. It is blue when every cell in the block
     * has gridStatus -1, with a red outline drawn over it when any cell is UNPASSABLE, and red
     * alone when the block cannot take a tower. screenX and screenY are pixels; they are turned
     * into cells and clamped by stopMovementOutOfMap, which also lifts the block above the finger.
     */
    public void drawOnMouseGridTower(int screenX, int screenY, ShapeRenderer shape, SpriteBatch batch){
        int pointX = screenX/ViewPort.GRID_SIZE;
        int pointY = screenY/ViewPort.GRID_SIZE;
        // The returned array is the shared buffer, so both values are copied out straight away.
        int[] pontXAndPointYRecalculate = stopMovementOutOfMap(pointX, pointY);
        pointX = pontXAndPointYRecalculate[0];
        pointY = pontXAndPointYRecalculate[1];
        if(checkIfGridStatusAllowPlaceTower(pointX, pointY)){
            shape.begin(ShapeRenderer.ShapeType.Line);
            shape.setColor(Color.BLUE);
            shape.rect(pointX*ViewPort.GRID_SIZE, pointY*ViewPort.GRID_SIZE, 2*ViewPort.GRID_SIZE, 2*ViewPort.GRID_SIZE);
            shape.end();
            if(grid.get(pointY).get(pointX).type == GridNode.GridType.UNPASSABLE
                    || grid.get(pointY).get(pointX + 1).type == GridNode.GridType.UNPASSABLE
                    || grid.get(pointY + 1).get(pointX).type == GridNode.GridType.UNPASSABLE
                    || grid.get(pointY + 1).get(pointX + 1).type == GridNode.GridType.UNPASSABLE){
                shape.begin(ShapeRenderer.ShapeType.Line);
                shape.setColor(Color.RED);
                shape.rect(pointX*ViewPort.GRID_SIZE, pointY*ViewPort.GRID_SIZE, 2*ViewPort.GRID_SIZE, 2*ViewPort.GRID_SIZE);
                shape.end();
            }
        } else {
            shape.begin(ShapeRenderer.ShapeType.Line);
            shape.setColor(Color.RED);
            shape.rect(pointX*ViewPort.GRID_SIZE, pointY*ViewPort.GRID_SIZE, 2*ViewPort.GRID_SIZE, 2*ViewPort.GRID_SIZE);
            shape.end();
        }
    }

    /**
     * Turns a touched cell into the top-left cell of a tower block kept inside the map. Y is
     * normally lifted by HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER minus 2. With a 60-pixel
     * grid that constant is 240/60 = 4, so row 10 becomes row 12. X is clamped between the left
     * margin and the column count minus the right margin minus 2, so both tower columns fit.
     */
    public static int[] stopMovementOutOfMap(int pointX, int pointY){
        int pointY1;

        // ONLY Y AXES
        if (pointY + HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER >= grid.size - TOP_BOUNDARY_MAP/ViewPort.GRID_SIZE){
            pointY1 = grid.size - TOP_BOUNDARY_MAP/ViewPort.GRID_SIZE - 2;
        } else if (pointY + HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER - 1 <= BOTTOM_BOUNDARY_MAP/ViewPort.GRID_SIZE){
            pointY1 = BOTTOM_BOUNDARY_MAP/ViewPort.GRID_SIZE;
        } else {
            pointY1 = pointY + (HOW_HIGH_IS_THE_TOWER_PLACE_ABOVE_THE_FINGER - 2);
        }

        // ONLY X AXES
        if(pointX + 1 >= grid.get(0).size - RIGHT_BOUNDARY_MAP/ViewPort.GRID_SIZE){
            pointX = grid.get(0).size - RIGHT_BOUNDARY_MAP/ViewPort.GRID_SIZE - 2;
        }
        if(pointX <= LEFT_BOUNDARY_MAP/ViewPort.GRID_SIZE){
            pointX = LEFT_BOUNDARY_MAP/ViewPort.GRID_SIZE;
        }
        // PUSH THE TOWER ABOVE THE STEPPED LOWER LEFT EDGE OF THE MAP
        if(ViewPort.isEasy){
            if(pointY1 <= 1120/ViewPort.GRID_SIZE && pointX <= 420/ViewPort.GRID_SIZE){
                pointY1 = 1120/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 920/ViewPort.GRID_SIZE && pointX <= 700/ViewPort.GRID_SIZE){
                pointY1 = 920/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 760/ViewPort.GRID_SIZE && pointX <= 940/ViewPort.GRID_SIZE){
                pointY1 = 760/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 620/ViewPort.GRID_SIZE && pointX <= 1180/ViewPort.GRID_SIZE){
                pointY1 = 620/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 500/ViewPort.GRID_SIZE && pointX <= 1320/ViewPort.GRID_SIZE){
                pointY1 = 500/ViewPort.GRID_SIZE;
            }
        } else {
            if(pointY1 <= 1100/ViewPort.GRID_SIZE && pointX <= 440/ViewPort.GRID_SIZE){
                pointY1 = 1100/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 900/ViewPort.GRID_SIZE && pointX <= 720/ViewPort.GRID_SIZE){
                pointY1 = 900/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 740/ViewPort.GRID_SIZE && pointX <= 960/ViewPort.GRID_SIZE){
                pointY1 = 740/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 620/ViewPort.GRID_SIZE && pointX <= 1180/ViewPort.GRID_SIZE){
                pointY1 = 620/ViewPort.GRID_SIZE;
            }
            if(pointY1 <= 460/ViewPort.GRID_SIZE && pointX <= 1360/ViewPort.GRID_SIZE){
                pointY1 = 460/ViewPort.GRID_SIZE;
            }
        }
        // Writes into the shared static array and returns it, so the next call overwrites these
        // values.
        pintXAndPoindY[0] = pointX;
        pintXAndPoindY[1] = pointY1;

        return pintXAndPoindY;
    }

    /**
     * Maps a level key 0 to 4 and a type key 0 to 4 to a new tower: 0 Diamond, 1 Aquamarine, 2
     * Amethyst, 3 Topaz and 4 Sapphire, each two cells square to fill its block. Level key k uses
     * the same picture name, range and damage that getTowerWhenCombain sets for level k + 1. For
     * example, key 1 Diamond is "diamond2" with 340 and 17, so the two tables must change
     * together.
     */
    private Tower getTowerWhenChoosekey(int keyForChooseTypeOfTower, int keyForChooseLevelOfTower, int x, int y){
        switch (keyForChooseLevelOfTower){
            case 0:
                switch (keyForChooseTypeOfTower){
                    case 0:
                        return new DiamondTower(x, y, 300, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 10, 14, 1850, 100f,
                                25, 0, 1, "diamond1", "diamond", false);
                    case 1:
                        return new AquamarineTower(x, y, 220, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 7, 11, 1000, 20,
                                0, 1, "aquamarine1", "aquamarine", false);
                    case 2:
                        return new AmethystTower(x, y, 600, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 13, 18, 1700,
                                0, 1, "amethyst1", "amethyst", false);
                    case 3:
                        return new TopazTower(x, y, 200, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 4, 11, 1500, 0,
                                1, "topaz1", "multiple", false);
                    case 4:
                        return new SapphireTower(x, y, 330, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 7, 14, 2000, 10, 1000,
                                0, 1, "sapphire1", "sapphire", false);
                }
                break;
            case 1:
                switch (keyForChooseTypeOfTower){
                    case 0:
                        return new DiamondTower(x, y, 340, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 17, 14, 1850, 100f,
                                25, 0, 2, "diamond2", "diamond", false);
                    case 1:
                        return new AquamarineTower(x, y, 235, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 13, 11, 1000, 30,
                                0, 2, "aquamarine2", "aquamarine", false);
                    case 2:
                        return new AmethystTower(x, y, 720, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 24, 18, 1700,
                                0, 2, "amethyst2", "amethyst", false);
                    case 3:
                        return new TopazTower(x, y, 250, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 8, 11, 1500, 0,
                                2, "topaz2", "multiple", false);
                    case 4:
                        return new SapphireTower(x, y, 450, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 12, 14, 2000, 11, 1000,
                                0, 2, "sapphire2", "sapphire", false);
                }
                break;
            case 2:
                switch (keyForChooseTypeOfTower){
                    case 0:
                        return new DiamondTower(x, y, 360, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 34, 14, 1850, 100f,
                                30, 0, 3, "diamond3", "diamond", false);
                    case 1:
                        return new AquamarineTower(x, y, 250, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 27, 11, 1000, 40,
                                0, 3, "aquamarine3", "aquamarine", false);
                    case 2:
                        return new AmethystTower(x, y, 800, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 38, 18, 1700,
                                0, 3, "amethyst3", "amethyst", false);
                    case 3:
                        return new TopazTower(x, y, 300, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 14, 11, 1500, 0,
                                3, "topaz3", "multiple", false);
                    case 4:
                        return new SapphireTower(x, y, 500, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 19, 14, 2000, 12, 1000,
                                0, 3, "sapphire3", "sapphire", false);
                }
                break;
            case 3:switch (keyForChooseTypeOfTower){
                case 0:
                    return new DiamondTower(x, y, 400, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                            , 50, 15, 1850, 100f,
                            35, 0, 4, "diamond4", "diamond", false);
                case 1:
                    return new AquamarineTower(x, y, 265, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                            , 52, 12, 1000, 50,
                            0, 4, "aquamarine4", "aquamarine", false);
                case 2:
                    return new AmethystTower(x, y, 835, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                            , 70, 20, 1700,
                            0, 4, "amethyst4", "amethyst", false);
                case 3:
                    return new TopazTower(x, y, 350, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                            , 25, 12, 1500, 0,
                            4, "topaz4", "multiple", false);
                case 4:
                    return new SapphireTower(x, y, 600, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                            , 35, 15, 2000, 14, 1000,
                            0, 4, "sapphire4", "sapphire", false);
            }
            break;
            case 4:
                switch (keyForChooseTypeOfTower){
                    case 0:
                        return new DiamondTower(x, y, 450, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 145, 16, 1850, 150f,
                                40, 0, 5, "diamond5", "diamond", false);
                    case 1:
                        return new AquamarineTower(x, y, 280, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 110, 13, 1000, 60,
                                0, 5, "aquamarine5", "aquamarine", false);
                    case 2:
                        return new AmethystTower(x, y, 960, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 155, 20, 1700,
                                0, 5, "amethyst5", "amethyst", false);
                    case 3:
                        return new TopazTower(x, y, 400, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 40, 13, 1500, 0,
                                5, "topaz5", "multiple", false);
                    case 4:
                        return new SapphireTower(x, y, 700, ViewPort.GRID_SIZE*2, ViewPort.GRID_SIZE*2
                                , 70, 16, 2000, 16, 1500,
                                0, 5, "sapphire5", "sapphire", false);
                }
        }
        // Reached for an unknown level key, and for an unknown type key once its level case has
        // ended.
        return null;
    }

    // THIS ARE BASICALLY TOWERS PARAMETERS FOR THE NEW LEVEL AFTER COMBINING
    public static void getTowerWhenCombain(Tower tower, int keyForChooseLevelOfTower){
        switch (keyForChooseLevelOfTower){
            case 2:
                if(tower.getTowerName().equals("Diamond")){
                    tower.setDamage(17);
                    // Current damage is reset to the new base damage at every upgrade.
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.isTextureCreatedOnlyOnceForTower = true;
                    tower.setPictureTower("diamond2");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(340);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Aquamarine")){
                    tower.setDamage(13);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    ((AquamarineTower)tower).setWithHowManyPersentIncrease(30);
                    // The description is rebuilt from the getter, so it shows the percent that was
                    // just set.
                    tower.setTowerDescription("Increase towers damage " + "\n" +
                            " in range with : " + ((AquamarineTower)tower).getWithHowManyPersentIncrease() + "%");
                    tower.setPictureTower("aquamarine2");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(235);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Amethyst")){
                    tower.setDamage(24);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("amethyst2");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(720);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Topaz")){
                    tower.setDamage(8);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("topaz2");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(250);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Sapphire")){
                    ((SapphireTower)tower).setSlow(11);
                    tower.setDamage(12);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("sapphire2");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(450);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                }
                break;
            case 3:
                if(tower.getTowerName().equals("Diamond")){
                    ((DiamondTower) tower).setChanceForCrit(30f);
                    tower.setTowerDescription("Only ground " + "\n" +
                            " crit chance : " + ((DiamondTower) tower).getChanceForCrit() + "%");
                    tower.setDamage(34);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.isTextureCreatedOnlyOnceForTower = true;
                    tower.setPictureTower("diamond3");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(360);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Aquamarine")){
                    tower.setDamage(27);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("aquamarine3");
                    ((AquamarineTower)tower).setWithHowManyPersentIncrease(40);
                    tower.setTowerDescription("Increase towers damage " + "\n" +
                            " in range with : " + ((AquamarineTower)tower).getWithHowManyPersentIncrease() + "%");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(250);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Amethyst")){
                    tower.setDamage(38);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("amethyst3");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(800);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Topaz")){
                    tower.setDamage(14);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("topaz3");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(300);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Sapphire")){
                    ((SapphireTower)tower).setSlow(12);
                    tower.setDamage(19);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("sapphire3");
                    tower.setSizeOfRangeForTower(500);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                }
                break;
            case 4:
                if(tower.getTowerName().equals("Diamond")){
                    ((DiamondTower) tower).setChanceForCrit(35f);
                    tower.setTowerDescription("Only ground " + "\n" +
                            " crit chance : " + ((DiamondTower) tower).getChanceForCrit() + "%");
                    tower.setDamage(50);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.isTextureCreatedOnlyOnceForTower = true;
                    tower.setPictureTower("diamond4");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(400);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Aquamarine")){
                    tower.setDamage(52);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    ((AquamarineTower)tower).setWithHowManyPersentIncrease(50);
                    tower.setTowerDescription("Increase towers damage " + "\n" +
                            " in range with : " + ((AquamarineTower)tower).getWithHowManyPersentIncrease() + "%");
                    tower.setPictureTower("aquamarine4");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(265);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Amethyst")){
                    tower.setDamage(70);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("amethyst4");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(835);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Topaz")){
                    tower.setDamage(25);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("topaz4");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(350);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Sapphire")){
                    tower.setDamage(35);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    ((SapphireTower)tower).setSlow(14);
                    tower.setPictureTower("sapphire4");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(600);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                }
                break;
            case 5:
                if(tower.getTowerName().equals("Diamond")){
                    ((DiamondTower)tower).setCritDamage(150);
                    ((DiamondTower)tower).setChanceForCrit(40);
                    tower.setTowerDescription("Only ground " + "\n" +
                            " crit chance : " + ((DiamondTower) tower).getChanceForCrit() + "%");
                    tower.isTextureCreatedOnlyOnceForTower = true;
                    tower.setDamage(145);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("diamond5");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(450);
                    tower.setLevels(keyForChooseLevelOfTower);
                    // This later call replaces the crit-chance text set a few statements earlier,
                    // so a level 5 Diamond shows only this description.
                    tower.setTowerDescription("Ground crit chance tower");
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Aquamarine")){
                    tower.setDamage(110);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    ((AquamarineTower)tower).setWithHowManyPersentIncrease(60);
                    tower.setTowerDescription("Increase towers damage " + "\n" +
                            " in range with : " + ((AquamarineTower)tower).getWithHowManyPersentIncrease() + "%");
                    tower.setPictureTower("aquamarine5");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(280);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Amethyst")){
                    tower.setDamage(155);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("amethyst5");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(960);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Topaz")){
                    tower.setDamage(40);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("topaz5");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(400);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                    break;
                } else if (tower.getTowerName().equals("Sapphire")){
                    tower.setDamage(70);
                    tower.setCurrentTowerDamage(tower.getDamage());
                    tower.setPictureTower("sapphire5");
                    tower.setPictureBullet("bullet");
                    tower.setSizeOfRangeForTower(700);
                    ((SapphireTower)tower).setSlow(16);
                    tower.setLevels(keyForChooseLevelOfTower);
                    tower.setBoundingCircle(tower.getxAxisPoint(), tower.getyAxisPoint(),
                            tower.getWidth(), tower.getHeight(), tower.getSizeOfRangeForTower());
                }
                break;
        }
    }

    /**
     * Weighted draw returning an index from 0 to length - 1. Weights are summed into an int, so
     * each addition drops fractions. A uniform r in [0, sum) is drawn, then weights are removed
     * from the end while the remaining sum is above r, and the count left is the index. With five
     * weights of 20 and r = 55, the sum goes 100, 80, 60, 40, and the result is 2, whose range is
     * [40, 60). A zero weight is never picked, because removing it keeps the sum above r.
     */
    public int chooseWithChanceForTower(float[] arrayOfWeightingCoefficientsForTower){
        int argCount = arrayOfWeightingCoefficientsForTower.length;
        int sumOfChances = 0;
        for (int i = 0; i < argCount; i++){
            sumOfChances += arrayOfWeightingCoefficientsForTower[i];
        }
        double randomDouble = random.nextDouble() * sumOfChances;
        // If all weights are 0, the sum is 0, the loop never runs, and the array length itself is
        // returned, which is 5 for these arrays.
        while(sumOfChances > randomDouble){
            sumOfChances -= arrayOfWeightingCoefficientsForTower[argCount - 1];
            argCount--;
        }
        return argCount;
    }

    /**
     * Same draw as chooseWithChanceForTower, applied to the level weights. With {70, 30, 0, 0, 0}
     * and r = 80, the three zeros are removed without changing the sum, then removing 30 leaves
     * 70, which is not above 80, so level key 1 is chosen. Any r below 70 gives level key 0.
     */
    public int chooseWithChanceForTowerLevel(float[] arrayOfWeightingCoefficientsForTowerLevel){
        int argCount = arrayOfWeightingCoefficientsForTowerLevel.length;
        int sumOfChances = 0;
        for (int i = 0; i < argCount; i++){
            sumOfChances += arrayOfWeightingCoefficientsForTowerLevel[i];
        }
        double randomDouble = random.nextDouble() * sumOfChances;
        while(sumOfChances > randomDouble){
            sumOfChances -= arrayOfWeightingCoefficientsForTowerLevel[argCount - 1];
            argCount--;
        }
        return argCount;
    }

    /**
     * Copies the five level weights into the draw array in the order Chipped, Flawed, Normal,
     * Flawless, Perfect, which are level keys 0 to 4.
     */
    public void fillTheChanceArrayWithTheCurrentLevelCoefficients(){
        arrayOfWeightingCoefficientsForTowerLevel[0] = Chipped;
        arrayOfWeightingCoefficientsForTowerLevel[1] = Flawed;
        arrayOfWeightingCoefficientsForTowerLevel[2] = Normal;
        arrayOfWeightingCoefficientsForTowerLevel[3] = Flawless;
        arrayOfWeightingCoefficientsForTowerLevel[4] = Perfect;
    }

    /**
     * Loads the weight table for chanceForDifferentLevelTowers values 0 to 9 and copies it into
     * the draw array. Every table sums to 100, so each weight reads as a percent; at step 4, for
     * example, the odds are 40, 30, 20, 10 and 0. A value outside 0 to 9 changes neither the
     * fields nor the array.
     */
    public void calculateTowerChanceForBegginingOfEveryRound(){
        switch(chanceForDifferentLevelTowers){
            case 0:
                Chipped = 100;
                Flawed = 0;
                Normal = 0;
                Flawless = 0;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 1:
                Chipped = 70;
                Flawed = 30;
                Normal = 0;
                Flawless = 0;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 2:
                Chipped = 60;
                Flawed = 30;
                Normal = 10;
                Flawless = 0;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 3:
                Chipped = 50;
                Flawed = 30;
                Normal = 20;
                Flawless = 0;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 4:
                Chipped = 40;
                Flawed = 30;
                Normal = 20;
                Flawless = 10;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 5:
                Chipped = 30;
                Flawed = 30;
                Normal = 30;
                Flawless = 10;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 6:
                Chipped = 20;
                Flawed = 30;
                Normal = 30;
                Flawless = 20;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 7:
                Chipped = 10;
                Flawed = 30;
                Normal = 30;
                Flawless = 30;
                Perfect = 0;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 8:
                Chipped = 0;
                Flawed = 30;
                Normal = 30;
                Flawless = 30;
                Perfect = 10;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
            case 9:
                Chipped = 0;
                Flawed = 25;
                Normal = 30;
                Flawless = 30;
                Perfect = 15;
                fillTheChanceArrayWithTheCurrentLevelCoefficients();
                break;
        }
    }

    /**
     * Scales every monster's health in differentWaveMonsters; the product is truncated to int.
     */
    public static float levelMultipler = 1;

    /**
     * Adds one monster for the current wave, 1 to 10, and sets the name and description shown for
     * it; any other wave number adds nothing. Health is the listed base times levelMultipler, so
     * wave 7 at a multiplier of 2 gives 760.
     */
    public void differentWaveMonsters() {
    switch(numberOfWave) {
        case 1:
            // Wave 1 restores the first saved speed, so any speed change made during an earlier
            // game is undone.
            SPEED_OF_MONSTERS_FIRST_LEVEL = SPEED_OF_MONSTERS_SAVED_FOR_LEVEL_0;
            monsterDescription = "Small troll";
            monsterName = "Troll";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(HEALTH_OF_MONSTERS_FIRST_LEVEL * levelMultipler), 1, 93, 129, 1, 1, "soldier"));
            break;
        case 2:
            monsterDescription = "Small warrior";
            monsterName = "Warrior";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(50 * levelMultipler), 2, 93, 129, 1, 1, "warrior"));
            break;
        case 3:
            monsterDescription = "Small soldier";
            monsterName = "Soldier";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(90 * levelMultipler), 3, 93, 129, 1, 1, "soldier"));
            break;
        case 4:
            monsterDescription = "Normal flying cyclope";
            monsterName = "Flying cyclope";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(90 * levelMultipler), 1, 93, 129, 2, 2, "flyunit"));
            break;
        case 5:
            monsterDescription = "Fast warrior";
            monsterName = "Warrior";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(190 * levelMultipler), 5, 93, 129, 2, 2, "warrior"));
            break;
        case 6:
            monsterDescription = "Normal troll";
            monsterName = "Troll";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(300 * levelMultipler), 6, 93, 129, 2, 2, "troll"));
            break;
        case 7:
            monsterDescription = "Normal soldier";
            monsterName = "Soldier";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(380 * levelMultipler), 7, 93, 129, 3, 2, "soldier"));
            break;
        case 8:
            monsterDescription = "Normal flying cyclope";
            monsterName = "Flying cyclope";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(260 * levelMultipler), 2, 93, 129, 3, 2, "flyunit"));
            break;
        case 9:
            // Wave 9 switches to the speed saved for it; waves 10 and later keep this value.
            SPEED_OF_MONSTERS_FIRST_LEVEL = SPEED_OF_MONSTERS_SAVED_FOR_LEVEL_9;
            monsterDescription = "Normal warrior";
            monsterName = "Warrior";
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(500 * levelMultipler), 9, 93, 129, 3, 2, "warrior"));
            break;
        case 10:
            System.gc();
            monsterDescription = "Boss troll";
            monsterName = "Boss";
            // Setting both counters to the wave size makes refreshPathAndStartWave stop spawning
            // right after this monster, so wave 10 has a single boss. It also lets the end-of-wave
            // check pass once monsters is empty.
            countHowManyMonstersAreCreated = NUMBER_OF_MONSTERS_PER_WAVE;
            counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = NUMBER_OF_MONSTERS_PER_WAVE;
            // The boss passes twice the 93 and 129 that every other wave uses.
            monsters.add(new Monsters(1, 1, SPEED_OF_MONSTERS_FIRST_LEVEL, (int)(6250 * levelMultipler), 50, 93 * 2, 129 * 2, 15, 10, "troll"));
            break;
    }
}

    /**
     * Prepares monster path state for the next wave. It tells Monsters to find and copy its path
     * again, resets nextMonsterSpawn to -1 and empties monstersPath. On waves that are not
     * multiples of NUMBER_OF_WAVE_FOR_FLAY_UNITS, the current path is first copied into
     * monstersPathIfNotFoundPath; on waves 4 and 8, the copy from an earlier wave is kept.
     */
    private void clearMonstersForNextWave() {
        Monsters.findAndCopyPathOnce = true;
        nextMonsterSpawn = -1;
        // KEEP A COPY OF THE GROUND PATH FOR WHEN NO PATH IS FOUND
        if(numberOfWave % NUMBER_OF_WAVE_FOR_FLAY_UNITS != 0) {
            Monsters.monstersPathIfNotFoundPath.clear();
            for (int i = 0; i < Monsters.monstersPath.size; i++) {
                Monsters.monstersPathIfNotFoundPath.add(Monsters.monstersPath.get(i));
            }
        }
        // Cleared only after the copy above, which reads from it.
        Monsters.monstersPath.clear();
        Monsters.findPathOnceForMonstersPerWave = true;
    }

    /**
     * Spawns at most one monster per call, and only once 3000 ms have passed since the last spawn;
     * a spawn also restarts the timer from now. Called every frame while startNextWave is set,
     * this gives one monster every three seconds. The counters are raised before
     * differentWaveMonsters runs, so wave 10 can overwrite them.
     */
    private void createWaveMonsters() {
            if(System.currentTimeMillis() >= startTime + TIME_WAITED_BEFORE_NEXT_MONSTER_IN_MILLISECONDS) {
                startTime = System.currentTimeMillis();
                countHowManyMonstersAreCreated++;
                counterIfAllMonstersAreCreatedToHideTheCreateTowerButton++;
                nextMonsterSpawn++;
                differentWaveMonsters();
                // The spawn sound plays at volume 0.3 only while
                // ViewPort.isSoundOn is true.
                if (ViewPort.isSoundOn) {
                    ViewPort.mp3SoundForBornEveryCreep.setVolume(ViewPort.VOLUME_MP3_FOR_BORN_EVERY_CREEP);
                    ViewPort.mp3SoundForBornEveryCreep.play();
                }
            }
    }

    /**
     * Draws the heart frame and the text "lives / 80". The frame is taken from stateTime, which
     * this method does not advance; it only moves when drawCurrentPlayerGold runs.
     */
    public void drawCurrentPlayerLives(SpriteBatch batch2){
        fontForPlayerLivesForUpBar.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        //draw animation
        batch2.draw(ViewPort.animationHeart.getKeyFrame(stateTime, true),
                ViewPort.rearrangeX(TowerConstants.curretPlayerLivesTextX),
                ViewPort.rearrangeY(TowerConstants.curretPlayerLivesTextY - TowerConstants.healthAndLiveYReducer),
                ViewPort.rearrangeX(TowerConstants.sizeOfHeartAndCoinX),
                ViewPort.rearrangeY(TowerConstants.sizeOfHeartAndCoinY));

        fontForPlayerLivesForUpBar.setColor(Color.WHITE);
        // The text starts at the same x as the heart, so the leading spaces push the numbers to
        // the right of it.
        fontForPlayerLivesForUpBar.draw(batch2, "          " + playerLives + " / " + MAX_PLAYER_LIVES,
                ViewPort.rearrangeX(TowerConstants.curretPlayerLivesTextX),
                ViewPort.rearrangeY(TowerConstants.curretPlayerLivesTextY));
    }

    /**
     * Advances the shared animation clock by the frame delta, then draws the coin frame and the
     * gold amount with the same layout as the lives.
     */
    public void drawCurrentPlayerGold(SpriteBatch batch2) {
        fontForGoldForUpBar.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        stateTime += Gdx.graphics.getDeltaTime();
        //draw animation
        batch2.draw(ViewPort.animationCoin.getKeyFrame(stateTime, true),
                ViewPort.rearrangeX(TowerConstants.curretPlayerGoldTextX),
                ViewPort.rearrangeY(TowerConstants.curretPlayerGoldTextY - TowerConstants.healthAndLiveYReducer),
                ViewPort.rearrangeX(TowerConstants.sizeOfHeartAndCoinX),
                ViewPort.rearrangeY(TowerConstants.sizeOfHeartAndCoinY));
        fontForGoldForUpBar.setColor(Color.WHITE);
        fontForGoldForUpBar.draw(batch2, "          " + playerGold,
                ViewPort.rearrangeX(TowerConstants.curretPlayerGoldTextX),
                ViewPort.rearrangeY(TowerConstants.curretPlayerGoldTextY));
    }


    /**
     * Draws "Level = wave / 40". It shares the gold font and sets the same scale and white colour
     * before drawing.
     */
    public void drawCurrentPlayerLevel(SpriteBatch batch2) {
        fontForGoldForUpBar.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        fontForGoldForUpBar.setColor(Color.WHITE);
        fontForGoldForUpBar.draw(batch2, "Level = " + numberOfWave + " / 40",
                ViewPort.rearrangeX(TowerConstants.curretPlayerLevelTextX),
                ViewPort.rearrangeY(TowerConstants.curretPlayerLevelTextY));

    }

    /**
     * Draws the chance side bar: the step counter in yellow and the five level weights in gold,
     * RGB 255, 215, 0. Every font is rescaled on each call, and each number is drawn at its fixed
     * TowerConstants position. The numbers come straight from the static fields, so they show what
     * calculateTowerChanceForBegginingOfEveryRound last set.
     */
    public void drawCurrentPlayerChanceForAllTowerLevels(SpriteBatch batch2, ShapeRenderer shape,
                                                         BitmapFont chanceForDifferentLevelTowersBitMap,
                                                         BitmapFont ChippedBitMap, BitmapFont FlawedBitMap,
                                                         BitmapFont NormalBitMap, BitmapFont FlawlessBitMap,
                                                         BitmapFont PerfectBitMap) {
//========THIS IS FOR CHANCE TO GET SPECIFIC LEVEL TOWERS==========================================================

        // LITTLE TEXTURE
        batch2.draw(ViewPort.myButtonsTextures.findRegion("chancesidebartext"),
                ViewPort.rearrangeX(TowerConstants.littleShapeSideBarX), ViewPort.rearrangeY(TowerConstants.littleShapeSideBarY),
                ViewPort.rearrangeX(TowerConstants.littleShapeSideBarWith), ViewPort.rearrangeY(TowerConstants.littleShapeSideBarHeight));
        // BITMAP FOR CHANCE FOR ALL TOWER LEVELS
        chanceForDifferentLevelTowersBitMap.setColor(Color.YELLOW);
        ChippedBitMap.setColor(1f, 215 / 255f, 0f, 1f);
        FlawedBitMap.setColor(1f, 215 / 255f, 0f, 1f);
        NormalBitMap.setColor(1f, 215 / 255f, 0f, 1f);
        FlawlessBitMap.setColor(1f, 215 / 255f, 0f, 1f);
        PerfectBitMap.setColor(1f, 215 / 255f, 0f, 1f);

        chanceForDifferentLevelTowersBitMap.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        ChippedBitMap.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        FlawedBitMap.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        NormalBitMap.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        FlawlessBitMap.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));
        PerfectBitMap.getData().setScale(ViewPort.rearrangeX(SCALE_BITMAPFONT), ViewPort.rearrangeY(SCALE_BITMAPFONT));

        chanceForDifferentLevelTowersBitMap.draw(batch2, new StringBuilder().append(chanceForDifferentLevelTowers).toString(),
                TowerConstants.getchanceForDifferentLevelTowersX, TowerConstants.getchanceForDifferentLevelTowersY);
        ChippedBitMap.draw(batch2, new StringBuilder().append(Chipped).toString(),
                TowerConstants.getChippedX, TowerConstants.getChippedY);
        FlawedBitMap.draw(batch2, new StringBuilder().append(Flawed).toString(),
                TowerConstants.getFlawedX, TowerConstants.getFlawedY);
        NormalBitMap.draw(batch2, new StringBuilder().append(Normal).toString(),
                TowerConstants.getNormalX, TowerConstants.getNormalY);
        FlawlessBitMap.draw(batch2, new StringBuilder().append(Flawless).toString(),
                TowerConstants.getFlawlessX, TowerConstants.getFlawlessY);
        PerfectBitMap.draw(batch2, new StringBuilder().append(Perfect).toString(),
                TowerConstants.getPerfectX, TowerConstants.getPerfectY);
    }

    /**
     * Ends a placement round. Every round tower whose isBeggingOfRoundTower() is false leaves
     * allTowerForDraw and becomes a stone with the same position and size; the others stay in
     * allTowerForDraw. Then the round list is emptied, nextTower is reset and the three buttons
     * are hidden. Unlike cleanArrayOfCombineTower, kept towers are not added to allTowers.
     */
    public static void cleanArrayOfKeepTower(Tower tower){
        for (int i = 0; i < begginingOfRoundFiveRandomTowers.size(); i++){
            if(!begginingOfRoundFiveRandomTowers.get(i).isBeggingOfRoundTower()){
                allTowerForDraw.remove(begginingOfRoundFiveRandomTowers.get(i));
                arrayOfStones.add(new Stone(begginingOfRoundFiveRandomTowers.get(i).getxAxisPoint(), begginingOfRoundFiveRandomTowers.get(i).getyAxisPoint(),
                        begginingOfRoundFiveRandomTowers.get(i).getWidth(), begginingOfRoundFiveRandomTowers.get(i).getHeight()));
            }
        }
        nextTower = 0;
        begginingOfRoundFiveRandomTowers.clear();
        combineButtonTowersHide = true;
        specialCombineButtonTowersHide = true;
        keepButtonTowersHide = true;
    }

    /**
     * Works like cleanArrayOfKeepTower, except that round towers whose isBeggingOfRoundTower() is
     * true are also added to allTowers.
     */
    public static void cleanArrayOfCombineTower(){
        for (int i = 0; i < begginingOfRoundFiveRandomTowers.size(); i++) {
            if(begginingOfRoundFiveRandomTowers.get(i).isBeggingOfRoundTower()){
                allTowers.add(begginingOfRoundFiveRandomTowers.get(i));
            } else {
                allTowerForDraw.remove(begginingOfRoundFiveRandomTowers.get(i));
                arrayOfStones.add(new Stone(begginingOfRoundFiveRandomTowers.get(i).getxAxisPoint(), begginingOfRoundFiveRandomTowers.get(i).getyAxisPoint()
                        , begginingOfRoundFiveRandomTowers.get(i).getWidth(), begginingOfRoundFiveRandomTowers.get(i).getHeight()));
            }
        }
        nextTower = 0;
        begginingOfRoundFiveRandomTowers.clear();
        combineButtonTowersHide = true;
        specialCombineButtonTowersHide = true;
        keepButtonTowersHide = true;
    }

    /**
     * Takes every round tower out of allTowerForDraw, flagged or not, and leaves a stone only for
     * those whose isBeggingOfRoundTower() is false; no tower is added to allTowers.
     */
    public static void cleanArrayOfTowerForSpecialCombine(){
        for (int i = 0; i < begginingOfRoundFiveRandomTowers.size(); i++) {
            if(!begginingOfRoundFiveRandomTowers.get(i).isBeggingOfRoundTower()){
                arrayOfStones.add(new Stone(begginingOfRoundFiveRandomTowers.get(i).getxAxisPoint(),
                        begginingOfRoundFiveRandomTowers.get(i).getyAxisPoint(), begginingOfRoundFiveRandomTowers.get(i).getWidth(),
                        begginingOfRoundFiveRandomTowers.get(i).getHeight()));
            }
            // This removal sits outside the if, so flagged towers also leave the draw list.
            allTowerForDraw.remove(begginingOfRoundFiveRandomTowers.get(i));
        }
        nextTower = 0;
        begginingOfRoundFiveRandomTowers.clear();
        combineButtonTowersHide = true;
        specialCombineButtonTowersHide = true;
        keepButtonTowersHide = true;
    }

    /**
     * Called once per frame. While startNextWave is set, it spawns through createWaveMonsters and
     * clears the flag when the spawn count reaches the wave size. A wave is over when no monster
     * is left, all ten spawns have been counted and a path list is not empty. The matching block
     * then clears that path, resets the placement flags and calls clearMonstersForNextWave.
     */
    public void refreshPathAndStartWave(int screenX, int screenY) {
        if (startNextWave) {
            createWaveMonsters();
            if (countHowManyMonstersAreCreated >= NUMBER_OF_MONSTERS_PER_WAVE) {
                // Resetting here lets the next wave count from 0, while
                // counterIfAllMonstersAreCreatedToHideTheCreateTowerButton keeps its value for the
                // wave-over test.
                countHowManyMonstersAreCreated = 0;
                startNextWave = false;
            }
        }
        // WAVE IS OVER FOR GROUND MONSTERS
        if (monsters.size() == 0 && finalPath.size != 0
                && counterIfAllMonstersAreCreatedToHideTheCreateTowerButton == NUMBER_OF_MONSTERS_PER_WAVE) {
            System.gc();
            openPath.clear();
            closedPath.clear();
            finalPath.clear();
            ViewPort.buttonToPlaceTheTowersIsClickedForHideButton = false;
            flagForGetFirstValue = true;
            ViewPort.hideImageForPlaceTower = false;
            // The counter goes back to 0 here, so in a call where both finalPath and
            // finalPathForFlyUnits are non-empty, only this block runs and the flying block's test
            // fails.
            counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = 0;
            clearMonstersForNextWave();
        }
        // WAVE IS OVER FOR FLYING MONSTERS
        if (monsters.size() == 0 && finalPathForFlyUnits.size != 0
                && counterIfAllMonstersAreCreatedToHideTheCreateTowerButton == NUMBER_OF_MONSTERS_PER_WAVE) {
            // Only the flying path is cleared here; the A* lists are left as they are.
            finalPathForFlyUnits.clear();
            ViewPort.buttonToPlaceTheTowersIsClickedForHideButton = false;
            flagForGetFirstValue = true;
            ViewPort.hideImageForPlaceTower = false;
            counterIfAllMonstersAreCreatedToHideTheCreateTowerButton = 0;
            clearMonstersForNextWave();
        }
    }

}
