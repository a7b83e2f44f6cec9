/*
 * A tower that fires one bullet at a time and may land a critical hit. Each frame,
 * drawCritTowerBullets shows a crit label, waits out the reload delay, picks the first monster in
 * range and moves the bullet towards it through createDifferentObjectsForBullets. On a hit, that
 * method deals damage, counts kills and restarts the reload timer shared with the inherited Tower
 * state.
 */
package com.jalnetor.game.towers.mainTower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

/**
 * This class create crit towers on playground
 */
public class CritTowers extends Tower {

    /**
     * Percent chance, from 0 to 100, that a hit is a crit.
     */
    private float chanceForCrit = 40;
    /**
     * Extra damage on a crit, as a percent of the base damage.
     */
    private float critDamage = 25;
    /**
     * Set on a crit hit; keeps the crit label on screen for one reload delay.
     */
    private boolean drawCrit = false;

    /**
     * Constructor to create crit towers on playground
     */
    public CritTowers(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, float critDamage, float chanceForCrit, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setChanceForCrit(chanceForCrit);
        setCritDamage(critDamage);
        setPictureTower(getPictureTower());
    }

    public void drawCritTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {
        if (drawCrit) {
            if (System.currentTimeMillis() < (startTimeForCrit + timeToWaitBeforeNextBullet)) {
                batch.draw(ViewPort.myTowersTextures.findRegion("crit"), getxAxisPoint(), getyAxisPoint() + getHeight() * 2);
            } else {
                drawCrit = false;
            }
        }

        // While reloading, the method returns here, after drawing any crit label. Once the delay
        // is over, the bullet and its effect go back to the tower's top centre, and a new target
        // search starts.
        if (isTimerStart) {
            if (System.currentTimeMillis() < (startTime + getTimeToWaitBeforeNextBullet())) {
                return;
            } else {
                spriteBullets.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
                effect.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
                searchForMonster = true;
                targetMonster = null;
                isTimerStart = false;
                effect.reset();
            }
        }

        // Takes the first monster in list order whose rectangle overlaps the tower's range circle,
        // not the nearest one.
        if (searchForMonster) {
            for (int i = 0; i < monsters.size(); i++) {
                if (Intersector.overlaps(getBoundingCircle(), monsters.get(i).getBoundingRectangle())) {
                    targetMonster = monsters.get(i);
                    searchForMonster = false;
                    break;
                }
            }
        }

        // If no target was found, or the target has left the list, the timer flag is set without
        // updating startTime, so the next frame can search again almost at once.
        if (monsters.contains(targetMonster) && targetMonster != null) {
            createDifferentObjectsForBullets(targetMonster, batch);
        } else {
            isTimerStart = true;
        }
    }

    /**
     * Method to create bullets and set it to right place
     */
    private void createDifferentObjectsForBullets(Monsters monster, SpriteBatch batch) {

        effect.draw(batch, Gdx.graphics.getDeltaTime());

        distanceX = (int) (monster.spriteNormalMonster.getX() - spriteBullets.getX());
        distanceY = (int) (monster.spriteNormalMonster.getY() - spriteBullets.getY());
        distance = (int) Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));

        // Each frame moves the bullet one shooting-speed step along the line to the monster: with
        // distance 100 and speed 5, it moves distanceX / 20, which is 5 units in total.
        directionX = (float) distanceX / (distance / getShootingSpeed());
        directionY = (float) distanceY / (distance / getShootingSpeed());

        spriteBullets.setPosition(spriteBullets.getX() + directionX, spriteBullets.getY() + directionY);
        effect.setPosition(spriteBullets.getX(), spriteBullets.getY());

        // Within DOESNT_HIT_UNDER units counts as a hit. Integer.MAX_VALUE is what the int cast of
        // an oversized distance gives.
        if (distance <= DOESNT_HIT_UNDER || distance == Integer.MAX_VALUE) {
            if (calculatingChanceForCrit()) {
                drawCrit = true;
                startTimeForCrit = System.currentTimeMillis();
                // Crit example: damage 10 and critDamage 25 give 10 + 0.25 × 10 = 12.5, so health
                // 100 becomes (int) 87.5, which is 87.
                monster.setHealth((int) (monster.getHealth() -
                        (getDamage() + ((getCritDamage() / 100) * getDamage()))));
            } else {
                monster.setHealth((int) (monster.getHealth() - getDamage()));
            }

            // The kill is counted only on the hit that brings health to 0 or below.
            if (monster.getHealth() <= 0) {
                setKills(getKills() + 1);
            }

            Tower.setBonusDemageIfEnoughtKils(this);
            // The timer starts only after a hit, so the reload delay runs from the moment of
            // impact.
            isTimerStart = true;
            startTime = System.currentTimeMillis();
            effect.reset();
        }
    }

    /**
     * Method to decide whether the shot is a crit
     */
    public boolean calculatingChanceForCrit() {
        // Math.random gives values in [0, 1), so a chance of 40 compares with 0.4, and a chance of
        // 100 or more always crits.
        if (Math.random() <= (getChanceForCrit() / 100)) {
            return true;
        } else return false;
    }

    public float getChanceForCrit() {
        return chanceForCrit;
    }

    public void setChanceForCrit(float chanceForCrit) {
        this.chanceForCrit = chanceForCrit;
    }

    public float getCritDamage() {
        return critDamage;
    }

    public void setCritDamage(float critDamage) {
        this.critDamage = critDamage;
    }
}
