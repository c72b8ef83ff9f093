// Stand-in for Play services' client settings under its obfuscated name (G5.e_2); Play services has
// no Robolectric version. No members: the app only passes it on.
package G5

class e_2
