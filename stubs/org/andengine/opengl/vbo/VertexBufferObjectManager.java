/* Stand-in for AndEngine GLES2, which no registry serves: the vertex buffer manager; with no renderer there are no buffers to manage. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
