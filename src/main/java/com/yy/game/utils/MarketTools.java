package com.yy.game.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketTools {
    /**
     * Opens the url, such as a market:// or store page link, with whatever app handles it.
     */
    public static void startMarket(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
