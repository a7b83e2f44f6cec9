/*
 * Declares what the game expects of a monster: position, health, armor, speed and size accessors,
 * plus a drawing method that receives a Batch, ShapeRenderer and Stage together.
 */
package com.jalnetor.game.monsters;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Interface which establish methods for Monster Class
 */
public interface IMonster {
    public void monsteIsLive();

    public void setX(float x);

    public void setY(float y);

    public float getX();

    public float getY();

    /**
     * Gets the batch, shape renderer and stage in one call, so an implementation can draw with any
     * of them.
     */
    public void drawMonsters(Batch batch, ShapeRenderer shapeRenderer, Stage stage);

    public int getHealth();

    public void setHealth(int health);

    public int getArmor();

    public void setArmor(int armor);

    public int getSpeed();

    public void setSpeed(int speed);

    public int getWidth();

    public void setWidth(int width);

    public int getHeight();

    public void setHeight(int height);
}
