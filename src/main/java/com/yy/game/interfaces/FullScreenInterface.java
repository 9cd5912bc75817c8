package com.yy.game.interfaces;

public interface FullScreenInterface {
    void loadFullScreen(String codeid, int orientation);

    void showFullScreen();
}
