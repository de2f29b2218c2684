/* Stand-in for AndEngine GLES2, which no registry serves: steps the current scene on the main thread every 16 ms of SystemClock time, and hands the
 * surface's touches to it, scaled to the camera. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener {
	private static final long STEP_MILLIS = 16;

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastStep;

	/**
	 * Steps on a main-looper Handler, so Robolectric's looper idling drives the scene. AndEngine
	 * runs its updates on a separate update thread instead.
	 */
	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate((now - Engine.this.mLastStep) / 1000f);
			}
			Engine.this.mLastStep = now;
			Engine.this.mHandler.postDelayed(this, STEP_MILLIS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
	}

	public void start() {
		this.mLastStep = SystemClock.uptimeMillis();
		this.mHandler.removeCallbacks(this.mStep);
		this.mHandler.postDelayed(this.mStep, STEP_MILLIS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this.mStep);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (this.mScene != null) {
			this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(),
					pMotionEvent.getX() * this.mCamera.getWidth() / pView.getWidth(),
					pMotionEvent.getY() * this.mCamera.getHeight() / pView.getHeight()));
		}
		return true;
	}
}
