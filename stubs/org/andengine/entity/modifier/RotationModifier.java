/* Stand-in for AndEngine GLES2, which no registry serves: turns an entity from one angle to another over its duration, then tells its listener. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public class RotationModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromRotation;
	private final float mToRotation;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation,
			final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mFromRotation = pFromRotation;
		this.mToRotation = pToRotation;
		this.mListener = pListener;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			// The listener is called with no null check. AndEngine's modifiers accept a null
			// listener and skip it.
			this.mListener.onModifierStarted(this, pItem);
		}
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		((Entity) pItem).setRotation(this.mFromRotation
				+ (this.mToRotation - this.mFromRotation) * this.mSecondsElapsed / this.mDuration);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.mListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}
}
