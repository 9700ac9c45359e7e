/*
 * FrameLayout that hosts a PlayerSurfaceView built for the given player and receives key, touch
 * and generic motion events, handling each in native methods whose boolean result tells Android
 * whether the event was consumed.
 */
package com.unity3d.player.device;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.unity3d.player.PlayerSurfaceView;
import com.unity3d.player.UnityPlayerForActivityOrService;

import np.dcc.protect.EntryPoint;

public final class PlayerInputView extends FrameLayout {
    public final UnityPlayerForActivityOrService player;
    public final PlayerSurfaceView surfaceView;

    static {
        EntryPoint.stub(108);
    }

    public PlayerInputView(Context context, UnityPlayerForActivityOrService player) {
        super(context);
        this.player = player;
        this.surfaceView = new PlayerSurfaceView(player);
        // Added without layout parameters, so FrameLayout's defaults apply and the surface view
        // matches the parent in both directions.
        addView(this.surfaceView);
    }

    @Override
    public final native boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);

    @Override
    public final native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public final native boolean onKeyLongPress(int keyCode, KeyEvent event);

    @Override
    public final native boolean onKeyUp(int keyCode, KeyEvent event);

    @Override
    public final native boolean onGenericMotionEvent(MotionEvent event);

    @Override
    public final native boolean onTouchEvent(MotionEvent event);
}
