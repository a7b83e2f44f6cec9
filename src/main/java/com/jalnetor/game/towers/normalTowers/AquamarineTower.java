/*
 * Builds a damage aura tower named Aquamarine with the picture passed in and a description showing
 * its aura percent; the aura and shooting come from DamageAuraTowers.
 */
package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.mainTower.DamageAuraTowers;

/**
 * This class create Aquamarine towers on playground. It is a damage aura tower.
 */
public class AquamarineTower extends DamageAuraTowers {

    /**
     * Constructor to create Aquamarine towers on playground
     */
    public AquamarineTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int withHowManyPersentIncrease, int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {
        // Every argument but pictureTower goes to the parent, which stores the aura percent before
        // the lines below run.
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, withHowManyPersentIncrease, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureTower);
        setTowerName("Aquamarine");
        // Must run after super because it reads the stored percent; with 30 the text is "Increase
        // towers damage", a line break, then " in range with : 30%".
        setTowerDescription("Increase towers damage " + "\n" + " in range with : " + getWithHowManyPersentIncrease() + "%");
    }
}
