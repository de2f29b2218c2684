/* Stand-in for AndEngine GLES2, which no registry serves: an item of a MenuScene, known by its id. */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.scene.ITouchArea;

public interface IMenuItem extends ITouchArea {
	int getID();

	void onSelected();

	void onUnselected();
}
