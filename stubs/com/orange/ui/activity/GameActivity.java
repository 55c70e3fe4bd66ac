/*
 * Stand-in for the game engine's activity: sets up the camera from the engine options, a plain
 * View that turns MotionEvents into TouchEvents, the scene stack, and an update loop on the main
 * looper (about 60 frames a second, timed by SystemClock). Nothing is drawn.
 */
package com.orange.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.orange.content.SceneBundle;
import com.orange.engine.camera.ZoomCamera;
import com.orange.engine.options.PixelPerfectEngineOptions;
import com.orange.engine.options.ScreenOrientation;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.scene.Scene;
import com.orange.input.touch.TouchEvent;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.res.RegionRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GameActivity extends Activity {

	private static final long FRAME_MILLIS = 16;

	private final List<Scene> mScenes = new ArrayList<Scene>();
	/** Scenes below the top that still play their exit modifier, with that modifier. */
	private final Map<Scene, IEntityModifier> mExitingScenes = new HashMap<Scene, IEntityModifier>();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private ZoomCamera mCamera;
	private Vibrator mVibrator;
	private boolean mLoadComplete;
	private long mLastFrameMillis;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float secondsElapsed = (now - mLastFrameMillis) / 1000f;
			mLastFrameMillis = now;
			if (!mLoadComplete && onPrepareFinish()) {
				mLoadComplete = true;
				onLoadComplete();
			}
			Scene top = getTopScene();
			if (top != null) {
				top.onUpdate(secondsElapsed);
			}
			for (Map.Entry<Scene, IEntityModifier> exiting : new ArrayList<Map.Entry<Scene, IEntityModifier>>(mExitingScenes.entrySet())) {
				Scene scene = exiting.getKey();
				if (exiting.getValue().isFinished() || !mScenes.contains(scene)) {
					mExitingScenes.remove(scene);
				} else if (scene != top) {
					scene.onUpdate(secondsElapsed);
				}
			}
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	protected abstract PixelPerfectEngineOptions onCreatePixelPerfectEngineOptions();

	protected abstract void onLoadResources();

	protected abstract boolean onPrepareFinish();

	protected abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RegionRes.init(getApplicationContext());

		PixelPerfectEngineOptions options = onCreatePixelPerfectEngineOptions();
		// CHANGE_HEIGHT: the width is the desired size, the height follows the display's aspect.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
		float longer = Math.max(metrics.widthPixels, metrics.heightPixels);
		mCamera = new ZoomCamera(options.getDesiredSize(), options.getDesiredSize() * shorter / longer);
		if (options.getScreenOrientation() == ScreenOrientation.LANDSCAPE_FIXED) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		setContentView(new TouchView(this));

		// Posted, so the subclass's onCreate has finished before resources load.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onLoadResources();
				mLastFrameMillis = SystemClock.uptimeMillis();
				mFrame.run();
			}
		});
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Scene top = getTopScene();
		if (top != null) {
			top.onScenePause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Scene top = getTopScene();
		if (top != null) {
			top.onSceneResume();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Scene top = getTopScene();
		return (top != null && top.onKeyDown(keyCode, event)) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		Scene top = getTopScene();
		return (top != null && top.onKeyUp(keyCode, event)) || super.onKeyUp(keyCode, event);
	}

	public ZoomCamera getCamera() {
		return mCamera;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void enableVibrator() {
		mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	}

	/** The scene on top of the stack, or null before the first scene starts. */
	public Scene getTopScene() {
		return mScenes.isEmpty() ? null : mScenes.get(mScenes.size() - 1);
	}

	public void startScene(Class<? extends Scene> pSceneClass) {
		startScene(pSceneClass, null);
	}

	/**
	 * Pauses the top scene, builds the new one, creates and resumes it, and plays the transition
	 * the old top asked for. Safe from any thread: the change runs on the main looper.
	 */
	public void startScene(final Class<? extends Scene> pSceneClass, final SceneBundle pBundle) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Scene scene;
				try {
					scene = pSceneClass.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("cannot build " + pSceneClass.getName(), e);
				}
				Scene old = getTopScene();
				if (old != null) {
					old.onScenePause();
				}
				scene.onAttached(GameActivity.this, pBundle == null ? new SceneBundle() : pBundle);
				mScenes.add(scene);
				scene.onSceneCreate(scene.getBundle());
				scene.onSceneResume();
				if (old != null && old.getEnterEntityModifier() != null) {
					scene.registerEntityModifier(old.getEnterEntityModifier());
				}
				if (old != null && old.getExitEntityModifier() != null) {
					old.registerEntityModifier(old.getExitEntityModifier());
					mExitingScenes.put(old, old.getExitEntityModifier());
				}
			}
		});
	}

	/**
	 * Removes the scene. When it was the top, the new top gets its result and is resumed; when it
	 * was the last, the activity finishes.
	 */
	public void finishScene(final Scene pScene) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int index = mScenes.indexOf(pScene);
				if (index < 0) {
					return;
				}
				boolean wasTop = index == mScenes.size() - 1;
				mScenes.remove(index);
				if (mScenes.isEmpty()) {
					finish();
				} else if (wasTop) {
					Scene top = getTopScene();
					top.onSceneResult(0, pScene.getResult(), pScene.getBundle());
					top.onSceneResume();
				}
			}
		});
	}

	/** The content view: view pixels are scaled to camera units and go to the top scene. */
	private class TouchView extends View {

		TouchView(Context pContext) {
			super(pContext);
		}

		@Override
		public boolean onTouchEvent(MotionEvent pEvent) {
			Scene top = getTopScene();
			if (top == null) {
				return false;
			}
			float scaleX = getWidth() > 0 ? mCamera.getWidth() / getWidth() : 1;
			float scaleY = getHeight() > 0 ? mCamera.getHeight() / getHeight() : 1;
			return top.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX() * scaleX, pEvent.getY() * scaleY));
		}
	}
}
