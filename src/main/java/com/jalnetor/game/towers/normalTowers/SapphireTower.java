package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.mainTower.SlowTowers;

/**
 * This class create Sapphire towers on playground. It is a slow tower.
 */
public class SapphireTower extends SlowTowers {

    /**
     * Constructor to create Sapphire towers on playground
     */
    public SapphireTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int slow, int slowTimeInMilliseconds, int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, slow, slowTimeInMilliseconds, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureTower);
        setTowerName("Sapphire");
    }
}
