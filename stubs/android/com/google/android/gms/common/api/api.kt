// Stand-in for the Play services client callbacks that the app names under their obfuscated names
// (g_2: connection callbacks, h_2: connection-failed listener, c_2: an API client); Play services
// has no Robolectric version. No members: the app only passes them on.
package com.google.android.gms.common.api

interface g_2

interface h_2

interface c_2
