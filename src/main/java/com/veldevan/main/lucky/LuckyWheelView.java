/*
 * Draws a prize wheel from scaled bitmaps and animates it with a tick-driven state machine.
 * onMeasure picks a scale and, when it changes, setup loads the style's bitmaps through setStyle
 * and starts a WheelSpinThread. Each tick runs advanceFrame, which moves rotation by speed and
 * steps from idle drift through speed-up, slowing and stop. It then invalidates, so onDraw
 * repaints every layer from the shared angle fields.
 */
package com.veldevan.main.lucky;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.veldevan.main.R;

import unnamed.SpinListener;
import unnamed.WheelSpinThread;

public class LuckyWheelView extends View {
	private Handler handler = new Handler();
	private WheelSpinThread spinThread;

	private float designWidth = 480.0f;
	private float designHeight = 800.0f;

	private boolean ready;

	/**
	 * States are 0 idle drift, 1 speeding up, 2 slowing toward a computed target, 3 creeping to
	 * the stop mark and 4 finished.
	 */
	private int state;
	/**
	 * Counts full laps of phaseDistance, the degrees turned in the current phase, capped at 3;
	 * reaching 2 during state 1 starts the slowdown.
	 */
	private int round = 1;
	private int tickCount;
	private float speed;
	private float phaseDistance;
	private float rotation = .0f;
	private float bias = .0f;
	private float targetAngle;
	private int decelStep;

	private int measuredWidth = 480;
	private int measuredHeight = 430;
	private float centerX;
	private float centerY;
	private Matrix matrix;

	private Rect clipRect;
	private Bitmap wheel;
	private Bitmap indicator;
	private Bitmap pointer;
	private Bitmap hub;
	private Bitmap frame;
	private Bitmap rawHub;
	private Bitmap rawWheel;
	private Bitmap rawIndicator;
	private Bitmap rawPointer;
	private Bitmap sliceBitmap;
	private Bitmap rawFrame;

	private int sliceWidth;
	private int sliceHeight;
	private int halfSize;
	private int angleOffset;
	private int startAngle;
	private float sliceAngle;
	private int pointerSize;
	private int style;
	private int sliceMultiplier;
	private float scale;
	private Paint paint;

	private boolean calculateTarget;
	private SpinListener listener;

	public LuckyWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static WheelSpinThread getSpinThread(LuckyWheelView target) {
		return target.spinThread;
	}

	/**
	 * Runs from onMeasure on each scale change. It resets motion, loads the style's bitmaps at the
	 * new scale and sizes the frame, then sets ready and starts a new WheelSpinThread.
	 */
	private void setup() {
		centerX = measuredWidth >> 1;
		centerY = measuredHeight >> 1;
		rotation = .0f;
		speed = .2f;
		bias = .0f;
		setStyle(style);
		// Replaces the earlier centerY with half the scaled wheel height, 40 pixels lower when the
		// view is at least 1280 tall.
		centerY = (wheel.getHeight() >> 1) + (measuredHeight >= 1280? 40: 0);
		halfSize = (wheel.getWidth() >> 1);
		matrix = new Matrix();
		paint = new Paint();

// calculate pointer frame size
		rawFrame = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_indicator);
		frame = Bitmap.createScaledBitmap(rawFrame, (int) (rawFrame.getWidth() * scale), (int) (rawFrame.getHeight() * scale), true);
		pointerSize = frame.getWidth() / 4;

		ready = true;

