/*
 * Holds the outcome of a task as mutable fields: a nested RewardDTO with integral and gold
 * amounts, plus three bare ints, with no logic beyond get and set. UserEntity.DataBean keeps one
 * of these in its mission field.
 */
package com.app.micai.zalbera.entity;

public class TaskResultEntity {

    private RewardDTO reward;
    private int missionStatus;
    /**
     * isLevel and levelGrade are independent ints that both default to 0. Nothing here makes
     * levelGrade depend on isLevel.
     */
    private int isLevel;
    private int levelGrade;

    public RewardDTO getReward() {
        return reward;
    }

    public int getMissionStatus() {
        return missionStatus;
    }

    public int getIsLevel() {
        return isLevel;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public void setReward(RewardDTO reward) {
        this.reward = reward;
    }

    public void setMissionStatus(int missionStatus) {
        this.missionStatus = missionStatus;
    }

    public void setIsLevel(int isLevel) {
        this.isLevel = isLevel;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public static class RewardDTO {

        private int integral;
        private int gold;

        public int getIntegral() {
            return integral;
        }

        public int getGold() {
            return gold;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }
    }
}
