/*
 * Declares what any tower class must offer: drawing the tower, its range and a small range, a
 * touch test at a point, and getters and setters for its position, damage, size, touched flag,
 * name, description, level, kill count and particle effect name.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Interface which establish methods for Tower Class
 */
public interface ITower {
    /**
     * The caller passes in the batch, the shape renderer and the grid size.
     */
    public void drawTower(SpriteBatch batch, ShapeRenderer shape, int GRID_SIZE);

    public void drawRangeTower(ShapeRenderer shape, int XCordinate, int YCordinate, SpriteBatch batch);

    public void drawSmallRangeOnBegginingTowers(SpriteBatch batch);

    /**
     * Takes int coordinates, like Monsters.checkIfTheMonsterIsTouched.
     */
    public boolean checkIfTheTowerIsTouched(int XCordinate, int YCordinate);

    public int getxAxisPoint();

    public void setxAxisPoint(int xAxisPoint);

    public int getyAxisPoint();

    public void setyAxisPoint(int yAxisPoint);

    public float getDamage();

    public void setDamage(float damage);

    public int getWidth();

    public int getHeight();

    public boolean getIsTouched();

    public void setIsTouched(boolean isTouched);

    public void setWidth(int width);

    public void setHeight(int height);

    public String getTowerName();

    public void setTowerName(String towerName);

    public String getTowerDescription();

    public void setTowerDescription(String towerDescription);

    public int getLevels();

    public void setLevels(int currentTowerLevels);

    public int getKills();

    public void setKills(int currentTowerKills);

    /**
     * The effect is passed around as a String name, not as an effect object.
     */
    public String getParticleEffect();

    public void setParticleEffect(String particleEffectName);
}
