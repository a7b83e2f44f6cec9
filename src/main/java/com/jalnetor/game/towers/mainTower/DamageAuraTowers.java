package com.jalnetor.game.towers.mainTower;

import com.badlogic.gdx.math.Intersector;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

/**
 * This class create damage aura towers on playground. They shoot like a plain tower and raise the
 * damage of the other towers in their range.
 */
public class DamageAuraTowers extends Tower {

    /**
     * Percent of a tower's base damage that the aura adds: 30 means 30%.
     */
    private int withHowManyPersentIncrease;

    /**
     * Constructor to create damage aura towers on playground
     */
    public DamageAuraTowers(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int withHowManyPersentIncrease, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setWithHowManyPersentIncrease(withHowManyPersentIncrease);
    }

    /**
     * Raises the damage of every tower in range that is not an aura tower, or takes that raise
     * back when isIncrease is false. The raise is added to the damage only, not to the base
     * damage, so the kill bonus keeps it apart.
     */
    public void increaseDamageAura(ArrayList<Tower> towers, boolean isIncrease) {
        for (int i = 0; i < towers.size(); i++) {
            if (isIncrease) {
                increaseCurrentPlacedTowersIfItsNotIncreaseTower(towers.get(i));
            } else if (!(towers.get(i) instanceof DamageAuraTowers)
                    && Intersector.overlaps(getBoundingCircle(), towers.get(i).getBoundingRectangle())) {
                towers.get(i).setDamage(towers.get(i).getDamage()
                        - towers.get(i).getCurrentTowerDamage() * getWithHowManyPersentIncrease() / 100);
            }
        }
    }

    /**
     * Raises the damage of this one tower if it is in range and is not an aura tower. With base
     * damage 20 and 30%, the damage goes up by 6.
     */
    public void increaseCurrentPlacedTowersIfItsNotIncreaseTower(Tower tower) {
        if (!(tower instanceof DamageAuraTowers)
                && Intersector.overlaps(getBoundingCircle(), tower.getBoundingRectangle())) {
            tower.setDamage(tower.getDamage() + tower.getCurrentTowerDamage() * getWithHowManyPersentIncrease() / 100);
        }
    }

    /**
     * Returns the percent the aura raises damage by
     */
    public int getWithHowManyPersentIncrease() {
        return withHowManyPersentIncrease;
    }

    /**
     * Sets the percent the aura raises damage by
     */
    public void setWithHowManyPersentIncrease(int withHowManyPersentIncrease) {
        this.withHowManyPersentIncrease = withHowManyPersentIncrease;
    }
}
