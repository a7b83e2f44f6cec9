package com.jalnetor.game.monsters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.TowerConstants;
import com.jalnetor.game.gameLogic.ViewPort;

import java.util.Arrays;
import java.util.PriorityQueue;

/**
 * This class create the monsters of a wave. A monster walks the wave's path from checkpoint to
 * checkpoint, takes its lives from the player when it gets through, and is shot by the towers.
 * ViewPort pays its gold and removes it once it is dead.
 */
public class Monsters implements IMonster {

    /**
     * The ground path of the current wave, in walking order. It is found once a wave, segment by
     * segment from the begin checkpoint through checkpoints 1 to 6 to the end checkpoint.
     */
    public static Array<GridNode> monstersPath = new Array<GridNode>();
    /**
     * The last ground path, kept by PathFinder.clearMonstersForNextWave. It is walked when no path
     * can be found and nothing can be blown up to open one.
     */
    public static Array<GridNode> monstersPathIfNotFoundPath = new Array<GridNode>();
    /**
     * The top-left nodes of the rocks and towers that close the path. ViewPort blows them up one
     * by one.
     */
    public static Array<GridNode> allGridsForRemove = new Array<GridNode>();

    /**
     * Set when the ground path must be searched; the search clears it once the wave has a path.
     */
    public static boolean findPathOnceForMonstersPerWave = true;
    /**
     * Set when the fixed path of the flying units must be copied for a flying wave.
     */
    public static boolean findAndCopyPathOnce = true;
    /**
     * Cleared while rocks and towers are blown up to open the path; ViewPort sets it again when
     * the last explosion ends.
     */
    public static boolean OncePerWave = true;
    /**
     * Tells ViewPort to blow up the nodes in allGridsForRemove.
     */
    public static boolean startDrawParticalAndDestroyAllRocksAndTowers = false;

    /**
     * A cell of a rock or tower costs this much more than a free cell in the search for the rocks
     * and towers that close the path, so that search crosses as few of them as it can.
     */
    private static final int COST_OF_ROCK_OR_TOWER_CELL = 100000;

    /**
     * Towers aim their bullets at this sprite. Its position is the monster's position on the path
     * and its size is the monster's width and height.
     */
    public Sprite spriteNormalMonster = new Sprite();

    /**
     * Which checkpoint the monster heads for. Only one is set at a time, and none after the sixth.
     */
    public boolean whichCheckpointShouldTheMonsterGo1 = true;
    public boolean whichCheckpointShouldTheMonsterGo2 = false;
    public boolean whichCheckpointShouldTheMonsterGo3 = false;
    public boolean whichCheckpointShouldTheMonsterGo4 = false;
    public boolean whichCheckpointShouldTheMonsterGo5 = false;
    public boolean whichCheckpointShouldTheMonsterGo6 = false;

    private int health;
    private int armor;
    /**
     * The monster's own speed in pixels per second. A slow lowers it for a while, see getSpeed.
     */
    private int speed;
    private int width;
    private int height;
    private int howGoldGiveWhenDies;
    private int howManyLivesTakeWhenPass;
    private String monsterName;
    private String monsterDescription;
    private String nameOfTheRegion;
    private TextureRegion regionOfTheMonster;

    private boolean isAlive = true;
    private boolean isTouched = false;

    private int slow = 0;
    private long endOfTheSlow = 0;

    // the monster stands on the first node of its path once it starts to walk
    private boolean isOnThePath = false;
    private int nextNodeOnThePath = 0;

    private Rectangle boundingRectangle = new Rectangle();

    /**
     * Constructor to create a monster. Its name and description are the ones its wave has set in
     * PathFinder.
     */
    public Monsters(int x, int y, int speed, int health, int howGoldGiveWhenDies, int width, int height,
                    int armor, int howManyLivesTakeWhenPass, String nameOfTheRegion) {
        setSpeed(speed);
        setHealth(health);
        setArmor(armor);
        setWidth(width);
        setHeight(height);
        setX(x);
        setY(y);
        this.howGoldGiveWhenDies = howGoldGiveWhenDies;
        this.howManyLivesTakeWhenPass = howManyLivesTakeWhenPass;
        this.nameOfTheRegion = nameOfTheRegion;
        this.monsterName = PathFinder.monsterName;
        this.monsterDescription = PathFinder.monsterDescription;
        this.isAlive = health > 0;
    }

