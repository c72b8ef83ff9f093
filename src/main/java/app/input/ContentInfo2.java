/*
 * Abstraction over committed content: its clip description, the raw wrapped object, the content
 * and link URIs, and a permission request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo2 {

    ClipDescription getDescription();

    Object getInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();
}
