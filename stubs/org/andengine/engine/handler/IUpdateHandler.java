/* Stand-in for AndEngine GLES2, which no registry serves: something run on each update of the entity it is registered on. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
