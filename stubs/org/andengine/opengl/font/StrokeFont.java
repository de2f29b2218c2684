/* Stand-in for AndEngine GLES2, which no registry serves: a font drawn with an outline; here only a type that no code creates. */
package org.andengine.opengl.font;

public class StrokeFont {
}
