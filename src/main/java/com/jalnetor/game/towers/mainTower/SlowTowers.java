package com.jalnetor.game.towers.mainTower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

/**
 * This class create slow towers on playground. A hit also slows the monster down for a while.
 */
public class SlowTowers extends Tower {

    /**
     * How much a hit takes off the monster's speed, and for how many milliseconds.
     */
    private int slow;
    private long slowTimeInMilliseconds;

    /**
     * Constructor to create slow towers on playground
     */
    public SlowTowers(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int slow, long slowTimeInMilliseconds, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setSlow(slow);
        this.slowTimeInMilliseconds = slowTimeInMilliseconds;
    }

    /**
     * Called every frame. It waits out the cooldown, picks a target and moves the bullet one step.
     */
    public void drawSlowTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {
        if (isTimerStart) {
            if (System.currentTimeMillis() < (startTime + getTimeToWaitBeforeNextBullet())) {
                return;
            } else {
                // When the cooldown ends, the bullet and effect go back to the top centre of the
                // tower and the search for a target restarts.
                spriteBullets.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
                effect.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
                searchForMonster = true;
                targetMonster = null;
                isTimerStart = false;
                effect.reset();
            }
        }

        if (searchForMonster) {
            // Takes the first overlapping monster in list order, not the nearest one.
            for (int i = 0; i < monsters.size(); i++) {
                if (Intersector.overlaps(getBoundingCircle(), monsters.get(i).getBoundingRectangle())) {
                    targetMonster = monsters.get(i);
                    searchForMonster = false;
                    break;
                }
            }
        }

        if (monsters.contains(targetMonster) && targetMonster != null) {
            createDifferentObjectsForBullets(targetMonster, batch);
        } else {
            isTimerStart = true;
        }
    }

    /**
     * Method to move the bullet to the monster, and to hurt and slow the monster when it is hit
     */
    private void createDifferentObjectsForBullets(Monsters monster, SpriteBatch batch) {

        effect.draw(batch, Gdx.graphics.getDeltaTime());

        distanceX = (int) (monster.spriteNormalMonster.getX() - spriteBullets.getX());
        distanceY = (int) (monster.spriteNormalMonster.getY() - spriteBullets.getY());
        distance = (int) Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));

        directionX = (float) distanceX / (distance / getShootingSpeed());
        directionY = (float) distanceY / (distance / getShootingSpeed());

        spriteBullets.setPosition(spriteBullets.getX() + directionX, spriteBullets.getY() + directionY);
        effect.setPosition(spriteBullets.getX(), spriteBullets.getY());

        if (distance <= DOESNT_HIT_UNDER || distance == Integer.MAX_VALUE) {
            monster.setHealth((int) (monster.getHealth() - getDamage()));

            // The monster keeps the slow for slowTimeInMilliseconds; a new hit renews the time.
            monster.slowDown(slow, slowTimeInMilliseconds);

            if (monster.getHealth() <= 0) {
                setKills(getKills() + 1);
            }

            Tower.setBonusDemageIfEnoughtKils(this);
            isTimerStart = true;
            startTime = System.currentTimeMillis();
            effect.reset();
        }
    }

    /**
     * Sets how much a hit takes off the monster's speed
     */
    public void setSlow(int slow) {
        this.slow = slow;
    }
}
