package com.evletix.mobile.android.platform.bridge.handler;

import android.app.Activity;

/**
 * What a tile-adding bridge handler shows the user while and after it adds a tile.
 */
public interface TileAddView {
    void showToast(String message);

    void attachActivity(Activity activity);

    void showProgress();

    void showError(String errorMessage);

    void onTileAdded();
}
