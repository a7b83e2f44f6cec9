package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.Tower;

/**
 * This class create Amethyst towers on playground. It is a plain tower.
 */
public class AmethystTower extends Tower {

    /**
     * Constructor to create Amethyst towers on playground
     */
    public AmethystTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureTower);
        setTowerName("Amethyst");
    }
}
