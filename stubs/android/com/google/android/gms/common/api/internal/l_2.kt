// Stand-in for Play services' internal connection callbacks under their obfuscated name (l_2): one
// object that is both the connection callbacks and the connection-failed listener. Play services
// has no Robolectric version. No members: the app only passes it on.
package com.google.android.gms.common.api.internal

import com.google.android.gms.common.api.g_2
import com.google.android.gms.common.api.h_2

interface l_2 : g_2, h_2
