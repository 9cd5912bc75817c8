package com.yy.game.interfaces;

public interface BannerInterface {
    void ShowBanner(String codeid, int offsetW, int offsetH);

    void HideBanner();
}
