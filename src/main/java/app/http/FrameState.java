package app.http;

import java.util.ArrayList;

/**
 * Mutable frame state; phase starts at HEADERS and decoder starts null.
 */
public final class FrameState {

    public final ArrayList headers = new ArrayList();
    public final ArrayList trailers = new ArrayList();
    public FramePhase phase = FramePhase.HEADERS;
    public LoginStatsState decoder;

}
