/* Stand-in for AndEngine GLES2, which no registry serves: the type modifiers and their listeners are given; Entity is the one kind there is. */
package org.andengine.entity;

public interface IEntity {
}
