package com.jalnetor.game.towers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.MyButton;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.TowerConstants;
import com.jalnetor.game.gameLogic.ViewPort;

/**
 * This class create the stones that towers leave on the playground. A stone keeps the 2x2 cells of
 * its tower taken until it is removed.
 */
public class Stone {

    private int x;
    private int y;
    private int width;
    private int height;
    private boolean isTouched = false;
    private Rectangle boundingRectangle = new Rectangle();

    /**
     * Constructor to create a stone on the spot (x, y) of the tower that leaves it
     */
    public Stone(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        boundingRectangle.set(x, y, width, height);
    }

    /**
     * Draws the "stone" region of ViewPort.myTowersTextures on its spot, as large as the picture
     * shown while a tower is placed. The batch is begun and ended here.
     */
    public void drawStone(ShapeRenderer shapeRenderer, SpriteBatch batch, SpriteBatch batch2, MyButton removeButton) {
        TextureRegion stone = ViewPort.myTowersTextures.findRegion("stone");
        float imageForStoneWidth = stone.getRegionWidth();
        float imageForStoneHeight = stone.getRegionHeight();
        if (ViewPort.isEasy) {
            imageForStoneWidth += stone.getRegionWidth() / 2;
            imageForStoneHeight += stone.getRegionHeight() / 2;
        }
        batch.begin();
        batch.draw(stone, x, y, imageForStoneWidth, imageForStoneHeight);
        batch.end();
    }

    /**
     * Outlines the touched stone and draws the remove button. The shape renderer and batch2 are
     * begun and ended here.
     */
    public void drawStoneStrokeAndButoonForRemove(ShapeRenderer shapeRenderer, SpriteBatch batch2, MyButton removeButton) {
        if (isTouched) {
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
            shapeRenderer.setColor(Color.RED);
            shapeRenderer.rect(x, y, width, height);
            shapeRenderer.end();

            batch2.begin();
            removeButton.draw(batch2, 1.0f);
            batch2.end();
        }
    }

    /**
     * Marks the stone under the world point (worldX, worldY) and brings the remove button to its
     * place in the side bar. With no stone there, no stone is marked and the button stays parked.
     */
    public static void checkIfTheStoneIsTouched(int worldX, int worldY, int screenX, int screenY, Array<Stone> stones,
                                                MyButton removeButton, OrthographicCamera camera) {
        boolean isStoneTouched = false;
        for (int i = 0; i < stones.size; i++) {
            if (!isStoneTouched && stones.get(i).boundingRectangle.contains(worldX, worldY)) {
                stones.get(i).isTouched = true;
                isStoneTouched = true;
            } else {
                stones.get(i).isTouched = false;
            }
        }
        if (isStoneTouched) {
            removeButton.setPosition(ViewPort.rearrangeX(TowerConstants.removeButtonX),
                    ViewPort.rearrangeY(TowerConstants.removeButtonY));
        }
    }

    /**
     * The click of the remove button: the marked stone goes, its 2x2 cells are free again and the
     * button is parked.
     */
    public static void removeRock(Array<Stone> stones, Array<Array<GridNode>> grid, MyButton removeButton, int gridSize) {
        for (int i = 0; i < stones.size; i++) {
            if (stones.get(i).isTouched) {
                PathFinder.cleanGridNodeUnderTowerOrRockBlockedPath(
                        grid.get(stones.get(i).y / gridSize).get(stones.get(i).x / gridSize));
                stones.removeIndex(i);
                break;
            }
        }
        removeButton.setPosition(-200, -200);
    }

    /**
     * Removes the stone that stands on the node's X and Y and frees its 2x2 cells.
     */
    public static void removeRockForBlockPathAnimation(Array<Stone> stones, GridNode curretPosition) {
        for (int i = 0; i < stones.size; i++) {
            if (stones.get(i).x == curretPosition.X && stones.get(i).y == curretPosition.Y) {
                PathFinder.cleanGridNodeUnderTowerOrRockBlockedPath(PathFinder.grid
                        .get(curretPosition.Y / ViewPort.GRID_SIZE).get(curretPosition.X / ViewPort.GRID_SIZE));
                stones.removeIndex(i);
                break;
            }
        }
    }
}