    /**
     * Called first for every monster each frame: the monster is alive while its health is above 0.
     * A tower that kills it later in the frame is seen on the next call.
     */
    @Override
    public void monsteIsLive() {
        isAlive = getHealth() > 0;
    }

    /**
     * Returns what the last monsteIsLive call found.
     */
    public boolean isAlive() {
        return isAlive;
    }

    /**
     * Moves the monster along its path by its current speed, in pixels per second. A ground wave
     * walks monstersPath, which is found here once a wave; a flying wave walks the fixed path of
     * PathFinder. A monster that reaches the end takes its lives from the player, leaves
     * PathFinder.monsters and true is returned, so the caller stops its monster loop for this frame.
     */
    public boolean swiftlyMovingUnitsFromPointToPoint(Array<Array<GridNode>> grid, Array<GridNode> monstersPath,
                                                      ShapeRenderer shapeRenderer, Music deadMonsterSound) {
        // a dead monster stands still until ViewPort removes it and pays its gold
        if (!isAlive) {
            return false;
        }

        Array<GridNode> path;
        if (PathFinder.numberOfWave % PathFinder.NUMBER_OF_WAVE_FOR_FLAY_UNITS == 0) {
            if (findAndCopyPathOnce) {
                PathFinder.finalPathForFlyUnits.clear();
                for (int i = 0; i < PathFinder.finalPathForFlyUnitsPermanent.size(); i++) {
                    PathFinder.finalPathForFlyUnits.add(PathFinder.finalPathForFlyUnitsPermanent.get(i));
                }
                findAndCopyPathOnce = false;
            }
            path = PathFinder.finalPathForFlyUnits;
        } else {
            if (findPathOnceForMonstersPerWave && OncePerWave) {
                findPathForMonsters(grid);
            }
            path = monstersPath;
        }

        if (path.size == 0) {
            // no path yet (the rocks that close it are blown up first), so wait at the begin
            GridNode begin = grid.get(PathFinder.checkpointBeginY).get(PathFinder.checkpointBeginX);
            setX(begin.X);
            setY(begin.Y);
            return false;
        }

        if (!isOnThePath) {
            setX(path.get(0).X);
            setY(path.get(0).Y);
            nextNodeOnThePath = 1;
            isOnThePath = true;
        }

        // A step never goes over half a cell, so a long frame cannot carry the monster past a
        // checkpoint rectangle.
        float step = Math.min(getSpeed() * Gdx.graphics.getDeltaTime(), ViewPort.GRID_SIZE / 2f);
        float x = getX();
        float y = getY();
        while (step > 0 && nextNodeOnThePath < path.size) {
            GridNode nextNode = path.get(nextNodeOnThePath);
            float distanceX = nextNode.X - x;
            float distanceY = nextNode.Y - y;
            float distance = (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
            if (distance <= step) {
                x = nextNode.X;
                y = nextNode.Y;
                step -= distance;
                nextNodeOnThePath++;
            } else {
                x += distanceX / distance * step;
                y += distanceY / distance * step;
                step = 0;
            }
        }
        setX(x);
        setY(y);

        // the monster got through
        if (nextNodeOnThePath >= path.size) {
            PathFinder.playerLives -= howManyLivesTakeWhenPass;
            if (isTouched) {
                ViewPort.isDrawMonsterInformation = false;
            }
            PathFinder.monsters.remove(this);
            return true;
        }
        return false;
    }

    /**
     * Finds the ground path from the begin checkpoint through checkpoints 1 to 6 to the end
     * checkpoint. PathFinder.finalPath keeps the last segment. When rocks and towers close the way,
     * the ones on the way are freed and handed to ViewPort to blow up, and the search runs again
     * after that.
     */
    private static void findPathForMonsters(Array<Array<GridNode>> grid) {
        int[] checkpointsX = {PathFinder.checkpointBeginX, PathFinder.checkpoint1X, PathFinder.checkpoint2X,
                PathFinder.checkpoint3X, PathFinder.checkpoint4X, PathFinder.checkpoint5X,
                PathFinder.checkpoint6X, PathFinder.checkpointEndX};
        int[] checkpointsY = {PathFinder.checkpointBeginY, PathFinder.checkpoint1Y, PathFinder.checkpoint2Y,
                PathFinder.checkpoint3Y, PathFinder.checkpoint4Y, PathFinder.checkpoint5Y,
                PathFinder.checkpoint6Y, PathFinder.checkpointEndY};

        monstersPath.clear();
        allGridsForRemove.clear();
        boolean isPathClosed = false;
        boolean isThereAWay = true;

        for (int i = 0; i < checkpointsX.length - 1; i++) {
            PathFinder.StartX = checkpointsX[i];
            PathFinder.StartY = checkpointsY[i];
            PathFinder.EndX = checkpointsX[i + 1];
            PathFinder.EndY = checkpointsY[i + 1];
            if (PathFinder.findPath() == PathFinder.Found) {
                for (int j = 0; j < PathFinder.finalPath.size; j++) {
                    // the first node of a segment is the last node of the one before
                    if (monstersPath.size == 0 || monstersPath.peek() != PathFinder.finalPath.get(j)) {
                        monstersPath.add(PathFinder.finalPath.get(j));
                    }
                }
            } else {
                isPathClosed = true;
                if (!findRocksAndTowersOnTheWay(grid, checkpointsX[i], checkpointsY[i],
                        checkpointsX[i + 1], checkpointsY[i + 1])) {
                    isThereAWay = false;
                }
            }
        }

        if (!isPathClosed) {
            findPathOnceForMonstersPerWave = false;
            return;
        }

        monstersPath.clear();
        PathFinder.finalPath.clear();

        if (PathFinder.calculatePathAfterBlocking && isThereAWay && allGridsForRemove.size != 0) {
            for (int i = 0; i < allGridsForRemove.size; i++) {
                PathFinder.cleanGridNodeUnderTowerOrRockBlockedPath(allGridsForRemove.get(i));
            }
            // findPathOnceForMonstersPerWave stays set, so the path is found again once ViewPort
            // has blown everything up and lets the monsters move
            OncePerWave = false;
            startDrawParticalAndDestroyAllRocksAndTowers = true;
            ViewPort.stopMoveWhenDestroyPath = false;
        } else {
            allGridsForRemove.clear();
            for (int i = 0; i < monstersPathIfNotFoundPath.size; i++) {
                monstersPath.add(monstersPathIfNotFoundPath.get(i));
                // refreshPathAndStartWave ends the wave only while finalPath is not empty
                PathFinder.finalPath.add(monstersPathIfNotFoundPath.get(i));
            }
            findPathOnceForMonstersPerWave = false;
        }
    }

    /**
     * Searches from one checkpoint to the next with the cells of rocks and towers open, but so
     * dear that as few of them as possible are crossed. The top-left node of every rock and tower
     * that the way crosses is added to allGridsForRemove. Returns false when there is no way even
     * then.
     */
    private static boolean findRocksAndTowersOnTheWay(Array<Array<GridNode>> grid, int startX, int startY,
                                                      int endX, int endY) {
        int rows = grid.size;
        int columns = grid.get(0).size;
        int[] cost = new int[rows * columns];
        int[] cameFrom = new int[rows * columns];
        Arrays.fill(cost, Integer.MAX_VALUE);
        Arrays.fill(cameFrom, -1);

        int start = startY * columns + startX;
        int end = endY * columns + endX;
        cost[start] = 0;
        PriorityQueue<int[]> open = new PriorityQueue<int[]>((a, b) -> Integer.compare(a[0], b[0]));
        open.add(new int[]{0, start});
        int[][] sides = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}};

