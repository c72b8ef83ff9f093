/*
 * Plain mutable holder whose public count starts at zero and handle at null.
 */
package app.state2;

import handle.Handle;

public final class StateHolder {
  public int count;
  public Handle handle;
}
