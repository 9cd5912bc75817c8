package com.yy.game.interfaces;

public interface RewardedInterface {
    void loadRewarded(String codeid, int orientation);

    void showRewarded();
}
