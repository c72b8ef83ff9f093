/*
 * Mutable record of header and trailer lists, a LogLevel starting at HEADERS, and a Logger left
 * null until set.
 */
package app.http;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.Logger;

import java.util.ArrayList;

public final class FrameState {

    public final ArrayList headers = new ArrayList();
    public final ArrayList trailers = new ArrayList();
    public LogLevel phase = LogLevel.HEADERS;
    public Logger decoder;

}
