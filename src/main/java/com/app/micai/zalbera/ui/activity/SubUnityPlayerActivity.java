/*
 * Unity player activity that adds goHome, which only finishes it.
 */
package com.app.micai.zalbera.ui.activity;

import com.unity3d.player.UnityPlayerActivity;

public class SubUnityPlayerActivity extends UnityPlayerActivity {

    public void goHome() {
        finish();
    }
}