        while (!open.isEmpty()) {
            int[] current = open.poll();
            if (current[0] > cost[current[1]]) {
                continue;
            }
            if (current[1] == end) {
                break;
            }
            int x = current[1] % columns;
            int y = current[1] / columns;
            for (int[] side : sides) {
                int nextX = x + side[0];
                int nextY = y + side[1];
                if (nextX < 0 || nextY < 0 || nextX >= columns || nextY >= rows) {
                    continue;
                }
                GridNode next = grid.get(nextY).get(nextX);
                int stepCost;
                if (next.type == GridNode.GridType.NONE) {
                    stepCost = 1;
                } else if (isRockOrTower(next)) {
                    stepCost = 1 + COST_OF_ROCK_OR_TOWER_CELL;
                } else {
                    continue;
                }
                int index = nextY * columns + nextX;
                if (cost[current[1]] + stepCost < cost[index]) {
                    cost[index] = cost[current[1]] + stepCost;
                    cameFrom[index] = current[1];
                    open.add(new int[]{cost[index], index});
                }
            }
        }

        if (cost[end] == Integer.MAX_VALUE) {
            return false;
        }

        for (int index = end; index != -1; index = cameFrom[index]) {
            GridNode node = grid.get(index / columns).get(index % columns);
            if (isRockOrTower(node)) {
                GridNode leader = getTopLeftNodeOfRockOrTower(grid, node);
                if (!allGridsForRemove.contains(leader, true)) {
                    allGridsForRemove.add(leader);
                }
            }
        }
        return true;
    }

    /**
     * A rock or a tower closes its 2x2 cells and gives them its group number (PathFinder.SetGridNode).
     */
    private static boolean isRockOrTower(GridNode node) {
        return node.type == GridNode.GridType.UNPASSABLE && node.getGrupNumber() != 0;
    }

    /**
     * The top-left node of a 2x2 block is the one with the lowest column and row of its group.
     * Towers and rocks stand at its X and Y.
     */
    private static GridNode getTopLeftNodeOfRockOrTower(Array<Array<GridNode>> grid, GridNode node) {
        int x = node.getXPositionOnarray();
        int y = node.getYPositionOnarray();
        if (x > 0 && grid.get(y).get(x - 1).getGrupNumber() == node.getGrupNumber()) {
            x--;
        }
        if (y > 0 && grid.get(y - 1).get(x).getGrupNumber() == node.getGrupNumber()) {
            y--;
        }
        return grid.get(y).get(x);
    }

    /**
     * When the monster's position comes into the rectangle of the checkpoint it heads for, it heads
     * for the next one. After the sixth none is set.
     */
    public void checkWitchCheckpointsMonsterIsCollect(Rectangle boundingRectagleForCheckpoint1,
                                                      Rectangle boundingRectagleForCheckpoint2,
                                                      Rectangle boundingRectagleForCheckpoint3,
                                                      Rectangle boundingRectagleForCheckpoint4,
                                                      Rectangle boundingRectagleForCheckpoint5,
                                                      Rectangle boundingRectagleForCheckpoint6) {
        if (whichCheckpointShouldTheMonsterGo1 && boundingRectagleForCheckpoint1.contains(getX(), getY())) {
            whichCheckpointShouldTheMonsterGo1 = false;
            whichCheckpointShouldTheMonsterGo2 = true;
        } else if (whichCheckpointShouldTheMonsterGo2 && boundingRectagleForCheckpoint2.contains(getX(), getY())) {
            whichCheckpointShouldTheMonsterGo2 = false;
            whichCheckpointShouldTheMonsterGo3 = true;
        } else if (whichCheckpointShouldTheMonsterGo3 && boundingRectagleForCheckpoint3.contains(getX(), getY())) {
            whichCheckpointShouldTheMonsterGo3 = false;
            whichCheckpointShouldTheMonsterGo4 = true;
        } else if (whichCheckpointShouldTheMonsterGo4 && boundingRectagleForCheckpoint4.contains(getX(), getY())) {
            whichCheckpointShouldTheMonsterGo4 = false;
            whichCheckpointShouldTheMonsterGo5 = true;
        } else if (whichCheckpointShouldTheMonsterGo5 && boundingRectagleForCheckpoint5.contains(getX(), getY())) {
            whichCheckpointShouldTheMonsterGo5 = false;
            whichCheckpointShouldTheMonsterGo6 = true;
        } else if (whichCheckpointShouldTheMonsterGo6 && boundingRectagleForCheckpoint6.contains(getX(), getY())) {
            whichCheckpointShouldTheMonsterGo6 = false;
        }
    }

    /**
     * Draws the monster's region of ViewPort.myMonstersTextures where it is. The batch is begun and
     * ended here.
     */
    @Override
    public void drawMonsters(Batch batch, ShapeRenderer shapeRenderer, Stage stage) {
        if (regionOfTheMonster == null) {
            regionOfTheMonster = ViewPort.myMonstersTextures.findRegion(nameOfTheRegion);
        }
        batch.begin();
        batch.draw(regionOfTheMonster, getX(), getY(), getWidth(), getHeight());
        batch.end();
    }

    /**
     * While this monster is touched and the side bar is shown, it writes its name, health, armor,
     * speed and description in the side bar. When no monster is touched any more, the side bar is
     * given back to the towers and the chances.
     */
    public void drawInformationTextForMonster(SpriteBatch batch2, ShapeRenderer shape1, int XCordinate,
                                              int YCordinate, BitmapFont font1, BitmapFont font2,
                                              BitmapFont font3, BitmapFont font4, BitmapFont font5) {
        if (isShowingItsInformation()) {
            ViewPort.isDrawMonsterInformation = true;
            ViewPort.isDrawChance = false;

            font1.setColor(Color.YELLOW);
            font2.setColor(Color.RED);
            font3.setColor(Color.GREEN);
            font4.setColor(Color.LIGHT_GRAY);
            font5.setColor(Color.WHITE);

            // the description is a little larger, as for the towers
            font1.getData().setScale(ViewPort.rearrangeX(2f), ViewPort.rearrangeY(2f));
            font2.getData().setScale(ViewPort.rearrangeX(2f), ViewPort.rearrangeY(2f));
            font3.getData().setScale(ViewPort.rearrangeX(2f), ViewPort.rearrangeY(2f));
            font4.getData().setScale(ViewPort.rearrangeX(2f), ViewPort.rearrangeY(2f));
            font5.getData().setScale(ViewPort.rearrangeX(2.1f), ViewPort.rearrangeY(2.1f));

            batch2.begin();
            font1.draw(batch2, monsterName, TowerConstants.getMonsterNameX, TowerConstants.getMonsterNameY);
            font2.draw(batch2, getHealth() + "", TowerConstants.getMonsterHealthX, TowerConstants.getMonsterHealthY);
            font3.draw(batch2, getArmor() + "", TowerConstants.getMonsterArmorX, TowerConstants.getMonsterArmorY);
            font4.draw(batch2, getSpeed() + "", TowerConstants.getMonsterSpeedX, TowerConstants.getMonsterSpeedY);
            font5.draw(batch2, monsterDescription, TowerConstants.getMonsterDescriptionX, TowerConstants.getMonsterDescriptionY);
            batch2.end();
        } else {
            for (int i = 0; i < PathFinder.monsters.size(); i++) {
                if (PathFinder.monsters.get(i).isShowingItsInformation()) {
                    return;
                }
            }
            ViewPort.isDrawMonsterInformation = false;
        }
    }

    private boolean isShowingItsInformation() {
        return isTouched && isAlive && ViewPort.sideBarIsShow;
    }

    /**
     * A world point inside the monster marks it touched and returns true.
     */
    public boolean checkIfTheMonsterIsTouched(int XCordinate, int YCordinate) {
        if (getBoundingRectangle().contains(XCordinate, YCordinate)) {
            setIsTouched(true);
            return true;
        }
        return false;
    }

    public void setIsTouched(boolean isTouched) {
        this.isTouched = isTouched;
    }

    /**
     * The monster's rectangle, which the towers test against their range.
     */
    public Rectangle getBoundingRectangle() {
        return boundingRectangle.set(getX(), getY(), getWidth(), getHeight());
    }

    /**
     * A hit of a slow tower takes slow off the monster's speed, but not below 1, for
     * slowTimeInMilliseconds. A new hit while slowed renews the time and does not stack.
     */
    public void slowDown(int slow, long slowTimeInMilliseconds) {
        this.slow = slow;
        this.endOfTheSlow = System.currentTimeMillis() + slowTimeInMilliseconds;
    }

    public int getHowGoldGiveWhenDies() {
        return howGoldGiveWhenDies;
    }

    @Override
    public void setX(float x) {
        spriteNormalMonster.setX(x);
    }

    @Override
    public void setY(float y) {
        spriteNormalMonster.setY(y);
    }

    @Override
    public float getX() {
        return spriteNormalMonster.getX();
    }

    @Override
    public float getY() {
        return spriteNormalMonster.getY();
    }

    @Override
    public int getHealth() {
        return health;
    }

    @Override
    public void setHealth(int health) {
        this.health = health;
    }

    @Override
    public int getArmor() {
        return armor;
    }

    @Override
    public void setArmor(int armor) {
        this.armor = armor;
    }

    /**
     * The current speed in pixels per second: the monster's own speed, or less while a slow lasts.
     */
    @Override
    public int getSpeed() {
        if (System.currentTimeMillis() < endOfTheSlow) {
            return Math.max(1, speed - slow);
        }
        return speed;
    }

    @Override
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
        spriteNormalMonster.setSize(width, spriteNormalMonster.getHeight());
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
        spriteNormalMonster.setSize(spriteNormalMonster.getWidth(), height);
    }
}
