/* Stand-in for AndEngine GLES2, which no registry serves: opens a new stream of the same data on each call. */
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
