package com.jalnetor.game.towers.mainTower;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Tower;

import java.util.ArrayList;

/**
 * This class create multiple towers on playground. They shoot every monster in their range at once.
 */
public class MultipleTowers extends Tower {

    /**
     * One entry for each bullet in flight: the monster it flies to, where it is, and its own copy
     * of the tower's particle effect. The three lists share their indexes.
     */
    private ArrayList<Monsters> targetMonsters = new ArrayList<Monsters>();
    private ArrayList<Vector2> bulletPositions = new ArrayList<Vector2>();
    private ArrayList<ParticleEffect> bulletEffects = new ArrayList<ParticleEffect>();

    /**
     * Constructor to create multiple towers on playground
     */
    public MultipleTowers(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
    }

    /**
     * Called every frame. It waits out the cooldown, sends one bullet to every monster in range and
     * moves each bullet one step. The cooldown starts again when the last bullet has ended.
     */
    public void drawMultipleTowerBullets(ArrayList<Monsters> monsters, SpriteBatch batch) {
        if (isTimerStart) {
            if (System.currentTimeMillis() < (startTime + getTimeToWaitBeforeNextBullet())) {
                return;
            } else {
                searchForMonster = true;
                isTimerStart = false;
            }
        }

        if (searchForMonster) {
            // Every overlapping monster gets a bullet that starts at the top centre of the tower.
            for (int i = 0; i < monsters.size(); i++) {
                if (Intersector.overlaps(getBoundingCircle(), monsters.get(i).getBoundingRectangle())) {
                    ParticleEffect bulletEffect = new ParticleEffect(effect);
                    bulletEffect.setPosition(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight());
                    bulletEffect.reset();

                    targetMonsters.add(monsters.get(i));
                    bulletPositions.add(new Vector2(getxAxisPoint() + getWidth() / 2, getyAxisPoint() + getHeight()));
                    bulletEffects.add(bulletEffect);
                    searchForMonster = false;
                }
            }
        }

        // Goes backwards, so a bullet that has ended can be removed without skipping the next one.
        // A bullet ends when it hits, or when its monster is no longer in the list.
        for (int i = targetMonsters.size() - 1; i >= 0; i--) {
            if (!monsters.contains(targetMonsters.get(i)) || createDifferentObjectsForBullets(i, batch)) {
                targetMonsters.remove(i);
                bulletPositions.remove(i);
                bulletEffects.remove(i);
            }
        }

        if (targetMonsters.isEmpty()) {
            isTimerStart = true;
        }
    }

    /**
     * Method to move the bullet with this index one step to its monster. Returns true when it hits.
     */
    private boolean createDifferentObjectsForBullets(int index, SpriteBatch batch) {
        Monsters monster = targetMonsters.get(index);
        Vector2 bulletPosition = bulletPositions.get(index);
        ParticleEffect bulletEffect = bulletEffects.get(index);

        bulletEffect.draw(batch, Gdx.graphics.getDeltaTime());

        distanceX = (int) (monster.spriteNormalMonster.getX() - bulletPosition.x);
        distanceY = (int) (monster.spriteNormalMonster.getY() - bulletPosition.y);
        distance = (int) Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));

        directionX = (float) distanceX / (distance / getShootingSpeed());
        directionY = (float) distanceY / (distance / getShootingSpeed());

        bulletPosition.add(directionX, directionY);
        bulletEffect.setPosition(bulletPosition.x, bulletPosition.y);

        if (distance <= DOESNT_HIT_UNDER || distance == Integer.MAX_VALUE) {
            monster.setHealth((int) (monster.getHealth() - getDamage()));

            if (monster.getHealth() <= 0) {
                setKills(getKills() + 1);
            }

            Tower.setBonusDemageIfEnoughtKils(this);
            // The cooldown is measured from the last hit of the volley.
            startTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