		spinThread = new WheelSpinThread(this);
		spinThread.start();
	}

	public static Handler getHandler(LuckyWheelView target) {
		return target.handler;
	}

	private void advanceFrame() {
		// rotation moves by the speed left from the previous tick; the state rules below only
		// change the speed used on the next one.
		rotation += speed;
		switch(state) {

		case 0:
			speed = .2f;
			break;

		case 1:
			// Gains 1.5 degrees per tick. Once the lap check below raises round to 2, the next
			// tick enters state 2 with a fresh phase and decelStep 2.
			phaseDistance += speed;
			speed += 1.5f;

			if (round >= 2) {
				state = 2;
				phaseDistance = 0.0f;
				calculateTarget = true;
				decelStep = 2;
			}
			break;

		case 2: {
			float distance;
			// Pointer angle, wrapped once by 360. Example: rotation 350, angleOffset 15 and slice
			// 1 of 30 degrees give 395, so 35.
			if (rotation + angleOffset + sliceMultiplier * sliceAngle >= 360) {
				distance = rotation + angleOffset + sliceMultiplier * sliceAngle - 360;
			} else {
				distance = rotation + angleOffset + sliceMultiplier * sliceAngle;
			}

			if (calculateTarget) {
				// Set once per slowdown to the degrees from distance forward to 90. Example:
				// distance 100 gives 360 - 10 = 350, and distance 50 gives 40.
				targetAngle = distance - 90 > 0 ? 360 - (distance - 90) : Math.abs(distance - 90);
				calculateTarget = false;
			}

			// While phaseDistance is short of the target, speed drops 5 per tick but not below 30.
			// Reaching the target sets targetAngle to -1, which ends this branch.
			if (phaseDistance < targetAngle) {
				speed -= 5.0f;

				phaseDistance += speed;
				if (speed < 30.0f)
					speed = 30.0f;

				if (phaseDistance >= targetAngle)
					targetAngle = -1;

				break;
			}

			// Past the target, speed drops only every fourth tick. Above 5 it falls by decelStep,
			// which becomes 10 while speed exceeds 10 and 1 after; otherwise it falls by 0.2,
			// floored at 1. Example from 30: 28, 18, 8, 7, 6, 5, 4.8.
			if (++tickCount > 3) {
				if (speed <= 5.0f) {
					speed -= .2f;
				} else {
					speed -= decelStep;
					if (speed <= 10.0f) {
						decelStep = 1;
					} else {
						decelStep = 10;
					}
				}
				if (speed <= 1.0f) {
					speed = 1.0f;
				}

				tickCount = 0;
			}

			// Moves to state 3 only when slow and the angle is inside the window 245 to 255, or
			// 220 to 225 for style 2.
			if (speed < 5.0f && (distance >= (style == 2? 220.0f: 245.0f) && distance <= (style == 2? 225.0f: 255.0f))) {
				speed = 1.0f;
				state = 3;
			}

			break;
		}

		case 3:
			speed = 1.0f;

			float distance;
			if (rotation + angleOffset + sliceMultiplier * sliceAngle > 360) {
				distance = rotation + angleOffset + sliceMultiplier * sliceAngle - 360;
			} else {
				distance = rotation + angleOffset + sliceMultiplier * sliceAngle;
			}
			// Creeps at 1 degree per tick to the window's upper edge, then holds still; tickCount,
			// shared with state 2, must pass 10 before state 4.
			if (distance >= (style == 2? 225.0f: 255.0f)) {
				speed = .0f;

				if (++tickCount > 10) {
					state = 4;
					tickCount = 0;
				}
			}
			break;

		case 4:
			speed = .2f;

			// The return to idle and round 1 happens only inside this check, so with no listener
			// the state stays 4.
			if (listener != null) {
				listener.onSpinFinished();

				state = 0;
				round = 1;
			}
			break;
		}

		// Because this runs after the switch, a round raised here is seen by state 1 on the next
		// tick.
		if (phaseDistance >= 360) {
			phaseDistance = 0.0f;
			if (round < 3) {
				round += 1;
			}
		}

		if (rotation > 360)
			rotation = 0.0f;

		invalidate();
	}

	public void setSpinListener(SpinListener listener) {
		this.listener = listener;
	}

	/**
	 * Starts a spin from the idle drift: speed-up, slowing and the stop follow on the ticks.
	 */
	public void startSpin() {
		state = 1;
	}

	public static boolean isReady(LuckyWheelView target) {
		return target.ready;
	}

	public static void tick(LuckyWheelView target) {
		target.advanceFrame();
	}

	/**
	 * Under the view's lock, loads and scales the style's bitmaps, then sets the slice geometry.
	 * Styles 0 and 1 split the indicator strip into 12 slices of 30 degrees with a 15-degree
	 * offset; style 2 splits it into 4 of 90 with 45. Other values keep the previous bitmaps and
	 * geometry. scale must already be set.
	 */
	public void setStyle(int s) {
		synchronized (this) {
			this.style = s;

			switch (this.style) {
			case 0:
				rawWheel = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_wheel_red);
				rawIndicator = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_indicator_red);
				rawPointer = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_pointer);
				pointer = Bitmap.createScaledBitmap(rawPointer, (int) (rawPointer.getWidth() * scale), (int) (rawPointer.getHeight() * scale), true);
				wheel = Bitmap.createScaledBitmap(rawWheel, (int) (rawWheel.getWidth() * scale), (int) (rawWheel.getHeight() * scale), true);
				indicator = Bitmap.createScaledBitmap(rawIndicator, (int) (rawIndicator.getWidth() * scale), (int) (rawIndicator.getHeight() * scale), true);
				sliceBitmap = Bitmap.createBitmap(indicator.getWidth() / 12, indicator.getHeight(), Bitmap.Config.ARGB_8888);
				rawHub = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_hub_red);
				hub = Bitmap.createScaledBitmap(rawHub, (int) (rawHub.getWidth() * scale), (int) (rawHub.getHeight() * scale), true);

				sliceAngle = 30.0f;
				sliceWidth = indicator.getWidth() / 12;
				sliceHeight = indicator.getHeight();
				clipRect = new Rect(0, 0, sliceWidth, sliceHeight);
				angleOffset = 15;
				startAngle = 255;

				drawSlice(0);
				break;

			case 1:
				rawWheel = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_wheel_red);
				rawIndicator = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_indicator_multi);
				rawPointer = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_pointer);
				pointer = Bitmap.createScaledBitmap(rawPointer, (int) (rawPointer.getWidth() * scale), (int) (rawPointer.getHeight() * scale), true);
				wheel = Bitmap.createScaledBitmap(rawWheel, (int) (rawWheel.getWidth() * scale), (int) (rawWheel.getHeight() * scale), true);
				indicator = Bitmap.createScaledBitmap(rawIndicator, (int) (rawIndicator.getWidth() * scale), (int) (rawIndicator.getHeight() * scale), true);
				sliceBitmap = Bitmap.createBitmap(indicator.getWidth() / 12, indicator.getHeight(), Bitmap.Config.ARGB_8888);
				rawHub = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_hub_multi);
				hub = Bitmap.createScaledBitmap(rawHub, (int) (rawHub.getWidth() * scale), (int) (rawHub.getHeight() * scale), true);

				sliceAngle = 30.0f;
				sliceWidth = indicator.getWidth() / 12;
				sliceHeight = indicator.getHeight();
				clipRect = new Rect(0, 0, sliceWidth, sliceHeight);
				angleOffset = 15;
				startAngle = 255;

				drawSlice(1);
				break;

			case 2:
				rawWheel = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_wheel_blue);
				rawIndicator = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_indicator_blue);
				rawPointer = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_pointer_view);
				pointer = Bitmap.createScaledBitmap(rawPointer, (int) (rawPointer.getWidth() * scale), (int) (rawPointer.getHeight() * scale), true);
				wheel = Bitmap.createScaledBitmap(rawWheel, (int) (rawWheel.getWidth() * scale), (int) (rawWheel.getHeight() * scale), true);
				indicator = Bitmap.createScaledBitmap(rawIndicator, (int) (rawIndicator.getWidth() * scale), (int) (rawIndicator.getHeight() * scale), true);
				sliceBitmap = Bitmap.createBitmap(indicator.getWidth() / 4, indicator.getHeight(), Bitmap.Config.ARGB_8888);
				rawHub = BitmapFactory.decodeResource(getResources(), R.drawable.lucky_hub_blue);
				hub = Bitmap.createScaledBitmap(rawHub, (int) (rawHub.getWidth() * scale), (int) (rawHub.getHeight() * scale), true);

				sliceAngle = 90.0f;
				sliceWidth = indicator.getWidth() / 4;
				sliceHeight = indicator.getHeight();
				clipRect = new Rect(0, 0, sliceWidth, sliceHeight);
				angleOffset = 45;
				startAngle = 225;

				drawSlice(2);
				break;
			}
		}

		invalidate();
	}

	/**
	 * Picks slice 1 for style 0 and slice 0 for styles 1 and 2. It clears sliceBitmap and draws
	 * the strip shifted left one slice width per index, clipped to one slice. Example: sliceWidth
	 * 40 and index 1 draw at x = -40, so strip columns 40 to 79 fill it. The index also shifts the
	 * pointer angle by index times sliceAngle.
	 */
	public void drawSlice(int i) {
		if(i == 0){
			sliceMultiplier = 1;
		} else if (i == 1) {
			sliceMultiplier = 0;
		} else if (i == 2) {
			sliceMultiplier = 0;
		}

		sliceBitmap.eraseColor(Color.TRANSPARENT);
		Canvas canvas = new Canvas(sliceBitmap);
		canvas.clipRect(clipRect);
		canvas.drawBitmap(indicator, -sliceMultiplier * sliceWidth, 0, paint);
		canvas.save();

		invalidate();
	}

	/**
	 * Any exception, such as a null matrix or bitmap before setup has run, is caught and printed,
	 * and the rest of the frame is skipped.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		try {
			matrix.reset();
			// draw wheel
			matrix.setRotate(rotation, halfSize, halfSize);
			// Moves the wheel's own center, its rotation pivot, onto (centerX, centerY).
			matrix.postTranslate(centerX - halfSize, centerY - halfSize);
			canvas.drawBitmap(wheel, matrix, paint);

			// draw hub
			matrix.setRotate(rotation + angleOffset - startAngle, (hub.getWidth() >> 1), (hub.getHeight() >> 1));
			matrix.postTranslate(centerX - (hub.getWidth() >> 1), centerY - (hub.getHeight() >> 1));
			canvas.drawBitmap(hub, matrix, paint);

			// draw pointer
			matrix.setRotate(rotation + angleOffset + sliceMultiplier * sliceAngle - startAngle, (pointer.getWidth() >> 1), pointer.getHeight());
			// The pointer pivots at its bottom center, which is placed on the wheel center, so it
			// points outward. Its angle is the unwrapped distance from advanceFrame less
			// startAngle.
			matrix.postTranslate(centerX - (pointer.getWidth() >> 1), centerY - pointer.getHeight());
			canvas.drawBitmap(pointer, matrix, paint);

			// draw indicator
			matrix.setRotate(rotation + angleOffset + sliceMultiplier * sliceAngle - startAngle, (sliceBitmap.getWidth() >> 1), (hub.getHeight() >> 1));
			// The slice pivots at its half width and the hub's half height, and that point lands
			// on the wheel center.
			matrix.postTranslate(centerX - (sliceBitmap.getWidth() >> 1), centerY - (hub.getHeight() >> 1));
			canvas.drawBitmap(sliceBitmap, matrix, paint);

			// draw frame
			canvas.drawBitmap(frame, centerX - (frame.getWidth() >> 1), centerY - (frame.getHeight() >> 1), paint);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scale is taken against the 480-pixel design width: 360 gives 0.75, exactly 480 gives 0.85
	 * and wider gives 1.0. setup reruns only when scale changes.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		centerX = measuredWidth >> 1;

		float s;
		if (measuredWidth < designWidth) {
			s = (float) measuredWidth / (float) designWidth;
		} else if (measuredWidth == designWidth) {
			s = 0.85f;
		} else {
			s = 1.0f;
		}

		if (scale != s) {
			scale = s;
			setup();
		}
	}

}
