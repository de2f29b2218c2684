/* Stand-in for AndEngine GLES2, which no registry serves: something that changes an item over time until it is finished. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	void onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();
}
